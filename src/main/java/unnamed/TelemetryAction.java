package unnamed;

/** What a telemetry event reports. */
public enum TelemetryAction {
    /**
     * Sent by name in the action field, so renaming a constant changes what the site receives.
     */
    WEBVIEW_UNSUPPORTED,
    RETRY,
    RENDERER_RESTART
}
