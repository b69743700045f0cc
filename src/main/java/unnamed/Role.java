package unnamed;

/**
 * Who wrote a chat message.
 */
public enum Role {
    /**
     * USER marks the person's messages and ASSISTANT the replies streamed from the server.
     */
    USER,
    ASSISTANT
}
