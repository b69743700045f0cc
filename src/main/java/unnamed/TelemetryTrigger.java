package unnamed;

/** What started the reported action. */
public enum TelemetryTrigger {
    /**
     * Sent by name in the trigger field, so renaming changes the value sent.
     */
    MANUAL,
    AUTOMATIC,
    UNSUPPORTED,
    EXHAUSTED
}
