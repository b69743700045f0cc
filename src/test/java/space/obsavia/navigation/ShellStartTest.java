/*
 * Walks a fresh launch from the welcome panel into the site and checks, at each step, which views
 * show, the loaded URL and which bottom tab is selected.
 */
package space.obsavia.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

import start.ScreenRunner;

public class ShellStartTest extends ShellHarness {
    // A new launch shows the welcome panel; entering opens the chat page with the toolbar, its menu
    // and the bottom navigation; home and stories load their pages with their tab highlighted.
    @Test
    public void newLaunchWelcomesThenNavigatesTheSite() {
        // Started without tapping enter, unlike the shared entered helper.
        ScreenRunner runner = ScreenRunner.start(MainActivity.class, System.out);
        MainActivity activity = (MainActivity) runner.activity();
        // The shell is already ready while the welcome panel covers it and nothing is loaded.
        assertTrue(activity.shellReady);
        assertEquals(View.VISIBLE, activity.welcomePanel.getVisibility());
        assertEquals(View.GONE, activity.appContent.getVisibility());
        assertEquals(null, activity.webView.getUrl());

        runner.run("tap welcomeEnter");
        assertEquals(View.GONE, activity.welcomePanel.getVisibility());
        assertTrue(activity.toolbar.isShown() && activity.navBar.isShown() && activity.webView.isShown());
        assertEquals("https://webapp.example/nexus-lambda", activity.webView.getUrl());
        // The toolbar menu holds exactly four items once the chat page is open.
        assertEquals(4, activity.toolbar.getMenu().size());
        assertTrue(activity.isTrustedPageShowing());
        assertSelected(activity, R.id.navChat);

        runner.run("tap navHome");
        assertEquals("https://webapp.example/", activity.webView.getUrl());
        assertSelected(activity, R.id.navHome);

        runner.run("tap navStories");
        assertEquals("https://webapp.example/historias", activity.webView.getUrl());
        assertSelected(activity, R.id.navStories);
        assertTrue(activity.isTrustedPageShowing());
    }

    /**
     * Requires that the given tab is the only one of the four selected and that the error panel is
     * hidden, so a failed page load also fails each tab check.
     */
    private static void assertSelected(MainActivity activity, int selectedId) {
        for (int id : new int[]{R.id.navHome, R.id.navChat, R.id.navStories, R.id.navAccount}) {
            assertEquals(id == selectedId, activity.findViewById(id).isSelected());
        }
        assertFalse(activity.errorPanel.isShown());
    }
}
