/*
 * Implements a single Kotlin suspend-lambda class whose mode field, fixed at construction, selects
 * one of six unrelated coroutine bodies. A caller builds an instance with an input and a mode. The
 * coroutine machinery then calls invoke with a scope and a completion, and invoke asks create for
 * a fresh copy that carries the scope or earlier state before running invokeSuspend on it. The
 * bodies do one of six things: publish a replacement job into an AtomicReference, hook up a
 * lifecycle observer, turn a camera bitmap or a picked content URI into a chat Attachment, refresh
 * the chat state from the API, or run a block and wait on it.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;

import androidx.lifecycle.Lifecycle;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import org.json.JSONObject;

import space.obsavia.navigation.nativechat.NativeChatActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Implementing Function2 lets an instance be passed wherever a two-argument (scope, continuation)
 * block is expected.
 */
public final class CoroutineLoader extends ContinuationImpl2 implements Function2 {
    /**
     * Selects the body: 0 job swap, 1 lifecycle hookup, 2 camera bitmap, 3 content URI and 4 chat
     * sync; any other value runs the block held in input.
     */
    public final int mode;
    /**
     * Holds the CoroutineScope for modes 0, 1, 4 and 5 once create runs, the Bitmap for mode 2 and
     * the NativeChatActivity for mode 3. It is non-final so create can assign it after
     * construction.
     */
    public Object state;
    /**
     * Mode-specific subject, cast in create and invokeSuspend to a JobHolder, LifecycleHolder,
     * NativeChatActivity, Uri, ChatController or Function2 block.
     */
    public final Object input;

    /**
     * Never runs this instance directly: create makes a fresh copy bound to the completion and
     * scope, and that copy's invokeSuspend does the work, so one template can be started
     * repeatedly. Modes 1, 2 and 4 discard the body's result and return Unit; modes 0, 3 and the
     * default pass it through.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope1 = (CoroutineScope) scope;
        Continuation completion = (Continuation) continuation;
        switch (mode) {
            case 0:
                return ((CoroutineLoader)create(completion, scope1)).invokeSuspend(unit);
            case 1:
                ((CoroutineLoader)create(completion, scope1)).invokeSuspend(unit);
                return unit;
            case 2:
                ((CoroutineLoader)create(completion, scope1)).invokeSuspend(unit);
                return unit;
            case 3:
                return ((CoroutineLoader)create(completion, scope1)).invokeSuspend(unit);
            case 4:
                ((CoroutineLoader)create(completion, scope1)).invokeSuspend(unit);
                return unit;
            default:
                return ((CoroutineLoader)create(completion, scope1)).invokeSuspend(unit);
        }
    }

    /**
     * Used by create for modes 2 and 3, whose state comes from the template instance rather than
     * from the scope.
     */
    public CoroutineLoader(final Object state, final Object input, final Continuation completion, final int mode) {
        super(2, completion);
        this.mode = mode;
        this.state = state;
        this.input = input;
    }

    /**
     * Leaves state null; for modes 0, 1, 4 and 5, create fills it with the scope right after
     * construction.
     */
    public CoroutineLoader(final Object input, final Continuation completion, final int mode) {
        super(2, completion);
        this.mode = mode;
        this.input = input;
    }

