package space.obsavia.navigation;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import start.ScreenRunner;
import start.WebViewStandIn;

/** What the shell's tests share: Robolectric with the WebView provider stand-in, on the default site origin. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WebViewStandIn.class)
public abstract class ShellHarness {
    /**
     * The origin the shell loads in every test once the origin property is cleared.
     */
    static final String SITE = "https://webapp.example";

    // Another test may have pointed the origin at the server stand-in.
    @Before
    @After
    public void defaultOrigin() {
        // Clearing after the test as well keeps a value set here from reaching the next test
        // class.
        System.clearProperty("nexus.site.origin");
    }

    static MainActivity shell(ScreenRunner runner) {
        return (MainActivity) runner.activity();
    }

    /**
     * Starts the shell and taps past the welcome panel, leaving the chat page loaded.
     */
    static ScreenRunner entered() {
        ScreenRunner runner = ScreenRunner.start(MainActivity.class, System.out);
        runner.run("tap welcomeEnter");
        return runner;
    }
}
