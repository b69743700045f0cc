package unnamed;

/**
 * Supplies the Cookie header for the chat API; null or blank sends none.
 */
public interface NativeChatCookieStore {
    /**
     * Returns Object; RequestConfig gives the cookie string, or null when none is stored.
     */
    Object get();
}