    /**
     * The cast to T is erased at run time, so the throwable escapes unchanged. This lets checked
     * exceptions from stream and HTTP calls leave invokeSuspend unwrapped; the declared
     * RuntimeException is never actually returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Copies input and mode into a new instance; value is the scope handed to invoke. Modes 2 and
     * 3 ignore value and carry the template's state forward, so the bitmap or activity given at
     * construction survives. Any unknown mode is normalised to 5.
     */
    @Override
    public final Continuation create(final Continuation completion, final Object value) {
        final int mode = this.mode;
        final Object input = this.input;
        switch (mode) {
            case 0: {
                final CoroutineLoader loader = new CoroutineLoader((JobHolder)input, completion, 0);
                loader.state = value;
                return loader;
            }
            case 1: {
                final CoroutineLoader loader = new CoroutineLoader((LifecycleHolder)input, completion, 1);
                loader.state = value;
                return loader;
            }
            case 2:
                return new CoroutineLoader((Bitmap)this.state, (NativeChatActivity)input, completion, 2);
            case 3:
                return new CoroutineLoader((NativeChatActivity)this.state, (Uri)input, completion, 3);
            case 4: {
                final CoroutineLoader loader = new CoroutineLoader((ChatController)input, completion, 4);
                loader.state = value;
                return loader;
            }
        }
        final CoroutineLoader loader = new CoroutineLoader((Function2)input, completion, 5);
        loader.state = value;
        return loader;
    }

