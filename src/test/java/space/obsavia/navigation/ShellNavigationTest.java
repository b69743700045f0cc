/*
 * Drives the shell with ScreenRunner commands and checks where the WebView ends up. Back steps
 * through page history and then finishes the activity, links are routed by origin and scheme, and
 * deep links and recreation restore the right page. Most tests enter through the welcome panel, so
 * the chat page is their first history entry.
 */
package space.obsavia.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import start.ScreenRunner;

public class ShellNavigationTest extends ShellHarness {
    // navBack and the system back go back in the page history; the tab follows the page.
    @Test
    public void backFollowsThePageHistory() {
        ScreenRunner runner = entered();
        runner.run("tap navStories");
        runner.run("tap navAccount");
        // Three pages are in history here (chat, stories, account), so back is enabled.
        assertTrue(shell(runner).navBack.isEnabled());
        runner.run("tap navBack");
        assertEquals(SITE + "/historias", shell(runner).webView.getUrl());
        assertTrue(shell(runner).findViewById(R.id.navStories).isSelected());
        runner.run("back");
        assertEquals(SITE + "/nexus-lambda", shell(runner).webView.getUrl());
        assertTrue(shell(runner).findViewById(R.id.navChat).isSelected());
        // Chat is the first entry, so navBack turns off; one more system back has no page to
        // return to and finishes the shell.
        assertFalse(shell(runner).navBack.isEnabled());
        runner.run("back");
        assertTrue(shell(runner).isFinishing());
    }

    // Other origins open outside the app; a blocked or unsafe link shows its panel, whose button goes home.
    @Test
    public void linksAreSortedByOrigin() {
        ScreenRunner runner = entered();
        runner.run("link https://outro.example/artigo");
        Intent opened = shadowOf(shell(runner)).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://outro.example/artigo", opened.getDataString());
        // The WebView itself does not navigate and stays on the chat page.
        assertEquals(SITE + "/nexus-lambda", shell(runner).webView.getUrl());

        // The same host over plain http is unsafe: it shows a toast and the insecure-page panel,
        // and no trusted page is showing.
        runner.run("link http://webapp.example/historias");
        assertEquals("Página bloqueada por segurança.", ShadowToast.getTextOfLatestToast());
        assertEquals("Página insegura", shell(runner).errorTitle.getText().toString());
        assertFalse(shell(runner).isTrustedPageShowing());
        runner.run("tap errorAction");
        assertEquals(SITE + "/", shell(runner).webView.getUrl());

        // A file URL gets the unavailable panel instead, without its separate home button, yet
        // errorAction still returns to the site root and a trusted page.
        runner.run("link file:///sdcard/notas.txt");
        assertEquals("Página indisponível", shell(runner).errorTitle.getText().toString());
        assertEquals(View.GONE, shell(runner).errorHomeAction.getVisibility());
        runner.run("tap errorAction");
        assertEquals(SITE + "/", shell(runner).webView.getUrl());
        assertTrue(shell(runner).isTrustedPageShowing());
    }

    // A deep link opens its own-origin page (else the chat page); a recreated shell keeps its page and scroll.
    @Test
    public void deepLinksAndRestore() {
        // Built without start and without tapping enter, so the launch's own path picks the first
        // page and the welcome panel stays hidden.
        ScreenRunner runner = new ScreenRunner(MainActivity.class, System.out);
        runner.run("launch /historias");
        assertEquals(View.GONE, shell(runner).welcomePanel.getVisibility());
        assertEquals(SITE + "/historias", shell(runner).webView.getUrl());
        // Later intents reach the running shell too: the foreign origin gives chat, and the
        // own-origin path gives that page.
        runner.run("intent https://outro.example/x");
        assertEquals(SITE + "/nexus-lambda", shell(runner).webView.getUrl());
        runner.run("intent " + SITE + "/conta");
        assertEquals(SITE + "/conta", shell(runner).webView.getUrl());

        runner.run("scroll webView 420");
        runner.run("recreate");
        assertEquals(SITE + "/conta", shell(runner).webView.getUrl());
        assertEquals(420, shell(runner).webView.getScrollY());
        assertEquals(View.GONE, shell(runner).welcomePanel.getVisibility());
    }
}
