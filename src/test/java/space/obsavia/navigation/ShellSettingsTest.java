/*
 * Opens the settings sheet from the welcome panel or the toolbar menu and checks that each choice
 * reaches what it governs. These are shared preferences, the WebView's text zoom, the palette of
 * the activity and its Nexus buttons, WorkManager's unique work, external or in-app pages, and the
 * cookie store. Choices take effect through the Aplicar button, and the reminder also waits for
 * the notification grant.
 */
package space.obsavia.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.webkit.CookieManager;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;

import org.junit.Test;

import space.obsavia.navigation.ui.NexusActionButton;
import start.ScreenRunner;
import unnamed.Palette;

public class ShellSettingsTest extends ShellHarness {
    /**
     * Reads the preferences that the shell's settings object writes, so tests see what was stored
     * and not only what the sheet shows.
     */
    static SharedPreferences prefs(ScreenRunner runner) {
        return shell(runner).getSettings().prefs;
    }

    // The text scale is saved and becomes the WebView's text zoom.
    @Test
    public void textScaleAppliesToThePage() {
        ScreenRunner runner = entered();
        runner.run("menu actionSettings");
        runner.run("slide textScale 40");
        // Slider position 40 reads as 120%, and after Aplicar that same 120 is both the stored
        // text_scale and the WebView's text zoom.
        assertEquals("120%", ((android.widget.TextView) runner.find("textScaleLabel")).getText().toString());
        runner.run("tap \"Aplicar\"");
        assertEquals(120, prefs(runner).getInt("text_scale", 0));
        assertEquals(120, shell(runner).webView.getSettings().getTextZoom());
    }

    // A palette previews live, is undone on cancel and saved on apply, repainting the Nexus views.
    @Test
    public void palettePreviewCancelAndApply() {
        ScreenRunner runner = ScreenRunner.start(MainActivity.class, System.out);
        // Held through preview, cancel and apply to show that the existing welcome button is
        // repainted in place.
        NexusActionButton enter = shell(runner).findViewById(R.id.welcomeEnter);
        runner.run("tap welcomeSettings");
        runner.run("tap paletteCoral");
        assertEquals(Palette.CORAL, shell(runner).palette);
        assertEquals(Palette.CORAL, enter.palette);
        runner.run("tap \"Cancelar\"");
        // Cancel restores the palette in force before the sheet opened, here the starting OCEAN.
        assertEquals(Palette.OCEAN, shell(runner).palette);
        assertEquals(Palette.OCEAN, enter.palette);
        runner.run("tap welcomeSettings");
        runner.run("tap paletteAqua");
        runner.run("tap \"Aplicar\"");
        // Applying stores the palette under its lowercase name.
        assertEquals("aqua", prefs(runner).getString("palette", null));
        assertEquals(Palette.AQUA, enter.palette);
    }

    // The reminder asks for notifications first (API 33+), then schedules the daily work; off cancels it.
    @Test
    public void reminderSchedulesAndCancels() throws Exception {
        ScreenRunner runner = ScreenRunner.start(MainActivity.class, System.out);
        runner.run("tap welcomeSettings");
        runner.run("tap bibleReminder");
        runner.run("tap \"Aplicar\"");
        // Aplicar alone leaves the preference false; the grant below turns it on and enqueues the
        // work.
        assertFalse(prefs(runner).getBoolean("bible_reminder", false));
        runner.run("grant android.permission.POST_NOTIFICATIONS");
        assertTrue(prefs(runner).getBoolean("bible_reminder", false));
        assertEquals(WorkInfo.State.ENQUEUED, reminder(runner).get(0).getState());
        runner.run("tap welcomeSettings");
        runner.run("tap bibleReminder");
        runner.run("tap \"Aplicar\"");
        // Turning the switch off needs no permission and takes effect at Aplicar, which cancels
        // the same unique work.
        assertFalse(prefs(runner).getBoolean("bible_reminder", true));
        assertEquals(WorkInfo.State.CANCELLED, reminder(runner).get(0).getState());
    }

    /**
     * The unique work has the same name as the preference key; get() blocks on the returned
     * future.
     */
    static List<WorkInfo> reminder(ScreenRunner runner) throws Exception {
        return WorkManager.getInstance(shell(runner)).getWorkInfosForUniqueWork("bible_reminder").get();
    }

    // Privacy and terms open outside the app, account deletion opens its page.
    @Test
    public void legalPagesAndAccountDeletion() {
        ScreenRunner runner = ScreenRunner.start(MainActivity.class, System.out);
        runner.run("tap welcomeSettings");
        runner.run("tap openPrivacy");
        assertEquals(SITE + "/privacidade", shadowOf(shell(runner)).getNextStartedActivity().getDataString());
        runner.run("tap openTerms");
        assertEquals(SITE + "/termos", shadowOf(shell(runner)).getNextStartedActivity().getDataString());
        runner.run("tap openAccountDeletion");
        // Deletion opens no confirmation dialog, and its page loads inside the WebView instead of
        // an external activity.
        assertTrue(ScreenRunner.openDialogs().isEmpty());
        assertEquals(SITE + "/conta/excluir", shell(runner).webView.getUrl());
    }

    // Clearing local data asks first, then wipes cookies and restarts signed out on the chat page.
    @Test
    public void clearLocalDataAfterConfirmation() {
        ScreenRunner runner = entered();
        runner.run("tap navStories");
        CookieManager.getInstance().setCookie(SITE, "sessao=1");
        // Kept so the test can tell that clearing replaced the activity with a new instance.
        MainActivity before = shell(runner);
        runner.run("menu actionSettings");
        runner.run("tap clearLocalData");
        runner.run("tap \"Limpar\"");
        assertTrue(before != shell(runner));
        assertFalse(CookieManager.getInstance().hasCookies());
        // Stories was open before clearing, yet the restarted shell lands on the chat page.
        assertEquals(SITE + "/nexus-lambda", shell(runner).webView.getUrl());
    }
}
