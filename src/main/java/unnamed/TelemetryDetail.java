package unnamed;

/** Extra detail of a telemetry event; callers send none. */
public enum TelemetryDetail {
    /**
     * Sent by name. Also sent when an event's detail is null.
     */
    NONE
}
