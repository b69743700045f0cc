package unnamed;

/** The kind of validated network at the time of a telemetry event. */
public enum NetworkKind {
    OFFLINE,
    WIFI,
    CELLULAR,
    /**
     * OTHER covers validated networks that are neither Wi-Fi nor cellular.
     */
    OTHER
}
