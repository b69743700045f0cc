/*
 * Robolectric tests that drive MainActivity through a ScreenRunner of text commands. "outcome"
 * sets the code a path's load reports, "tap" clicks a view by id, and "crash", "network" and
 * "webview" simulate renderer, connectivity and WebView-version events. Each test checks the error
 * panel title, view visibility and whether a trusted page is showing.
 */
package space.obsavia.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import start.ScreenRunner;

public class ShellErrorsTest extends ShellHarness {
    /**
     * Reads the error panel title of the activity the runner currently shows.
     */
    static String title(ScreenRunner runner) {
        return shell(runner).errorTitle.getText().toString();
    }

    // Each reported failure shows its panel; retry reloads, home and account navigate.
    @Test
    public void loadErrorsShowTheirPanel() {
        ScreenRunner runner = entered();
        // Each pair is a reported code and the title it must produce. Negative codes are
        // WebViewClient errors: -2 host lookup, -8 timeout, -6 connect, and -1 unknown, which
        // shares the connection text. The rest are HTTP statuses.
        String[][] cases = {{"-2", "Site não encontrado"}, {"-8", "A página demorou demais"},
                {"-6", "Falha de conexão"}, {"-1", "Falha de conexão"}, {"403", "Acesso negado"},
                {"429", "Muitas solicitações"}, {"502", "Erro no servidor"}};
        for (String[] errorCase : cases) {
            runner.run("outcome /historias " + errorCase[0]);
            runner.run("tap navStories");
            // The code is the assertion message, so a failure names its case.
            assertEquals(errorCase[0], errorCase[1], title(runner));
            assertEquals(View.GONE, shell(runner).webView.getVisibility());
            // An error outcome never records a committed page, so no trusted page is showing.
            assertFalse(shell(runner).isTrustedPageShowing());
        }
        runner.run("outcome /historias 200");
        // With the outcome switched to 200, retry reloads the same page, and it now commits as
        // trusted.
        runner.run("tap errorAction");
        assertTrue(shell(runner).isTrustedPageShowing());
        assertEquals(SITE + "/historias", shell(runner).webView.getUrl());

        runner.run("outcome /historias 500");
        runner.run("tap navStories");
        // The account and home actions navigate to /conta and / whichever page failed.
        runner.run("tap errorAccountAction");
        assertEquals(SITE + "/conta", shell(runner).webView.getUrl());
        runner.run("tap navStories");
        runner.run("tap errorHomeAction");
        assertEquals(SITE + "/", shell(runner).webView.getUrl());
    }

    // The first renderer crash recreates the shell on the same page; the second shows the renderer error.
    @Test
    public void rendererCrashRestartsOnce() {
        ScreenRunner runner = entered();
        runner.run("tap navStories");
        MainActivity first = shell(runner);
        runner.run("crash");
        // The crash replaces the activity, so the instances are compared by identity.
        assertTrue(first != shell(runner));
        assertEquals("A página foi recarregada após uma falha.", ShadowToast.getTextOfLatestToast());
        // The recreated activity reopens the page it showed before the crash.
        assertEquals(SITE + "/historias", shell(runner).webView.getUrl());
        assertTrue(shell(runner).isTrustedPageShowing());
        runner.run("crash");
        // The second crash does not recreate; the renderer error stays and pull-to-refresh is
        // turned off.
        assertEquals("A página parou de funcionar", title(runner));
        assertFalse(shell(runner).swipeRefresh.isEnabled());
    }

    // Offline: the banner, the offline text; back online: "connection restored" and one automatic retry.
    @Test
    public void offlineBannerAndOneAutomaticRetry() {
        ScreenRunner runner = entered();
        assertEquals(View.GONE, shell(runner).offlineBanner.getVisibility());
        runner.run("outcome /historias -2");
        runner.run("tap navStories");
        runner.run("network offline");
        assertEquals(View.VISIBLE, shell(runner).offlineBanner.getVisibility());
        assertEquals("Sem conexão", title(runner));
        runner.run("outcome /historias 200");
        // Coming back online after a failure retries once; with the outcome now 200, the page
        // loads and the banner hides.
        runner.run("network online");
        assertEquals(View.GONE, shell(runner).offlineBanner.getVisibility());
        assertTrue(shell(runner).isTrustedPageShowing());
        // Only one automatic retry: the next return online just says the connection is back.
        runner.run("outcome /historias -2");
        runner.run("tap navStories");
        runner.run("network offline");
        runner.run("network online");
        // No retry runs this time, so the error panel stays with the restored-connection title.
        assertEquals("Conexão restabelecida", title(runner));
        assertEquals(View.VISIBLE, shell(runner).errorPanel.getVisibility());
    }

    // A WebView below 105 gets the outdated screen and the store; once updated, the shell comes back.
    @Test
    public void outdatedWebViewAndItsUpdate() {
        ScreenRunner runner = new ScreenRunner(MainActivity.class, System.out);
        // Set before launch so the first support check already sees major version 100.
        runner.run("webview 100.0.4896.127");
        runner.run("launch");
        assertEquals("Atualize o WebView", title(runner));
        assertTrue(shell(runner).errorBody.getText().toString().contains("100.0.4896.127"));
        assertFalse(shell(runner).findViewById(R.id.welcomeEnter).isEnabled());
        runner.run("tap errorAction");
        // Retry on this screen opens the store listing of the WebView package through a market:
        // URI.
        assertEquals("market://details?id=com.google.android.webview",
                shadowOf(shell(runner)).getNextStartedActivity().getDataString());
        runner.run("webview 126.0.6478.71");
        // Resume rechecks support; version 126 passes the limit, so the outdated panel goes and
        // the welcome entry is enabled again.
        runner.run("resume");
        assertEquals(View.GONE, shell(runner).errorPanel.getVisibility());
        assertTrue(shell(runner).findViewById(R.id.welcomeEnter).isEnabled());
    }
}
