package unnamed;

/** The WebView's navigation as the shell last saw it: the started URL and the committed page. */
public final class NavigationState {
    /**
     * Long counters, matched against the generation tags of the Pending classes.
     */
    public long generation;
    public long committedGeneration;
    public String startedUrl;
    public String committedUrl;
}
