package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import host.WebViewProvider;

/**
 * Starts an activity as the system would (Application first, then the activity through its
 * lifecycle), runs a file of typed actions on it and prints what the screen shows after each one:
 * the visible views with their ids and texts, open dialogs, toasts and the activities it started.
 *
 * Actions, one a line ("#" starts a comment):
 *   tap ID|"text"           click the view with that id, or the visible view showing that text
 *   type ID text...         put the text into that field
 *   back                    press the system back button
 *   menu ID|"title"         pick an options-menu item
 *   outcome PATH|URL CODE   the WebView provider stand-in's answer for that page: an HTTP status,
 *                           or a negative WebViewClient.ERROR_* code for a network error
 *   webview VERSION|none    the WebView provider's version (none: no WebView package)
 *   network online|offline  the device's network: validated Wi-Fi, or none with internet
 *   wait MS                 let that much time pass
 */
public final class ScreenRunner {
    public final Activity activity;
    public final PrintStream out;
    public int toastsSeen;
    public int step;

    public ScreenRunner(Activity activity, PrintStream out) {
        this.activity = activity;
        this.out = out;
    }

    public static ScreenRunner start(Class<? extends Activity> type, Intent intent, PrintStream out) {
        network(true);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        ScreenRunner runner = new ScreenRunner(controller.get(), out);
        runner.settle();
        return runner;
    }

    public void runFile(Path actions) throws Exception {
        print("start");
        for (String line : Files.readAllLines(actions)) {
            line = line.strip();
            if (line.isEmpty() || line.startsWith("#")) continue;
            run(line);
            print(line);
        }
    }

    public void run(String line) {
        String[] words = line.split("\\s+", 3);
        String argument = words.length > 1 ? line.substring(words[0].length()).strip() : "";
        switch (words[0]) {
            case "tap":
                find(argument).performClick();
                break;
            case "type":
                ((EditText) find(words[1])).setText(words.length > 2 ? words[2] : "");
                break;
            case "back":
                List<Dialog> dialogs = openDialogs();
                if (!dialogs.isEmpty()) dialogs.get(dialogs.size() - 1).onBackPressed();
                else if (activity instanceof ComponentActivity) ((ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
                else activity.onBackPressed();
                break;
            case "menu":
                pickMenuItem(argument);
                break;
            case "outcome":
                WebViewProvider.outcomes.put(words[1], Integer.parseInt(words[2]));
                break;
            case "webview":
                if (argument.equals("none")) WebViewProvider.packageName = null;
                else WebViewProvider.versionName = argument;
                break;
            case "network":
                network(argument.equals("online"));
                break;
            case "wait":
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(argument)));
                break;
            default:
                throw new IllegalArgumentException("unknown action: " + line);
        }
        settle();
    }

