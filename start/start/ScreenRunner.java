package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import host.ChatApi;
import host.SiteServer;
import host.WebViewProvider;

/**
 * Starts an activity as the system would (Application first, then the activity through its
 * lifecycle), runs typed actions on it and prints what the screen shows after each one: the
 * visible views with their ids and texts, the options menu, open dialogs, toasts, the activities
 * it started and what the page received. The device has a camera app, a document picker, a
 * browser and a speech recogniser; the actions answer them.
 *
 * Actions, one a line ("#" starts a comment); the first action that needs the screen launches the
 * activity, so outcome/webview/network/server lines before it set the scene for the launch. A
 * Compose screen is read and driven through its semantics: "text" is the words a node shows.
 *   launch [PATH|URL]        launch, with the app's TARGET_PATH extra (PATH) or data (URL)
 *   intent PATH|URL          a new intent for the running activity, the same way
 *   tap ID|"text"            click the view with that id, or the visible view showing that text
 *   type ID text...          put the text into that field
 *   type "words" text...     put the text into the Compose field showing those words
 *   slide ID VALUE           move that seek bar
 *   scroll ID Y              scroll that view to Y
 *   back                     press the system back button
 *   menu ID|"title"          pick an options-menu item
 *   link URL                 the page follows a link
 *   crash                    the page's renderer process dies
 *   choose [capture] [multiple] TYPE...   the page opens a file chooser for those accept types
 *   pick FILE...|none        answer the document picker with those files (or cancel it)
 *   camera FILE|none         answer the camera app with that picture (or cancel it); asked for a
 *                            preview, it answers with the picture itself
 *   speech TEXT|none         answer the speech recogniser
 *   request audio|video...   the page asks for the microphone and/or camera
 *   grant [PERMISSION...]    answer the system's permission dialog (listed: granted; others denied)
 *   deny                     deny everything the permission dialog asks
 *   outcome PATH|URL CODE [TITLE]  the WebView provider stand-in's answer for that page: an HTTP
 *                            status or a negative WebViewClient.ERROR_* code, and the page's title
 *   webview VERSION|none     the WebView provider's version (none: no WebView package)
 *   network online|offline   the device's network: validated Wi-Fi, or none with internet
 *   server signin|signout    the site's server stand-in (started here, origins pointed at it):
 *                            the account signs in (a session cookie in the WebView's store), or
 *                            every session ends
 *   server delay MS          the chat's reply comes in pieces MS apart
 *   resume                   leave for another app and come back
 *   recreate                 the system recreates the activity (configuration change)
 *   wait MS                  let that much time pass (background work gets up to 3 s of it)
 */
public final class ScreenRunner {
    /**
     * The extra's key, carrying the launch PATH.
     */
    public static final String TARGET_PATH = "space.obsavia.navigation.extra.TARGET_PATH";

    public final Class<? extends Activity> type;
    public final PrintStream out;
    public ActivityController<? extends Activity> controller;
    public int toastsSeen;
    public int ratingsSeen;
    public int step;

