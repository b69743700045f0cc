/*
 * An immutable value holding the seven fields ShellTelemetry.send writes into the JSON body under
 * the same names, each enum as its name. A null detail is sent as NONE.
 */
package unnamed;

/** One telemetry event as the shell sends it. */
public final class TelemetryEvent {
    public final TelemetryAction action;
    public final String appVersion;
    /**
     * Sent as a JSON number, not as a string.
     */
    public final int webViewMajor;
    public final TelemetryReason reason;
    public final TelemetryTrigger trigger;
    public final NetworkKind network;
    public final TelemetryDetail detail;

    public TelemetryEvent(TelemetryAction action, String appVersion, int webViewMajor, TelemetryReason reason,
                          TelemetryTrigger trigger, NetworkKind network, TelemetryDetail detail) {
        this.action = action;
        this.appVersion = appVersion;
        this.webViewMajor = webViewMajor;
        this.reason = reason;
        this.trigger = trigger;
        this.network = network;
        this.detail = detail;
    }
}
