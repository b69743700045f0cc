/*
 * Collects several unrelated jobs behind three untyped fields, first, second and third, whose
 * meaning is set by whichever constructor built the instance. The largest job is an HTTPS client
 * for a chat backend: openConnection checks the path and host and sets headers, request and
 * streamChat send the call and read the reply, and the conversation, account and feedback methods
 * build JSON and check the receipt. Other methods handle emoji-aware text deletion and emoji
 * scanning, dependency-ordered startup initialization, styled-attribute resource lookups,
 * per-thread values, canvas parameters, locale caching, change-list recording and IME actions.
 * Each instance method casts the fields to the types its constructor stored, so calling it on an
 * instance built by a different constructor throws ClassCastException.
 */
package unnamed;

import android.content.ClipDescription;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;
import android.os.Trace;
import android.text.Editable;
import android.text.Selection;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;

import android.view.inputmethod.InputConnection;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.Lifecycle;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

import androidx.emoji2.text.EmojiSpan;
import androidx.startup.StartupException;

import space.obsavia.navigation.R;

/**
 * The UriSource overrides read first as the content Uri, second as the ClipDescription and third
 * as the link Uri, so they fit instances made with the three-argument constructor.
 */
public final class ApiClient implements UriSource {
    /**
     * Created lazily by getInstance under LOCK; volatile so a thread that sees it non-null also
     * sees its fields already assigned.
     */
    public static volatile ApiClient instance;
    public static ApiClient defaultInstance;
    /**
     * Monitor for the second null check in getInstance, so two threads can never both create the
     * shared instance.
     */
    public static final Object LOCK = new Object();
    /**
     * An instance whose three slots are all null, built through the generic three-argument
     * constructor.
     */
    public static final ApiClient EMPTY = new ApiClient(null, null, null);
    /**
     * Each slot's type depends on the constructor; for the chat client, first is the cookie store,
     * second the parsed origin URL and third the origin string without a trailing slash.
     */
    public Object third;
    public Object first;
    public Object second;

    /**
     * Chooses the slot layout by kind: 4 gives the three lists used by record, hasPending and
     * isQueuedChild; 14 gives the map used by unregister; 17 gives the per-thread value holder
     * used by get and set; 21 gives three weak maps; any other value gives the lock used by
     * getLocales.
     */
    public ApiClient(int kind) {
        switch (kind) {
            case 4:
                this.first = new ObjectList(15);
                second = new ObjectList(15);
                third = new ObjectList(15);
                return;
            case 14:
                {
                    long[] emptyGroup = ScatterMaps.EMPTY_GROUP;
                    this.first = new ScatterMapStorage();
                    return;
                }
            case 17:
                // The reference starts at the shared empty map, and set swaps in new maps, so
                // readers in get never need the lock held in second.
                this.first = new AtomicReference<>(ThreadValueMaps.EMPTY);
                second = new Object();
                return;
            case 21:
                this.first = new WeakHashMap<>();
                second = new WeakHashMap<>();
                third = new WeakHashMap<>();
                return;
            default:
                third = new LocaleLock(15);
                return;
        }
    }

