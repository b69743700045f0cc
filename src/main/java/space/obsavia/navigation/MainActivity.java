/*
 * Hosts a WebView shell that sends each requested path through a URL policy and then shows web
 * content, a welcome panel or an error panel, keeping the back button, bottom navigation, menu and
 * palette colours in step. A navigation generation counter goes up on every new load, error panel
 * or welcome view. File-chooser, camera, permission and navigation work records the generation it
 * started in, and a result that arrives after the counter moved on is refused. Results from the
 * activity-result launchers are stored and handed back only in onResume, once the activity is
 * resumed and WebView support has not changed. onCreate defers setup to a callback that the
 * application runs once its startup state is known. Connectivity callbacks feed the offline
 * banner, the network error texts and a single automatic retry, and telemetry events are queued on
 * a bounded executor.
 */
package space.obsavia.navigation;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.AssetFileDescriptor;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.graphics.ColorUtils;
import androidx.core.view.WindowCompat;
import androidx.lifecycle.Lifecycle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewFeature;
import androidx.webkit.internal.WebViewFeatureInternal;
import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import unnamed.ActionTask;
import unnamed.ActivityClickListener;
import unnamed.ActivityInitializer;
import unnamed.BarController;
import unnamed.BarControllerApi20;
import unnamed.BarControllerApi26;
import unnamed.BarControllerApi30;
import unnamed.BarControllerApi35;
import unnamed.BoundaryProxy;
import unnamed.ByteUtils;
import unnamed.DialogActionListener;
import unnamed.DialogShowListener;
import unnamed.Errors;
import unnamed.ExternalNavigator;
import unnamed.MimeTypes;
import unnamed.LoadError;
import unnamed.NavigationListenerAdapter;
import unnamed.NavigationState;
import unnamed.NetworkKind;
import unnamed.PairRunnable;
import unnamed.Palette;
import unnamed.NexusPaletteListener;
import unnamed.PaletteColors;
import unnamed.PaletteRadioListener;
import unnamed.PendingActivityResult;
import unnamed.PendingNavigation;
import unnamed.PendingPermissionRequest;
import unnamed.WebPermissionUtils;
import unnamed.RestartCounter;
import unnamed.ResultCallback;
import unnamed.RetryGuard;
import unnamed.Settings;
import unnamed.SettingsSaveListener;
import unnamed.SettingsDismissListener;
import unnamed.ShellNavigationListener;
import unnamed.ShellNetworkCallback;
import unnamed.ShellTelemetry;
import unnamed.StartupCallback;
import unnamed.StartupState;
import unnamed.StringUtils;
import unnamed.SupportTransition;
import unnamed.TaskRunnable;
import unnamed.TelemetryAction;
import unnamed.TelemetryDetail;
import unnamed.TelemetryEvent;
import unnamed.TelemetryReason;
import unnamed.TelemetryTrigger;
import unnamed.TextScaleSeekListener;
import unnamed.UrlDecision;
import unnamed.UrlPolicy;
import unnamed.WebViewController;
import unnamed.WebViewHelper;

public final class MainActivity extends AppCompatActivity {

    public static final int DEFAULT_MODE = 0;

    /**
     * Set by checkWebViewSupport. While true, retryLoad opens the app store instead of reloading,
     * and the back button and the page menu items stay disabled.
     */
    public boolean webViewUnsupported;
    public String webViewPackage;
    /**
     * Holds the first dotted part of the WebView version name, or 0 when that part is missing or
     * outside 1..999. It is sent with every telemetry event.
     */
    public int webViewMajorVersion;
    /**
     * Lifecycle callbacks such as onResume, onNewIntent, onSaveInstanceState, onStart,
     * onCreateOptionsMenu and onDestroy do their shell work only when this is true.
     */
    public boolean shellReady;
    public boolean started;
    public boolean startupHandled;
    /**
     * Starts null and then holds the online result from the previous updateOfflineState call. A
     * change from FALSE to online counts as coming back online, while the first reading (from
     * null) never does.
     */
    public Boolean cachedNetworkFlag;
    public boolean restoringState;
    public Toolbar toolbar;
    public WebView webView;
    public SwipeRefreshLayout swipeRefresh;
    public ProgressBar progressBar;
    public TextView offlineBanner;
    public View welcomePanel;
    public View errorPanel;
    public TextView errorTitle;
    public TextView errorBody;
    public Button errorAction;
    public Button errorHomeAction;
    public Button errorAccountAction;
    public AppCompatImageButton navBack;
    public View appContent;
    public View navBar;
    public ExternalNavigator externalNavigator;
    public ShellTelemetry shellTelemetry;
    /**
     * Callback from a WebView file chooser request. Every path that answers it also sets it to
     * null, so the page gets exactly one reply.
     */
    public ValueCallback<Uri[]> fileCallback;
    public File pendingCaptureFile;
    public Uri pendingCaptureUri;
    /**
     * Camera outcome waiting for onResume: null means nothing is waiting, true means a capture was
     * reported, false means it was not.
     */
    public Boolean pendingFileResult;
    public PendingActivityResult pendingActivityResult;
    public PendingNavigation pendingNavigation;
    public PendingPermissionRequest pendingPermissionRequest;
    public ShellNavigationListener navigationListener;
    /**
     * Raised only by resetNavigationState. Pending chooser, camera, permission and navigation work
     * carries a copy of it, and a result is accepted only while the copy still equals this value.
     */
    public long navigationGeneration;
    public boolean hasNavigated;
    public LoadError lastError;
    public boolean blockedPage;
    public boolean networkCallbackRegistered;
    public Boolean pendingFlag;
    public int retryCount;
    public final UrlPolicy urlPolicy;
    public final Lazy settingsLazy;
    public final ExecutorService backgroundExecutor;
    /**
     * Once its used flag is set, updateOfflineState stops starting automatic retries.
     */
    public final RetryGuard autoRetryGuard;
    /**
     * Both generation fields start at -1 while navigationGeneration starts at 0, so no committed
     * page can match the current generation before the first resetNavigationState.
     */
    public final NavigationState navigationState;
    /**
     * Its count is written to the saved state under "nexus_renderer_restarts".
     */
    public RestartCounter rendererRestartCounter;
    public final long startTimeMillis;
    public Palette palette;
    // Accept types kept for falling back to the picker when camera capture fails.
    public String[] pendingPermissions;
    public String[] acceptedMimeTypes;
    /**
     * Generation in which the current chooser request began, or -1 when none is pending. The
     * launch and result paths go ahead only while it equals navigationGeneration.
     */
    public long pendingGeneration;
    /**
     * Per-file size limit for picked files. It is put back to the 15 MiB default after each
     * chooser result.
     */
    public long maxFileBytes;
    /**
     * Most files one picker result may return. handleActivityResult accepts a selection only when
     * this is between 1 and 6 and the picked count does not exceed it.
     */
    public int maxFileCount;
    public long pendingNavigationId;
    /**
     * Full URL that routeUrl falls back to; it starts as the resolved "/nexus-lambda" path. It is
     * also the second candidate when state is saved and the target after a renderer-failure
     * recreate.
     */
    public String currentPath;
    public StartupState appState;
    public final Lazy connectivityManagerLazy;
    public final ActivityResultLauncher filePickerLauncher;
    public final ActivityResultLauncher cameraLauncher;
    public final ActivityResultLauncher permissionLauncher;
    public final ActivityResultLauncher singleResultLauncher;
    public final ActivityResultLauncher extraPermissionLauncher;
    public final ShellNetworkCallback networkCallback;

