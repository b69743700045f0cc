package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

/**
 * One chat message. A reply is streaming while it arrives and interrupted when stop cut it.
 */
public final class ChatMessage {
    public final String id;
    public final Role role;
    public final String content;
    public final long createdAt;
    public final List sources;
    public final boolean streaming;
    public final boolean interrupted;
    public final String rawJson;

    public ChatMessage(String id, Role role, String content, long createdAt, List sources, boolean streaming,
            boolean interrupted, String rawJson) {
        this.id = id;
        this.role = role;
        this.content = content;
        this.createdAt = createdAt;
        this.sources = sources;
        this.streaming = streaming;
        this.interrupted = interrupted;
        this.rawJson = rawJson;
    }

    /**
     * A set mask bit takes the default: 16 no sources, 64 not interrupted, 128 no raw JSON; 32 not
     * streaming, while a clear 32 makes a streaming placeholder.
     */
    public ChatMessage(String id, Role role, String content, long createdAt, List sources, String rawJson, int mask) {
        this(id, role, content, createdAt, (mask & 16) != 0 ? EmptyList.INSTANCE : sources, (mask & 32) == 0, false,
                (mask & 128) != 0 ? null : rawJson);
    }

    /**
     * A set mask bit keeps the message's value: 4 content, 16 sources, 32 streaming, 64 interrupted.
     */
    public static ChatMessage copy(ChatMessage message, String content, List sources, boolean streaming,
            boolean interrupted, int mask) {
        return new ChatMessage(message.id, message.role, (mask & 4) != 0 ? message.content : content, message.createdAt,
                (mask & 16) != 0 ? message.sources : sources, (mask & 32) != 0 ? message.streaming : streaming,
                (mask & 64) != 0 ? message.interrupted : interrupted, message.rawJson);
    }
}
