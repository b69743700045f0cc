/*
 * Immutable record for a stored conversation, equal to another only when all eleven fields match.
 * copy builds a changed instance in which each set mask bit keeps the original field: 2 keeps
 * title, 8 updatedAt, 16 messages, 32 revision, 64 pinned and 128 archived. id, createdAt, tags,
 * markerColor and rawJson are always carried over. equals, hashCode and toString each cover every
 * field.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class NativeConversation {
    public final boolean archived;
    public final long createdAt;
    public final String id;
    public final String markerColor;
    public final List messages;
    public final boolean pinned;
    public final String rawJson;
    public final int revision;
    public final List tags;
    public final String title;
    public final long updatedAt;

    public NativeConversation(String id, String title, long createdAt, long updatedAt, List messages, int revision,
                              boolean pinned, boolean archived, List tags, String markerColor, String rawJson) {
        // messages and tags are null-checked by getClass, so a null list fails here with
        // NullPointerException; markerColor and rawJson may be null.
        messages.getClass();
        tags.getClass();
        this.id = id;
        this.title = title;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.messages = messages;
        this.revision = revision;
        this.pinned = pinned;
        this.archived = archived;
        this.tags = tags;
        this.markerColor = markerColor;
        this.rawJson = rawJson;
    }

    public static NativeConversation copy(NativeConversation nativeConversation, String title, long updatedAt,
                                          ArrayList messages, int revision, boolean pinned,
                                          boolean archived, int mask) {
        String id = nativeConversation.id;
        // Example: mask 2 keeps the old title and ignores the argument, while a mask without that
        // bit takes the passed title, even null.
        title = (mask & 2) != 0 ? nativeConversation.title : title;

        long oldCreatedAt = nativeConversation.createdAt;
        updatedAt = (mask & 8) != 0 ? nativeConversation.updatedAt : updatedAt;

        // For each clear bit the argument is used, so a caller leaving the 16 bit clear must pass
        // a list, since the constructor rejects null messages.
        return new NativeConversation(id, title, oldCreatedAt, updatedAt, (mask & 16) != 0 ? nativeConversation.messages : messages, (mask & 32) != 0 ? nativeConversation.revision : revision, (mask & 64) != 0 ? nativeConversation.pinned : pinned, (mask & 128) != 0 ? nativeConversation.archived : archived, nativeConversation.tags, nativeConversation.markerColor, nativeConversation.rawJson);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof NativeConversation) {
            NativeConversation other = (NativeConversation) obj;
            // id and title use equals directly and must be non-null. The lists and nullable
            // strings use Intrinsics.areEqual, which treats two nulls as equal.
            if (!(this.id.equals(other.id)) || !(this.title.equals(other.title)) || this.createdAt != other.createdAt || this.updatedAt != other.updatedAt || !(Intrinsics.areEqual(this.messages, other.messages)) || this.revision != other.revision || this.pinned != other.pinned || this.archived != other.archived || !(Intrinsics.areEqual(this.tags, other.tags)) || !(Intrinsics.areEqual(this.markerColor, other.markerColor)) || !(Intrinsics.areEqual(this.rawJson, other.rawJson))) {
                return false;
            }

            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Folds id, title, createdAt and updatedAt into a running hash through helpers that take
        // the hash so far and the multiplier 31.
        int hash = Strings.hashLong(Strings.hashLong(HashCodes.combine(this.id.hashCode() * 31, this.title, 31), 31, this.createdAt), 31, this.updatedAt);
        int withMessages = (this.messages.hashCode() + hash) * 31;
        int withFlags = Strings.hashBoolean(Strings.hashBoolean(Strings.hashInt(this.revision, withMessages, 31), 31, this.pinned), 31, this.archived);
        int withTags = (this.tags.hashCode() + withFlags) * 31;
        String markerColor = this.markerColor;
        // A null markerColor or rawJson contributes 0, consistent with equals treating two nulls
        // as equal.
        int withMarker = (withTags + (markerColor == null ? 0 : markerColor.hashCode())) * 31;
        String rawJson = this.rawJson;
        return withMarker + (rawJson != null ? rawJson.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String id = this.id;
        String title = this.title;

        long createdAt = this.createdAt;
        long updatedAt = this.updatedAt;
        List messages = this.messages;
        int revision = this.revision;
        boolean pinned = this.pinned;
        boolean archived = this.archived;
        List tags = this.tags;
        String markerColor = this.markerColor;
        String rawJson = this.rawJson;

        // Prints every field in declaration order, with lists printed through their own toString.
        StringBuilder sb = new StringBuilder();
        sb.append("NativeConversation(id=");
        sb.append(id);
        sb.append(", title=");
        sb.append(title);
        sb.append(", createdAt=");
        sb.append(createdAt);
        sb.append(", updatedAt=");
        sb.append(updatedAt);
        sb.append(", messages=");
        sb.append(messages);
        sb.append(", revision=");
        sb.append(revision);
        sb.append(", pinned=");
        sb.append(pinned);
        sb.append(", archived=");
        sb.append(archived);
        sb.append(", tags=");
        sb.append(tags);
        sb.append(", markerColor=");
        sb.append(markerColor);
        sb.append(", rawJson=");
        sb.append(rawJson);
        sb.append(")");

        return sb.toString();
    }
}