    /**
     * Launchers are registered in the constructor because AndroidX allows
     * registerForActivityResult only before the activity reaches STARTED.
     */
    public MainActivity() {
        urlPolicy = new UrlPolicy();
        settingsLazy = LazyKt.lazy(new ActivityInitializer(this, 0));
        backgroundExecutor = Executors.newSingleThreadExecutor();
        autoRetryGuard = new RetryGuard();
        NavigationState state = new NavigationState();
        // Setting -1 here keeps the state from matching generation 0 or 1 until
        // resetNavigationState writes a real value.
        state.generation = -1L;
        state.committedGeneration = -1L;
        navigationState = state;
        rendererRestartCounter = new RestartCounter(0, 1);
        startTimeMillis = SystemClock.elapsedRealtime();
        palette = Palette.OCEAN;
        pendingPermissions = new String[0];
        acceptedMimeTypes = new String[0];
        pendingGeneration = -1L;
        // 15728640 is 15 × 1024 × 1024 bytes, the same limit used by clearFileCallback and the
        // capture check.
        maxFileBytes = 15728640L;
        maxFileCount = 6;
        pendingNavigationId = -1L;
        currentPath = urlPolicy.resolve("/nexus-lambda");
        appState = StartupState.READY;
        connectivityManagerLazy = LazyKt.lazy(new ActivityInitializer(this, 1));
        filePickerLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this, 0));
        // TakePicture writes into the Uri passed at launch and reports only a success flag, so the
        // target file and Uri are kept in pendingCaptureFile and pendingCaptureUri.
        cameraLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), new ResultCallback(this, 1));
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ResultCallback(this, 2));
        singleResultLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ResultCallback(this, 3));
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(this, 4));
        extraPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ResultCallback(this, 5));
        // Registered as the default network callback in registerNetworkCallback and unregistered
        // in onStop.
        networkCallback = new ShellNetworkCallback(1, this);
    }

    /**
     * Bit 2 of mask replaces the reason with NONE and bit 8 replaces the detail with NONE. Every
     * caller in this class passes 8, so a null detail becomes NONE while the reason is kept.
     * Nothing is sent when telemetry is absent, when building the event throws, when the executor
     * is shut down or when eight sends are already counted.
     */
    public static void reportTelemetry(MainActivity activity, TelemetryAction action, TelemetryReason reason,
                                       TelemetryTrigger trigger, TelemetryDetail detail, int mask) {
        TelemetryReason effectiveReason = (mask & 2) != 0 ? TelemetryReason.NONE : reason;
        TelemetryDetail effectiveDetail = (mask & 8) != 0 ? TelemetryDetail.NONE : detail;
        if (activity.shellTelemetry == null) return;
        TelemetryEvent event;
        try {
            String appVersion = StringUtils.substringBefore("3.3.0", '-');
            int webViewMajor = activity.webViewMajorVersion;
            Network activeNetwork = activity.getConnectivityManager().getActiveNetwork();
            NetworkKind kind = NetworkKind.OFFLINE;
            if (activeNetwork != null) {
                NetworkCapabilities caps = activity.getConnectivityManager().getNetworkCapabilities(activeNetwork);
                // Only a network with NET_CAPABILITY_VALIDATED (16) gets a transport kind; Wi-Fi
                // is checked before cellular. An active but unvalidated network stays OFFLINE.
                if (caps != null && caps.hasCapability(16)) {
                    kind = caps.hasTransport(1) ? NetworkKind.WIFI
                            : caps.hasTransport(0) ? NetworkKind.CELLULAR : NetworkKind.OTHER;
                }
            }
            event = new TelemetryEvent(action, appVersion, webViewMajor, effectiveReason, trigger, kind,
                    effectiveDetail);
        } catch (Throwable e) {
            event = null;
        }
        if (event == null) return;
        ShellTelemetry telemetry = activity.shellTelemetry;
        AtomicInteger inFlight = (AtomicInteger) telemetry.inFlight;
        ExecutorService executor = (ExecutorService) telemetry.executor;
        if (executor.isShutdown()) return;
        // At most 8 telemetry sends may be queued at once.
        if (inFlight.incrementAndGet() > 8) {
            // Undoes this call's increment, so the counter counts only sends that were actually
            // handed to the executor.
            inFlight.decrementAndGet();
            return;
        }
        try {
            executor.execute(new PairRunnable(1, telemetry, event));
        } catch (Throwable e) {
            // An executor that rejects the task also releases the slot taken above.
            inFlight.decrementAndGet();
        }
    }

    /**
     * Maps by ordinal, so the cases depend on LoadError's declaration order; for example ordinal 5
     * gives HTTP_429. An ordinal above 7 goes to Errors.failUnknown.
     */
    public static TelemetryReason errorToReason(LoadError error) {
        switch (error.ordinal()) {
            case 0: return TelemetryReason.DNS;
            case 1: return TelemetryReason.TIMEOUT;
            case 2: return TelemetryReason.CONNECTION;
            case 3: return TelemetryReason.NETWORK;
            case 4: return TelemetryReason.HTTP_403;
            case 5: return TelemetryReason.HTTP_429;
            case 6: return TelemetryReason.HTTP_5XX;
            case 7: return TelemetryReason.RENDERER;
            default: Errors.failUnknown(); return null;
        }
    }

    /**
     * Walks the whole subtree. ImageViews get a tint and TextViews a text colour, and any
     * ViewGroup, whatever its own type, has each child visited.
     */
    public static void tintViewTree(View view, int color) {
        if (view instanceof ImageView) ((ImageView) view).setImageTintList(ColorStateList.valueOf(color));
        else if (view instanceof TextView) ((TextView) view).setTextColor(color);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();
            for (int index = 0; index < childCount; index++) {
                tintViewTree(group.getChildAt(index), color);
            }
        }
    }

    /**
     * Updates the existing toolbar menu items in place through updateMenuItems rather than
     * rebuilding the menu.
     */
    public static void refreshMenu(MainActivity activity) {
        Menu menu = activity.toolbar.getMenu();
        activity.updateMenuItems(menu);
    }

    /**
     * Calls setNexusPalette on each view in the subtree that implements NexusPaletteListener, then
     * recurses into ViewGroups.
     */
    public static void applyPalette(View view, Palette palette) {
        if (view instanceof NexusPaletteListener) ((NexusPaletteListener) view).setNexusPalette(palette);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();
            for (int index = 0; index < childCount; index++) {
                applyPalette(group.getChildAt(index), palette);
            }
        }
    }

    public final Settings getSettings() {
        return (Settings) settingsLazy.getValue();
    }

    /**
     * True only when the shell is ready and resumed, the navigation listener is set and supported,
     * the WebView is visible, neither the welcome nor the error panel is showing, no blocked page
     * is shown, and the current URL was committed in the current generation on the app's own
     * origin with a TRUSTED policy decision. Just after resetNavigationState, committedGeneration
     * is -1, so this stays false until a commit is recorded for the new generation.
     */
    public final boolean isTrustedPageShowing() {
        if (!shellReady || getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) < 0
                || navigationListener == null || !WebViewFeature.isFeatureSupported("NAVIGATION_LISTENER")) return false;
        if (webView == null || webView.getVisibility() != View.VISIBLE) return false;
        if (welcomePanel == null || welcomePanel.getVisibility() == View.VISIBLE) return false;
        if (errorPanel == null || errorPanel.getVisibility() == View.VISIBLE || blockedPage) return false;
        String url;
        // An exception while reading the URL is treated as no URL, which makes the result false.
        try {
            url = webView.getUrl();
        } catch (Throwable e) {
            url = null;
        }
        long generation = navigationGeneration;
        NavigationState state = navigationState;
        if (url == null) return false;
        // Only a page committed in the current navigation generation counts.
        return state.committedGeneration == generation && Intrinsics.areEqual(state.committedUrl, url)
                && urlPolicy.isOwnOrigin(url) && urlPolicy.evaluate(url).decision == UrlDecision.TRUSTED;
    }

    /**
     * Needs both NET_CAPABILITY_INTERNET (12) and NET_CAPABILITY_VALIDATED (16), which is stricter
     * than the telemetry check that looks only at 16.
     */
    public final boolean isOnline() {
        Network network = getConnectivityManager().getActiveNetwork();
        NetworkCapabilities caps = network != null
                ? getConnectivityManager().getNetworkCapabilities(network) : null;
        return caps != null && caps.hasCapability(12) && caps.hasCapability(16);
    }

    /**
     * Always returns true, since the chooser request counts as handled even when refused. A
     * changed generation or a page that no longer passes isTrustedPageShowing answers the callback
     * with null. Multiple selection is requested only when maxFileCount is above 1.
     */
    public final boolean launchFilePicker(String[] acceptTypes) {
        if (!isTrustedPageShowing() || pendingGeneration != navigationGeneration) {
            clearFileCallback();
            return true;
        }
        try {
            // Removes any leftover camera file first. This also resets pendingPermissions through
            // deleteCaptureFile.
            deleteCaptureFile();
            filePickerLauncher.launch(MimeTypes.createOpenFileIntent(acceptTypes, maxFileCount > 1));
        } catch (Throwable e) {
            clearFileCallback();
            showToast(getString(R.string.file_rejected));
        }
        return true;
    }

    public final void launchCameraCapture() {
        if (fileCallback == null) return;
        if (!isTrustedPageShowing() || pendingGeneration != navigationGeneration) {
            clearFileCallback();
            return;
        }
        try {
            // Capture files live in a cache subfolder. Files older than 600000 ms (ten minutes)
            // are deleted before a new one is created, so old captures do not build up.
            File dir = new File(getCacheDir(), "nexus-capture");
            dir.mkdirs();
            File[] old = dir.listFiles();
            if (old != null) {
                List<File> stale = new ArrayList<>();
                for (File file : old) {
                    if (System.currentTimeMillis() - file.lastModified() > 600000L) stale.add(file);
                }
                for (File file : stale) file.delete();
            }
            File image = File.createTempFile("nexus-", ".jpg", dir);
            // The authority is the package name plus ".fileprovider", so it has to match the
            // FileProvider declared for this app.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", image);
            // Both are stored before launch because the camera result brings back only a flag, and
            // handleFileChooserResult reads these fields.
            pendingCaptureFile = image;
            pendingCaptureUri = uri;
            cameraLauncher.launch(uri);
        } catch (Throwable e) {
            // The accept types are read before deleteCaptureFile, which resets pendingPermissions
            // to an empty array; this way the fallback picker still gets the page's accept list.
            String[] acceptTypes = pendingPermissions;
            deleteCaptureFile();
            launchFilePicker(acceptTypes);
        }
    }

    /**
     * After a renderer failure the current WebView is not reused. The target is kept in
     * currentPath and the activity is recreated, and loading restarts from there.
     */
    public final void navigateTo(String path) {
        String url = urlPolicy.resolve(path);
        if (lastError == LoadError.RENDERER) {
            currentPath = url;
            recreate();
            return;
        }
        routeUrl(url);
    }

    /**
     * The branches follow UrlDecision's declaration order: ordinal 0 loads in the WebView, 1 shows
     * the blocked page, 2 hands the URL to the external navigator and 3 shows the unsafe page. An
     * unsupported WebView stops everything before the policy runs.
     */
    public final void routeUrl(String url) {
        if (!checkWebViewSupport()) {
            showWebViewOutdated();
            return;
        }
        int decision = urlPolicy.evaluate(url).decision.ordinal();
        if (decision == 0) {
            // The generation goes up before loading, so a chooser or permission request from the
            // previous page is answered or denied and cannot land on the new one.
            resetNavigationState();
            showWebContent();
            setWelcomeVisible(false);
            currentPath = url;
            lastError = null;
            blockedPage = false;
            webView.loadUrl(url);
            return;
        }
        if (decision == 1) {
            showBlockedPage();
            return;
        }
        if (decision == 2) {
            externalNavigator.open(url);
            return;
        }
        if (decision == 3) {
            showUnsafePage();
            return;
        }
        Errors.failUnknown();
    }

    /**
     * Does nothing while the welcome panel is shown. An earlier navigation that still has a
     * WebView URL is kept unless the call comes from a new intent; otherwise currentPath is
     * routed. For example, returning to the activity with a loaded page keeps it, while
     * onNewIntent always reloads.
     */
    public final void ensureContentLoaded(boolean fromNewIntent) {
        if (welcomePanel.getVisibility() == View.VISIBLE) return;
        if (webViewUnsupported) {
            showWebViewOutdated();
            return;
        }
        if (!fromNewIntent && hasNavigated) {
            if (webView.getUrl() != null) return;
        }
        routeUrl(currentPath);
    }

    /**
     * Shared end step of every error screen. It cancels pending work through resetNavigationState,
     * hides the WebView, announces the title for accessibility and moves focus to the main action
     * button.
     */
    public final void showErrorPanel() {
        resetNavigationState();
        try {
            // stopLoading can fail, for instance on an unusable WebView, and that failure must not
            // keep the panel from showing.
            webView.stopLoading();
        } catch (Throwable ignored) {
        }
        swipeRefresh.setRefreshing(false);
        webView.setVisibility(View.GONE);
        errorPanel.setVisibility(View.VISIBLE);
        errorPanel.setFocusableInTouchMode(true);
        errorPanel.announceForAccessibility(errorTitle.getText());
        errorAction.requestFocus();
        updateNavBackButton();
        refreshMenu(this);
    }

    /**
     * Reads the current WebView package and parses the digits before the first dot twice.
     * webViewMajorVersion keeps only values 1..999, while the support test accepts any positive
     * value of at least 105 and also needs the navigation listener feature. For example, a version
     * name starting "1200." leaves webViewMajorVersion at 0 but counts as supported, and a name
     * with no leading number counts as unsupported.
     */
    public final boolean checkWebViewSupport() {
        PackageInfo info = WebViewCompat.getCurrentWebViewPackage(this);
        webViewPackage = info != null ? info.packageName : null;
        String versionName = info != null ? info.versionName : null;
        int major = 0;
        if (versionName != null) {
            Integer parsed = StringsKt.toIntOrNull(StringUtils.substringBefore(versionName, '.'));
            if (parsed != null && 1 <= parsed && parsed < 1000) major = parsed;
        }
        webViewMajorVersion = major;
        versionName = info != null ? info.versionName : null;
        Integer supportedMajor = null;
        if (versionName != null) {
            Integer parsed = StringsKt.toIntOrNull(StringUtils.substringBefore(versionName, '.'));
            if (parsed != null && parsed > 0) supportedMajor = parsed;
        }
        webViewUnsupported = supportedMajor == null || supportedMajor < 105
                || !WebViewFeature.isFeatureSupported("NAVIGATION_LISTENER");
        if (webViewUnsupported) reportTelemetry(
                this, TelemetryAction.WEBVIEW_UNSUPPORTED, TelemetryReason.WEBVIEW_UNSUPPORTED,
                TelemetryTrigger.UNSUPPORTED, null, 8);
        return !webViewUnsupported;
    }

    /**
     * Repeat calls are ignored through the flag. A failed registration leaves the flag false, so
     * the next onStart tries again.
     */
    public final void registerNetworkCallback() {
        if (networkCallbackRegistered) return;
        try {
            getConnectivityManager().registerDefaultNetworkCallback(networkCallback);
            networkCallbackRegistered = true;
        } catch (Throwable ignored) {
        }
    }

    /**
     * Returns from any error screen to the WebView, re-enables pull-to-refresh and clears
     * lastError, so lastError must be set again after this if an error is still meant to show.
     */
    public final void showWebContent() {
        errorPanel.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        swipeRefresh.setEnabled(true);
        lastError = null;
        updateNavBackButton();
        refreshMenu(this);
        errorPanel.clearFocus();
    }

    /**
     * Reloads in place only when the WebView URL gets a TRUSTED policy decision. A missing or
     * other URL goes through routeUrl with currentPath, which evaluates the policy again.
     */
    public final void reloadPage() {
        showWebContent();
        lastError = null;
        String url = webView.getUrl();
        if (url != null && urlPolicy.evaluate(url).decision == UrlDecision.TRUSTED) {
            resetNavigationState();
            webView.reload();
            return;
        }
        routeUrl(currentPath);
    }

    /**
     * Handles three cases in order: an unsupported WebView opens the store page for the current
     * WebView package, a blocked page goes home, and any other state sends a manual retry event
     * and then reloads. A renderer failure recreates the activity instead of reloading.
     */
    public final void retryLoad() {
        if (webViewUnsupported) {
            String pkg = webViewPackage;
            // When the current WebView package is unknown, the store page for the default WebView
            // package is opened.
            if (pkg == null) pkg = "com.google.android.webview";
            Intent store = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + pkg));
            boolean opened;
            try {
                startActivity(store);
                opened = true;
            } catch (Throwable e) {
                opened = false;
            }
            // If no app handles the market Uri, the same listing opens on the store website
            // through the external navigator.
            if (!opened) {
                externalNavigator.open("https://play.google.com/store/apps/details?id=" + pkg);
            }
            return;
        }
        if (blockedPage) {
            navigateTo("/");
            return;
        }
        LoadError error = lastError;
        LoadError renderer = LoadError.RENDERER;
        TelemetryTrigger trigger = TelemetryTrigger.MANUAL;
        TelemetryAction action = TelemetryAction.RETRY;
        if (error == renderer) {
            reportTelemetry(this, action, TelemetryReason.RENDERER, trigger, null, 8);
            recreate();
            return;
        }
        TelemetryReason reason = error != null ? errorToReason(error) : TelemetryReason.NONE;
        reportTelemetry(this, action, reason, trigger, null, 8);
        reloadPage();
    }

    /**
     * Switches between the welcome panel and the app content. The generation goes up when the
     * welcome panel is shown, but only once the shell is ready.
     */
    public final void setWelcomeVisible(boolean visible) {
        if (visible && shellReady) resetNavigationState();
        welcomePanel.setVisibility(visible ? View.VISIBLE : View.GONE);
        appContent.setVisibility(visible ? View.GONE : View.VISIBLE);
        // While the welcome panel is shown, the app content and its children are hidden from
        // accessibility services as well as from view.
        appContent.setImportantForAccessibility(visible
                ? View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                : View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
        if (visible) {
            View welcomeEnter = findViewById(R.id.welcomeEnter);
            if (welcomeEnter != null) welcomeEnter.requestFocus();
            updateNavSelection(null);
            return;
        }
        String url;
        try {
            url = webView.getUrl();
        } catch (Throwable e) {
            url = null;
        }
        // The bottom navigation highlight follows the live WebView URL, or currentPath when the
        // WebView has none yet.
        updateNavSelection(url != null ? url : currentPath);
    }

    /**
     * Shares only own-origin pages that are not under /api/. The link is rebuilt from the policy
     * origin plus the raw path, so a query or fragment is dropped: for example
     * "/historias/x?page=2" is shared as origin plus "/historias/x".
     */
    public final void sharePage() {
        String webUrl = webView.getUrl();
        if (webUrl == null) return;
        URI uri;
        try {
            uri = new URI(webUrl);
        } catch (Throwable e) {
            uri = null;
        }
        if (uri == null || !urlPolicy.isOwnOrigin(webUrl)) return;
        String rawPath = uri.getRawPath();
        String path = "/";
        // A URI with no raw path, or one that does not start with '/', is shared as the site root.
        if (rawPath != null && StringsKt.startsWith(rawPath, '/', false)) path = rawPath;
        if (path.startsWith("/api/")) return;
        String shareUrl = urlPolicy.origin.concat(path);
        String rawTitle = webView.getTitle();
        String title = null;
        if (rawTitle != null) {
            // The title is cut to 100 characters, and a blank title falls back to the app name.
            String trimmed = StringsKt.take(rawTitle, 100);
            if (!StringsKt.isBlank(trimmed)) title = trimmed;
            if (title == null) title = getString(R.string.app_name);
        } else {
            title = getString(R.string.app_name);
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        shareIntent.putExtra(Intent.EXTRA_TEXT, new StringBuilder(title).append("\n").append(shareUrl).toString());
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_chooser)));
    }

    /**
     * Setting blockedPage makes retryLoad go home and makes isTrustedPageShowing return false. The
     * main button is relabelled as go-home and the separate home button is hidden.
     */
    public final void showBlockedPage() {
        webView.stopLoading();
        blockedPage = true;
        lastError = null;
        errorTitle.setText(R.string.blocked_title);
        errorBody.setText(R.string.blocked_body);
        errorAction.setText(R.string.go_home);
        errorHomeAction.setVisibility(View.GONE);
        errorAccountAction.setVisibility(View.VISIBLE);
        showErrorPanel();
    }

    /**
     * Only sets the title and body text. When the device is offline, the offline message replaces
     * the specific error; otherwise ordinal 0 and 1 get their own text and every other kind gets
     * the generic network text.
     */
    public final void showNetworkError(LoadError kind) {
        if (!isOnline()) {
            errorTitle.setText(R.string.offline_error_title);
            errorBody.setText(R.string.offline_error_body);
            return;
        }
        int ordinal = kind.ordinal();
        if (ordinal == 0) {
            errorTitle.setText(R.string.dns_error_title);
            errorBody.setText(R.string.dns_error_body);
        } else if (ordinal == 1) {
            errorTitle.setText(R.string.timeout_error_title);
            errorBody.setText(R.string.timeout_error_body);
        } else {
            errorTitle.setText(R.string.network_error_title);
            errorBody.setText(R.string.network_error_body);
        }
    }

    /**
     * Sets lastError before showing the panel, because retryLoad and updateOfflineState decide
     * their behaviour from it. Kinds 2 and 3 go through showNetworkError so an offline device gets
     * offline wording.
     */
    public final void showLoadError(LoadError kind) {
        blockedPage = false;
        lastError = kind;
        swipeRefresh.setRefreshing(false);
        switch (kind.ordinal()) {
            case 0:
                errorTitle.setText(R.string.dns_error_title);
                errorBody.setText(R.string.dns_error_body);
                break;
            case 1:
                errorTitle.setText(R.string.timeout_error_title);
                errorBody.setText(R.string.timeout_error_body);
                break;
            case 2:
            case 3:
                showNetworkError(kind);
                break;
            case 4:
                errorTitle.setText(R.string.forbidden_error_title);
                errorBody.setText(R.string.forbidden_error_body);
                break;
            case 5:
                errorTitle.setText(R.string.rate_limit_error_title);
                errorBody.setText(R.string.rate_limit_error_body);
                break;
            case 6:
                errorTitle.setText(R.string.server_error_title);
                errorBody.setText(R.string.server_error_body);
                break;
            case 7:
                errorTitle.setText(R.string.renderer_error_title);
                errorBody.setText(R.string.renderer_error_body);
                break;
            default:
                Errors.failUnknown();
                return;
        }
        errorAction.setText(R.string.error_retry);
        errorHomeAction.setVisibility(View.VISIBLE);
        errorAccountAction.setVisibility(View.VISIBLE);
        // Pull-to-refresh is off for a renderer failure, since recovering from it needs a recreate
        // rather than a reload.
        swipeRefresh.setEnabled(kind != LoadError.RENDERER);
        showErrorPanel();
    }

    /**
     * Shows the outdated-WebView screen with the version name cut to 40 characters. The error
     * buttons are relabelled to point to the update, and every navigation and welcome control is
     * greyed out so nothing can start a load.
     */
    public final void showWebViewOutdated() {
        webView.stopLoading();
        swipeRefresh.setRefreshing(false);
        blockedPage = false;
        lastError = null;
        errorTitle.setText(R.string.webview_outdated_title);
        PackageInfo info = WebViewCompat.getCurrentWebViewPackage(this);
        String version;
        if (info != null && info.versionName != null) {
            version = StringsKt.take(info.versionName, 40);
        } else {
            version = getString(R.string.webview_version_unknown);
        }
        errorBody.setText(getString(R.string.webview_outdated_body, version));
        errorAction.setText(R.string.webview_update);
        errorHomeAction.setVisibility(View.GONE);
        errorAccountAction.setVisibility(View.GONE);
        // Navigation controls are switched off while the WebView is unusable.
        Integer[] navIds = {R.id.navBack, R.id.navHome, R.id.navChat, R.id.navStories, R.id.navAccount,
                R.id.welcomeEnter, R.id.welcomeExplore, R.id.welcomeCreateAccount};
        for (int navId : ArraysKt.asList(navIds)) {
            View nav = findViewById(navId);
            nav.setEnabled(false);
            nav.setClickable(false);
            nav.setFocusable(false);
            nav.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            nav.setAlpha(0.35f);
        }
        swipeRefresh.setEnabled(false);
        updateNavBackButton();
        showErrorPanel();
    }

    /**
     * Builds the settings dialog from the stored settings. The Ref holders let the radio, save and
     * dismiss listeners share the chosen palette and whether Apply was pressed. The dismiss
     * listener also gets the palette active when the dialog opened.
     */
    public final void showSettingsDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_settings, null);
        TextView scaleLabel = dialogView.findViewById(R.id.textScaleLabel);
        SeekBar seekBar = dialogView.findViewById(R.id.textScale);
        SwitchCompat switchView = dialogView.findViewById(R.id.bibleReminder);
        RadioGroup paletteGroup = dialogView.findViewById(R.id.paletteGroup);
        Palette activePalette = getSettings().palette();
        Ref.ObjectRef selectedPalette = new Ref.ObjectRef();
        selectedPalette.element = activePalette;
        Ref.BooleanRef applied = new Ref.BooleanRef();
        // The seek bar counts from 0 while the scale starts at 80, so a stored scale of 100 gives
        // progress 20, and the label shows progress plus 80.
        seekBar.setProgress(getSettings().textScale() - 80);
        switchView.setChecked(getSettings().prefs.getBoolean("bible_reminder", false));
        int checkedId;
        int paletteOrdinal = ((Palette) selectedPalette.element).ordinal();
        // Palette ordinals 0..3 map to the four radio buttons, and any other ordinal stops through
        // Errors.failUnknown before the dialog is built.
        if (paletteOrdinal == 0) {
            checkedId = R.id.paletteOcean;
        } else if (paletteOrdinal == 1) {
            checkedId = R.id.paletteAqua;
        } else if (paletteOrdinal == 2) {
            checkedId = R.id.paletteSand;
        } else if (paletteOrdinal == 3) {
            checkedId = R.id.paletteCoral;
        } else {
            Errors.failUnknown();
            return;
        }
        paletteGroup.check(checkedId);
        // The preview colours are applied to the dialog tree before the listeners are attached, so
        // it opens in the current palette.
        applyPalette(dialogView, (Palette) selectedPalette.element);
        paletteGroup.setOnCheckedChangeListener(
                new PaletteRadioListener(selectedPalette, this, dialogView));
        scaleLabel.setText(getString(R.string.settings_text_scale_value, seekBar.getProgress() + 80));
        seekBar.setOnSeekBarChangeListener(
                new TextScaleSeekListener(scaleLabel, this, seekBar));
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(dialogView)
                .setNegativeButton(R.string.settings_cancel, null)
                .setPositiveButton(R.string.settings_apply,
                        new SettingsSaveListener(applied, this, selectedPalette, seekBar, switchView))
                .create();
        dialog.setOnShowListener(new DialogShowListener(dialog));
        dialog.setOnDismissListener(
                new SettingsDismissListener(applied, this, activePalette));
        dialogView.findViewById(R.id.openPrivacy).setOnClickListener(
                new ActivityClickListener(this, 12));
        dialogView.findViewById(R.id.openTerms).setOnClickListener(
                new ActivityClickListener(this, 13));
        dialogView.findViewById(R.id.openAccountDeletion).setOnClickListener(
                new DialogActionListener(dialog, this, 1));
        dialogView.findViewById(R.id.clearLocalData).setOnClickListener(
                new DialogActionListener(dialog, this, 0));
        dialog.show();
    }

    /**
     * Works like showBlockedPage, adding a toast and the security wording.
     */
    public final void showUnsafePage() {
        webView.stopLoading();
        blockedPage = true;
        lastError = null;
        showToast(getString(R.string.unsafe_page));
        errorTitle.setText(R.string.security_error_title);
        errorBody.setText(R.string.security_error_body);
        errorAction.setText(R.string.go_home);
        errorHomeAction.setVisibility(View.GONE);
        errorAccountAction.setVisibility(View.VISIBLE);
        showErrorPanel();
    }

    /**
     * Starts a new generation. It clears the started and committed URLs, denies any pending web
     * permission and answers any file chooser with null, so work tied to the old page cannot
     * finish against the new one.
     */
    public final void resetNavigationState() {
        long next = ++navigationGeneration;
        NavigationState state = navigationState;
        state.generation = next;
        state.startedUrl = null;
        state.committedGeneration = -1L;
        state.committedUrl = null;
        denyPendingPermission();
        clearFileCallback();
    }

    public final void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Picks the highlighted tab from the URL path prefix. For example "/conta/perfil" selects the
     * account tab and "/historias/1" selects stories. Any other path, a null URL or a visible
     * welcome panel selects home. Each tab then gets a new background and a tint from the palette
     * for the current day/night mode.
     */
    public final void updateNavSelection(String visibleUrl) {
        URI parsed = null;
        if (visibleUrl != null) {
            try {
                parsed = new URI(visibleUrl);
            } catch (Throwable e) {
                parsed = null;
            }
        }
        String path = parsed != null ? parsed.getPath() : null;
        if (path == null) path = "";
        int selectedId;
        if (welcomePanel.getVisibility() != View.VISIBLE && visibleUrl != null) {
            if (path.startsWith("/nexus-lambda")) selectedId = R.id.navChat;
            else if (path.startsWith("/conta") || path.startsWith("/entrar")
                    || path.startsWith("/criar-conta") || path.startsWith("/recuperar-conta"))
                selectedId = R.id.navAccount;
            else if (path.startsWith("/historias")) selectedId = R.id.navStories;
            else selectedId = R.id.navHome;
        } else {
            selectedId = R.id.navHome;
        }
        boolean dark = (getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        PaletteColors colors = palette.colors(dark);
        int primary = colors.primary;
        Integer[] allIds = {R.id.navHome, R.id.navChat, R.id.navAccount, R.id.navStories};
        for (int navId : ArraysKt.asList(allIds)) {
            View item = findViewById(navId);
            boolean selected = navId == selectedId;
            item.setSelected(selected);
            StateListDrawable background = new StateListDrawable();
            if (selected) {
                // Selected tabs get the accent colour at alpha 42 of 255 and pressed tabs the
                // primary colour at alpha 24. Both use a rectangle with 14 dp corners.
                int selectedColor = ColorUtils.setAlphaComponent(colors.accent, 42);
                GradientDrawable selectedShape = new GradientDrawable();
                selectedShape.setShape(0);
                selectedShape.setCornerRadius(getResources().getDisplayMetrics().density * 14f);
                selectedShape.setColor(selectedColor);
                background.addState(new int[]{android.R.attr.state_selected}, selectedShape);
            }
            int pressedColor = ColorUtils.setAlphaComponent(primary, 24);
            GradientDrawable pressedShape = new GradientDrawable();
            pressedShape.setShape(0);
            pressedShape.setCornerRadius(getResources().getDisplayMetrics().density * 14f);
            pressedShape.setColor(pressedColor);
            background.addState(new int[]{android.R.attr.state_pressed}, pressedShape);
            // The empty state set matches every state, and StateListDrawable uses the first match,
            // so this transparent fallback has to come after the selected and pressed states.
            background.addState(new int[0], new ColorDrawable(0));
            item.setBackground(background);
            tintViewTree(item, selected ? primary : colors.textSecondary);
        }
    }

    /**
     * Updates the offline banner and, while a network-type error is shown, swaps its text between
     * restored and offline. When the state goes from FALSE to online with such an error visible,
     * it retries once automatically. For example offline, then online, then offline, then online
     * retries only at the first return.
     */
    public final void updateOfflineState() {
        boolean online = isOnline();
        offlineBanner.setVisibility(online ? View.GONE : View.VISIBLE);
        boolean cameBackOnline = Intrinsics.areEqual(cachedNetworkFlag, Boolean.FALSE) && online;
        cachedNetworkFlag = online;
        LoadError error = lastError;
        boolean networkError = false;
        if (error != null) {
            int ordinal = error.ordinal();
            // Ordinals 0..3 are the network kinds that errorToReason maps to DNS, TIMEOUT,
            // CONNECTION and NETWORK; HTTP and renderer errors are not changed by connectivity.
            networkError = ordinal == 0 || ordinal == 1 || ordinal == 2 || ordinal == 3;
        }
        if (errorPanel.getVisibility() == View.VISIBLE && networkError) {
            if (online) {
                errorTitle.setText(R.string.connection_restored_title);
                errorBody.setText(R.string.connection_restored_body);
            } else {
                LoadError current = lastError;
                showNetworkError(current == null ? LoadError.NETWORK_GENERIC : current);
            }
        }
        if (!cameBackOnline) return;
        if (errorPanel.getVisibility() != View.VISIBLE || !networkError) return;
        // Retry automatically only once.
        if (autoRetryGuard.used) return;
        autoRetryGuard.used = true;
        LoadError current = lastError;
        TelemetryReason reason = current != null ? errorToReason(current) : TelemetryReason.NETWORK;
        reportTelemetry(this, TelemetryAction.RETRY, reason, TelemetryTrigger.AUTOMATIC, null, 8);
        reloadPage();
    }

    /**
     * Back is enabled only when WebView is supported, no error panel is shown and the visible
     * WebView has history. A disabled button is dimmed to 0.35 alpha.
     */
    public final void updateNavBackButton() {
        boolean canGoBack = false;
        if (!webViewUnsupported && errorPanel.getVisibility() != View.VISIBLE
                && webView.getVisibility() == View.VISIBLE) {
            canGoBack = webView.canGoBack();
        }
        navBack.setEnabled(canGoBack);
        navBack.setAlpha(navBack.isEnabled() ? 1f : 0.35f);
        refreshMenu(this);
    }

    /**
     * Returns early until the views are bound. Insight and share are enabled only for a visible
     * own-origin page with no error panel, while refresh and settings are always enabled.
     */
    public final void updateMenuItems(Menu menu) {
        if (webView == null || errorPanel == null) return;
        boolean ownPage = false;
        if (!webViewUnsupported && webView.getVisibility() == View.VISIBLE && errorPanel.getVisibility() != View.VISIBLE) {
            ownPage = urlPolicy.isOwnOrigin(webView.getUrl());
        }
        MenuItem insightItem = menu.findItem(R.id.actionInsight);
        if (insightItem != null) insightItem.setEnabled(ownPage);
        MenuItem shareItem = menu.findItem(R.id.actionShare);
        if (shareItem != null) shareItem.setEnabled(ownPage);
        MenuItem refreshItem = menu.findItem(R.id.actionRefresh);
        if (refreshItem != null) refreshItem.setEnabled(true);
        MenuItem settingsItem = menu.findItem(R.id.actionSettings);
        if (settingsItem != null) settingsItem.setEnabled(true);
    }

    /**
     * A uiMode change such as night mode can change the palette colours, so they are applied again
     * once the shell exists.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (shellReady) applyNexusPalette(palette);
    }

    /**
     * The startup state is read, and the callback queued when the state is still null, under one
     * lock on the pending list. A known state posts the callback to the main handler, so it runs
     * later and not inside onCreate.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 35 and above the window draws behind the system bars.
        if (Build.VERSION.SDK_INT >= 35) WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        Application app = getApplication();
        NexusApplication application = (NexusApplication) app;
        StartupCallback callback = new StartupCallback(15, this, savedInstanceState);
        StartupState state;
        // The callback waits in the application until startup has been decided.
        synchronized (application.pendingCallbacks) {
            state = application.startupState;
            if (state == null) {
                application.pendingCallbacks.add(callback);
            }
        }
        if (state != null) {
            application.mainHandler.post(new PairRunnable(9, callback, state));
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning false shows no menu until the shell is set up.
        if (!shellReady) return false;
        getMenuInflater().inflate(R.menu.main_menu, menu);
        updateMenuItems(menu);
        return true;
    }

    /**
     * Pending permission and file work is answered first, then both executors are shut down. When
     * the shell was set up, the navigation listener is removed and the clients are detached before
     * the WebView is destroyed. Any failure in that teardown is ignored so super.onDestroy still
     * runs.
     */
    @Override
    public final void onDestroy() {
        denyPendingPermission();
        clearFileCallback();
        backgroundExecutor.shutdownNow();
        if (shellReady) {
            ((ExecutorService) shellTelemetry.executor).shutdownNow();
            try {
                webView.stopLoading();
                ShellNavigationListener listener = navigationListener;
                if (listener != null && WebViewFeature.isFeatureSupported("NAVIGATION_LISTENER")) {
                    // This throws when the feature check passed but the installed WebView lacks
                    // the listener, and the catch below absorbs it.
                    if (!WebViewFeatureInternal.NAVIGATION_LISTENER.isSupportedByWebView()) {
                        throw WebViewFeatureInternal.getUnsupportedOperationException();
                    }
                    WebViewController controller = WebViewHelper.controller(webView);
                    NavigationListenerAdapter adapter = new NavigationListenerAdapter(listener);
                    BoundaryProxy proxy = new BoundaryProxy(adapter);
                    controller.delegate.removeWebViewNavigationListener(proxy);
                }
                navigationListener = null;
                webView.setWebChromeClient(null);
                webView.setWebViewClient(new WebViewClient());
                webView.destroy();
            } catch (Throwable ignored) {
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        // setIntent makes later getIntent calls see the new intent. The target is then resolved
        // from the path extra and the data Uri and loaded with fromNewIntent set.
        setIntent(newIntent);
        if (!shellReady) return;
        String extra = newIntent.getStringExtra("space.obsavia.navigation.extra.TARGET_PATH");
        String data = newIntent.getDataString();
        currentPath = ByteUtils.resolveTargetPath(urlPolicy, null, extra, data);
        setWelcomeVisible(false);
        ensureContentLoaded(true);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Insight works only for an own-origin URL. It shows a cancellable loading dialog and
        // hands the URL and the dialog to the background executor.
        if (id == R.id.actionInsight) {
            String url = webView.getUrl();
            if (url == null || !urlPolicy.isOwnOrigin(url)) return true;
            AlertDialog dialog = new AlertDialog.Builder(this).setTitle(R.string.insight_title)
                    .setMessage(R.string.insight_loading).setCancelable(true).show();
            backgroundExecutor.execute(new TaskRunnable(this, url, dialog, 4));
            return true;
        }
        if (id == R.id.actionShare) {
            sharePage();
            return true;
        }
        if (id == R.id.actionRefresh) {
            retryLoad();
            return true;
        }
        if (id == R.id.actionSettings) {
            showSettingsDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Rechecks WebView support on every resume, since the WebView package can change while the
     * activity is paused.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (!shellReady) return;
        boolean wasUnsupported = webViewUnsupported;
        boolean supported = checkWebViewSupport();
        // Ordinal 0 means it stays supported. Ordinal 2 means it just became supported again.
        // Ordinals 1 and 3 show the outdated screen.
        int transition = (wasUnsupported && supported ? SupportTransition.BECAME_SUPPORTED
                : wasUnsupported ? SupportTransition.STABLE_UNSUPPORTED
                : !supported ? SupportTransition.BECAME_UNSUPPORTED
                : SupportTransition.STABLE_SUPPORTED).ordinal();
        if (transition == 0) {
            // Stored results are delivered only when support did not change, and in this order:
            // picker result, camera result, then pending navigation. Each handler checks for
            // itself that the activity is resumed.
            handleActivityResult();
            handleFileChooserResult();
            handlePendingNavigation();
            return;
        }
        if (transition == 2) {
            // Regained support recreates the activity so the shell is built again with a usable
            // WebView.
            resetNavigationState();
            recreate();
            return;
        }
        if (transition != 1 && transition != 3) {
            Errors.failUnknown();
            return;
        }
        setWelcomeVisible(false);
        showWebViewOutdated();
    }

    /**
     * Saves one URL: the live WebView URL first, then currentPath, choosing the first that gets a
     * TRUSTED decision. After a renderer failure or during a restore only currentPath is
     * considered. Scroll position is saved only when the saved URL is the live one, and a negative
     * scroll is stored as 0.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        if (shellReady) {
            String current;
            try {
                current = webView.getUrl();
            } catch (Throwable e) {
                current = null;
            }
            boolean failedRenderer = restoringState || lastError == LoadError.RENDERER;
            List<String> candidates = failedRenderer
                    ? CollectionsKt.listOf(currentPath)
                    : ArraysKt.asList(new String[]{current, currentPath});
            String safeUrl = null;
            for (String candidate : candidates) {
                if (urlPolicy.evaluate(candidate).decision == UrlDecision.TRUSTED) {
                    safeUrl = candidate;
                    break;
                }
            }
            if (safeUrl != null) outState.putString("nexus_state_safe_url", safeUrl);
            if (!failedRenderer && current != null && Intrinsics.areEqual(safeUrl, current)) {
                int scrollY = webView.getScrollY();
                outState.putInt("nexus_state_scroll_y", scrollY < 0 ? 0 : scrollY);
            }
            outState.putBoolean("nexus_state_welcome_visible", welcomePanel.getVisibility() == View.VISIBLE);
            outState.putInt("nexus_renderer_restarts", rendererRestartCounter.count);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        started = true;
        // The network callback is registered only once the shell exists.
        if (shellReady) registerNetworkCallback();
    }

    @Override
    public final void onStop() {
        started = false;
        // A web permission request is denied when the activity leaves the foreground, so it cannot
        // be granted after the user has left.
        denyPendingPermission();
        if (networkCallbackRegistered) {
            try {
                getConnectivityManager().unregisterNetworkCallback(networkCallback);
            } catch (Throwable ignored) {
            }
            networkCallbackRegistered = false;
        }
        super.onStop();
    }

    /**
     * Stores the palette, pushes it through the view tree and colours the system bars, welcome
     * texts, error texts, toolbar and icons, then redraws the tab highlight.
     */
    public final void applyNexusPalette(Palette palette) {
        this.palette = palette;
        View root = findViewById(R.id.root);
        applyPalette(root, palette);
        boolean dark = (getResources().getConfiguration().uiMode & 0x30) == 32;
        PaletteColors colors = palette.colors(dark);
        int textSecondary = colors.textSecondary;
        int primary = colors.primary;
        int background = colors.background;
        int textPrimary = colors.textPrimary;
        getWindow().setStatusBarColor(background);
        // Below API 26 light navigation bar icons are not used (see setLightNavigationBars below),
        // so light mode uses a fixed navy bar there to keep its icons visible.
        getWindow().setNavigationBarColor(!dark && Build.VERSION.SDK_INT < 26
                ? getColor(R.color.nexus_navy) : background);
        Window window = getWindow();
        getWindow().getDecorView();
        int sdk = Build.VERSION.SDK_INT;
        BarController controller;
        // The bar controller is chosen by SDK level, newest first: 35, 30, 26, and otherwise the
        // API 20 version.
        if (sdk >= 35) {
            controller = new BarControllerApi35(window);
        } else if (sdk >= 30) {
            controller = new BarControllerApi30(window);
        } else if (sdk >= 26) {
            controller = new BarControllerApi26(window);
        } else {
            controller = new BarControllerApi20(window);
        }
        controller.setLightStatusBars(!dark);
        controller.setLightNavigationBars(!dark && Build.VERSION.SDK_INT >= 26);
        TextView welcomeBrand = findViewById(R.id.welcomeBrand);
        if (welcomeBrand != null) welcomeBrand.setTextColor(textPrimary);
        TextView welcomeEyebrow = findViewById(R.id.welcomeEyebrow);
        if (welcomeEyebrow != null) welcomeEyebrow.setTextColor(primary);
        TextView welcomeTitle = findViewById(R.id.welcomeTitle);
        if (welcomeTitle != null) welcomeTitle.setTextColor(textPrimary);
        TextView welcomeBody = findViewById(R.id.welcomeBody);
        if (welcomeBody != null) welcomeBody.setTextColor(textSecondary);
        TextView welcomePath = findViewById(R.id.welcomePath);
        if (welcomePath != null) welcomePath.setTextColor(primary);
        errorTitle.setTextColor(textPrimary);
        errorBody.setTextColor(textSecondary);
        offlineBanner.setTextColor(textPrimary);
        try {
            webView.setBackgroundColor(background);
        } catch (Throwable ignored) {
        }
        toolbar.setTitleTextColor(textPrimary);
        Integer[] iconIds = {R.id.navBack, R.id.welcomeSettings};
        for (int iconId : ArraysKt.asList(iconIds)) {
            ImageView icon = findViewById(iconId);
            if (icon != null) icon.setImageTintList(ColorStateList.valueOf(primary));
        }
        String visibleUrl = null;
        if (welcomePanel.getVisibility() != View.VISIBLE) {
            String url;
            try {
                url = webView.getUrl();
            } catch (Throwable e) {
                url = null;
            }
            visibleUrl = url != null ? url : currentPath;
        }
        updateNavSelection(visibleUrl);
    }

    /**
     * Answers any waiting chooser with null, then puts every chooser field back to its default and
     * deletes the capture file. Callers use it whenever a request is abandoned.
     */
    public final void clearFileCallback() {
        ValueCallback<Uri[]> callback = fileCallback;
        if (callback != null) callback.onReceiveValue(null);
        fileCallback = null;
        pendingActivityResult = null;
        pendingFileResult = null;
        pendingGeneration = -1L;
        maxFileBytes = 15728640L;
        maxFileCount = 6;
        acceptedMimeTypes = new String[0];
        deleteCaptureFile();
    }

    /**
     * Denies any pending web permission request, so it is answered before being dropped.
     */
    public final void denyPendingPermission() {
        PendingPermissionRequest pending = pendingPermissionRequest;
        if (pending != null) pending.request.deny();
        pendingPermissionRequest = null;
    }

    /**
     * Deletes the capture file, ignoring errors, and forgets it. It also empties
     * pendingPermissions, so a caller that still needs those accept types has to read them first.
     */
    public final void deleteCaptureFile() {
        try {
            File file = pendingCaptureFile;
            if (file != null) file.delete();
        } catch (Throwable ignored) {
        }
        pendingCaptureFile = null;
        pendingCaptureUri = null;
        pendingPermissions = new String[0];
    }

    /**
     * While the activity is not resumed, pendingFileResult stays set so the next onResume tries
     * again. A capture is returned only if the generation still matches, the page passes
     * isTrustedPageShowing, and the file is a JPEG of at most 15 MiB; otherwise the file is
     * deleted and the page gets null, with a toast when a capture was reported.
     */
    public final void handleFileChooserResult() {
        Boolean result = pendingFileResult;
        if (result == null) return;
        boolean captured = result;
        if (getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) < 0) return;
        pendingFileResult = null;
        ValueCallback<Uri[]> callback = fileCallback;
        if (callback == null) {
            deleteCaptureFile();
            return;
        }
        File file = pendingCaptureFile;
        Uri uri = pendingCaptureUri;
        fileCallback = null;
        boolean valid = captured && pendingGeneration == navigationGeneration && isTrustedPageShowing()
                && file != null && uri != null
                && MimeTypes.isAcceptedFile(file.getName(), "image/jpeg", file.length(), 15728640L);
        pendingGeneration = -1L;
        maxFileBytes = 15728640L;
        maxFileCount = 6;
        if (!valid) {
            deleteCaptureFile();
            if (captured) showToast(getString(R.string.file_rejected));
            callback.onReceiveValue(null);
            return;
        }
        // The fields are cleared before answering so that later clearFileCallback or
        // deleteCaptureFile calls do not delete the file the page is about to read.
        pendingCaptureFile = null;
        pendingCaptureUri = null;
        pendingPermissions = new String[0];
        callback.onReceiveValue(new Uri[]{uri});
        // The captured file is removed again after ten minutes.
        webView.postDelayed(new ActionTask(this, file), 600000L);
    }

    /**
     * Once resumed, a pending navigation is used up and its id reset, whatever its generation.
     */
    public final void handlePendingNavigation() {
        PendingNavigation pending = pendingNavigation;
        if (pending == null) return;
        if (getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) < 0) return;
        pendingNavigation = null;
        pendingNavigationId = -1L;
        if (pending.generation == navigationGeneration) {
            isTrustedPageShowing();
        }
    }

    /**
     * A RESULT_OK (-1) picker result is kept only when its generation matches and the page passes
     * isTrustedPageShowing. Uris from getData and up to seven ClipData items are merged and
     * deduplicated in order, and the whole selection is rejected when any single file fails. The
     * page then receives the accepted array, or null on cancel or rejection, and the limits go
     * back to their defaults.
     */
    public final void handleActivityResult() {
        PendingActivityResult result = pendingActivityResult;
        if (result == null) return;
        int resultCode = result.resultCode;
        if (getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) < 0) return;
        pendingActivityResult = null;
        ValueCallback<Uri[]> callback = fileCallback;
        if (callback == null) return;
        fileCallback = null;
        boolean trusted = result.generation == navigationGeneration && isTrustedPageShowing();
        Uri[] uris = null;
        if (trusted && resultCode == -1) {
            Intent data = result.data;
            ContentResolver resolver = getContentResolver();
            String[] acceptTypes = acceptedMimeTypes;
            long maxBytes = maxFileBytes;
            int maxCount = maxFileCount;
            if (data != null) {
                List<Uri> picked = new ArrayList<>();
                Uri single = data.getData();
                if (single != null) picked.add(single);
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    int itemCount = clipData.getItemCount();
                    // Reading stops at seven clip items. With the count limit capped below 7, a
                    // longer list fails the size check anyway.
                    if (itemCount > 7) itemCount = 7;
                    for (int index = 0; index < itemCount; index++) {
                        picked.add(clipData.getItemAt(index).getUri());
                    }
                }
                // LinkedHashSet removes duplicates but keeps their order, so a Uri that appears
                // both as data and as the first clip item counts once.
                List<Uri> candidates = new ArrayList<>(new LinkedHashSet<>(picked));
                int size = candidates.size();
                // For example, with maxFileCount 6, picking seven files is rejected as a whole,
                // and an empty result is rejected as well.
                if (1 <= maxCount && maxCount < 7 && 1 <= size && size <= maxCount) {
                    boolean allAccepted = true;
                    for (Uri uri : candidates) {
                        boolean accepted = false;
                        // Only content Uris can be accepted; file and other schemes leave accepted
                        // false.
                        if (Intrinsics.areEqual(uri.getScheme(), "content")) {
                            Pair info;
                            try (Cursor cursor = resolver.query(uri, new String[]{"_display_name", "_size"},
                                    null, null, null)) {
                                if (cursor == null || !cursor.moveToFirst()) {
                                    info = null;
                                } else {
                                    int nameIndex = cursor.getColumnIndex("_display_name");
                                    int sizeIndex = cursor.getColumnIndex("_size");
                                    String displayName = nameIndex >= 0 && !cursor.isNull(nameIndex)
                                            ? cursor.getString(nameIndex) : null;
                                    Long fileSize = sizeIndex >= 0 && !cursor.isNull(sizeIndex)
                                            ? Long.valueOf(cursor.getLong(sizeIndex)) : null;
                                    info = new Pair(displayName, fileSize);
                                }
                            } catch (Throwable e) {
                                info = null;
                            }
                            // When the provider gives no size, the length is taken from an asset
                            // file descriptor, and a negative length counts as unknown.
                            if ((info != null ? (Long) info.getSecond() : null) == null) {
                                // Size unknown from the provider: read it from the descriptor.
                                Long length;
                                try (AssetFileDescriptor descriptor = resolver.openAssetFileDescriptor(uri, "r")) {
                                    if (descriptor == null) {
                                        length = null;
                                    } else {
                                        long value = descriptor.getLength();
                                        length = value < 0L ? null : Long.valueOf(value);
                                    }
                                } catch (Throwable e) {
                                    length = null;
                                }
                                String knownName = info != null ? (String) info.getFirst() : null;
                                // A file with no display name is dropped here even if its length
                                // is known, so it has no name for the checks below.
                                info = knownName != null ? new Pair(knownName, length) : null;
                            }
                            String name = info != null ? (String) info.getFirst() : null;
                            if (MimeTypes.isAcceptedFile(name, resolver.getType(uri),
                                    info != null ? (Long) info.getSecond() : null, maxBytes)) {
                                String lowerName = (name == null ? "" : name).toLowerCase(Locale.ROOT);
                                String extension = StringsKt.substringAfterLast(lowerName, '.', "");
                                if (extension.length() <= 0) extension = null;
                                if (extension != null) {
                                    String dotExtension = ".".concat(extension);
                                    String mime = (String) MimeTypes.extensionToMimeType.get(dotExtension);
                                    if (mime != null) {
                                        List<String> tokens = new ArrayList<>();
                                        for (String entry : acceptTypes) {
                                            tokens.addAll(StringsKt.split(entry, new char[]{','}, false, 0));
                                        }
                                        List<String> normalized = new ArrayList<>(tokens.size());
                                        for (String token : tokens) {
                                            normalized.add(StringsKt.trim(token).toString().toLowerCase(Locale.ROOT));
                                        }
                                        List<String> rules = new ArrayList<>();
                                        for (String rule : normalized) {
                                            if (rule.length() > 0) rules.add(rule);
                                        }
                                        if (rules.isEmpty() || rules.contains("*/*")) {
                                            accepted = MimeTypes.allMimeTypes.contains(mime);
                                        } else {
                                            for (String rule : rules) {
                                                if (Intrinsics.areEqual(rule, dotExtension)
                                                        || !StringsKt.startsWith(rule, '.', false)
                                                        && MimeTypes.matchesMimeType(rule, mime)) {
                                                    accepted = true;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (!accepted) {
                            allAccepted = false;
                            break;
                        }
                    }
                    uris = allAccepted ? candidates.toArray(new Uri[0]) : null;
                }
            }
        }
        // The rejection toast appears only for a RESULT_OK pick that was rejected; a cancel or a
        // stale result returns null silently.
        if (trusted && resultCode == -1 && uris == null) {
            showToast(getString(R.string.file_rejected));
        }
        pendingGeneration = -1L;
        maxFileBytes = 15728640L;
        maxFileCount = 6;
        acceptedMimeTypes = new String[0];
        pendingPermissions = new String[0];
        callback.onReceiveValue(uris);
    }

    /**
     * Each web resource maps to an Android permission: audio capture to RECORD_AUDIO and any other
     * resource to CAMERA. Only resources whose permission is already granted (PERMISSION_GRANTED,
     * 0) go on, and WebPermissionUtils gets them together with the origin, the current URL and the
     * generation and page checks. The request is always granted or denied, never left open.
     */
    public final void handlePermissionRequest() {
        PendingPermissionRequest pending = pendingPermissionRequest;
        if (pending == null) return;
        PermissionRequest request = pending.request;
        pendingPermissionRequest = null;
        String[] resources = pending.resources;
        List<String> granted = new ArrayList<>();
        for (String resource : resources) {
            String permission = Intrinsics.areEqual(resource, "android.webkit.resource.AUDIO_CAPTURE")
                    ? "android.permission.RECORD_AUDIO" : "android.permission.CAMERA";
            if (ContextCompat.checkSelfPermission(this, permission) == 0) {
                granted.add(resource);
            }
        }
        String[] grantable = granted.toArray(new String[0]);
        boolean trusted = pending.generation == navigationGeneration && isTrustedPageShowing();
        String origin = request.getOrigin().toString();
        String currentUrl;
        try {
            currentUrl = webView.getUrl();
        } catch (Throwable e) {
            currentUrl = null;
        }
        String[] allowed = WebPermissionUtils.getAllowedPermissions(origin, currentUrl, grantable, trusted, trusted);
        if (allowed != null && allowed.length != 0) {
            request.grant(allowed);
        } else {
            request.deny();
        }
    }

    /**
     * Fetched lazily on first use through connectivityManagerLazy.
     */
    public final ConnectivityManager getConnectivityManager() {
        return (ConnectivityManager) connectivityManagerLazy.getValue();
    }
}
