/*
 * Has two roles, chosen by the constructor: one instance builds and holds the WebView start-up
 * configuration, the other is the result listener that builds the activity's shell once the
 * start-up state is known. That listener inflates the layout, binds the views, configures the
 * WebView and its clients, and wires clicks and back. It then restores or chooses the first page
 * before marking the shell ready. Its work runs at most once per activity, and the views must be
 * bound before any later step reads them.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewFeature;
import androidx.webkit.WebViewStartUpConfig;

import java.util.concurrent.Executor;

import space.obsavia.navigation.MainActivity;
import space.obsavia.navigation.R;

/**
 * The application's WebView start-up configuration (Executor, boolean), and the callback that waits
 * for the start-up to be decided: 15 sets MainActivity's shell up.
 */
public final class StartupCallback implements ResultListener {
    public final int kind;
    public final Object owner;
    public final Object argument;
    public final WebViewStartUpConfig config;

    public StartupCallback(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
        // A listener instance carries no start-up configuration.
        this.config = null;
    }

    // The UI-thread start-up tasks run here only when the provider cannot run them in its own mode.
    public StartupCallback(Executor executor, boolean runUiThreadTasks) {
        this.kind = 0;
        this.owner = null;
        this.argument = null;
        // A configuration instance has kind 0, so calling invoke on it reaches Errors.failUnknown
        // instead of building a shell.
        this.config = new WebViewStartUpConfig.Builder(executor).setShouldRunUiThreadStartUpTasks(runUiThreadTasks).build();
    }

