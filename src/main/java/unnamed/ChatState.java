package unnamed;

import java.util.List;

/**
 * Everything the chat screen shows: the account, the conversations and the selected one, the
 * status line, the composer's attachments and draft, and the history, search, stop and listening
 * flags.
 */
public final class ChatState {
    /**
     * connected is never cleared by copy: a clear mask bit 1 sets it true, a set one keeps the old
     * value.
     */
    public final boolean connected;
    public final String displayName;
    public final List conversations;
    public final String selectedId;
    public final Model model;
    public final LoadStatus status;
    public final String statusMessage;
    public final List attachments;
    public final boolean historyVisible;
    public final String searchQuery;
    public final boolean interrupted;
    public final boolean listening;
    public final String draft;

    /**
     * The lists are stored as passed, so callers build a new list for each change rather than
     * editing the current one in place.
     */
    public ChatState(boolean connected, String displayName, List conversations, String selectedId, Model model,
            LoadStatus status, String statusMessage, List attachments, boolean historyVisible, String searchQuery,
            boolean interrupted, boolean listening, String draft) {
        this.connected = connected;
        this.displayName = displayName;
        this.conversations = conversations;
        this.selectedId = selectedId;
        this.model = model;
        this.status = status;
        this.statusMessage = statusMessage;
        this.attachments = attachments;
        this.historyVisible = historyVisible;
        this.searchQuery = searchQuery;
        this.interrupted = interrupted;
        this.listening = listening;
        this.draft = draft;
    }

    /**
     * A set mask bit keeps the state's value, a clear one takes the argument: 2 displayName, 4
     * conversations, 8 selectedId, 16 model, 32 status, 64 statusMessage, 128 attachments, 256
     * historyVisible, 512 searchQuery, 1024 interrupted, 2048 listening, 4096 draft. A clear bit 1
     * marks the account connected.
     */
    public static ChatState copy(ChatState state, String displayName, List conversations, String selectedId,
            Model model, LoadStatus status, String statusMessage, List attachments, boolean historyVisible,
            String searchQuery, boolean interrupted, boolean listening, String draft, int mask) {
        // The sum of all bits is 8191, which copies the state unchanged. For example, 8187 (8191
        // less 4) replaces only conversations, and 8095 (8191 less 32 and 64) replaces only status
        // and statusMessage.
        return new ChatState((mask & 1) != 0 ? state.connected : true,
                (mask & 2) != 0 ? state.displayName : displayName,
                (mask & 4) != 0 ? state.conversations : conversations,
                (mask & 8) != 0 ? state.selectedId : selectedId,
                (mask & 16) != 0 ? state.model : model,
                (mask & 32) != 0 ? state.status : status,
                (mask & 64) != 0 ? state.statusMessage : statusMessage,
                (mask & 128) != 0 ? state.attachments : attachments,
                (mask & 256) != 0 ? state.historyVisible : historyVisible,
                (mask & 512) != 0 ? state.searchQuery : searchQuery,
                (mask & 1024) != 0 ? state.interrupted : interrupted,
                (mask & 2048) != 0 ? state.listening : listening,
                (mask & 4096) != 0 ? state.draft : draft);
    }
}