    public ScreenRunner(Class<? extends Activity> type, PrintStream out) {
        this.type = type;
        this.out = out;
        // This runs before any activity exists, so that Compose roots and network callbacks are in
        // place at launch.
        WebViewProvider.reset();
        network(true);
        ComposeNodes.install();
        // The system creates the app's content providers when its process starts (Robolectric leaves them out).
        try {
            android.content.Context app = RuntimeEnvironment.getApplication();
            android.content.pm.ProviderInfo[] providers = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            // A package with no providers gives null here, taken as none.
            for (android.content.pm.ProviderInfo provider : providers != null ? providers : new android.content.pm.ProviderInfo[0]) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(android.content.ContentProvider.class));
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Robolectric.setupContentProvider(FilesProvider.class, FilesProvider.AUTHORITY);
        // One device app for each of these actions, so the app's intents for them find a handler.
        for (String action : new String[]{MediaStore.ACTION_IMAGE_CAPTURE, Intent.ACTION_OPEN_DOCUMENT,
                RecognizerIntent.ACTION_RECOGNIZE_SPEECH, Intent.ACTION_VIEW}) {
            ResolveInfo app = new ResolveInfo();
            app.activityInfo = new ActivityInfo();
            app.activityInfo.packageName = "device.app";
            app.activityInfo.name = "device.app." + action;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(action), app);
        }
    }

    public static ScreenRunner start(Class<? extends Activity> type, PrintStream out) {
        ScreenRunner runner = new ScreenRunner(type, out);
        // Launches at once; run() returns before printing for a launch line.
        runner.run("launch");
        return runner;
    }

    public Activity activity() {
        return controller.get();
    }

    public void runFile(Path actions) throws Exception {
        for (String line : Files.readAllLines(actions)) {
            line = line.strip();
            if (line.isEmpty() || line.startsWith("#")) continue;
            run(line);
            // Nothing is printed until the activity exists, so scene lines before launch print
            // nothing.
            if (controller != null) print(line);
        }
    }

    public static Intent target(String target) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // "/…" goes in the TARGET_PATH extra, anything else non-empty is VIEW data, and an empty
        // target gives a plain launcher intent.
        if (target.startsWith("/")) intent.putExtra(TARGET_PATH, target);
        else if (!target.isEmpty()) intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(target));
        return intent;
    }

    public void run(String line) {
        String[] words = line.split("\\s+");
        // Everything after the first word, stripped, keeping inner spaces.
        String argument = line.substring(words[0].length()).strip();
        boolean scene = Arrays.asList("outcome", "webview", "network", "server", "wait").contains(words[0]);
        if (controller == null && !scene) {
            // The first non-scene line launches. A launch line returns here and runFile prints it;
            // any other action first prints the launched screen, then runs.
            controller = Robolectric.buildActivity(type, target(words[0].equals("launch") ? argument : "")).setup();
            settle();
            if (words[0].equals("launch")) return;
            print("launch");
        }
        Activity activity = controller != null ? activity() : null;
        switch (words[0]) {
            case "launch":
                throw new IllegalStateException("already launched");
            case "intent":
                controller.newIntent(target(argument));
                break;
            case "tap":
                // Compose nodes are tried before views.
                if (!ComposeNodes.click(argument)) find(argument).performClick();
                break;
            case "type":
                // The text is whatever follows the id, spaces included.
                if (!ComposeNodes.type(argument)) ((EditText) find(words[1])).setText(argument.substring(words[1].length()).strip());
                break;
            case "slide":
                ((SeekBar) find(words[1])).setProgress(Integer.parseInt(words[2]));
                break;
            case "scroll":
                find(words[1]).scrollTo(0, Integer.parseInt(words[2]));
                break;
            case "back":
                List<Dialog> dialogs = openDialogs();
                // The topmost dialog takes back first, then the activity's dispatcher.
                if (!dialogs.isEmpty()) dialogs.get(dialogs.size() - 1).onBackPressed();
                else if (activity instanceof ComponentActivity) ((ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
                else activity.onBackPressed();
                break;
            case "menu":
                pickMenuItem(argument);
                break;
            case "link":
                WebViewProvider.followLink(webView(), argument);
                break;
            case "crash":
                WebViewProvider.crashRenderer(webView());
                break;
            case "choose": {
                // capture and multiple may appear anywhere; the remaining words are the accept
                // types.
                List<String> types = new ArrayList<>(Arrays.asList(words).subList(1, words.length));
                boolean capture = types.remove("capture");
                boolean multiple = types.remove("multiple");
                WebViewProvider.chooseFile(webView(), capture, multiple, types.toArray(new String[0]));
                break;
            }
            case "pick": {
                Intent data = null;
                if (!argument.equals("none")) {
                    data = new Intent().addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    ClipData clip = null;
                    // The first file becomes the data and every file a clip item. The clip is
                    // attached only for two or more files: "pick /a.png /b.png" gives data /a.png
                    // and a clip of both.
                    for (int i = 1; i < words.length; i++) {
                        Uri uri = FilesProvider.uriOf(new File(words[i]));
                        if (i == 1) data.setData(uri);
                        if (clip == null) clip = ClipData.newRawUri(null, uri);
                        else clip.addItem(new ClipData.Item(uri));
                    }
                    if (words.length > 2) data.setClipData(clip);
                }
                answer(data);
                break;
            }
            case "camera":
                Uri output = shadowOf(activity).peekNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                // Without EXTRA_OUTPUT the picture comes back as a bitmap in the "data" extra;
                // otherwise its bytes are written to the output URI and the answer carries no
                // data.
                if (output == null && !argument.equals("none")) {
                    // asked for no file: the camera app answers with a small picture
                    answer(new Intent().putExtra("data", BitmapFactory.decodeFile(argument)));
                    break;
                }
                if (!argument.equals("none")) {
                    try (OutputStream picture = activity.getContentResolver().openOutputStream(output)) {
                        picture.write(Files.readAllBytes(Path.of(argument)));
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                }
                answer(argument.equals("none") ? null : new Intent());
                break;
            case "speech":
                answer(argument.equals("none") ? null : new Intent().putStringArrayListExtra(
                        RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of(argument))));
                break;
            case "request": {
                List<String> resources = new ArrayList<>();
                for (int i = 1; i < words.length; i++) {
                    // Any word other than audio is taken as video.
                    resources.add(words[i].equals("audio") ? "android.webkit.resource.AUDIO_CAPTURE" : "android.webkit.resource.VIDEO_CAPTURE");
                }
                WebViewProvider.requestPermission(webView(), resources.toArray(new String[0]));
                break;
            }
            case "grant":
            case "deny": {
                ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
                // Only permissions named exactly are granted. Results keep the request's order,
                // and deny grants none.
                List<String> granted = words[0].equals("grant") ? Arrays.asList(words).subList(1, words.length) : List.of();
                int[] results = new int[request.requestedPermissions.length];
                for (int i = 0; i < results.length; i++) {
                    boolean yes = granted.contains(request.requestedPermissions[i]);
                    if (yes) shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions[i]);
                    results[i] = yes ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
                }
                // The system's dialog covers the activity while it asks, and answers as an activity result.
                Intent answer = new Intent("android.content.pm.action.REQUEST_PERMISSIONS")
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
                controller.pause();
                shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode,
                        Activity.RESULT_OK, answer);
                controller.resume();
                break;
            }
            case "outcome": {
                // At most 4 parts, so a title may hold spaces: "outcome /a 404 Not found" gives
                // the title "Not found".
                String[] parts = line.split("\\s+", 4);
                WebViewProvider.outcomes.put(parts[1], Integer.parseInt(parts[2]));
                if (parts.length > 3) WebViewProvider.titles.put(parts[1], parts[3]);
                break;
            }
            case "server":
                server(words[1], argument.substring(words[1].length()).strip());
                break;
            case "webview":
                // none clears the package name; any other value sets only the version.
                if (argument.equals("none")) WebViewProvider.packageName = null;
                else WebViewProvider.versionName = argument;
                break;
            case "network":
                network(argument.equals("online"));
                break;
            case "resume":
                // A full trip through stopped, as when the user leaves and comes back.
                controller.pause().stop().restart().resume();
                break;
            case "recreate":
                // The new window attaches on a display frame: the frame that a paused display still owes runs
                // first (else it holds the new one back), then frames come at once until a new Compose root pauses them.
                ShadowChoreographer.setPaused(false);
                shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
                controller.recreate();
                break;
            case "wait": {
                // The app's clock moves on at once; background work gets real time too (at most 3 s).
                long millis = Long.parseLong(argument);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
                for (long end = System.currentTimeMillis() + Math.min(millis, 3000); System.currentTimeMillis() < end; ) {
                    ShadowLooper.idleMainLooper();
                    sleep(20);
                }
                break;
            }
            default:
                throw new IllegalArgumentException("unknown action: " + line);
        }
        // Every action, once launched, ends with the screen settled.
        if (controller != null) settle();
    }

    // The site's server stand-in: the account signs in (the session cookie that the WebView keeps and
    // the chat sends), every session ends, or the chat's reply comes in pieces that far apart.
    public static void server(String what, String argument) {
        SiteServer server;
        try {
            server = SiteServer.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        switch (what) {
            // signin adds a session and stores its cookie for the server's origin; signout ends
            // sessions but leaves cookies in place.
            case "signin":
                CookieManager.getInstance().setCookie(server.origin, ChatApi.instance.signIn());
                break;
            case "signout":
                ChatApi.instance.sessions.clear();
                break;
            case "delay":
                ChatApi.instance.pieceDelayMillis = Long.parseLong(argument);
                break;
            default:
                throw new IllegalArgumentException("unknown server action: " + what);
        }
    }

    // The pending activity-for-result (picker, camera, recogniser) returns, with data or cancelled.
    public void answer(Intent data) {
        Activity activity = activity();
        ShadowActivity.IntentForResult request = shadowOf(activity).peekNextStartedActivityForResult();
        // Throws when no activity is waiting for a result, instead of answering nothing.
        if (request == null) throw new IllegalStateException("no activity is waiting for a result");
        // The other app covers the activity until it returns.
        controller.pause();
        shadowOf(activity).receiveResult(request.intent, data != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
        controller.resume();
    }

    public WebView webView() {
        WebView view = findWebView(activity().getWindow().getDecorView());
        if (view == null) throw new IllegalStateException("no visible WebView");
        return view;
    }

    public static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    // The device's default network: a validated Wi-Fi network, or one without internet; the
    // app's network callbacks hear of the change as the system would tell them.
    public static void network(boolean online) {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // The capabilities replace those of the current active network. Each callback hears
        // onAvailable or onLost first, then the capabilities.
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
        // Stops after 5 equal screens in a row, or after 400 rounds. Each round moves the looper
        // clock 16 ms and sleeps 10 ms, so it waits at most about 4 s of real time.
        for (int round = 0; round < 400 && stable < 5; round++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            String now = screen();
            stable = now.equals(last) ? stable + 1 : 0;
            last = now;
            sleep(10);
        }
    }

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // The interrupt flag is restored rather than failing the run.
            Thread.currentThread().interrupt();
        }
    }

    public View find(String target) {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = openDialogs();
        // Dialogs come first, topmost first, then the activity; the first shown match wins.
        for (int i = dialogs.size() - 1; i >= 0; i--) roots.add(dialogs.get(i).getWindow().getDecorView());
        roots.add(activity().getWindow().getDecorView());
        boolean byText = target.startsWith("\"");
        // A text target must match the whole text exactly, unlike the substring match for Compose
        // nodes.
        String text = byText ? target.substring(1, target.length() - 1) : null;
        int id = byText ? 0 : idOf(target);
        for (View root : roots) {
            View found = byText ? findText(root, text) : root.findViewById(id);
            if (found != null && found.isShown()) return found;
        }
        throw new IllegalArgumentException("no visible view " + target);
    }

    public View findText(View view, String text) {
        // Hidden subtrees are skipped.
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
        // Climbs to the nearest clickable ancestor; with none, the label itself is returned.
        for (View at = view; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at.isClickable()) return at;
        }
        return view;
    }

    public int idOf(String name) {
        int id = activity().getResources().getIdentifier(name, "id", activity().getPackageName());
        // getIdentifier gives 0 when the name is unknown.
        if (id == 0) throw new IllegalArgumentException("no id " + name);
        return id;
    }

    public void pickMenuItem(String target) {
        Menu menu = menu();
        for (int i = 0; menu != null && i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // A quoted title must match the whole title.
            boolean match = target.startsWith("\"") ? target.equals("\"" + item.getTitle() + "\"")
                    : item.getItemId() == idOf(target);
            if (match) {
                if (!item.isEnabled()) throw new IllegalStateException("menu item " + target + " is disabled");
                activity().onMenuItemSelected(android.view.Window.FEATURE_OPTIONS_PANEL, item);
                return;
            }
        }
        throw new IllegalArgumentException("no menu item " + target);
    }

    // The options menu: the toolbar's when the activity has one, else the activity's own.
    public Menu menu() {
        View toolbar = findToolbar(activity().getWindow().getDecorView());
        // A shown Toolbar's menu comes before the activity's options menu.
        if (toolbar != null) return ((androidx.appcompat.widget.Toolbar) toolbar).getMenu();
        return shadowOf(activity()).getOptionsMenu();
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
        // Only dialogs still showing are kept.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) if (dialog.isShowing()) open.add(dialog);
        return open;
    }

    // What the screen shows now, as text.
    public String screen() {
        StringBuilder text = new StringBuilder();
        Activity activity = activity();
        if (activity.isFinishing()) text.append("(finished)\n");
        describe(activity.getWindow().getDecorView(), 0, text);
        ComposeNodes.describe(text);
        Menu menu = menu();
        if (menu != null && menu.size() > 0) {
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
                // Only the app's own ids are printed; ids from other packages are left out.
                if (resources.getResourcePackageName(view.getId()).equals(activity().getPackageName())) {
                    id = "#" + resources.getResourceEntryName(view.getId());
                }
            } catch (Resources.NotFoundException ignored) {
                // a framework or generated id
            }
        }
        String label = "";
        // The SeekBar and WebView labels below replace the text label; a compound button's state
        // is appended to it.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) label = " \"" + ((TextView) view).getText() + "\"";
        if (view instanceof android.widget.CompoundButton) label += ((android.widget.CompoundButton) view).isChecked() ? " (on)" : " (off)";
        if (view instanceof SeekBar) label = " " + ((SeekBar) view).getProgress() + "/" + ((SeekBar) view).getMax();
        if (view instanceof WebView) label = " url=" + ((WebView) view).getUrl() + (view.getScrollY() != 0 ? " scrollY=" + view.getScrollY() : "");
        // A view with neither an id nor a label prints nothing and does not deepen the indent for
        // its children.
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

    public static String describe(Intent intent) {
        StringBuilder text = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getData() != null) text.append(' ').append(intent.getData());
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                // Nested intents are described in parentheses, and arrays are printed as lists.
                text.append(' ').append(key.replace("android.intent.extra.", "")).append('=')
                        .append(value instanceof Intent ? "(" + describe((Intent) value) + ")"
                                : value instanceof Object[] ? Arrays.toString((Object[]) value) : String.valueOf(value));
            }
        }
        return text.toString();
    }

    public void print(String action) {
        // step is raised after printing, so screenshot() uses step - 1 to match the printed
        // number.
        out.println("== " + (step++) + ": " + action);
        out.print(screen());
        // Printed only when the toast count has grown, and then only the latest text.
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            out.println("toast: \"" + ShadowToast.getTextOfLatestToast() + "\"");
        }
        // Drains every started activity, so none is printed twice.
        for (Intent started; (started = shadowOf(activity()).getNextStartedActivity()) != null; ) {
            out.println("started: " + describe(started));
        }
        TextToSpeech speech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        if (speech != null && shadowOf(speech).getLastSpokenText() != null) {
            out.println("spoken: \"" + shadowOf(speech).getLastSpokenText() + "\"");
            // Cleared so the same text is not printed again after the next action.
            shadowOf(speech).clearLastSpokenText();
        }
        // the ratings the chat's server stand-in received
        for (; ChatApi.instance != null && ratingsSeen < ChatApi.instance.feedback.size(); ratingsSeen++) {
            out.println("rated: " + ChatApi.instance.feedback.get(ratingsSeen).optString("rating"));
        }
        for (String received : WebViewProvider.pageLog) out.println("page: " + received);
        // The page log is cleared once printed.
        WebViewProvider.pageLog.clear();
        screenshot();
    }

    // A picture of the screen where Robolectric's graphics mode draws one (target/start/<step>.png).
    public void screenshot() {
        View root = activity().getWindow().getDecorView();
        // A window with no size yet gives no picture.
        if (root.getWidth() <= 0 || root.getHeight() <= 0) return;
        try {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
            root.draw(canvas);
            // Dialogs are windows of their own, drawn centred over the activity.
            for (Dialog dialog : openDialogs()) {
                View window = dialog.getWindow().getDecorView();
                canvas.save();
                // Centres the dialog: a 1080-wide screen and an 800-wide dialog give an x offset
                // of 140.
                canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
                canvas.restore();
            }
            File dir = new File("target/start");
            dir.mkdirs();
            try (FileOutputStream file = new FileOutputStream(new File(dir, (step - 1) + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, file);
            }
        } catch (Exception | UnsatisfiedLinkError e) {
            // no drawing in this graphics mode
        }
    }
}
