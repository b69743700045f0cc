package unnamed;

/** Why the reported action happened. */
public enum TelemetryReason {
    /**
     * Sent by name in the reason field, so the names are the values the site gets.
     */
    NONE,
    DNS,
    TIMEOUT,
    CONNECTION,
    NETWORK,
    HTTP_403,
    HTTP_429,
    HTTP_5XX,
    RENDERER,
    WEBVIEW_UNSUPPORTED
}
