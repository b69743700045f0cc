/*
 * Handles a button press in a MainActivity dialog, choosing its work from the action code fixed at
 * construction. Action 0 signs out in a fixed order: it points the activity at a resolved path and
 * marks it as restoring, then disables the navigation controls so nothing new starts. After that
 * it tears the WebView down and clears the file-chooser, WorkManager, web storage, autofill and
 * cookie state. Any other action code shares the current page.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.OperationKt;
import androidx.work.Tracer;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.SerialExecutor;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import space.obsavia.navigation.MainActivity;
import space.obsavia.navigation.R;

public final class SignOutClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects sign-out; every other value selects sharing.
     */
    public final int action;
    public final MainActivity activity;

    public SignOutClickListener(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                int resetMode = MainActivity.DEFAULT_MODE;
                MainActivity mainActivity = this.activity;
                // The new path and the restoring flag are set first, so they are already in place
                // when resetNavigationState runs.
                mainActivity.currentPath = mainActivity.urlPolicy.resolve("/nexus-lambda");
                mainActivity.restoringState = true;
                mainActivity.resetNavigationState();
                WebView webView = mainActivity.webView;
                // A null here means the Kotlin lateinit property was never set. The helper throws,
                // so throw null is never reached; the same pattern guards each read of a lateinit
                // field below.
                if (webView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("webView");
                    throw null;
                }
                webView.stopLoading();
                // Disables the five navigation views by id so no further taps start navigation
                // during sign-out.
                for (int viewId : CollectionsKt.listOf(Integer.valueOf(R.id.navBack), Integer.valueOf(R.id.navHome), Integer.valueOf(R.id.navChat), Integer.valueOf(R.id.navStories), Integer.valueOf(R.id.navAccount))) {
                    mainActivity.findViewById(viewId).setEnabled(false);
                }
                SwipeRefreshLayout refreshLayout = mainActivity.swipeRefresh;
                if (refreshLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("swipeRefresh");
                    throw null;
                }
                refreshLayout.setEnabled(false);
                Toolbar toolbar = mainActivity.toolbar;
                if (toolbar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
                toolbar.getMenu().setGroupEnabled(0, false);
                // Each step reads webView afresh. Any Throwable from these calls is swallowed so
                // that the cleanup after the block still runs.
                try {
                    WebView loadingView = mainActivity.webView;
                    if (loadingView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("webView");
                        throw null;
                    }
                    loadingView.stopLoading();
                    WebView clientView = mainActivity.webView;
                    if (clientView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("webView");
                        throw null;
                    }
                    // A plain WebViewClient and a null chrome client replace whatever handlers
                    // were installed, so the earlier callbacks are not invoked for the about:blank
                    // load that follows.
                    clientView.setWebViewClient(new WebViewClient());
                    WebView chromeView = mainActivity.webView;
                    if (chromeView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("webView");
                        throw null;
                    }
                    chromeView.setWebChromeClient(null);
                    WebView blankView = mainActivity.webView;
                    if (blankView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("webView");
                        throw null;
                    }
                    blankView.loadUrl("about:blank");
                    WebView hiddenView = mainActivity.webView;
                    if (hiddenView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("webView");
                        throw null;
                    }
                    hiddenView.setVisibility(View.GONE);
                    WebView cacheView = mainActivity.webView;
                    if (cacheView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("webView");
                        throw null;
                    }
                    // Passing true also removes the disk cache files, not only the in-memory
                    // cache.
                    cacheView.clearCache(true);
                    WebView historyView = mainActivity.webView;
                    if (historyView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("webView");
                        throw null;
                    }
                    historyView.clearHistory();
                    WebView formView = mainActivity.webView;
                    if (formView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("webView");
                        throw null;
                    }
                    formView.clearFormData();
                    WebView sslView = mainActivity.webView;
                    if (sslView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("webView");
                        throw null;
                    }
                    sslView.clearSslPreferences();
                } catch (Throwable ignored) {
                }
                // A pending file-chooser callback is answered with null so its waiting request
                // ends, then cleared so it cannot be answered twice.
                ValueCallback callback = mainActivity.fileCallback;
                if (callback != null) {
                    callback.onReceiveValue(null);
                }
                mainActivity.fileCallback = null;
                // Queues an operation labelled CancelAllWork on WorkManager's serial task
                // executor, with CancelAllWorkAction as its body.
                WorkManagerImpl workHandle = WorkManagerImpl.getInstance(mainActivity);
                Tracer tracer = workHandle.getConfiguration().getTracer();
                SerialExecutor serialQueue = workHandle.getWorkTaskExecutor().getSerialTaskExecutor();
                OperationKt.launchOperation(tracer, "CancelAllWork", serialQueue, new CancelAllWorkAction(workHandle, 0));
                // Deletes all data stored through the Web Storage APIs by the app's WebViews.
                WebStorage.getInstance().deleteAllData();
                // AutofillManager exists only from API 26, so the lookup is guarded. A missing or
                // mismatched service is treated as null and skipped.
                if (Build.VERSION.SDK_INT >= 26) {
                    Object systemService = mainActivity.getSystemService(AutofillManager.class);
                    AutofillManager autofillManager = systemService instanceof AutofillManager ? (AutofillManager) systemService : null;
                    if (autofillManager != null) {
                        autofillManager.cancel();
                    }
                }
                // Cookie removal is asynchronous; CookiesClearedCallback, built with the activity,
                // receives its completion.
                CookieManager.getInstance().removeAllCookies(new CookiesClearedCallback(mainActivity));
                return;
            // Every action code other than 0 lands here and shares the current page.
            default:
                int shareMode = MainActivity.DEFAULT_MODE;
                this.activity.sharePage();
                return;
        }
    }
}
