/*
 * Converts between conversation JSON and the app's models. parseConversationList walks a list
 * payload and calls parseConversation on each entry, which uses collectParts and parseSource to
 * pull https sources out of message parts. Input strings are trimmed or cut to fixed caps, and
 * missing fields fall back to defaults. buildRequestBody goes the other way, building a send body
 * with capped history and attachments. parseReceipt checks a server reply and merges its sources
 * with ones already known.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class ConversationJson {

    /**
     * Matches "v1." followed by exactly 64 lowercase hex characters, anchored at both ends.
     */
    public static final RegexPattern FINGERPRINT_PATTERN = new RegexPattern("^v1\\.[a-f0-9]{64}$");


    /**
     * Accepts only ids of 8 to 100 characters. Any other length goes to Errors.fail with
     * conversation_id_invalid, followed by a null return. A missing id makes getString throw
     * JSONException.
     */
    public static NativeConversation parseConversation(JSONObject json) throws JSONException {

        String id = json.getString("id");
        int idLength = id.length();
        if (8 <= idLength && idLength < 101) {
            JSONArray messages = json.optJSONArray("messages");
            if (messages == null) {
                messages = new JSONArray();
            }
            MutableItems messageItems = ListUtils.builder();
            int length = messages.length();
            int tagIndex = 0;
            // index counts every array slot, so skipped entries still advance it. This keeps
            // fallback ids and createdAt defaults tied to the raw position.
            for (int index = 0; index < length; index++) {
                JSONObject message = messages.optJSONObject(index);
                if (message != null) {
                    String roleName = message.optString("role");
                    // Any role other than exactly "user" or "assistant" drops the whole message.
                    Role role = Intrinsics.areEqual(roleName, "user") ? Role.USER : Intrinsics.areEqual(roleName, "assistant") ? Role.ASSISTANT : null;
                    if (role != null) {
                        String messageId = ByteUtils.truncate(180, message.optString("id"));
                        // An id that is empty after truncation gets a positional one; for example,
                        // id "abcdefgh" at index 3 gives "abcdefgh-message-3".
                        if (messageId.length() == 0) {
                            messageId = new StringBuilder(id).append("-message-").append(index).toString();
                        }
                        // Content is cut to 12000, a missing createdAt defaults to the message's
                        // index, and the raw message JSON is kept alongside.
                        messageItems.add(new ChatMessage(messageId, role, ByteUtils.truncate(12000, message.optString("content")), message.optLong("createdAt", index), collectParts(message), message.toString(), 96));
                    }
                }
            }
            MutableItems persistentList = ListUtils.build(messageItems);
            // The title is trimmed and then cut to 64; an empty title becomes "Nova conversa".
            String title = ByteUtils.truncate(64, ByteUtils.trim(json.optString("title")).toString());
            if (title.length() == 0) {
                title = "Nova conversa";
            }
            // Missing timestamps default to the current time when parsing runs, so parsing the
            // same JSON twice can give different values.
            long createdAt = json.optLong("createdAt", System.currentTimeMillis());
            long updatedAt = json.optLong("updatedAt", System.currentTimeMillis());
            int revision = json.optInt("revision", 0);
            // Negative revisions are clamped to 0; for example, -3 becomes 0.
            if (revision < 0) {
                revision = 0;
            }
            boolean pinned = json.optBoolean("pinned", false);
            boolean archived = json.optBoolean("archived", false);
            JSONArray tagArray = json.optJSONArray("tags");
            MutableItems tagItems = ListUtils.builder();
            if (tagArray != null) {
                // At most six tags are read.
                int max = Math.min(tagArray.length(), 6);
                for (; tagIndex < max; tagIndex++) {
                    // Each tag is trimmed and cut to 24. Empty tags are dropped after the six-slot
                    // cap is applied, so fewer than six may survive.
                    String tag = ByteUtils.truncate(24, ByteUtils.trim(tagArray.optString(tagIndex)).toString());
                    if (tag.length() > 0) {
                        tagItems.add(tag);
                    }
                }
            }
            MutableItems tags = ListUtils.build(tagItems);
            String markerColor = json.optString("markerColor");
            // A markerColor that ByteUtils.isBlank reports as blank becomes null.
            if (ByteUtils.isBlank(markerColor)) {
                markerColor = null;
            }
            return new NativeConversation(id, title, createdAt, updatedAt, persistentList, revision, pinned, archived, tags, markerColor, json.toString());
        }
        Errors.fail("conversation_id_invalid");
        return null;
    }

    /**
     * Parses a raw JSON string. A missing conversations array gives an empty list, and malformed
     * top-level JSON throws JSONException.
     */
    public static PersistedConversationList parseConversationList(String str) throws JSONException {
        JSONObject json = new JSONObject(str);
        JSONArray conversations = json.optJSONArray("conversations");
        if (conversations == null) {
            conversations = new JSONArray();
        }
        MutableItems conversationItems = ListUtils.builder();
        int length = conversations.length();
        for (int index = 0; index < length; index++) {
            JSONObject item = conversations.optJSONObject(index);
            // Entries that are not objects are skipped as well.
            if (item != null) {
                // An entry that fails to parse is skipped.
                Object result;
                try {
                    result = parseConversation(item);
                } catch (Throwable e) {
                    // Any Throwable, including the JSONException from a missing id, becomes a
                    // Result.Failure, so one bad entry does not abort the whole list.
                    result = new Result.Failure(e);
                }
                NativeConversation conversation = result instanceof Result.Failure ? null : (NativeConversation) result;
                if (conversation != null) {
                    conversationItems.add(conversation);
                }
            }
        }
        MutableItems persistentList = ListUtils.build(conversationItems);
        String cursor = ByteUtils.trim(json.optString("nextCursor")).toString();
        // A cursor that is blank after trimming is reported as null.
        String nextCursor = cursor.length() > 0 ? cursor : null;
        return new PersistedConversationList(persistentList, nextCursor);
    }

    public static Source parseSource(JSONObject json) {
        // Only parts whose type is exactly "source" are considered.
        if (!Intrinsics.areEqual(json.optString("type"), "source")) {
            return null;
        }
        String url = ByteUtils.trim(json.optString("url")).toString();
        if (!StringsKt.startsWith(url, "https://", false)) {
            return null;
        }
        String title = ByteUtils.trim(json.optString("title")).toString();
        // An empty title falls back to the url itself.
        if (title.length() == 0) {
            title = url;
        }
        return new Source(title, url);
    }

    public static ArrayList collectParts(JSONObject json) {
        JSONArray parts = json.optJSONArray("parts");
        JSONObject message = json.optJSONObject("message");
        // Reads parts from the object itself and from a nested message object. listOfNotNull drops
        // whichever array is absent, and the top-level parts come first, so they win in the url
        // dedupe below.
        List partArrays = CollectionsKt.listOfNotNull(new JSONArray[]{parts, message != null ? message.optJSONArray("parts") : null});
        ArrayList sources = new ArrayList<>();
        for (Object partArray : partArrays) {
            JSONArray array = (JSONArray) partArray;
            MutableItems sourceItems = ListUtils.builder();
            int length = array.length();
            for (int index = 0; index < length; index++) {
                JSONObject part = array.optJSONObject(index);
                if (part != null) {
                    Source source = parseSource(part);
                    if (source != null) {
                        sourceItems.add(source);
                    }
                }
            }
            // Each array's sources are appended in order before deduplication.
            CollectionsKt.addAll(sources, ListUtils.build(sourceItems));
        }
        // Keeps the first source for each url.
        HashSet seenUrls = new HashSet<>();
        ArrayList unique = new ArrayList<>();
        for (Object source : sources) {
            if (seenUrls.add(((Source) source).url)) {
                unique.add(source);
            }
        }
        return unique;
    }

    /**
     * Builds the body as a JSON string. persist is always true, and sourceUserMessageId and
     * branchOperation appear only when non-null.
     */
    public static String buildRequestBody(String text, String conversationId, String clientMessageId, Model depth, List history, List attachments, String sourceUserMessageId, String branchOperation) throws JSONException {
        JSONObject body = new JSONObject();
        body.put("assistantSurface", "nexus-android");
        body.put("responseDepth", depth.value);
        // The outgoing text is cut to 4000.
        body.put("message", ByteUtils.truncate(4000, text));
        body.put("conversationId", conversationId);
        body.put("clientMessageId", clientMessageId);
        body.put("persist", true);
        // Only the last 80 history entries are sent, oldest first. Any role other than USER is
        // sent as "assistant", and each content is cut to 12000.
        Iterable recentHistory = CollectionsKt.takeLast(history, 80);
        ArrayList historyItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recentHistory, 10));
        for (ChatMessage chatMessage : (Iterable<ChatMessage>) recentHistory) {
            historyItems.add(new JSONObject().put("role", chatMessage.role == Role.USER ? "user" : "assistant").put("content", ByteUtils.truncate(12000, chatMessage.content)));
        }
        body.put("history", new JSONArray(historyItems));
        // Only the first six attachments are sent, and their names are cut to 180.
        Iterable firstAttachments = CollectionsKt.take(attachments, 6);
        ArrayList attachmentItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(firstAttachments, 10));
        for (Attachment attachment : (Iterable<Attachment>) firstAttachments) {
            JSONObject item = new JSONObject().put("name", ByteUtils.truncate(180, attachment.name)).put("mimeType", attachment.mimeType).put("size", attachment.size).put("sha256", attachment.sha256);
            Object obj = attachment.text;
            // A null text or image is written as JSONObject.NULL so the key stays with an explicit
            // null; org.json's put with a plain null would remove the key instead.
            item = item.put("text", obj != null ? obj : JSONObject.NULL);
            obj = attachment.image;
            attachmentItems.add(item.put("image", obj != null ? obj : JSONObject.NULL));
        }
        body.put("attachments", new JSONArray(attachmentItems));
        if (sourceUserMessageId != null) {
            body.put("sourceUserMessageId", sourceUserMessageId);
        }
        if (branchOperation != null) {
            body.put("branchOperation", branchOperation);
        }
        return body.toString();
    }

    /**
     * The reply is valid only when persisted is true and canonicalRevision is at least 0, so the
     * -1 default makes a missing revision fail. Otherwise Errors.fail is called with
     * canonical_persistence_receipt_invalid and null is returned.
     */
    public static Receipt parseReceipt(JSONObject json, String requestId, List parts) {
        boolean persisted = json.optBoolean("persisted", false);
        int revision = json.optInt("canonicalRevision", -1);
        if (persisted && revision >= 0) {
            String serverRequestId = json.optString("requestId");
            if (ByteUtils.isBlank(serverRequestId)) {
                serverRequestId = null;
            }
            // Sources already in parts come before those in the reply, so on duplicate urls the
            // existing entries are kept.
            ArrayList merged = CollectionUtils.plus(parts, collectParts(json));
            // Keeps the first source for each url.
            HashSet seenUrls = new HashSet<>();
            ArrayList unique = new ArrayList<>();
            for (Object source : merged) {
                if (seenUrls.add(((Source) source).url)) {
                    unique.add(source);
                }
            }
            // At most 12 sources are kept after deduplication.
            List limited = CollectionsKt.take(unique, 12);
            // Stores the caller's requestId and, separately, the server's requestId, which is null
            // when blank.
            return new Receipt(requestId, persisted, revision, serverRequestId, limited);
        }
        Errors.fail("canonical_persistence_receipt_invalid");
        return null;
    }
}
