package space.obsavia.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import host.ShellApi;
import host.SiteServer;
import host.WebViewProvider;
import start.ScreenRunner;

public class ShellPageTest extends ShellHarness {
    /**
     * Each file gets its own temporary directory, so equal names never collide; its bytes are all
     * zero.
     */
    static File file(String name, int bytes) throws Exception {
        File file = new File(Files.createTempDirectory("pick").toFile(), name);
        Files.write(file.toPath(), new byte[bytes]);
        return file;
    }

    /**
     * Messages the page received, in order; the tests index them from the first.
     */
    static List<String> page() {
        return WebViewProvider.pageLog;
    }

    // Sharing sends the page's title and its origin and path only.
    @Test
    public void shareSendsTitleAndPath() {
        ScreenRunner runner = entered();
        String site = shell(runner).urlPolicy.origin;
        // The next load of /historias answers 200 with this title, which becomes the shared text.
        runner.run("outcome /historias 200 Histórias da semana");
        // Query and fragment must be left out of what is shared.
        runner.run("link " + site + "/historias?ordem=1#topo");
        runner.run("menu actionShare");
        Intent chooser = shadowOf(shell(runner)).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Histórias da semana\n" + site + "/historias", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    // The insight item asks the site about the page and shows the answer in its dialog.
    @Test
    public void insightShowsTheSitesAnswer() throws Exception {
        SiteServer.start();
        ScreenRunner runner = entered();
        runner.run("tap navStories");
        runner.run("menu actionInsight");
        // The answer comes from the server, so the test lets up to three seconds pass.
        runner.run("wait 3000");
        AlertDialog dialog = (AlertDialog) ScreenRunner.openDialogs().get(0);
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        assertEquals("Sobre \"historias\" (/historias): um resumo desta página do NEχUS.", message);
    }

    // A manual retry after a server error is reported with its reason and the device's state.
    @Test
    public void retryIsReported() throws Exception {
        SiteServer.start();
        ShellApi.telemetry.clear();
        ScreenRunner runner = entered();
        // /historias answers 503, so the error panel shows and errorAction is the manual retry.
        runner.run("outcome /historias 503");
        runner.run("tap navStories");
        runner.run("tap errorAction");
        runner.run("wait 3000");
        JSONObject event = ShellApi.telemetry.get(0);
        // Fields in order: action, reason, trigger, network, app version, WebView major.
        assertEquals("RETRY HTTP_5XX MANUAL WIFI 3.3.0 126", event.getString("action") + " " + event.getString("reason")
                + " " + event.getString("trigger") + " " + event.getString("network") + " "
                + event.getString("appVersion") + " " + event.getInt("webViewMajor"));
    }

    // The page's file chooser: accepted files reach it, a wrong type or too many files give none.
    @Test
    public void fileChooserChecksWhatIsPicked() throws Exception {
        ScreenRunner runner = entered();
        File photo = file("foto.png", 2048);
        runner.run("choose image/*");
        runner.run("pick " + photo);
        assertEquals("files: [content://start.files" + photo + "]", page().get(0));
        runner.run("choose .pdf,.txt");
        runner.run("pick " + file("programa.exe", 10));
        assertEquals("files: none", page().get(1));
        assertEquals("Arquivo não aceito.", ShadowToast.getTextOfLatestToast());
        StringBuilder seven = new StringBuilder("pick");
        // Seven files are more than one pick may hand over; the whole pick is refused, none passed
        // on.
        for (int i = 0; i < 7; i++) seven.append(' ').append(file("nota" + i + ".txt", 5));
        runner.run("choose multiple text/plain");
        runner.run(seven.toString());
        assertEquals("files: none", page().get(2));
        // A chooser of a page left behind is answered at once, and its late result goes nowhere.
        runner.run("choose image/*");
        // Leaving the page answers its open chooser with none, the fourth message; the late pick
        // adds nothing.
        runner.run("tap navStories");
        runner.run("pick " + photo);
        assertEquals(4, page().size());
        assertEquals("files: none", page().get(3));
    }

    // Capture asks for the camera, hands the page the photo, and sweeps the file after ten minutes.
    @Test
    public void cameraCaptureAfterPermission() throws Exception {
        ScreenRunner runner = entered();
        runner.run("choose capture image/*");
        runner.run("grant android.permission.CAMERA");
        // Kept before the camera answers, so the same file can be checked after the sweep.
        File capture = shell(runner).pendingCaptureFile;
        runner.run("camera " + file("foto.jpg", 4096));
        assertTrue(page().get(0).startsWith("files: [content://space.obsavia.navigation.fileprovider/"));
        assertEquals(4096, capture.length());
        // One millisecond past ten minutes, the capture file is gone.
        runner.run("wait 600001");
        assertFalse(capture.exists());
    }

    // The page gets the microphone only on the own origin and only once the system granted it.
    @Test
    public void pagePermissionsFollowTheSystem() {
        ScreenRunner runner = entered();
        runner.run("request audio");
        runner.run("grant android.permission.RECORD_AUDIO");
        assertEquals("permission granted: [android.webkit.resource.AUDIO_CAPTURE]", page().get(0));
        runner.run("request audio video");
        // The system denies the camera; the page still gets only the microphone it already had.
        runner.run("deny");
        assertEquals("permission granted: [android.webkit.resource.AUDIO_CAPTURE]", page().get(1));
        runner.run("link https://outro.example/");
        runner.run("tap navStories");
        // /conta answers 500, so the account tab shows an error page instead of the own-origin
        // page.
        runner.run("outcome /conta 500");
        runner.run("tap navAccount");
        runner.run("request audio");
        // Denied without asking the system, since no grant or deny was given.
        assertEquals("permission denied", page().get(2));
    }
}