    /**
     * Deletes text around a collapsed cursor, but only when the computed range touches at least
     * one EmojiSpan. The range is counted either in UTF-16 units or in whole code points, then
     * widened to cover every touching span. It returns true after deleting. It returns false
     * without changing the text when the editable is null, either length is negative, there is a
     * selection, a surrogate pair is broken, or no EmojiSpan is found.
     */
    public static boolean deleteSurroundingText(InputConnection connection, Editable editable, int beforeLength,
            int afterLength, boolean inCodePoints) {
        if (editable != null && beforeLength >= 0 && afterLength >= 0) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            // Both ends must exist and be equal, so a selected range is never handled here.
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                int end;
                if (inCodePoints) {
                    // walk back by code points, refusing to split a surrogate pair
                    int remaining = Math.max(beforeLength, 0);
                    int textLength = editable.length();
                    findStart: {
                        // A cursor outside the text or a negative count skips the walk and lands
                        // on the -1 marker, which makes the method return false.
                        if (selectionStart >= 0 && textLength >= selectionStart && remaining >= 0) {
                            invalidStart: while (true) {
                                boolean pendingLow = false;
                                while (true) {
                                    // Enough code points are counted, so selectionStart now
                                    // indexes the first char to delete.
                                    if (remaining == 0) {
                                        break findStart;
                                    }
                                    // The walk reached the start of the text with code points
                                    // still owed, so the range is clamped to 0, unless a low
                                    // surrogate is still waiting for its high half, which marks
                                    // the range invalid.
                                    if (--selectionStart < 0) {
                                        if (pendingLow) {
                                            break invalidStart;
                                        }
                                        selectionStart = 0;
                                        break findStart;
                                    }
                                    // Walking backwards, a low surrogate comes first and sets
                                    // pendingLow, and the next char must then be a high surrogate
                                    // for the pair to count as one code point. For example, with
                                    // text "a" plus one surrogate-pair emoji and the cursor at 3,
                                    // beforeLength 1 moves start to 1, so two chars are removed.
                                    char charAt = editable.charAt(selectionStart);
                                    if (pendingLow) {
                                        if (!Character.isHighSurrogate(charAt)) {
                                            break invalidStart;
                                        }
                                        remaining--;
                                        break;
                                    }
                                    if (!Character.isSurrogate(charAt)) {
                                        remaining--;
                                        continue;
                                    }
                                    // A high surrogate with no low surrogate after it is a broken
                                    // pair, so the whole deletion is refused.
                                    if (Character.isHighSurrogate(charAt)) {
                                        break invalidStart;
                                    }
                                    pendingLow = true;
                                }
                            }
                        }
                        // Every break out of invalidStart, and a failed bounds check, ends here
                        // with the -1 marker.
                        selectionStart = -1;
                    }
                    // walk forward by code points, refusing to split a surrogate pair
                    int remainingAfter = Math.max(afterLength, 0);
                    end = editable.length();
                    findEnd: {
                        if (selectionEnd >= 0 && end >= selectionEnd && remainingAfter >= 0) {
                            invalidEnd: while (true) {
                                boolean pendingHigh = false;
                                while (true) {
                                    // All requested code points have been passed, so the exclusive
                                    // end is the advanced selectionEnd.
                                    if (remainingAfter == 0) {
                                        end = selectionEnd;
                                        break findEnd;
                                    }
                                    // At the end of the text, end keeps the text length as a
                                    // clamp, unless a high surrogate was consumed without its low
                                    // half.
                                    if (selectionEnd >= end) {
                                        if (pendingHigh) {
                                            break invalidEnd;
                                        }
                                        break findEnd;
                                    }
                                    char charAt = editable.charAt(selectionEnd);
                                    // The forward walk mirrors the backward one: a high surrogate
                                    // advances and sets pendingHigh, and only a following low
                                    // surrogate completes the code point.
                                    if (pendingHigh) {
                                        if (!Character.isLowSurrogate(charAt)) {
                                            break invalidEnd;
                                        }
                                        remainingAfter--;
                                        selectionEnd++;
                                        break;
                                    }
                                    if (!Character.isSurrogate(charAt)) {
                                        remainingAfter--;
                                        selectionEnd++;
                                        continue;
                                    }
                                    // A lone low surrogate met while walking forward makes the
                                    // range invalid.
                                    if (Character.isLowSurrogate(charAt)) {
                                        break invalidEnd;
                                    }
                                    selectionEnd++;
                                    pendingHigh = true;
                                }
                            }
                        }
                        // Reached only through a break out of invalidEnd or a failed bounds check.
                        end = -1;
                    }
                    if (selectionStart == -1 || end == -1) {
                        return false;
                    }
                } else {
                    // Counting in UTF-16 units only clamps to the text bounds. For example, cursor
                    // 2, beforeLength 5 and afterLength 3 on 4 chars gives the range [0, 4).
                    selectionStart = Math.max(selectionStart - beforeLength, 0);
                    end = Math.min(selectionEnd + afterLength, editable.length());
                }
                // Only EmojiSpans decide whether anything is deleted; an empty result skips
                // deletion and returns false.
                EmojiSpan[] spans = editable.getSpans(selectionStart, end, EmojiSpan.class);
                if (spans != null && spans.length > 0) {
                    for (EmojiSpan span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        // The range is widened so that no emoji span is cut in half. For example,
                        // range [3, 4) and a span [2, 6) delete [2, 6).
                        selectionStart = Math.min(spanStart, selectionStart);
                        end = Math.max(spanEnd, end);
                    }
                    // The result is clamped again because span bounds are taken as they are; a
                    // removed span reports -1 and is clamped to 0.
                    int max = Math.max(selectionStart, 0);
                    int min = Math.min(end, editable.length());
                    // The delete is wrapped in a batch edit on the connection, so it is reported
                    // as a single change.
                    connection.beginBatchEdit();
                    editable.delete(max, min);
                    connection.endBatchEdit();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Turns a non-2xx response into a ChatApiException. It reads up to 32000 bytes of the error
     * stream; a read failure or a body that is not JSON is treated as having no fields. The code
     * comes from errorCode, or from code when errorCode is blank, cut to 80 chars; otherwise a
     * status-based code with an "http_" prefix is used. The message is the "error" field cut to
     * 1000 chars, or fixed user text for 401, 409 and 429, or a generic line naming the status.
     */
    public static ChatApiException readError(HttpURLConnection connection, int status) {
        Object body;
        try {
            body = readBody(connection.getErrorStream(), 32000);
        } catch (Throwable e) {
            body = new Result.Failure(e);
        }
        // The Result.Failure wrapper stands in for a caught exception; a failed read becomes an
        // empty string, which then fails JSON parsing.
        String text = (String) (body instanceof Result.Failure ? "" : body);
        Object parsed;
        try {
            parsed = new JSONObject(text);
        } catch (Throwable e) {
            parsed = new Result.Failure(e);
        }
        boolean failed = parsed instanceof Result.Failure;
        String message = null;
        JSONObject json = (JSONObject) (failed ? null : parsed);
        String code;
        if (json != null) {
            // optString returns an empty string for a missing key, so the isBlank check is what
            // moves the lookup to the "code" key.
            String errorCode = json.optString("errorCode");
            if (errorCode != null) {
                if (StringsKt.isBlank(errorCode)) {
                    errorCode = json.optString("code");
                }
                if (errorCode != null) {
                    // A code that is still blank after truncation falls back to the status-based
                    // code, so the exception never carries an empty code.
                    code = StringsKt.take(errorCode, 80);
                    if (StringsKt.isBlank(code)) {
                        code = Concat.prefixed(status, "http_");
                    }
                } else {
                    code = Concat.prefixed(status, "http_");
                }
            } else {
                code = Concat.prefixed(status, "http_");
            }
        } else {
            code = Concat.prefixed(status, "http_");
        }
        // The labelled block exits early once a non-blank server message is found; otherwise the
        // status decides the text.
        found: {
            if (json != null) {
                String error = json.optString("error");
                if (error != null) {
                    String trimmed = StringsKt.take(error, 1000);
                    if (!StringsKt.isBlank(trimmed)) {
                        message = trimmed;
                    }
                    if (message != null) {
                        break found;
                    }
                }
            }
            if (status != 401) {
                if (status != 409) {
                    if (status != 429) {
                        message = TextFormat.surround(status, "A Cloudflare respondeu com HTTP ", ".");
                    } else {
                        message = "Muitas solicita\u00e7\u00f5es. Aguarde um instante.";
                    }
                } else {
                    message = "A conversa mudou na nuvem. Atualize e tente novamente.";
                }
            } else {
                message = "Entre na sua conta ORBIT para conversar.";
            }
        }
        String headerField = connection.getHeaderField("retry-after");
        if (headerField != null) {
            StringsKt.toLongOrNull(headerField);
        }
        return new ChatApiException(status, code, message);
    }

    /**
     * Resolves the attributes against the context's theme with no default style resource. The
     * wrapped TypedArray must later be released through recycle.
     */
    public static ApiClient obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        return new ApiClient(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }

    /**
     * Reads a whole stream as UTF-8 in 8 KiB chunks and returns "" for a null stream. It throws
     * once the total would pass maxBytes, and the check runs before each write. For example, with
     * maxBytes 32000, after three full chunks (24576 bytes) a fourth chunk of 8192 would make
     * 32768, so it throws.
     */
    public static String readBody(InputStream stream, int maxBytes) throws IOException {
        if (stream == null) {
            return "";
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            while (true) {
                int read = stream.read(buffer);
                if (read < 0) {
                    break;
                }
                if (output.size() + read > maxBytes) {
                    throw new IllegalArgumentException("native_chat_response_too_large");
                }
                output.write(buffer, 0, read);
            }
        } catch (Throwable e) {
            // On failure, the stream is closed with the original exception kept as the main one
            // before it is rethrown; on success it is closed below.
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(stream, e);
            }
        }
        stream.close();
        String s = output.toString(StandardCharsets.UTF_8.name());
        s.getClass();
        return s;
    }

    /**
     * Writes the body as UTF-8 and closes the output stream. The byte count must match the fixed
     * length that openConnection set from the same string, so the same body must be passed to
     * both.
     */
    public static void writeBody(HttpURLConnection connection, String body) throws IOException {
        OutputStream outputStream = connection.getOutputStream();
        try {
            Charset charset = StandardCharsets.UTF_8;
            charset.getClass();
            byte[] bytes = body.getBytes(charset);
            bytes.getClass();
            outputStream.write(bytes);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(outputStream, e);
            }
        }
        outputStream.close();
    }

    /**
     * Each set bit in mask keeps the source's slot instead of the argument: bit 1 keeps first, bit
     * 2 keeps second and bit 4 keeps third. For example, mask 5 keeps the source's first and third
     * slots and takes the given transform.
     */
    public static ApiClient copy(ApiClient source, MutableValueSource valueSource, ValueTransform transform,
            ValueListener listener, int mask) {
        ValueSource newSource = (mask & 1) != 0 ? (ValueSource) source.first : valueSource;
        ValueTransform newTransform = (mask & 2) != 0 ? (ValueTransform) source.second : transform;
        ValueListener newListener = (mask & 4) != 0 ? (ValueListener) source.third : listener;
        source.getClass();
        return new ApiClient(newSource, newTransform, newListener);
    }

