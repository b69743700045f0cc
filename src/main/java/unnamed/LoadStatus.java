package unnamed;

/**
 * The chat's activity: idle, connecting, waiting for the reply, or receiving it.
 */
public enum LoadStatus {
    /**
     * IDLE is also set once a streamed reply is stored and its revision kept.
     */
    IDLE,
    CONNECTING,
    CONSULTING,
    RESPONDING
}
