package space.obsavia.navigation.nativechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import host.ChatApi;
import host.SiteServer;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import space.obsavia.navigation.MainActivity;
import start.ScreenRunner;

/** The chat screen as the user has it: started by the system, a message typed and sent, the reply shown. */
@RunWith(RobolectricTestRunner.class)
public class ChatScreenTest {
    @Test
    public void aMessageSentFromTheScreenShowsItsStreamedReply() throws Exception {
        SiteServer.start();
        ChatApi.instance.reset();
        // Output is discarded; the screen is read through screen().
        ScreenRunner runner = new ScreenRunner(NativeChatActivity.class, new PrintStream(OutputStream.nullOutputStream()));
        // The sign-in happens on the server before the activity launches.
        runner.run("server signin");
        runner.run("launch");
        // The system's launcher lists both programs: the shell and this chat.
        assertEquals(Set.of(MainActivity.class.getName(), NativeChatActivity.class.getName()), runner.activity().getPackageManager().queryIntentActivities(ScreenRunner.target(""), 0).stream().map(app -> app.activityInfo.name).collect(Collectors.toSet()));
        await(runner, "Pronta para uma nova conversa.");
        runner.run("type \"Escreva para a NEχUS\" Bom dia");
        runner.run("tap \"Enviar\"");
        await(runner, "É o começo da conversa.");
        String screen = runner.screen();
        assertTrue(screen, screen.contains("Bom dia\n") && screen.contains("Você escreveu “Bom dia”. É o começo da conversa."));
        // After sending, the composer is empty and Enviar is shown off.
        assertTrue(screen, screen.contains("Enviar [button] (off)"));

        // A draft stays in the composer when the system recreates the screen.
        runner.run("type \"Escreva para a NEχUS\" Até logo");
        runner.run("recreate");
        screen = runner.screen();
        assertTrue(screen, screen.contains("\"Até logo\" [field]"));
    }

    // The server answers in real time, which may outlast the runner's settling.
    static void await(ScreenRunner runner, String words) {
        // At most 50 waits of 200 ms, about ten seconds; it returns without failing, and the
        // caller's assertions report the screen.
        for (int i = 0; i < 50 && !runner.screen().contains(words); i++) {
            runner.run("wait 200");
        }
    }
}
