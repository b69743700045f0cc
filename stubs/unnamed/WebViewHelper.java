package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.webkit.WebView;

import androidx.webkit.WebViewCompat;
import androidx.webkit.internal.WebViewGlueCommunicator;

/** Stand-in for WebViewCompat's getCurrentWebViewPackage and provider lookup, under the name the copied code uses. */
public class WebViewHelper {
    public static PackageInfo currentWebViewPackage(Context context) {
        return WebViewCompat.getCurrentWebViewPackage(context);
    }

    public static WebViewController controller(WebView webView) {
        return new WebViewController(WebViewGlueCommunicator.getFactory().createWebView(webView));
    }
}