    /**
     * Each branch calls ByteUtils.throwOnFailure on the resume value before its real work, and the
     * outer catch rethrows anything unchanged through rethrow.
     */
    @Override
    public final Object invokeSuspend(final Object result) {
        try {
            final int mode = this.mode;
            Unit unit = Unit.INSTANCE;
            // Shared scratch value: mode 0 uses it as the publish flag, and mode 3 uses it as the
            // start position when copying PNG header bytes, so it must still be 0 when those loops
            // begin.
            int index = 0;
            final Object input = this.input;
            // Result slot for modes 3 and 5; in mode 3 it stays null on every failure path that
            // does not return.
            Object outcome = null;
            switch (mode) {
                case 0: {
                    ByteUtils.throwOnFailure(result);
                    final CoroutineScope scope = (CoroutineScope)this.state;
                    final JobHolder jobHolder = (JobHolder)input;
                    // Takes the previous job out of the holder first, so the JobCanceller receives
                    // it and the reference is left null for the compareAndSet below.
                    final Job previous = (Job)jobHolder.ref.getAndSet(null);
                    final AtomicReference ref = jobHolder.ref;
                    // Launches the new coroutine in this scope, running a JobCanceller block built
                    // from the previous job and the holder.
                    final StandaloneCoroutine job = CoroutineBuilders.launch$default(scope, null, null, new JobCanceller(previous, jobHolder, null, 14), 3);
                    // Publish the new job only if no other job has been stored meanwhile.
                    while (true) {
                        // Returns true when this job was stored and false when another job got
                        // there first. If the reference went back to null between the failed CAS
                        // and the read, the loop tries again.
                        if (ref.compareAndSet(null, job)) {
                            index = 1;
                        } else if (ref.get() == null) {
                            continue;
                        }
                        return index != 0;
                    }
                }
                case 1: {
                    ByteUtils.throwOnFailure(result);
                    final CoroutineScope scope = (CoroutineScope)this.state;
                    final LifecycleHolder lifecycleHolder = (LifecycleHolder)input;
                    final LifecycleRegistry lifecycle = lifecycleHolder.lifecycle;
                    // Lifecycle.State orders DESTROYED below INITIALIZED, so only a destroyed
                    // lifecycle skips the observer; in that case the scope's context goes to
                    // CoroutineUtils.cancelSafely instead.
                    if (lifecycle.state.compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                        lifecycle.addObserver(lifecycleHolder);
                    }
                    else {
                        CoroutineUtils.cancelSafely(scope.getCoroutineContext(), null);
                    }
                    return unit;
                }
                case 2: {
                    ByteUtils.throwOnFailure(result);
                    final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    ((Bitmap)this.state).compress(Bitmap.CompressFormat.JPEG, 88, byteArrayOutputStream);
                    final byte[] bytes = byteArrayOutputStream.toByteArray();
                    // The name comes from the current epoch milliseconds, as in
                    // camera-<millis>.jpg. The size is the JPEG byte count, and the data URI
                    // embeds the same bytes Base64-encoded with flag 2 (NO_WRAP), so it contains
                    // no line breaks.
                    final Attachment attachment = new Attachment("camera-" + System.currentTimeMillis() + ".jpg", "image/jpeg", bytes.length, ByteUtils.toHex(bytes), null, "data:image/jpeg;base64," + Base64.encodeToString(bytes, 2), 16);
                    final NativeChatActivity activity = (NativeChatActivity)input;
                    final Set imageMimeTypes = NativeChatActivity.IMAGE_MIME_TYPES;
                    activity.getViewModel().attachItem(attachment);
                    return unit;
                }
                case 3: {
                    ByteUtils.throwOnFailure(result);
                    final Context context = (NativeChatActivity)this.state;
                    final Uri uri = (Uri)input;
                    final Set imageMimeTypes = NativeChatActivity.IMAGE_MIME_TYPES;
                    // Asks the content resolver for just the display-name and size columns; a null
                    // cursor or an empty result leaves metadata null.
                    final Cursor cursor = context.getContentResolver()
                            .query(uri, new String[]{"_display_name", "_size"}, null, null, null);
                    Pair metadata;
                    if (cursor != null) {
                        try {
                            if (!cursor.moveToFirst()) {
                                metadata = null;
                            } else {
                                metadata = new Pair(cursor.getString(cursor.getColumnIndexOrThrow("_display_name")),
                                        cursor.getLong(cursor.getColumnIndexOrThrow("_size")));
                            }
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                // Closes the cursor while keeping the original exception as the
                                // one thrown; the normal path closes it after the try.
                                CloseableUtils.closeFinally(cursor, e);
                            }
                        }
                        cursor.close();
                    } else {
                        metadata = null;
                    }
                    String displayName;
                    String trimmed;
                    String truncated;
                    // The display name is trimmed and cut to 120 characters. A missing row, null
                    // name or blank result falls back to anexo two statements later.
                    if (metadata != null && (displayName = (String)metadata.getFirst()) != null && (trimmed = StringsKt.trim(displayName).toString()) != null) {
                        truncated = StringsKt.take(trimmed, 120);
                    } else {
                        truncated = null;
                    }
                    if (truncated == null) {
                        truncated = "";
                    }
                    final String fileName = StringsKt.isBlank(truncated) ? "anexo" : truncated;
                    long longValue;
                    if (metadata != null) {
                        longValue = ((Number)metadata.getSecond()).longValue();
                    } else {
                        // -1 marks an unknown size, which skips the early limit check; the
                        // streaming check below still enforces the limit.
                        longValue = -1L;
                    }
                    // Rejects before reading when the provider reports more than 2,000,000 bytes;
                    // exactly 2,000,000 passes.
                    if (longValue > 2000000L && longValue >= 0L) {
                        Errors.fail("O arquivo excede o limite de 2 MB.");
                    } else {
                        final InputStream inputStream = context.getContentResolver().openInputStream(uri);
                        load: {
                            if (inputStream != null) {
                                byte[] bytes;
                                try {
                                    final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                                    // Reads 8192-byte chunks and checks the running total before
                                    // each write, so the buffer never holds more than 2,000,000
                                    // bytes, even when the provider reported no size.
                                    final byte[] chunk = new byte[8192];
                                    while (true) {
                                        final int read = inputStream.read(chunk);
                                        if (read >= 0) {
                                            // Example: with 1,995,000 bytes buffered, an 8192-byte
                                            // read totals 2,003,192, which exceeds the limit and
                                            // throws before those bytes are stored.
                                            if (buffer.size() + read > 2000000) {
                                                throw new IllegalArgumentException("O arquivo excede o limite de 2 MB.");
                                            }
                                            buffer.write(chunk, 0, read);
                                            continue;
                                        }
                                        bytes = buffer.toByteArray();
                                        break;
                                    }
                                } catch (Throwable e) {
                                    try {
                                        throw e;
                                    } finally {
                                        CloseableUtils.closeFinally(inputStream, e);
                                    }
                                }
                                // Normal-path close; on failure the catch above closes the stream
                                // itself before rethrowing.
                                inputStream.close();
                                if (bytes != null) {
                                    // A zero-length file is rejected before any type check.
                                    if (bytes.length != 0) {
                                        final String type = context.getContentResolver().getType(uri);
                                        final String resolvedType = type == null ? "" : type;
                                        final Locale locale = Locale.ROOT;
                                        // Lower-casing with Locale.ROOT keeps comparisons with the
                                        // lower-case type constants independent of the device
                                        // locale. A missing type becomes the empty string, which
                                        // reaches the non-image branch, where only the file
                                        // extension can admit it.
                                        final String mimeType = resolvedType.toLowerCase(locale);
                                        // Hex of the bytes from ByteUtils.toHex, stored as the
                                        // attachment hash for accepted images and text.
                                        final String hash = ByteUtils.toHex(bytes);
                                        // PDF and DOCX go to the server upload branch; every other
                                        // type is checked locally.
                                        if (!mimeType.equals("application/pdf")
                                                && !mimeType.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.document")) {
                                            if (mimeType.startsWith("image/")) {
                                                // An image type outside IMAGE_MIME_TYPES fails with
                                                // the supported-formats message and gets no
                                                // signature check.
                                                if (NativeChatActivity.IMAGE_MIME_TYPES.contains(mimeType)) {
                                                    // The file's leading magic bytes must match the declared image type.
                                                    signature: {
                                                        // Dispatches on the type's hash code, then confirms
                                                        // the type with equals. Inside this switch a plain
                                                        // break means the signature matched and falls
                                                        // through to the image-attachment return after the
                                                        // switch. A break signature instead jumps past that
                                                        // return to the mismatch failure.
                                                        switch (mimeType.hashCode()) {
                                                            case -1487394660:
                                                                // Needs more than 3 bytes, but compares only the
                                                                // first two against fixed values.
                                                                if (mimeType.equals("image/jpeg") && bytes.length > 3
                                                                        && bytes[0] == -1 && bytes[1] == -40) {
                                                                    break;
                                                                }
                                                                break signature;
                                                            case -1487018032:
                                                                // WebP needs more than 12 bytes: bytes 0 to 3 must
                                                                // read RIFF and bytes 8 to 11 WEBP in ASCII. Bytes 4
                                                                // to 7 are not checked.
                                                                if (mimeType.equals("image/webp") && bytes.length > 12) {
                                                                    ArraysKt.copyOfRangeToIndexCheck(4, bytes.length);
                                                                    final byte[] riff = Arrays.copyOfRange(bytes, 0, 4);
                                                                    final Charset ascii = Charsets.US_ASCII;
                                                                    if (new String(riff, ascii).equals("RIFF")) {
                                                                        ArraysKt.copyOfRangeToIndexCheck(12, bytes.length);
                                                                        final byte[] webp = Arrays.copyOfRange(bytes, 8, 12);
                                                                        if (new String(webp, ascii).equals("WEBP")) {
                                                                            break;
                                                                        }
                                                                    }
                                                                }
                                                                break signature;
                                                            case -879267568:
                                                                // GIF needs more than 6 bytes, and only the first
                                                                // three are compared, so any version suffix is
                                                                // accepted.
                                                                if (mimeType.equals("image/gif") && bytes.length > 6) {
                                                                    ArraysKt.copyOfRangeToIndexCheck(3, bytes.length);
                                                                    final byte[] gif = Arrays.copyOfRange(bytes, 0, 3);
                                                                    final Charset ascii = Charsets.US_ASCII;
                                                                    if (new String(gif, ascii).equals("GIF")) {
                                                                        break;
                                                                    }
                                                                }
                                                                break signature;
                                                            case -879258763:
                                                                // PNG needs more than 8 bytes; the first four bytes
                                                                // are boxed into a list and compared with a fixed
                                                                // four-element list.
                                                                if (mimeType.equals("image/png") && bytes.length > 8) {
                                                                    List head;
                                                                    ArrayList items;
                                                                    if (4 < bytes.length) {
                                                                        items = new ArrayList<>(4);
                                                                        head = items;
                                                                        final int length = bytes.length;
                                                                        int taken = 0;
                                                                        // Starts at index, which is still 0 here, and stops
                                                                        // after four elements.
                                                                        for (; index < length; index++) {
                                                                            items.add(Byte.valueOf(bytes[index]));
                                                                            if (++taken == 4) {
                                                                                break;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        final int length = bytes.length;
                                                                        if (length != 0) {
                                                                            if (length != 1) {
                                                                                items = new ArrayList<>(bytes.length);
                                                                                head = items;
                                                                                final int count = bytes.length;
                                                                                for (; index < count; index++) {
                                                                                    items.add(Byte.valueOf(bytes[index]));
                                                                                }
                                                                            } else {
                                                                                head = CollectionsKt.listOf(bytes[0]);
                                                                            }
                                                                        } else {
                                                                            head = EmptyList.INSTANCE;
                                                                        }
                                                                    }
                                                                    // List equality compares element by element, so this
                                                                    // amounts to a byte-wise prefix match.
                                                                    if (head.equals(ArraysKt.asList(new Byte[]{(byte) -119,
                                                                            (byte) 80, (byte) 78, (byte) 71}))) {
                                                                        break;
                                                                    }
                                                                }
                                                                break signature;
                                                            default:
                                                                break signature;
                                                        }
                                                        // Reached only through a matched signature. Images
                                                        // keep the lower-cased declared type and are
                                                        // embedded as a NO_WRAP Base64 data URI.
                                                        return new Attachment(fileName, mimeType, bytes.length, hash, null,
                                                                "data:" + mimeType + ";base64,"
                                                                + Base64.encodeToString(bytes, 2), 16);
                                                    }
                                                    Errors.fail("A assinatura da imagem n\u00e3o corresponde ao formato declarado.");
                                                } else {
                                                    Errors.fail("Use imagem JPEG, PNG, GIF ou WebP.");
                                                }
                                            } else {
                                                // Non-image input is accepted as text when its type
                                                // starts with text/, is listed in
                                                // STRUCTURED_MIME_TYPES, or has a file-name
                                                // extension in TEXT_EXTENSIONS.
                                                if (!mimeType.startsWith("text/") && !NativeChatActivity.STRUCTURED_MIME_TYPES.contains(mimeType)) {
                                                    final Set textExtensions = NativeChatActivity.TEXT_EXTENSIONS;
                                                    // Takes the text after the last dot, lower-cased,
                                                    // and a name without a dot yields the empty string;
                                                    // for example, Notas.MD gives md.
                                                    final String extension = StringsKt.substringAfterLast(fileName, '.', "").toLowerCase(locale);
                                                    if (!textExtensions.contains(extension)) {
                                                        Errors.fail("Formato n\u00e3o suportado. Use imagem, texto, PDF ou DOCX.");
                                                        // After the failure is reported, break load jumps to
                                                        // the end of this case, which returns null.
                                                        break load;
                                                    }
                                                }
                                                // Text is capped at 1,048,576 bytes (1 MiB), about
                                                // half the read limit.
                                                if (bytes.length <= 1048576) {
                                                    // Decodes as UTF-8, strips NUL characters and trims.
                                                    // Malformed sequences become replacement characters
                                                    // instead of throwing, so only a result that is
                                                    // empty after trimming is rejected here.
                                                    final String text = StringsKt.trim(StringsKt.replace(new String(bytes, Charsets.UTF_8), "\0", "", false))
                                                            .toString();
                                                    if (text.length() > 0) {
                                                        // A file accepted only by its extension has an empty
                                                        // type, so it is labelled text/plain.
                                                        final String textType = StringsKt.isBlank(mimeType) ? "text/plain" : mimeType;
                                                        final int length = bytes.length;
                                                        // Content is cut to 120,000 characters, while the
                                                        // length field still reports the full byte count.
                                                        final String content = StringsKt.take(text, 120000);
                                                        return new Attachment(fileName, textType, length, hash, content, null, 32);
                                                    }
                                                    Errors.fail("O texto est\u00e1 vazio ou n\u00e3o usa UTF-8.");
                                                } else {
                                                    Errors.fail("Textos devem ter no m\u00e1ximo 1 MiB.");
                                                }
                                            }
                                        } else if (bytes.length <= 1048576) {
                                            // Documents up to 1 MiB are posted to
                                            // /api/ai/documents, and the text in the server's
                                            // reply becomes the attachment content.
                                            final ApiClient apiClient = new ApiClient(new RequestConfig(0));
                                            if (bytes.length != 0 && bytes.length <= 1048576) {
                                                // Every character outside letters, digits, dot,
                                                // underscore, space and hyphen becomes an
                                                // underscore; for example, relatório final.pdf
                                                // becomes relat_rio final.pdf.
                                                final Pattern pattern = Pattern.compile("[^A-Za-z0-9._ -]");
                                                final String replaceAll = pattern.matcher(fileName).replaceAll("_");
                                                String documentName = StringsKt.take(replaceAll, 120);
                                                if (StringsKt.isBlank(documentName)) {
                                                    documentName = "documento";
                                                }
                                                // The nanoTime suffix makes the boundary differ per
                                                // request, which lowers the chance it occurs inside
                                                // the file bytes.
                                                final String boundary = "SampleAppBoundary" + System.nanoTime();
                                                // Builds the part header with the CRLF line endings
                                                // multipart/form-data requires, ending in the blank
                                                // line that precedes the body.
                                                final String header = new StringBuilder(TextFormat.concat("--", boundary, "\r\n"))
                                                        .append("Content-Disposition: form-data; name=\"document\"; filename=\"")
                                                        .append(StringsKt.replace(documentName, "\"", "_", false))
                                                        .append("\"\r\nContent-Type: " + mimeType + "\r\n\r\n").toString();
                                                final Charset utf8 = StandardCharsets.UTF_8;
                                                final byte[] headerBytes = header.getBytes(utf8);
                                                // The closing delimiter is the boundary followed by
                                                // a trailing --.
                                                final byte[] footerBytes = ("\r\n--" + boundary + "--\r\n").getBytes(utf8);
                                                final HttpURLConnection connection = apiClient.openConnection("POST", "/api/ai/documents",
                                                        null, null, 90000);
                                                connection.setDoOutput(true);
                                                connection.setRequestProperty("Content-Type",
                                                        "multipart/form-data; boundary=".concat(boundary));
                                                // The declared length must equal the exact byte
                                                // count written below, or HttpURLConnection fails
                                                // the request. Example: a 200-byte header, a
                                                // 50,000-byte file and a 40-byte footer declare
                                                // 50,240.
                                                connection.setFixedLengthStreamingMode(headerBytes.length + bytes.length
                                                        + footerBytes.length);
                                                final OutputStream outputStream = connection.getOutputStream();
                                                try {
                                                    outputStream.write(headerBytes);
                                                    outputStream.write(bytes);
                                                    outputStream.write(footerBytes);
                                                } catch (Throwable e) {
                                                    try {
                                                        throw e;
                                                    } finally {
                                                        CloseableUtils.closeFinally(outputStream, e);
                                                    }
                                                }
                                                outputStream.close();
                                                // getResponseCode completes the request and blocks
                                                // until the status arrives; any status outside 200
                                                // to 299 is turned into an exception by
                                                // ApiClient.readError and thrown.
                                                final int responseCode = connection.getResponseCode();
                                                if (200 > responseCode || responseCode >= 300) {
                                                    throw ApiClient.readError(connection, responseCode);
                                                }
                                                // Reads the body through ApiClient.readBody, with
                                                // 2,000,000 as its second argument, and parses it
                                                // with org.json, which throws JSONException on
                                                // malformed input.
                                                final JSONObject receipt = new JSONObject(ApiClient.readBody(connection.getInputStream(),
                                                        2000000));
                                                final String text = receipt.optString("text");
                                                // Normalises CRLF to LF, trims, and caps the result
                                                // at 120,000 characters, the same cap used for local
                                                // text.
                                                final String extracted = StringsKt.take(StringsKt.trim(StringsKt.replace(text, "\r\n", "\n", false)).toString(), 120000);
                                                final String sha256 = receipt.optString("sha256");
                                                final String localHash = ByteUtils.toHex(bytes);
                                                // The server's receipt must echo the uploaded size and hash.
                                                if (receipt.optInt("byteLength", -1) == bytes.length && Intrinsics.areEqual(sha256, localHash)) {
                                                    final String reportedType = receipt.optString("mimeType");
                                                    // Prefers the server's mimeType when it is not
                                                    // blank, otherwise the locally resolved type; blank
                                                    // extracted text is stored as null content.
                                                    final String documentType = StringsKt.isBlank(reportedType) ? mimeType : reportedType;
                                                    final int length = bytes.length;
                                                    final String content = StringsKt.isBlank(extracted) ? null : extracted;
                                                    // The attachment keeps the sanitised document name,
                                                    // not the original display name.
                                                    return new Attachment(documentName, documentType, length, localHash, content, null, 32);
                                                }
                                                Errors.fail("document_receipt_invalid");
                                            } else {
                                                Errors.fail("document_size_invalid");
                                            }
                                        } else {
                                            Errors.fail("PDF e DOCX devem ter no m\u00e1ximo 1 MiB.");
                                        }
                                    } else {
                                        Errors.fail("O arquivo est\u00e1 vazio.");
                                    }
                                } else {
                                    Errors.fail("N\u00e3o foi poss\u00edvel ler o arquivo.");
                                }
                            } else {
                                // Reached when openInputStream returns null.
                                Errors.fail("N\u00e3o foi poss\u00edvel ler o arquivo.");
                            }
                        }
                        // Every failure path that does not return ends here, so this case returns
                        // null.
                        outcome = null;
                    }
                    return outcome;
                }
                case 4: {
                    final CoroutineScope scope = (CoroutineScope)this.state;
                    ByteUtils.throwOnFailure(result);
                    final ChatController chatController = (ChatController)input;
                    final ApiClient client = chatController.apiClient;
                    Object loadResult;
                    try {
                        // Stores the fetched account on the controller before listing
                        // conversations for its scope. A throwable from either call is caught
                        // below and handed to showError, with the state flow left unchanged.
                        final Account syncResult = client.fetchAccount();
                        chatController.session = syncResult;
                        final ArrayList conversations = client.listConversations(syncResult.scope);
                        // Read-modify-write loop: the next state is computed from a snapshot and
                        // committed with compareAndSet, and it retries if another writer changed
                        // the flow in the meantime.
                        final MutableStateFlow chatStateFlow = chatController.state;
                        Object current;
                        ChatState chatState;
                        String activeId;
                        do {
                            Object value;
                            current = value = chatStateFlow.getValue();
                            chatState = (ChatState)value;
                            activeId = chatState.selectedId;
                            // Keep the active conversation if it still exists, otherwise pick the first non-archived one.
                            if (activeId != null) {
                                found: {
                                    missing: {
                                        // An empty list means the selection cannot exist, so it is
                                        // cleared.
                                        if (!conversations.isEmpty()) {
                                            final int size = conversations.size();
                                            int position = 0;
                                            Object item;
                                            do {
                                                if (position >= size) {
                                                    break missing;
                                                }
                                                item = conversations.get(position);
                                                position++;
                                            } while (!((NativeConversation)item).id.equals(activeId));
                                            break found;
                                        }
                                    }
                                    activeId = null;
                                }
                                // continue inside a do-while jumps straight to the compareAndSet
                                // condition, committing the kept selection without choosing a new
                                // one.
                                if (activeId != null) {
                                    continue;
                                }
                            }
                            // Picks the first conversation whose archived flag is false; if every
                            // one is archived or the list is empty, the selection becomes null.
                            // Example: [a archived, b, c] selects b.
                            final int size = conversations.size();
                            int position = 0;
                            Object item;
                            do {
                                if (position >= size) {
                                    item = null;
                                    break;
                                }
                                item = conversations.get(position);
                                position++;
                            } while (((NativeConversation)item).archived);
                            final NativeConversation first = (NativeConversation)item;
                            if (first != null) {
                                activeId = first.id;
                            } else {
                                activeId = null;
                            }
                        } while (!chatStateFlow.compareAndSet(current,
                                ChatState.copy(chatState, syncResult.displayName, conversations, activeId, null, LoadStatus.IDLE,
                                conversations.isEmpty() ? "Pronta para uma nova conversa." : "Conversas sincronizadas.",
                                null, false, null, false, false, null, 8080)));
                        loadResult = unit;
                    }
                    catch (Throwable e) {
                        // Wrapping the throwable as a kotlin Result lets exceptionOrNull recover
                        // it for the error report.
                        loadResult = new Result.Failure(e);
                    }
                    final Throwable error = ResultKt.exceptionOrNull(loadResult);
                    if (error != null) {
                        chatController.showError(error);
                    }
                    return unit;
                }
                default: {
                    ByteUtils.throwOnFailure(result);
                    final CoroutineContext context = ((CoroutineScope)this.state).getCoroutineContext();
                    final ContextKeys interceptorKey = ContextKeys.INTERCEPTOR;
                    // Takes the caller context's element under ContextKeys.INTERCEPTOR, which is
                    // passed both to plusDispatcher and to BlockingSupport.awaitOn.
                    final JobElement element = context.get(interceptorKey);
                    final ScopeContext scopeContext = (ScopeContext)element;
                    final JobSupport job = new JobImpl(true);
                    job.initParentJob(null);
                    final ContinuationRunner continuation = new ContinuationRunner(job, (Function2)input, null, 12);
                    final CoroutineContext plusDispatcher = CoroutineBuilders.plusDispatcher(Dispatchers.getUnconfined(), scopeContext, true);
                    final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    // Adds Default only when the combined context is not Default itself and
                    // carries no interceptor, so a captured interceptor is kept.
                    final CoroutineContext plus = plusDispatcher != defaultDispatcher && plusDispatcher.get(interceptorKey) == null
                            ? plusDispatcher.plus(defaultDispatcher) : plusDispatcher;
                    final Coroutine block = new StandaloneCoroutine(plus, true);
                    // UNDISPATCHED runs the block on the current thread up to its first suspension
                    // before the wait below begins.
                    block.start(CoroutineStart.UNDISPATCHED, block, continuation);
                    // Block on the captured dispatcher until the started job completes.
                    while (job.getState() instanceof Incomplete) {
                        try {
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            // While the job is incomplete, whatever BlockingSupport.awaitOn
                            // returns becomes this body's outcome; an InterruptedException
                            // restarts the loop and the wait.
                            outcome = BlockingSupport.awaitOn(scopeContext, new JobAwaiter(job, null, 10));
                        } catch (InterruptedException e) {
                            continue;
                        }
                        return outcome;
                    }
                    // Once the job is no longer Incomplete, an exceptional final state rethrows
                    // its cause, and any other state is unboxed into the result.
                    final Object finalState = job.getState();
                    if (!(finalState instanceof Incomplete)) {
                        if (finalState instanceof CompletedExceptionally) {
                            throw ((CompletedExceptionally)finalState).cause;
                        }
                        outcome = JobStates.unboxState(finalState);
                    } else {
                        Errors.fail("This job has not completed yet");
                    }
                    return outcome;
                }
            }
        }
        catch (Throwable throwable) {
            // Every throwable, checked or not, reaches the caller of invokeSuspend unchanged.
            throw rethrow(throwable);
        }
    }
}
