package start;

import android.app.Activity;

import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts the app's activity under Robolectric with the host
 * stand-ins and runs the action file named by -Dactions, printing the screen after each action.
 * -Dactivity picks another activity of the app (default: the shell, MainActivity).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WebViewStandIn.class, qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class StartShell {
    @Test
    public void start() throws Exception {
        // Class.forName fails if the named class is missing, and asSubclass throws
        // ClassCastException if it is not an Activity, so a bad -Dactivity stops before any screen
        // starts.
        Class<? extends Activity> type = Class.forName(System.getProperty("activity",
                "space.obsavia.navigation.MainActivity")).asSubclass(Activity.class);
        new ScreenRunner(type, System.out).runFile(Path.of(System.getProperty("actions", "start/shell.actions")));
    }
}
