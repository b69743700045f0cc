package host;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import org.chromium.support_lib_boundary.WebViewNavigationListenerBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

/**
 * Stand-in for the device's WebView provider (the browser engine behind android.webkit.WebView), on
 * the support-library boundary that androidx.webkit reaches through the provider's class loader
 * (org.chromium.support_lib_glue.SupportLibReflectionUtil.createWebViewProviderFactory). It reports
 * its package and version, its feature list (the navigation listener, with load errors) and, for
 * each page the WebView loads, the navigation events with the outcome that a test or the start's
 * action file set: success, an HTTP status, or a network error. Pages are not fetched; what a page
 * itself would do (follow a link, open a file chooser, ask for the camera or microphone) and a
 * renderer crash are played through the WebView's clients as the engine calls them, and what the
 * page gets back is written to pageLog. The start command and the tests install it
 * (start.WebViewStandIn); the app never calls it.
 */
public final class WebViewProvider implements InvocationHandler {
    // androidx.webkit's internal names: NAVIGATION_LISTENER is PAGE_GET_URL.
    public static final String[] FEATURES = {"PAGE_GET_URL", "NAVIGATION_GET_WEB_RESOURCE_ERROR"};
    public static final String DEFAULT_VERSION = "126.0.6478.71";

    public static String packageName = "com.google.android.webview";
    public static String versionName = DEFAULT_VERSION;
    // URL or site path -> HTTP status (> 0) or WebViewClient.ERROR_* code (< 0); anything else loads with 200.
    public static final Map<String, Integer> outcomes = new HashMap<>();
    // Page titles by URL or site path (none: the engine reports the URL).
    public static final Map<String, String> titles = new HashMap<>();
    // What pages received: chosen files, permission answers.
    public static final List<String> pageLog = new ArrayList<>();
    // Each WebView's navigation listeners: {Executor, InvocationHandler}.
    public static final Map<WebView, List<Object[]>> listeners = new WeakHashMap<>();

    // 0 factory, 1 one WebView's provider, 2 navigation, 3 page, 4 load error, 5 converter, 6 statics
    public final int kind;
    public final Object target;
    public final int outcome;
    public final boolean reload;
    public final boolean history;
    public Object peer;

    public WebViewProvider(int kind, Object target, int outcome, boolean reload, boolean history) {
        this.kind = kind;
        this.target = target;
        this.outcome = outcome;
        this.reload = reload;
        this.history = history;
    }

    public static InvocationHandler factory() {
        return new WebViewProvider(0, null, 0, false, false);
    }

    public static PackageInfo packageInfo() {
        if (packageName == null) return null;
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = versionName;
        return info;
    }

    public static void reset() {
        packageName = "com.google.android.webview";
        versionName = DEFAULT_VERSION;
        outcomes.clear();
        titles.clear();
        pageLog.clear();
    }

    public static int outcomeFor(String url) {
        Integer outcome = forPage(outcomes, url);
        return outcome != null ? outcome : 200;
    }

    public static String titleFor(String url) {
        String title = forPage(titles, url);
        return title != null ? title : url;
    }

    public static <T> T forPage(Map<String, T> byPage, String url) {
        T value = byPage.get(url);
        if (value == null && url != null) {
            try {
                value = byPage.get(new URI(url).getPath());
            } catch (Exception ignored) {
                // not a URL
            }
        }
        return value;
    }

    // The page navigates to a link: the engine asks the WebView's client first, then loads it.
    public static void followLink(WebView view, String url) {
        WebResourceRequest request = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        if (!view.getWebViewClient().shouldOverrideUrlLoading(view, request)) view.loadUrl(url);
    }

    // The page's renderer process ends; a WebView that the client does not take back ends the app.
    public static void crashRenderer(WebView view) {
        boolean handled = view.getWebViewClient().onRenderProcessGone(view, new RenderProcessGoneDetail() {
            public boolean didCrash() { return true; }
            public int rendererPriorityAtExit() { return 0; }
        });
        if (!handled) throw new IllegalStateException("renderer crash not handled: the app would end");
    }

    // The page's <input type=file>: the chooser's answer is what the page receives.
    public static void chooseFile(WebView view, boolean capture, boolean multiple, String[] acceptTypes) {
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            public int getMode() { return multiple ? MODE_OPEN_MULTIPLE : MODE_OPEN; }
            public String[] getAcceptTypes() { return acceptTypes.clone(); }
            public boolean isCaptureEnabled() { return capture; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            // createIntent gives null in this stub, unlike Android's FileChooserParams, which
            // returns an intent for picking files of the accepted types.
            public android.content.Intent createIntent() { return null; }
        };
        ValueCallback<Uri[]> answer = uris -> pageLog.add("files: " + (uris == null ? "none" : java.util.Arrays.toString(uris)));
        if (!view.getWebChromeClient().onShowFileChooser(view, answer, params)) pageLog.add("files: chooser refused");
    }

