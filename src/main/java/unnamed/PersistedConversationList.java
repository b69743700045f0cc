package unnamed;

import java.util.List;

/**
 * One page of the conversation list and the cursor of the next, null on the last.
 */
public final class PersistedConversationList {
    public final List items;
    /**
     * Null means no further page is requested.
     */
    public final String nextCursor;

    public PersistedConversationList(List items, String nextCursor) {
        this.items = items;
        this.nextCursor = nextCursor;
    }
}
