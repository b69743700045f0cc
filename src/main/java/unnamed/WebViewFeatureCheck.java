/*
 * FeatureCheck whose kind selects one of three tests, each of which also needs
 * super.isSupported(). Kind 0 needs the current WebView package to report a version code of at
 * least 636700000. Kind 1 needs MULTI_PROCESS support and then returns whether multi-process is
 * enabled. Any other kind needs MULTI_PROFILE support.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;
import androidx.webkit.WebViewFeature;
import androidx.webkit.internal.WebViewFeatureInternal;
import androidx.webkit.internal.WebViewGlueCommunicator;

public final class WebViewFeatureCheck extends FeatureCheck {
    public final int kind;

    public WebViewFeatureCheck(int kind, String str, String str2) {
        super(2, str, str2);
        this.kind = kind;
    }

    @Override
    public final boolean isSupported() {
        switch (this.kind) {
            case 0:
                boolean supported = false;
                if (super.isSupported()) {
                    PackageInfo info = WebView.getCurrentWebViewPackage();
                    // With no current WebView package, kind 0 reports false.
                    if (info != null) {
                        // The long version code is read from SDK 28 on; older releases use the int
                        // versionCode field.
                        long longVersionCode = Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
                        if (longVersionCode >= 636700000L) {
                            supported = true;
                        }
                    }
                }
                return supported;
            case 1:
                if (!super.isSupported() || !WebViewFeature.isFeatureSupported("MULTI_PROCESS")) return false;
                // If the public check passed but the internal MULTI_PROCESS check fails, this
                // throws instead of returning.
                if (!WebViewFeatureInternal.MULTI_PROCESS.isSupported()) {
                    throw WebViewFeatureInternal.getUnsupportedOperationException();
                }
                return WebViewGlueCommunicator.getFactory().getStatics().isMultiProcessEnabled();
            default:
                // The feature is checked before super.isSupported(), which runs only when the
                // feature is present.
                return WebViewFeature.isFeatureSupported("MULTI_PROFILE") && super.isSupported();
        }
    }
}
