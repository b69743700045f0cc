package unnamed;

/** How the application's WebView start-up ended. */
public enum StartupState {
    READY,
    /**
     * Also reported when start-up has not finished within TaskRunnable's 10 s limit.
     */
    FAILED
}
