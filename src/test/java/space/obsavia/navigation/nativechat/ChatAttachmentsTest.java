/*
 * Feeds attachments and voice results to the chat activity the way the system would. A test
 * content provider serves each picked file's name, type and bytes, and pick launches the matching
 * launcher and answers it with the file's uri. The test then waits on chat state or on a toast.
 * One test checks that accepted items are converted and sent with a message, one that each limit
 * gives its refusal text, and one that a speech result becomes the draft.
 */
package space.obsavia.navigation.nativechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.speech.RecognizerIntent;

import androidx.activity.result.ActivityResultLauncher;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.Attachment;
import unnamed.ChatState;
import unnamed.LoadStatus;

@RunWith(RobolectricTestRunner.class)
/** Attachments (photo, file, document, camera) and voice input, answered through the activity's result launchers. */
public class ChatAttachmentsTest extends ChatTestBase {
    /**
     * Keyed by uri string, each value holds name, declared type and bytes; it is static so the
     * provider that Robolectric creates can read what the test wrote.
     */
    static final Map<String, Object[]> FILES = new HashMap<>();

    /** The files a picker hands back: name, type and bytes by uri. */
    public static final class Files2 extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // One row with display name and size, the size taken from the byte array so it matches
            // what the stream supplies.
            Object[] file = FILES.get(uri.toString());
            MatrixCursor cursor = new MatrixCursor(new String[] {"_display_name", "_size"});
            cursor.addRow(new Object[] {file[0], ((byte[]) file[2]).length});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Returns the declared type unchanged, so a mismatch between type and bytes reaches
            // the activity's own checks.
            return (String) FILES.get(uri.toString())[1];
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void registerFiles() {
        // Cleared before each test so uris numbered by map size start again from zero, under the
        // chat.files authority that pick uses.
        FILES.clear();
        Robolectric.setupContentProvider(Files2.class, "chat.files");
    }

    // picks a file through the launcher, as the system picker would answer it
    void pick(ActivityResultLauncher launcher, String name, String type, byte[] bytes) {
        String uri = "content://chat.files/" + FILES.size() + "/" + name;
        FILES.put(uri, new Object[] {name, type, bytes});
        // Reset so awaitToast sees only a toast raised by this pick.
        ShadowToast.reset();
        Shadows.shadowOf(activity.getContentResolver())
                .registerInputStreamSupplier(Uri.parse(uri), () -> new ByteArrayInputStream(bytes));
        launcher.launch(launcher == activity.documentLauncher ? "*/*" : NativeChatActivity.ACCEPTED_MIME_TYPES);
        answer(new Intent().setData(Uri.parse(uri)));
    }

    void answer(Intent data) {
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // Delivers RESULT_OK with the data to the next activity that was started for a result.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
    }

    // waits for the attachment read on the IO dispatcher, or for the toast of its failure
    void awaitAttached(int count) {
        await(s -> s.attachments.size() == count);
    }

    String awaitToast() {
        long end = System.currentTimeMillis() + 10_000;
        // Polls for up to ten seconds, calling await with an always-true predicate each round, and
        // returns null if no toast appeared.
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            await(s -> true);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    static byte[] docx(String text) throws IOException {
        // Builds a real DOCX with one paragraph, so the document path has to extract text from an
        // actual Word file.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (XWPFDocument document = new XWPFDocument()) {
            document.createParagraph().createRun().setText(text);
            document.write(bytes);
        }
        return bytes.toByteArray();
    }

    /**
     * Sixteen bytes labelled as image data; the sent message later reports that same 16-byte size.
     */
    static final byte[] PNG = {-119, 80, 78, 71, 13, 10, 26, 10, 0, 0, 0, 13, 73, 72, 68, 82};