    /**
     * Handles a delete key with no modifiers at a collapsed cursor by removing a whole EmojiSpan.
     * A span is removed when a forward delete sits at its start, a backspace sits at its end, or
     * the cursor is strictly inside it. For example, span [4, 6) with the cursor at 6 and a
     * backspace deletes 4..6. Only the first matching span is removed.
     */
    public static boolean handleDeleteKey(Editable editable, KeyEvent event, boolean forwardDelete) {
        if (KeyEvent.metaStateHasNoModifiers(event.getMetaState())) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                EmojiSpan[] spans = editable.getSpans(selectionStart, selectionEnd, EmojiSpan.class);
                if (spans != null && spans.length > 0) {
                    for (EmojiSpan span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        // The strict inequalities mean a cursor on a span edge counts only in the
                        // direction that moves into that span.
                        if (forwardDelete && spanStart == selectionStart || !forwardDelete && spanEnd == selectionStart
                                || selectionStart > spanStart && selectionStart < spanEnd) {
                            editable.delete(spanStart, spanEnd);
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Double-checked lazy singleton. The application context is stored rather than the given one,
     * and the empty discovered set and initialized map are what discoverAndInitialize and
     * doInitialize fill in.
     */
    public static ApiClient getInstance(Context context) {
        if (instance == null) {
            Object lock;
            lock = ApiClient.LOCK;
            synchronized (lock) {
                if (instance == null) {
                    ApiClient created = new ApiClient();
                    created.third = context.getApplicationContext();
                    created.second = new HashSet<>();
                    created.first = new HashMap<>();
                    instance = created;
                }
            }
        }
        return instance;
    }

    /**
     * This getter, like the canvas, density, layout-direction and size accessors below, needs a
     * CanvasScope in third and works on its shared params object.
     */
    public long getSize() {
        return ((CanvasScope) third).params.size;
    }

    /**
     * Caches the glyph check in the low two bits of metadata.state: 0 means unchecked, 1 means no
     * glyph and 2 means the font can draw it. Bit 4 is kept across the update. For example, state
     * 4 is checked; if the paint has the glyph the state becomes 6 and the method returns true.
     * Later calls return the cached answer without touching the paint.
     */
    public boolean hasGlyph(CharSequence sequence, int start, int end, EmojiMetadata metadata) {
        if ((metadata.state & 3) == 0) {
            GlyphChecker checker = (GlyphChecker) this.third;
            MetadataItem item = metadata.getItem();
            int offset = item.offset(8);
            if (offset != 0) {
                ((ByteBuffer) item.buffer).getShort(offset + item.position);
            }
            checker.getClass();
            ThreadLocal builders = GlyphChecker.BUILDERS;
            // Each thread reuses one StringBuilder, cleared before use, so repeated checks do not
            // allocate a new builder.
            if (builders.get() == null) {
                builders.set(new StringBuilder());
            }
            StringBuilder builder = (StringBuilder) builders.get();
            builder.setLength(0);
            for (; start < end; start++) {
                builder.append(sequence.charAt(start));
            }
            boolean hasGlyph = checker.paint.hasGlyph(builder.toString());
            int preserved = metadata.state & 4;
            metadata.state = hasGlyph ? preserved | 2 : preserved | 1;
        }
        return (metadata.state & 3) == 2;
    }

    /**
     * True when any of the three lists built by the kind-4 constructor still holds an item.
     */
    public boolean hasPending() {
        return !(((ObjectList) first).items.isEmpty()
                && ((ObjectList) third).items.isEmpty()
                && ((ObjectList) second).items.isEmpty());
    }

    /**
     * Valid only while the observed value is still the same object (by reference) as the value
     * captured at construction and every parent up the chain is also valid. Any change to the
     * value, or any invalidated ancestor, returns true.
     */
    public boolean isInvalidated() {
        if (((ObservableValue) first).getValue() == third) {
            ApiClient parent = (ApiClient) this.second;
            if (parent == null || !parent.isInvalidated()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sends one JSON call with a 45-second read timeout. A non-2xx status is thrown as the
     * exception built by readError, and a success body is limited to 12,000,000 bytes.
     */
    public String request(String method, String path, String scope, String body) throws IOException, ChatApiException {
        HttpURLConnection connection = openConnection(method, path, scope, body, 45000);
        if (body != null) {
            writeBody(connection, body);
        }
        int responseCode = connection.getResponseCode();
        // Redirects are turned off in openConnection, so a 3xx response also ends up here as an
        // error.
        if (200 > responseCode || responseCode >= 300) {
            throw readError(connection, responseCode);
        }
        return readBody(connection.getInputStream(), 12000000);
    }

    /**
     * Walks the providers in a copy-on-write list, so providers added or removed during the loop
     * do not break the iteration. Hosts whose state is below 1 are skipped, and the first non-null
     * stored object in any other host calls Errors.failState and stops the walk. dispatchPrepare
     * and dispatchClose below follow the same steps.
     */
    public void dispatchCreate() {
        for (HostMenuProvider provider : (CopyOnWriteArrayList<HostMenuProvider>) third) {
            Host host = provider.host;
            if (host.state < 1) {
                continue;
            }
            for (Object o : host.store.getAll()) {
                if (o == null) {
                    continue;
                }
                Errors.failState();
                return;
            }
        }
    }

    public void dispatchPrepare() {
        for (HostMenuProvider provider : (CopyOnWriteArrayList<HostMenuProvider>) third) {
            Host host = provider.host;
            if (host.state < 1) {
                continue;
            }
            for (Object o : host.store.getAll()) {
                if (o == null) {
                    continue;
                }
                Errors.failState();
                return;
            }
        }
    }

    public void dispatchClose() {
        for (HostMenuProvider provider : (CopyOnWriteArrayList<HostMenuProvider>) third) {
            Host host = provider.host;
            if (host.state < 1) {
                continue;
            }
            for (Object o : host.store.getAll()) {
                if (o == null) {
                    continue;
                }
                Errors.failState();
                return;
            }
        }
    }

    /**
     * Any runnable still held is run at once before the new one is queued, so events are
     * dispatched in order even when the earlier post has not run yet.
     */
    public void postDispatch(Lifecycle.Event event) {
        DispatchRunnable previous = (DispatchRunnable) this.third;
        if (previous != null) {
            previous.run();
        }
        // The new runnable is posted to the front of the handler queue and kept in third, so the
        // next call can run it first.
        DispatchRunnable runnable = new DispatchRunnable((Registry) first, event);
        this.third = runnable;
        ((Handler) second).postAtFrontOfQueue(runnable);
    }

    /**
     * Scans [start, end) one code point at a time, walking the emoji trie from its root, and
     * passes each complete match to the callback. It stops after maxEmojiCount matches or when the
     * callback returns false. Unless processAll is set, matches the system font can already draw
     * (per hasGlyph) are skipped. The callback's result is returned.
     */
    public Object process(CharSequence sequence, int start, int end, int maxEmojiCount, boolean processAll,
            SpanCallback callback) {
        // A new matching state per call starts at the trie root, so no match carries over between
        // calls.
        ProcessorState state = new ProcessorState((TrieNode) ((MetadataRepo) this.second).rootNode);
        int codePoint = Character.codePointAt(sequence, start);
        int emojiCount = 0;
        boolean keepGoing = true;
        outer: while (true) {
            int emojiStart = start;
            while (start < end && emojiCount < maxEmojiCount && keepGoing) {
                // action is 1 to drop a failed partial match and rescan, 2 to consume the code
                // point and continue, or 3 to emit the match that just ended.
                TrieNode node = state.currentNode.children.get(codePoint);
                // 1: reset, 2: keep matching, 3: emit the flushed node
                int action;
                // When no match is open, a child of the root starts one at depth 1; any other code
                // point is not an emoji start.
                if (state.state != 2) {
                    if (node == null) {
                        state.reset();
                        action = 1;
                    } else {
                        state.state = 2;
                        state.currentNode = node;
                        state.depth = 1;
                        action = 2;
                    }
                } else if (node != null) {
                    state.currentNode = node;
                    state.depth++;
                    action = 2;
                } else if (codePoint == 65038) {
                    // text presentation selector
                    state.reset();
                    action = 1;
                } else if (codePoint != 65039) {
                    // Any other code point ends the match. It is emitted only if the current node
                    // carries metadata, and a single-code-point match also needs emoji
                    // presentation.
                    TrieNode current = state.currentNode;
                    if (current.metadata != null) {
                        if (state.depth == 1) {
                            if (!state.isEmojiPresentation()) {
                                state.reset();
                                action = 1;
                            } else {
                                state.flushNode = state.currentNode;
                                state.reset();
                                action = 3;
                            }
                        } else {
                            state.flushNode = current;
                            state.reset();
                            action = 3;
                        }
                    } else {
                        state.reset();
                        action = 1;
                    }
                } else {
                    action = 2;
                }
                // Kept so that isEmojiPresentation can look at the code point that came before.
                state.lastCodePoint = codePoint;
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue;
                        }
                        // An emitted match covers [emojiStart, start). start is not advanced, so
                        // the code point that ended it is examined again from the root in the next
                        // outer pass.
                        if (!processAll && hasGlyph(sequence, emojiStart, start, state.flushNode.metadata)) {
                            continue outer;
                        }
                        keepGoing = callback.handle(sequence, emojiStart, start, state.flushNode.metadata);
                        emojiCount++;
                        continue outer;
                    }
                    // Consumes the code point, using charCount so a surrogate pair moves ahead by
                    // two chars.
                    start = Character.charCount(codePoint) + start;
                    if (start < end) {
                        codePoint = Character.codePointAt(sequence, start);
                    }
                    continue;
                }
                // A failed match restarts one code point after where it began, so overlapping
                // candidates are still found. For example, a match that began at 0 and failed at 4
                // resumes at 1, or at 2 if index 0 began a surrogate pair.
                start = Character.charCount(Character.codePointAt(sequence, emojiStart)) + emojiStart;
                if (start < end) {
                    codePoint = Character.codePointAt(sequence, start);
                }
                continue outer;
            }
            // When the range ends with a match still open, it is emitted under the same rules as
            // inside the loop.
            if (state.state == 2 && state.currentNode.metadata != null
                    && (state.depth > 1 || state.isEmojiPresentation()) && emojiCount < maxEmojiCount && keepGoing
                    && (processAll || !hasGlyph(sequence, emojiStart, start, state.currentNode.metadata))) {
                callback.handle(sequence, emojiStart, start, state.currentNode.metadata);
            }
            return callback.getResult();
        }
    }

    /**
     * Releases the wrapped TypedArray; the attribute getters must not be called after this.
     */
    public void recycle() {
        ((TypedArray) first).recycle();
    }

    /**
     * Codes 2 through 7 first require keyboardActions to be set and throw if it is not. Code 6
     * then moves focus with direction 1 and code 5 with direction 2; code 7 hides the keyboard
     * when one is present. Codes 0 and 1 and the remaining valid codes return false, and codes
     * outside 0 to 7 fail as invalid.
     */
    public boolean runImeAction(int action) {
        if (action == 7) {
            getKeyboardActions();
        } else if (action == 2) {
            getKeyboardActions();
        } else if (action == 6) {
            getKeyboardActions();
        } else if (action == 5) {
            getKeyboardActions();
        } else if (action == 3) {
            getKeyboardActions();
        } else if (action == 4) {
            getKeyboardActions();
        } else if (action != 1 && action != 0) {
            Errors.failArgument("invalid ImeAction");
            return false;
        }
        // Moving focus also requires focusManager, and returns true once focus has moved.
        if (action == 6) {
            FocusManager focusManager = (FocusManager) this.third;
            if (focusManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("focusManager");
                throw null;
            }
            ((FocusManagerImpl) focusManager).moveFocus(1, true);
            return true;
        }
        if (action == 5) {
            FocusManager focusManager = (FocusManager) this.third;
            if (focusManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("focusManager");
                throw null;
            }
            ((FocusManagerImpl) focusManager).moveFocus(2, true);
            return true;
        }
        if (action == 7) {
            Keyboard keyboard = (Keyboard) this.first;
            if (keyboard != null) {
                ((KeyboardImpl) keyboard).hide();
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a conversation with PUT and returns the revision the server recorded for its id. The
     * payload starts from the stored raw JSON so extra fields are kept, then overwrites the known
     * fields with limits: title 64 chars, the first 6 tags and the last 80 messages. Each message
     * keeps an id of up to 180 chars and content of up to 12000 chars. For example, a conversation
     * with 100 messages sends messages 21 to 100.
     */
    public int saveConversation(String scope, NativeConversation conversation)
            throws IOException, JSONException, ChatApiException {
        String id = conversation.id;
        JSONObject body = new JSONObject().put("mode", "lambda");
        RegexPattern accountScope = ConversationJson.FINGERPRINT_PATTERN;
        String raw;
        JSONObject json = new JSONObject((raw = conversation.rawJson) == null ? "{}" : raw);
        json.put("id", id);
        json.put("title", StringsKt.take(conversation.title, 64));
        json.put("createdAt", conversation.createdAt);
        json.put("updatedAt", conversation.updatedAt);
        json.put("revision", conversation.revision);
        json.put("pinned", conversation.pinned);
        json.put("archived", conversation.archived);
        json.put("tags", new JSONArray(CollectionsKt.take(conversation.tags, 6)));
        Object markerColor = conversation.markerColor;
        // JSONObject.NULL keeps the key with an explicit null; putting a Java null would remove
        // the key.
        json.put("markerColor", markerColor == null ? JSONObject.NULL : markerColor);
        Iterable recent = CollectionsKt.takeLast(conversation.messages, 80);
        // 10 is only the starting capacity used when the size of the iterable cannot be read.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recent, 10));
        for (ChatMessage message : (Iterable<ChatMessage>) recent) {
            String messageRaw;
            // Each message is also rebuilt from its own raw JSON, and any role other than USER is
            // sent as "assistant".
            list.add(new JSONObject(messageRaw = (messageRaw = message.rawJson) == null ? "{}" : messageRaw)
                    .put("id", StringsKt.take(message.id, 180))
                    .put("role", message.role == Role.USER ? "user" : "assistant")
                    .put("content", StringsKt.take(message.content, 12000))
                    .put("createdAt", message.createdAt));
        }
        json.put("messages", new JSONArray(list));
        String payload = body.put("conversation", json).toString();
        payload.getClass();
        // The receipt maps conversation ids to revisions; a missing map or a missing or negative
        // entry fails with the receipt error.
        JSONObject revisions = new JSONObject(request("PUT", "/api/conversations", scope, payload))
                .optJSONObject("revisions");
        int revision = -1;
        if (revisions != null) {
            revision = revisions.optInt(id, -1);
        }
        if (revision >= 0) {
            return revision;
        }
        Errors.fail("conversation_revision_receipt_invalid");
        return 0;
    }

    /**
     * Sends a chat request and reads an NDJSON event stream with a 360-second read timeout. The
     * connection is stored in the call handle so another thread can act on it, and the cancelled
     * flag is checked before each line. Status updates report connecting, consulting and
     * responding. Text goes to the listener as the full text so far, at most every 50 ms, with a
     * final flush. The call only succeeds after a "done" event with a non-blank reply.
     */
    public Receipt streamChat(String scope, String body, StreamHandle call, StatusListener status, TextListener text)
            throws IOException, InterruptedException, JSONException, ChatApiException {
        try {
            HttpURLConnection connection = openConnection("POST", "/api/ai/chat", scope, body, 360000);
            connection.setRequestProperty("Accept", "application/x-ndjson");
            // If the call was cancelled before connecting, the connection is dropped at once
            // instead of being stored.
            AtomicBoolean cancelled = (AtomicBoolean) call.cancelled;
            if (cancelled.get()) {
                connection.disconnect();
            } else {
                ((AtomicReference) call.connection).set(connection);
            }
            status.onStatus(LoadStatus.CONNECTING, "Conectando ao CORE\u2026");
            writeBody(connection, body);
            int responseCode = connection.getResponseCode();
            if (200 > responseCode || responseCode >= 300) {
                throw readError(connection, responseCode);
            }
            String headerField = connection.getHeaderField("content-type");
            // Without an NDJSON content type (a missing header counts as ""), the whole reply is
            // read as one JSON object with a 12,000,000-byte limit and must have a non-blank
            // "reply".
            if (!StringsKt.contains(headerField == null ? "" : headerField, "application/x-ndjson", false)) {
                String responseText = readBody(connection.getInputStream(), 12000000);
                JSONObject json = new JSONObject(responseText);
                String reply = json.optString("reply");
                reply.getClass();
                if (!StringsKt.isBlank(reply)) {
                    RegexPattern accountScope = ConversationJson.FINGERPRINT_PATTERN;
                    return ConversationJson.parseReceipt(json, reply, EmptyList.INSTANCE);
                }
                Errors.fail("chat_reply_missing");
                return null;
            }
            NanoClock clock = NanoClock.INSTANCE;
            StringBuilder builder = new StringBuilder();
            JSONObject result = new JSONObject();
            ArrayList parts = new ArrayList<>();
            InputStream inputStream = connection.getInputStream();
            inputStream.getClass();
            Charset charset = StandardCharsets.UTF_8;
            charset.getClass();
            InputStreamReader streamReader = new InputStreamReader(inputStream, charset);
            BufferedReader reader = new BufferedReader(streamReader);
            Long lastEmit = null;
            int totalBytes = 0;
            boolean done = false;
            boolean responding = false;
            int emittedLength = 0;
            try {
                Sequence lines = TextStreamsKt.lineSequence(reader);
                Iterator iterator = SequencesKt.constrainOnce(lines).iterator();
                while (iterator.hasNext()) {
                    String line = (String) iterator.next();
                    // Cancellation is checked once per line, so a stalled read is not interrupted
                    // by this check.
                    if (cancelled.get()) {
                        throw new InterruptedException("native_chat_cancelled");
                    }
                    Charset lineCharset = StandardCharsets.UTF_8;
                    lineCharset.getClass();
                    byte[] bytes = line.getBytes(lineCharset);
                    bytes.getClass();
                    // The limit counts the UTF-8 bytes of each line without its line break, added
                    // up across the whole stream.
                    totalBytes += bytes.length;
                    if (totalBytes > 12000000) {
                        throw new IllegalArgumentException("chat_stream_too_large");
                    }
                    Object parsed;
                    try {
                        // A line that is not valid JSON, or has no type, is skipped instead of
                        // ending the stream.
                        parsed = new JSONObject(line);
                    } catch (Throwable e) {
                        parsed = new Result.Failure(e);
                    }
                    if (parsed instanceof Result.Failure) {
                        parsed = null;
                    }
                    JSONObject event = (JSONObject) parsed;
                    if (event == null) {
                        continue;
                    }
                    String type = event.optString("type");
                    if (type == null) {
                        continue;
                    }
                    LoadStatus consulting = LoadStatus.CONSULTING;
                    switch (type) {
                        // "done" only stores the payload and sets the flag; reading goes on until
                        // the stream ends.
                        case "done":
                            result = event.optJSONObject("payload");
                            if (result == null) {
                                result = new JSONObject();
                            }
                            done = true;
                            break;
                        case "part":
                            {
                                JSONObject partJson = event.optJSONObject("part");
                                if (partJson != null) {
                                    Source part = ConversationJson.parseSource(partJson);
                                    if (part != null) {
                                        parts.add(part);
                                    }
                                }
                                break;
                            }
                        case "delta":
                            {
                                String delta = event.optString("delta");
                                delta.getClass();
                                if (delta.length() > 0) {
                                    if (!responding) {
                                        status.onStatus(LoadStatus.RESPONDING, "Respondendo\u2026");
                                        responding = true;
                                    }
                                    String snapshot;
                                    if (delta.length() != 0) {
                                        // Deltas are added to one builder, so every snapshot
                                        // passed to onText is the whole reply so far, not just the
                                        // new part.
                                        builder.append(delta);
                                        long now = ((Number) clock.now()).longValue();
                                        // emit the accumulated text at most every 50 ms
                                        if (lastEmit == null || now - lastEmit >= 50000000L) {
                                            // 50,000,000 ns is 50 ms. For example, deltas arriving
                                            // at 0, 20 and 60 ms produce snapshots at 0 and 60 ms,
                                            // and the 60 ms snapshot includes the text from 20 ms.
                                            lastEmit = now;
                                            // Records how much text the listener has seen, so the
                                            // check after the loop knows whether a final flush is
                                            // needed.
                                            emittedLength = builder.length();
                                            snapshot = builder.toString();
                                        } else {
                                            snapshot = null;
                                        }
                                    } else {
                                        snapshot = null;
                                    }
                                    if (snapshot != null) {
                                        text.onText(snapshot);
                                    }
                                }
                                break;
                            }
                        case "error":
                            {
                                // A server error event ends the stream with its code (cut to 80
                                // chars, default "stream_error") and message (cut to 1000 chars).
                                // The HTTP status used here is the successful response code.
                                String errorCode = event.optString("errorCode");
                                errorCode.getClass();
                                String trimmedCode = StringsKt.take(errorCode, 80);
                                String code = trimmedCode.length() == 0 ? "stream_error" : trimmedCode;
                                String rawMessage = event.optString("message");
                                rawMessage.getClass();
                                String trimmedMessage = StringsKt.take(rawMessage, 1000);
                                String message = trimmedMessage.length() == 0 ? "A resposta foi interrompida."
                                        : trimmedMessage;
                                throw new ChatApiException(responseCode, code, message);
                            }
                        case "stage":
                            {
                                // A stage label is trimmed and cut to 120 chars; a missing or
                                // empty label sends no status update.
                                JSONObject stage = event.optJSONObject("stage");
                                String label;
                                String stageText;
                                if (stage != null && (label = stage.optString("label")) != null) {
                                    stageText = StringsKt.trim(label).toString();
                                } else {
                                    stageText = null;
                                }
                                if (stageText == null) {
                                    stageText = "";
                                }
                                if (stageText.length() > 0) {
                                    status.onStatus(consulting, StringsKt.take(stageText, 120));
                                }
                                break;
                            }
                        case "start":
                            status.onStatus(consulting, "Consultando o CORE\u2026");
                            break;
                        default:
                            break;
                    }
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(reader, e);
                }
            }
            reader.close();
            String pending;
            // Text that arrived after the last throttled snapshot is sent once here, so the
            // listener always ends with the full reply.
            if (emittedLength == builder.length()) {
                pending = null;
            } else {
                clock.now();
                builder.length();
                pending = builder.toString();
            }
            if (pending != null) {
                text.onText(pending);
            }
            String reply = builder.toString();
            // A stream that ends without "done" fails as incomplete even when text arrived.
            if (done) {
                if (!StringsKt.isBlank(reply)) {
                    return ConversationJson.parseReceipt(result, reply, parts);
                }
                Errors.fail("chat_reply_missing");
                return null;
            }
            Errors.fail("stream_incomplete");
            return null;
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException and InterruptedException pass through
            // unchanged instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The main thread writes third directly with no lock. Other threads lock on second and either
     * overwrite their existing entry in place or swap in the map returned by with, so get can read
     * through the AtomicReference without locking.
     */
    public void set(Object value) {
        long threadId = Threads.currentId();
        if (threadId == MainThread.id) {
            this.third = value;
            return;
        }
        synchronized (second) {
            ThreadValueMap map = (ThreadValueMap) ((AtomicReference) this.first).get();
            int index = map.indexOf(threadId);
            if (index >= 0) {
                map.values[index] = value;
                return;
            }
            ((AtomicReference) this.first).set(map.with(threadId, value));
        }
    }

    public void setCanvas(Canvas canvas) {
        ((CanvasScope) this.third).params.canvas = canvas;
    }

    public void setDensity(Density density) {
        ((CanvasScope) third).params.density = density;
    }

    public void setLayoutDirection(LayoutDirection layoutDirection) {
        ((CanvasScope) third).params.layoutDirection = layoutDirection;
    }

    public void setSize(long size) {
        ((CanvasScope) third).params.size = size;
    }

    /**
     * Removes this store from the list under its key. An emptied list is not written back, so
     * the key goes with it.
     */
    public void unregister() {
        ScatterMapStorage map = (ScatterMapStorage) this.first;
        String key = (String) this.second;
        List list = (List) map.remove(key);
        if (list != null) {
            list.remove((NativeChatCookieStore) third);
        }
        if (list != null && !list.isEmpty()) {
            map.put(key, list);
        }
    }

    /**
     * getInfo always returns null and requestPermission does nothing.
     */
    @Override
    public Object getInfo() {
        return null;
    }

    @Override
    public Uri getContentUri() {
        return (Uri) first;
    }

    @Override
    public void requestPermission() {}

    @Override
    public Uri getLinkUri() {
        return (Uri) third;
    }

    /**
     * Reads the signed-in account with no scope header. The response needs an "account" object
     * whose scope matches the fingerprint pattern, otherwise it fails. A blank display name
     * becomes the fixed default name.
     */
    public Account fetchAccount() throws IOException, JSONException, ChatApiException {
        String response = request("GET", "/api/auth/me", null, null);
        RegexPattern unusedScope = ConversationJson.FINGERPRINT_PATTERN;
        JSONObject account = new JSONObject(response).optJSONObject("account");
        if (account != null) {
            String scope = account.optString("scope");
            RegexPattern accountScope = ConversationJson.FINGERPRINT_PATTERN;
            scope.getClass();
            if (accountScope.pattern.matcher(scope).matches()) {
                String displayName = account.optString("displayName");
                displayName.getClass();
                String trimmed = StringsKt.trim(displayName).toString();
                String name = trimmed.length() == 0 ? "Voc\u00ea" : trimmed;
                return new Account(scope, name);
            }
            Errors.fail("account_scope_invalid");
            return null;
        }
        Errors.failArgument("account_missing");
        return null;
    }

    /**
     * Files a node by the ordinal of its change type. Ordinal 0 adds it to the first and third
     * lists, and ordinal 1 to the second and third. Ordinals 2 and 3 add a node that has a parent
     * to the third list only, and a node without one to the first or second list. Any other
     * ordinal fails.
     */
    public void record(TrackedNode node, ChangeType type) {
        ObjectList firstList = (ObjectList) this.first;
        ObjectList secondList = (ObjectList) this.second;
        ObjectList thirdList = (ObjectList) this.third;
        int ordinal = type.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        if (node.parent != null) {
                            thirdList.add(node);
                            return;
                        }
                        secondList.add(node);
                        return;
                    }
                    Errors.failUnknown();
                    return;
                }
                if (node.parent != null) {
                    thirdList.add(node);
                    return;
                }
                firstList.add(node);
                return;
            }
            secondList.add(node);
            thirdList.add(node);
            return;
        }
        firstList.add(node);
        thirdList.add(node);
    }

    /**
     * Builds a connection to the configured origin. The path must start with one "/" and the
     * resulting URL must be HTTPS on the same host as the parsed origin, otherwise it fails. For
     * example, "/api/conversations" is appended to the origin, while "api/x" and "//x" are
     * rejected. Redirects and caches are off, the connect timeout is 20 s, and the stored cookie
     * and the scope header are added when present.
     */
    public HttpURLConnection openConnection(String method, String path, String scope, String body, int readTimeout)
            throws IOException {
        String origin = (String) this.third;
        boolean startsWith = path.startsWith("/");
        String cookie = null;
        // only relative paths on the configured origin are allowed
        if (startsWith && !path.startsWith("//")) {
            URL url = new URL(origin.concat(path));
            // The protocol and host of the built URL are checked again, so a path cannot change
            // the host the request goes to.
            if (Intrinsics.areEqual(url.getProtocol(), "https") && Intrinsics.areEqual(url.getHost(), ((URL) second).getHost())) {
                URLConnection connection = url.openConnection();
                connection.getClass();
                HttpURLConnection httpConnection = (HttpURLConnection) connection;
                httpConnection.setRequestMethod(method);
                httpConnection.setInstanceFollowRedirects(false);
                httpConnection.setConnectTimeout(20000);
                httpConnection.setReadTimeout(readTimeout);
                httpConnection.setUseCaches(false);
                httpConnection.setDoInput(true);
                httpConnection.setRequestProperty("Accept", "application/json");
                httpConnection.setRequestProperty("Cache-Control", "no-store");
                httpConnection.setRequestProperty("Origin", origin);
                httpConnection.setRequestProperty("Referer", origin.concat("/nexus-lambda"));
                httpConnection.setRequestProperty("X-Nexus-Android-Client", "native-compose-v1");
                // A blank stored cookie is treated as no cookie, so no empty Cookie header is
                // sent.
                String stored = (String) ((NativeChatCookieStore) first).get();
                if (stored != null) {
                    if (!StringsKt.isBlank(stored)) {
                        cookie = stored;
                    }
                    if (cookie != null) {
                        httpConnection.setRequestProperty("Cookie", cookie);
                    }
                }
                if (scope != null) {
                    httpConnection.setRequestProperty("X-Nexus-Account-Scope", scope);
                }
                // A body switches on output and fixed-length streaming sized from the body's UTF-8
                // bytes; writeBody must then write exactly those bytes.
                if (body != null) {
                    httpConnection.setDoOutput(true);
                    httpConnection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    Charset charset = StandardCharsets.UTF_8;
                    charset.getClass();
                    byte[] bytes = body.getBytes(charset);
                    bytes.getClass();
                    httpConnection.setFixedLengthStreamingMode(bytes.length);
                }
                return httpConnection;
            }
            Errors.fail("native_chat_origin_invalid");
            return null;
        }
        Errors.fail("native_chat_path_invalid");
        return null;
    }

    @Override
    public ClipDescription getDescription() {
        return (ClipDescription) second;
    }

    /**
     * True only for a node that has a parent and is held in the first or second list.
     */
    public boolean isQueuedChild(TrackedNode node) {
        int detached = node.parent == null ? 1 : 0;
        int queued = !((ObjectList) first).items.contains(node)
                && !((ObjectList) second).items.contains(node) ? 0 : 1;
        return detached == 0 && queued != 0;
    }

    /**
     * Collects conversations in pages of 50, for at most 8 pages, so at most 400 before removing
     * duplicates. It follows nextCursor and stops on a null or repeated cursor. A 400 error whose
     * code contains "cursor" (any case) on a later page keeps the pages already read, but the same
     * error on the first page is rethrown. Duplicates are dropped by id, keeping the first one
     * seen.
     */
    public ArrayList listConversations(String scope) throws IOException, JSONException, ChatApiException {
        ArrayList list = new ArrayList<>();
        Set seenCursors = new LinkedHashSet<>();
        int i = 0;
        String cursor = null;
        for (int page = 0; page < 8; page++) {
            // stop when the server repeats a cursor
            if (cursor != null && !seenCursors.add(cursor)) {
                break;
            }
            String cursorQuery;
            if (cursor != null) {
                cursorQuery = "&cursor=" + URLEncoder.encode(cursor, StandardCharsets.UTF_8.name());
            } else {
                cursorQuery = null;
            }
            if (cursorQuery == null) {
                cursorQuery = "";
            }
            PersistedConversationList result;
            try {
                RegexPattern accountScope = ConversationJson.FINGERPRINT_PATTERN;
                result = ConversationJson.parseConversationList(
                        request("GET", "/api/conversations?mode=lambda&limit=50" + cursorQuery, scope, null));
            } catch (ChatApiException e) {
                // Only cursor errors after the first page are absorbed; every other failure
                // reaches the caller.
                if (cursor == null || e.status != 400 || !StringsKt.contains(e.code, "cursor", true)) {
                    throw e;
                }
                break;
            }
            CollectionsKt.addAll(list, result.items);
            cursor = result.nextCursor;
            if (cursor == null) {
                break;
            }
        }
        // A HashSet of ids and an insertion-ordered list keep the server's order while dropping
        // later copies.
        HashSet seenIds = new HashSet<>();
        ArrayList distinct = new ArrayList<>();
        int size = list.size();
        while (i < size) {
            Object o = list.get(i);
            i++;
            if (seenIds.add(((NativeConversation) o).id)) {
                distinct.add(o);
            }
        }
        return distinct;
    }

    /**
     * Deletes with the expected revision so the server can refuse a stale delete. The receipt must
     * have ok set to true and a "deleted" value equal to this id, otherwise it fails.
     */
    public void deleteConversation(String scope, NativeConversation conversation)
            throws IOException, JSONException, ChatApiException {
        JSONObject body = new JSONObject().put("mode", "lambda");
        String id = conversation.id;
        String payload = body.put("id", id).put("expectedRevision", conversation.revision).toString();
        payload.getClass();
        JSONObject receipt = new JSONObject(request("DELETE", "/api/conversations", scope, payload));
        if (receipt.optBoolean("ok") && Intrinsics.areEqual(receipt.optString("deleted"), id)) {
            return;
        }
        Errors.fail("conversation_delete_receipt_invalid");
    }

    /**
     * Metadata keys whose value equals the startup marker string are loaded as class names, and
     * those that are StartupComponent types are added to the discovered set, which keeps growing
     * across calls. All discovered components are then initialized with one shared in-progress
     * set. A name that cannot be loaded is rethrown as StartupException.
     */
    public void discoverAndInitialize(Bundle metadata) {
        HashSet discovered = (HashSet) this.second;
        String startup = ((Context) this.third).getString(R.string.androidx_startup);
        if (metadata != null) {
            try {
                HashSet initializing = new HashSet<>();
                for (String key : metadata.keySet()) {
                    if (startup.equals(metadata.getString(key, null))) {
                        Class<StartupComponent> base = StartupComponent.class;
                        Class candidate = Class.forName(key);
                        if (base.isAssignableFrom(candidate)) {
                            discovered.add(candidate);
                        }
                    }
                }
                for (Class component : (HashSet<Class>) discovered) {
                    doInitialize(component, initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    /**
     * Creates a component once and caches it, after first creating its dependencies depth-first. A
     * component met again while still in progress is a cycle. For example, if A needs B and B
     * needs A, starting A adds A, then B, then B sees A in progress and throws. Inside a
     * dependency's creation, that error reaches the caller wrapped in StartupException. A
     * component needs a no-argument constructor.
     */
    public Object doInitialize(Class component, HashSet initializing) {
        HashMap initialized = (HashMap) this.first;
        boolean tracing = Tracing.isEnabled();
        Object result;
        try {
            if (tracing) {
                Trace.beginSection(Tracing.sectionName(component.getSimpleName()));
            }
            // The in-progress set holds only the current chain of creation, so reaching a
            // component that is already finished is not a cycle.
            if (initializing.contains(component)) {
                String message = "Cannot initialize " + component.getName() + ". Cycle detected.";
                throw new IllegalStateException(message);
            }
            if (!initialized.containsKey(component)) {
                initializing.add(component);
                try {
                    StartupComponent initializer = (StartupComponent) component
                            .getDeclaredConstructor((Class[]) null).newInstance((Object[]) null);
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class dependency : (List<Class>) dependencies) {
                            if (!initialized.containsKey(dependency)) {
                                doInitialize(dependency, initializing);
                            }
                        }
                    }
                    // create runs after every dependency is in the map, and the component leaves
                    // the in-progress set only once it has been created.
                    result = initializer.create((Context) this.third);
                    initializing.remove(component);
                    initialized.put(component, result);
                } catch (Throwable e) {
                    throw new StartupException(e);
                }
            } else {
                result = initialized.get(component);
            }
        } finally {
            Trace.endSection();
        }
        return result;
    }

    /**
     * Posts a helpful or not_helpful rating for one message; the response must have ok set to
     * true, otherwise it fails.
     */
    public void sendFeedback(String scope, String conversationId, String messageId, boolean helpful)
            throws IOException, JSONException, ChatApiException {
        conversationId.getClass();
        String payload = new JSONObject().put("conversationId", conversationId).put("messageId", messageId)
                .put("mode", "lambda").put("rating", helpful ? "helpful" : "not_helpful").toString();
        payload.getClass();
        if (new JSONObject(request("POST", "/api/ai/feedback", scope, payload)).optBoolean("ok")) {
            return;
        }
        Errors.fail("feedback_receipt_invalid");
    }

    /**
     * Reads without a lock. The main thread gets third; any other thread gets its entry, or null
     * if it never called set.
     */
    public Object get() {
        long threadId = Threads.currentId();
        if (threadId == MainThread.id) {
            return third;
        }
        ThreadValueMap map = (ThreadValueMap) ((AtomicReference) this.first).get();
        int index = map.indexOf(threadId);
        if (index >= 0) {
            return map.values[index];
        }
        return null;
    }

    public Canvas getCanvas() {
        return ((CanvasScope) third).params.canvas;
    }

    /**
     * A value that refers to a resource is resolved through AppCompatResources with the stored
     * context; if that gives nothing, or the value is not a reference, the array's own lookup is
     * used.
     */
    public ColorStateList getColorStateList(int index) {
        TypedArray array = (TypedArray) this.first;
        if (array.hasValue(index)) {
            int resourceId = array.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList list = AppCompatResources.getColorStateList((Context) third, resourceId);
                if (list != null) {
                    return list;
                }
            }
        }
        return array.getColorStateList(index);
    }

    /**
     * Caches the Locales built from the default LocaleList and rebuilds it only when the default
     * list is a different object, compared by reference. The check and the swap happen under the
     * LocaleLock in third.
     */
    public Locales getLocales() {
        LocaleList current = LocaleList.getDefault();
        Locales cached;
        synchronized ((LocaleLock) third) {
            cached = (Locales) this.second;
            if (cached == null || current != (LocaleList) first) {
                int size = current.size();
                ArrayList entries = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    entries.add(new LocaleEntry(current.get(i)));
                }
                Locales locales = new Locales(entries);
                first = current;
                this.second = locales;
                return locales;
            }
        }
        return cached;
    }

    public Density getDensity() {
        return ((CanvasScope) third).params.density;
    }

    /**
     * A resource reference goes through ResourceCompat with the stored context; an inline value
     * goes through the array.
     */
    public Drawable getDrawable(int index) {
        TypedArray array = (TypedArray) this.first;
        if (array.hasValue(index)) {
            int resourceId = array.getResourceId(index, 0);
            if (resourceId != 0) {
                return ResourceCompat.getDrawable((Context) third, resourceId);
            }
        }
        return array.getDrawable(index);
    }

    /**
     * Unlike getDrawable, only resource references are loaded, through the shared drawable manager
     * locked on itself; a missing or inline value gives null.
     */
    public Drawable getDrawableOrNull(int index) {
        if (((TypedArray) first).hasValue(index)) {
            int resourceId = ((TypedArray) first).getResourceId(index, 0);
            if (resourceId != 0) {
                DrawableManager manager = DrawableManager.get();
                Context context = (Context) this.third;
                Drawable drawable;
                synchronized (manager) {
                    drawable = manager.resourceManager.getDrawable(context, resourceId, true);
                }
                return drawable;
            }
        }
        return null;
    }

    /**
     * Loads a font attribute. A zero id or a restricted context returns null without using the
     * callback. The resolved path must start with "res/". A cached typeface is returned and also
     * posted to the callback on the main thread. An ".xml" path is parsed as a font family; any
     * other path is loaded as a font file and cached. Failures report -3 to the callback.
     */
    public Typeface getFont(int index, int style, FontCallback callback) {
        int resourceId = ((TypedArray) this.first).getResourceId(index, 0);
        Typeface typeface = null;
        // The TypedValue is created once and reused in second, so repeated lookups on this
        // instance do not allocate a new one.
        if (resourceId != 0) {
            TypedValue value = (TypedValue) this.second;
            if (value == null) {
                value = new TypedValue();
                this.second = value;
            }
            Context context = (Context) this.third;
            ThreadLocal typedValues = FontResources.TYPED_VALUE;
            if (!context.isRestricted()) {
                Resources resources = context.getResources();
                resources.getValue(resourceId, value, true);
                CharSequence string = value.string;
                if (string == null) {
                    throw new Resources.NotFoundException("Resource \"" + resources.getResourceName(resourceId) + "\" ("
                            + Integer.toHexString(resourceId) + ") is not a Font: " + value);
                }
                String file = string.toString();
                if (!file.startsWith("res/")) {
                    callback.onFailed(-3);
                } else {
                    int assetCookie = value.assetCookie;
                    TypefaceCache cache = TypefaceFactory.CACHE;
                    Typeface cached = (Typeface) cache
                            .get(TypefaceFactory.cacheKey(resources, resourceId, file, assetCookie, style));
                    // Even a cache hit reaches the callback asynchronously through the main-thread
                    // handler, not during this call.
                    if (cached != null) {
                        new Handler(Looper.getMainLooper()).post(new CallbackRunnable(11, callback, cached));
                        typeface = cached;
                    } else {
                        try {
                            if (file.toLowerCase().endsWith(".xml")) {
                                FontFamilyEntry family = ResourceCompat.parseFontFamily(resources.getXml(resourceId),
                                        resources);
                                if (family == null) {
                                    Log.e("ResourcesCompat", "Failed to find font-family tag");
                                    callback.onFailed(-3);
                                    return typeface;
                                }
                                return TypefaceFactory.createFromFamily(context, family, resources, resourceId, file,
                                        value.assetCookie, style, callback, true);
                            }
                            int fileCookie = value.assetCookie;
                            Typeface loaded = TypefaceFactory.IMPL.createFromFontFile(context, resources, resourceId,
                                    file, style);
                            // Only a successful load is cached, so a failed file is tried again on
                            // the next call.
                            if (loaded != null) {
                                cache.put(TypefaceFactory.cacheKey(resources, resourceId, file, fileCookie, style),
                                        loaded);
                            }
                            if (loaded != null) {
                                new Handler(Looper.getMainLooper()).post(new CallbackRunnable(11, callback, loaded));
                            } else {
                                callback.onFailed(-3);
                            }
                            return loaded;
                        } catch (XmlPullParserException e) {
                            Log.e("ResourcesCompat", "Failed to parse xml resource ".concat(file), e);
                        } catch (IOException e) {
                            Log.e("ResourcesCompat", "Failed to read xml resource ".concat(file), e);
                        }
                        // XML parse or read errors are logged, reported with -3, and return null.
                        callback.onFailed(-3);
                    }
                }
                return typeface;
            }
        }
        return null;
    }

    /**
     * Throws if keyboardActions was never set; runImeAction calls it only for that check.
     */
    public KeyboardActions getKeyboardActions() {
        KeyboardActions actions = (KeyboardActions) this.second;
        if (actions == null) {
            Intrinsics.throwUninitializedPropertyAccessException("keyboardActions");
            throw null;
        }
        return actions;
    }

    public LayoutDirection getLayoutDirection() {
        return ((CanvasScope) third).params.layoutDirection;
    }

    /**
     * Stores the three slots as given; EMPTY and copy use this constructor.
     */
    public ApiClient(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Sets up the chat client. The origin comes from a system property with a built-in default,
     * and one trailing slash is removed. For example, an origin ending in "/" is stored in third
     * without it. The origin must use HTTPS and have a non-blank host, otherwise construction
     * fails.
     */
    public ApiClient(NativeChatCookieStore cookies) {
        try {
            this.first = cookies;
            // a setting points the client at another origin; the code's literal is the default
            String origin = System.getProperty("nexus.chat.origin", "https://chats.example");
            URL url = new URL(origin);
            second = url;
            // base URL without a trailing slash
            this.third = StringsKt.endsWith(origin, "/", false) ? origin.substring(0, origin.length() - 1)
                    : origin;
            // The scheme and host are checked here so that every later request in openConnection
            // can compare against this parsed URL.
            if (Intrinsics.areEqual(url.getProtocol(), "https")) {
                String host = url.getHost();
                host.getClass();
                if (!StringsKt.isBlank(host)) {
                    return;
                }
            }
            Errors.fail("native_chat_https_required");
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The layout used by the attribute getters: first holds the TypedArray and third holds the
     * context for resource lookups.
     */
    public ApiClient(Context context, TypedArray array) {
        this.third = context;
        this.first = array;
    }

    /**
     * The layout used by the dispatch methods: a copy-on-write provider list in third, a map in
     * first and the invalidation callback in second.
     */
    public ApiClient(Runnable onInvalidate) {
        third = new CopyOnWriteArrayList<>();
        first = new HashMap<>();
        this.second = onInvalidate;
    }

    /**
     * Captures the state's initial value so isInvalidated can later compare the current value
     * against it by reference.
     */
    public ApiClient(TrackedState state, ApiClient parent) {
        this.first = state;
        this.second = parent;
        third = state.initialValue;
    }

    /**
     * No slots are set; getInstance fills them in after construction.
     */
    public ApiClient() {}

    // rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as it is.
        // The method never returns; its RuntimeException return type only lets callers write
        // "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
