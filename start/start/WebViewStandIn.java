package start;

import android.content.pm.PackageInfo;
import android.webkit.WebView;
import android.webkit.WebViewFactoryProvider;

import java.lang.reflect.Proxy;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import host.WebViewProvider;

/**
 * Robolectric's WebView shadow with the provider stand-in (host.WebViewProvider) installed: the
 * provider's class loader and package come from the stand-in, and every page the WebView loads,
 * reloads or goes back to reaches it, which reports the navigation to the page's listeners. Pages
 * load with the usual client callbacks (started, progress 100, finished).
 */
@Implements(WebView.class)
public class WebViewStandIn extends ShadowWebView {
    /**
     * Built once and then shared by every WebView in the run.
     */
    private static WebViewFactoryProvider factory;

    @RealObject
    private WebView view;

    @Implementation
    protected static WebViewFactoryProvider getFactory() {
        if (factory == null) {
            Object robolectric = ReflectionHelpers.createDeepProxy(WebViewFactoryProvider.class);
            factory = (WebViewFactoryProvider) Proxy.newProxyInstance(WebViewFactoryProvider.class.getClassLoader(),
                    new Class<?>[]{WebViewFactoryProvider.class}, (proxy, method, args) ->
                            method.getName().equals("getWebViewClassLoader")
                                    ? WebViewStandIn.class.getClassLoader() : method.invoke(robolectric, args));
        }
        return factory;
    }

    @Implementation
    protected static PackageInfo getCurrentWebViewPackage() {
        return WebViewProvider.packageInfo();
    }

    @Override
    @Implementation
    protected void loadUrl(String url, Map<String, String> headers) {
        performSuccessfulPageLoadClientCallbacks();
        super.loadUrl(url, headers);
        // Recorded so that canGoBack and goBack find this page later.
        pushEntryToHistory(url);
        WebViewProvider.load(view, url, false, false);
    }

    @Override
    @Implementation
    protected void reload() {
        super.reload();
        // Read after super.reload; the flag pair marks a reload, not a back move.
        WebViewProvider.load(view, view.getUrl(), true, false);
    }

    @Override
    @Implementation
    protected void goBack() {
        // Checked before super.goBack moves back, so the provider hears only of real moves; going
        // back on the first page reports nothing.
        boolean moved = canGoBack();
        super.goBack();
        if (moved) WebViewProvider.load(view, view.getUrl(), false, true);
    }

    @Override
    @Implementation
    protected String getTitle() {
        // The title comes from the provider for the current URL, not from the page.
        return WebViewProvider.titleFor(view.getUrl());
    }

}