    // The device's default network: a validated Wi-Fi network, or one without internet; the
    // app's network callbacks hear of the change as the system would tell them.
    public static void network(boolean online) {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        Network network = manager.getActiveNetwork();
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        shadowOf(manager).setNetworkCapabilities(network, capabilities);
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            if (online) callback.onAvailable(network);
            else callback.onLost(network);
            callback.onCapabilitiesChanged(network, capabilities);
        }
    }

    // Runs the main thread until the screen stops changing (background start-up work included).
    public void settle() {
        String last = null;
        int stable = 0;
        for (int round = 0; round < 400 && stable < 5; round++) {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            String now = screen();
            stable = now.equals(last) ? stable + 1 : 0;
            last = now;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public View find(String target) {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = openDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) roots.add(dialogs.get(i).getWindow().getDecorView());
        roots.add(activity.getWindow().getDecorView());
        boolean byText = target.startsWith("\"");
        String text = byText ? target.substring(1, target.length() - 1) : null;
        int id = byText ? 0 : idOf(target);
        for (View root : roots) {
            View found = byText ? findText(root, text) : root.findViewById(id);
            if (found != null && found.isShown()) return found;
        }
        throw new IllegalArgumentException("no visible view " + target);
    }

    public View findText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return clickable(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    // A label inside a clickable row or item is tapped through that item.
    public static View clickable(View view) {
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at.isClickable()) return at;
        }
        return view;
    }

    public int idOf(String name) {
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        if (id == 0) throw new IllegalArgumentException("no id " + name);
        return id;
    }

    public void pickMenuItem(String target) {
        Menu menu = menu();
        for (int i = 0; menu != null && i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            boolean match = target.startsWith("\"") ? target.equals("\"" + item.getTitle() + "\"")
                    : item.getItemId() == idOf(target);
            if (match) {
                if (!item.isEnabled()) throw new IllegalStateException("menu item " + target + " is disabled");
                activity.onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, item);
                return;
            }
        }
        throw new IllegalArgumentException("no menu item " + target);
    }

    // The options menu: the toolbar's when the activity has one, else the activity's own.
    public Menu menu() {
        View toolbar = findToolbar(activity.getWindow().getDecorView());
        if (toolbar instanceof androidx.appcompat.widget.Toolbar) return ((androidx.appcompat.widget.Toolbar) toolbar).getMenu();
        return shadowOf(activity).getOptionsMenu();
    }

    public static View findToolbar(View view) {
        if (view instanceof androidx.appcompat.widget.Toolbar && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findToolbar(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    public static List<Dialog> openDialogs() {
        List<Dialog> open = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) if (dialog.isShowing()) open.add(dialog);
        return open;
    }

    // What the screen shows now, as text.
    public String screen() {
        StringBuilder text = new StringBuilder();
        describe(activity.getWindow().getDecorView(), 0, text);
        Menu menu = menu();
        if (menu != null && menu.size() > 0 && findToolbar(activity.getWindow().getDecorView()) != null) {
            text.append("menu:");
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                text.append(" [").append(item.getTitle()).append(item.isEnabled() ? "" : " (disabled)").append(']');
            }
            text.append('\n');
        }
        for (Dialog dialog : openDialogs()) {
            text.append("dialog:\n");
            describe(dialog.getWindow().getDecorView(), 1, text);
        }
        return text.toString();
    }

    public void describe(View view, int depth, StringBuilder text) {
        if (!view.isShown()) return;
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                Resources resources = view.getResources();
                if (resources.getResourcePackageName(view.getId()).equals(activity.getPackageName())) {
                    id = "#" + resources.getResourceEntryName(view.getId());
                }
            } catch (Resources.NotFoundException ignored) {
                // a framework or generated id
            }
        }
        String label = "";
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) label = " \"" + ((TextView) view).getText() + "\"";
        if (view instanceof WebView) label = " url=" + ((WebView) view).getUrl();
        if (!id.isEmpty() || !label.isEmpty()) {
            text.append("  ".repeat(depth)).append(view.getClass().getSimpleName()).append(id)
                    .append(view.isSelected() ? " [selected]" : "").append(view.isEnabled() ? "" : " [disabled]")
                    .append(label).append('\n');
            depth++;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) describe(group.getChildAt(i), depth, text);
        }
    }

    public void print(String action) {
        out.println("== " + (step++) + ": " + action);
        out.print(screen());
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            out.println("toast: \"" + ShadowToast.getTextOfLatestToast() + "\"");
        }
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            out.println("started: " + started);
        }
        screenshot();
    }

    // A picture of the screen where Robolectric's graphics mode draws one (target/start/<step>.png).
    public void screenshot() {
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() <= 0 || root.getHeight() <= 0) return;
        try {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(bitmap));
            java.io.File dir = new java.io.File("target/start");
            dir.mkdirs();
            try (FileOutputStream file = new FileOutputStream(new java.io.File(dir, (step - 1) + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, file);
            }
        } catch (Exception | UnsatisfiedLinkError e) {
            // no drawing in this graphics mode
        }
    }
}
