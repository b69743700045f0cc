package unnamed;

/**
 * A source link of a reply: its title and https url.
 */
public final class Source {
    public final String title;
    public final String url;

    /**
     * Both values are kept exactly as given.
     */
    public Source(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