    @Test
    public void photoFileDocumentAndCameraPictureGoWithTheMessage() throws Exception {
        open();
        pick(activity.photoLauncher, "foto.png", "image/png", PNG);
        awaitAttached(1);
        // The leading and trailing spaces and the NUL are gone from the stored text, which is
        // exactly Lista de compras.
        pick(activity.filePickerLauncher, "notas.txt", "text/plain", " Lista de compras\0 ".getBytes(StandardCharsets.UTF_8));
        awaitAttached(2);
        // The accented ó in the name becomes an underscore while the space stays, giving relat_rio
        // final.docx.
        pick(activity.documentLauncher, "relatório final.docx",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document", docx("Relatório anual"));
        awaitAttached(3);
        // The camera launcher takes no input and is answered with an 8×8 bitmap in the data extra;
        // it becomes a JPEG data URL named camera- plus digits.
        activity.cameraLauncher.launch(null);
        answer(new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        ChatState state = await(s -> s.attachments.size() == 4);

        Attachment photo = (Attachment) state.attachments.get(0);
        assertTrue(photo.image.startsWith("data:image/png;base64,"));
        assertEquals("Lista de compras", ((Attachment) state.attachments.get(1)).text);
        Attachment document = (Attachment) state.attachments.get(2);
        assertEquals("relat_rio final.docx", document.name);
        assertEquals("Relatório anual", document.text);
        Attachment picture = (Attachment) state.attachments.get(3);
        assertTrue(picture.name.matches("camera-\\d+\\.jpg") && picture.image.startsWith("data:image/jpeg;base64,"));
        assertEquals(picture.name + " anexado.", state.statusMessage);

        // one is removed; the others go with the message and leave the composer
        dispatch(4, chat, ((Attachment) state.attachments.get(1)).key);
        dispatch(16, chat, "Veja os anexos");
        chat.sendDraft();
        // Waits until the send is finished and the reply is no longer streaming.
        state = await(s -> s.status == LoadStatus.IDLE && !last(s).streaming);
        assertTrue(state.attachments.isEmpty());
        JSONArray sent = api.chatRequests.get(0).getJSONArray("attachments");
        // Removing the text file leaves photo, document and camera, so index one of the sent array
        // is the document.
        assertEquals(3, sent.length());
        assertEquals("Relatório anual", sent.getJSONObject(1).getString("text"));
        assertTrue(last(state).content.contains("Anexo foto.png: imagem de 16 bytes."));
    }

    @Test
    public void attachmentsOutsideTheLimitsAreRefusedWithTheirReason() throws Exception {
        open();
        pick(activity.filePickerLauncher, "grande.txt", "text/plain", new byte[2_000_001]);
        assertEquals("O arquivo excede o limite de 2 MB.", awaitToast());
        // Declared as PNG but carrying other bytes, so it is refused on its signature rather than
        // its type.
        pick(activity.photoLauncher, "foto.png", "image/png", new byte[] {-1, -40, -1, -32, 0, 0, 0, 0, 0, 0});
        assertEquals("A assinatura da imagem não corresponde ao formato declarado.", awaitToast());
        // The reverse case: the bytes are the PNG array, but the declared bmp type is outside the
        // accepted image types.
        pick(activity.photoLauncher, "foto.bmp", "image/bmp", PNG);
        assertEquals("Use imagem JPEG, PNG, GIF ou WebP.", awaitToast());
        pick(activity.filePickerLauncher, "pacote.zip", "application/zip", PNG);
        assertEquals("Formato não suportado. Use imagem, texto, PDF ou DOCX.", awaitToast());
        // An empty file and a Markdown file holding only spaces and a NUL get separate refusals.
        pick(activity.filePickerLauncher, "vazio.txt", "text/plain", new byte[0]);
        assertEquals("O arquivo está vazio.", awaitToast());
        pick(activity.filePickerLauncher, "branco.md", "", "  \0 ".getBytes(StandardCharsets.UTF_8));
        assertEquals("O texto está vazio ou não usa UTF-8.", awaitToast());
        // 1,048,577 bytes is one byte over 1 MiB (1,048,576), so texts and PDFs just past that
        // size are refused.
        pick(activity.filePickerLauncher, "longo.txt", "text/plain", new byte[1_048_577]);
        assertEquals("Textos devem ter no máximo 1 MiB.", awaitToast());
        pick(activity.documentLauncher, "grande.pdf", "application/pdf", new byte[1_048_577]);
        assertEquals("PDF e DOCX devem ter no máximo 1 MiB.", awaitToast());

        // The seventh pick is refused, so awaitAttached caps its target at six: for i = 6, min(7,
        // 6) is 6.
        for (int i = 0; i < 7; i++) {
            pick(activity.filePickerLauncher, "nota" + i + ".txt", "text/plain", ("nota " + i).getBytes(StandardCharsets.UTF_8));
            awaitAttached(Math.min(i + 1, 6));
        }
        ChatState state = await(s -> s.statusMessage.startsWith("É possível"));
        assertEquals("É possível anexar até 6 itens diferentes.", state.statusMessage);
        // The refusal leaves the six accepted notes in place.
        assertEquals(6, state.attachments.size());
    }

    @Test
    public void voiceInputFillsTheDraft() {
        open();
        activity.startVoiceInput();
        // With no activity resolving the speech intent, a toast reports that voice input is
        // missing.
        assertEquals("O reconhecimento de voz não está disponível neste aparelho.", ShadowToast.getTextOfLatestToast());

        ResolveInfo recogniser = new ResolveInfo();
        recogniser.activityInfo = new ActivityInfo();
        recogniser.activityInfo.packageName = "com.example.voz";
        recogniser.activityInfo.name = "Reconhecedor";
        // Registering a resolver for ACTION_RECOGNIZE_SPEECH makes voice input available, so the
        // next call starts listening.
        Shadows.shadowOf(activity.getPackageManager())
                .addResolveInfoForIntent(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), recogniser);
        activity.startVoiceInput();
        assertTrue(state().listening);
        ArrayList<String> heard = new ArrayList<>();
        heard.add("Qual a previsão do tempo?");
        // The recognised phrase becomes the draft, and listening ends.
        answer(new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        assertEquals("Qual a previsão do tempo?", state().draft);
        assertFalse(state().listening);
    }
}
