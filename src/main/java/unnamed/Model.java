package unnamed;

/**
 * The response depth sent with each message as responseDepth.
 */
public enum Model {
    /**
     * value is the string sent with each message. DEEP is the only depth.
     */
    DEEP("deep");

    public final String value;

    Model(String value) {
        this.value = value;
    }
}
