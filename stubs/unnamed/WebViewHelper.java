package unnamed;

import android.webkit.WebView;

import androidx.webkit.internal.WebViewGlueCommunicator;

/** Stand-in for WebViewCompat's provider lookup, under the name the copied code uses. */
public class WebViewHelper {
    public static WebViewController controller(WebView webView) {
        return new WebViewController(WebViewGlueCommunicator.getFactory().createWebView(webView));
    }
}