    @Override
    public final Object invoke(Object state) {
        if (kind != 15) Errors.failUnknown();
        MainActivity activity = (MainActivity) owner;
        Bundle saved = (Bundle) argument;
        // The state may arrive after the activity began closing, or be delivered again. The
        // startupHandled flag makes any repeat return without rebuilding the views.
        if (activity.isFinishing() || activity.isDestroyed() || activity.startupHandled) return kotlin.Unit.INSTANCE;
        activity.startupHandled = true;
        activity.appState = (StartupState) state;
        // The layout must be inflated before every findViewById below, which would otherwise
        // return null.
        activity.setContentView(R.layout.activity_main);
        activity.toolbar = activity.findViewById(R.id.toolbar);
        activity.webView = activity.findViewById(R.id.webView);
        activity.swipeRefresh = activity.findViewById(R.id.swipeRefresh);
        activity.progressBar = activity.findViewById(R.id.pageProgress);
        activity.offlineBanner = activity.findViewById(R.id.offlineBanner);
        activity.welcomePanel = activity.findViewById(R.id.welcomePanel);
        activity.errorPanel = activity.findViewById(R.id.errorPanel);
        activity.errorTitle = activity.findViewById(R.id.errorTitle);
        activity.errorBody = activity.findViewById(R.id.errorBody);
        activity.errorAction = activity.findViewById(R.id.errorAction);
        activity.errorHomeAction = activity.findViewById(R.id.errorHomeAction);
        activity.errorAccountAction = activity.findViewById(R.id.errorAccountAction);
        activity.navBack = activity.findViewById(R.id.navBack);
        activity.appContent = activity.findViewById(R.id.appContent);
        activity.navBar = activity.findViewById(R.id.navBar);
        // The options menu lives in the toolbar.
        activity.setSupportActionBar(activity.toolbar);
        activity.externalNavigator = new ExternalNavigator(activity);
        // Telemetry needs the URL policy to resolve its endpoint, so it is built here once per
        // shell.
        activity.shellTelemetry = new ShellTelemetry(activity.urlPolicy);

        WebView webView = activity.webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The stored text scale, clamped to 80 to 160, becomes the WebView's text zoom percentage.
        settings.setTextZoom(activity.getSettings().getTextZoom());
        webView.setWebViewClient(new NavigationWebViewClient(activity.urlPolicy, new ActivityHolder(activity)));
        webView.setWebChromeClient(new BrowserChromeClient(new ActivityHolder(activity)));
        // Without the listener no page is ever trusted (MainActivity.isTrustedPageShowing).
        if (WebViewFeature.isFeatureSupported("NAVIGATION_LISTENER")) {
            activity.navigationListener = new ShellNavigationListener(activity);
            WebViewCompat.addNavigationListener(webView, activity.navigationListener);
        }
        // The position in this array is the action code each ActivityClickListener gets, for
        // example navBack 0, navStories 3 and errorAccountAction 11. Reordering or inserting an id
        // changes which action a view runs.
        int[] clickIds = {R.id.navBack, R.id.navHome, R.id.navChat, R.id.navStories, R.id.navAccount,
                R.id.welcomeEnter, R.id.welcomeExplore, R.id.welcomeCreateAccount, R.id.welcomeSettings,
                R.id.errorAction, R.id.errorHomeAction, R.id.errorAccountAction};
        for (int index = 0; index < clickIds.length; index++) {
            activity.findViewById(clickIds[index]).setOnClickListener(new ActivityClickListener(activity, index));
        }
        // Pull-to-refresh uses code 14, outside the 0 to 11 range the click ids take.
        activity.swipeRefresh.setOnRefreshListener(new ActivityClickListener(activity, 14));
        // Registered with the activity as lifecycle owner, so the callback follows the activity's
        // lifecycle and is removed when it is destroyed.
        activity.getOnBackPressedDispatcher().addCallback(activity, new ShellBackCallback(activity));

        // A recreated activity restores its page; a new launch opens on the welcome panel unless its
        // intent names a target.
        boolean welcomeVisible;
        if (saved != null) {
            String safeUrl = saved.getString("nexus_state_safe_url");
            // A saved URL is reapplied only if the policy still rates it TRUSTED; otherwise
            // currentPath keeps its default.
            if (safeUrl != null && activity.urlPolicy.evaluate(safeUrl).decision == UrlDecision.TRUSTED) {
                activity.currentPath = safeUrl;
            }
            // The renderer-restart count survives recreation; a bundle without it counts as 0
            // restarts.
            activity.rendererRestartCounter.count = saved.getInt("nexus_renderer_restarts", 0);
            // A bundle without this value shows the welcome panel.
            welcomeVisible = saved.getBoolean("nexus_state_welcome_visible", true);
            // The scroll position was saved only for the page saved with it.
            if (activity.navigationListener != null) {
                // -1 means no position to restore. The listener applies the value only when a page
                // equal to currentPath commits, and then resets it.
                activity.navigationListener.restoreScrollY = saved.getInt("nexus_state_scroll_y", -1);
            }
        } else {
            Intent intent = activity.getIntent();
            String extra = intent != null ? intent.getStringExtra("space.obsavia.navigation.extra.TARGET_PATH") : null;
            String data = intent != null ? intent.getDataString() : null;
            // Either the extra or the intent data is enough to skip the welcome panel; with
            // neither, the welcome shows and currentPath stays unchanged.
            welcomeVisible = extra == null && data == null;
            if (!welcomeVisible) {
                activity.currentPath = ByteUtils.resolveTargetPath(activity.urlPolicy, activity.currentPath, extra, data);
            }
        }
        activity.setWelcomeVisible(welcomeVisible);
        activity.applyNexusPalette(activity.getSettings().palette());
        // shellReady is set only after all views and listeners exist; the navigation and network
        // callbacks return early while it is false.
        activity.shellReady = true;
        activity.invalidateOptionsMenu();
        // onStart and onResume ran before the shell was ready; their work is done here.
        if (activity.started) activity.registerNetworkCallback();
        activity.updateOfflineState();
        if (!activity.checkWebViewSupport()) {
            // As onResume does for an unsupported WebView: the outdated screen replaces the welcome.
            activity.setWelcomeVisible(false);
            activity.showWebViewOutdated();
        } else {
            activity.ensureContentLoaded(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