    // The page asks for the camera and/or microphone (android.webkit.resource.* names).
    public static void requestPermission(WebView view, String[] resources) {
        Uri page = Uri.parse(view.getUrl());
        view.getWebChromeClient().onPermissionRequest(new PermissionRequest() {
            public Uri getOrigin() { return Uri.parse(page.getScheme() + "://" + page.getEncodedAuthority() + "/"); }
            public String[] getResources() { return resources.clone(); }
            public void grant(String[] granted) { pageLog.add("permission granted: " + java.util.Arrays.toString(granted)); }
            public void deny() { pageLog.add("permission denied"); }
        });
    }

    // A page load in the WebView (new, reload or back/forward): its navigation reaches the listeners.
    public static void load(WebView view, String url, boolean reload, boolean history) {
        List<Object[]> registered = listeners.get(view);
        if (registered == null || url == null) return;
        WebViewProvider navigation = new WebViewProvider(2, url, outcomeFor(url), reload, history);
        for (Object[] entry : new ArrayList<>(registered)) {
            WebViewNavigationListenerBoundaryInterface listener = BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                    WebViewNavigationListenerBoundaryInterface.class, (InvocationHandler) entry[1]);
            ((Executor) entry[0]).execute(() -> {
                listener.onNavigationStarted(navigation);
                listener.onNavigationCompleted(navigation);
            });
        }
    }

    public static String errorText(int code) {
        if (code == WebViewClient.ERROR_HOST_LOOKUP) return "net::ERR_NAME_NOT_RESOLVED";
        if (code == WebViewClient.ERROR_TIMEOUT) return "net::ERR_TIMED_OUT";
        if (code == WebViewClient.ERROR_CONNECT) return "net::ERR_CONNECTION_REFUSED";
        return "net::ERR_FAILED";
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
        String name = method.getName();
        if (name.equals("equals")) return proxy == args[0];
        if (name.equals("hashCode")) return System.identityHashCode(proxy);
        if (name.equals("toString")) return "WebViewProvider(" + kind + ")";
        if (name.equals("getOrCreatePeer")) {
            if (peer == null) peer = ((Callable<?>) args[0]).call();
            return peer;
        }
        switch (kind) {
            case 0:
                if (name.equals("getSupportedFeatures")) return FEATURES.clone();
                if (name.equals("createWebView")) return new WebViewProvider(1, args[0], 0, false, false);
                if (name.equals("getWebkitToCompatConverter")) return new WebViewProvider(5, null, 0, false, false);
                if (name.equals("getStatics")) return new WebViewProvider(6, null, 0, false, false);
                break;
            case 1:
                if (name.equals("addWebViewNavigationListener")) {
                    listeners.computeIfAbsent((WebView) target, view -> new ArrayList<>()).add(new Object[]{args[0], args[1]});
                    return null;
                }
                if (name.equals("removeWebViewNavigationListener")) {
                    List<Object[]> registered = listeners.get((WebView) target);
                    if (registered != null) registered.removeIf(entry -> args[0].equals(entry[1]) || entry[1].equals(args[0]));
                    return null;
                }
                break;
            case 2:
                switch (name) {
                    case "getUrl": return target;
                    // A navigation is never reported as started by the page here, even one from
                    // followLink, unlike the engine, which marks a followed link as
                    // page-initiated.
                    case "wasInitiatedByPage": case "isSameDocument": case "isRestore": case "isForward": return false;
                    case "isReload": return reload;
                    case "isHistory": case "isBack": return history;
                    // A network error commits the engine's error page.
                    case "didCommit": return true;
                    case "didCommitErrorPage": return outcome < 0;
                    case "getStatusCode": return outcome > 0 ? outcome : 0;
                    case "getPage": return new WebViewProvider(3, target, 0, false, false);
                    case "getWebResourceError": return outcome < 0 ? new WebViewProvider(4, target, outcome, false, false) : null;
                    // Response headers are always empty here, unlike the engine, which passes on
                    // the headers of the page's response.
                    case "getResponseHeaders": return Collections.emptyMap();
                    default:
                }
                break;
            case 3:
                if (name.equals("getUrl")) return target;
                break;
            case 4:
                if (name.equals("getErrorCode")) return outcome;
                if (name.equals("getDebugCode")) return 0;
                if (name.equals("getDescription")) return errorText(outcome);
                break;
            case 5:
                if (name.equals("convertWebResourceError")) {
                    int code = ((WebViewProvider) args[0]).outcome;
                    return new WebResourceError() {
                        @Override
                        public int getErrorCode() {
                            return code;
                        }

                        @Override
                        public CharSequence getDescription() {
                            return errorText(code);
                        }
                    };
                }
                break;
            default:
        }
        // Any boundary method not handled above throws here, where the real provider implements
        // every one of them.
        throw new UnsupportedOperationException("The WebView provider stand-in has no " + name);
    }
}
