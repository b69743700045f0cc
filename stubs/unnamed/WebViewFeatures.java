package unnamed;

import androidx.webkit.WebViewFeature;
import androidx.webkit.internal.ApiFeature;
import androidx.webkit.internal.WebViewFeatureInternal;

/** Stand-in for webkit's WebViewFeature / WebViewFeatureInternal checks, under the name the copied code uses. */
public class WebViewFeatures {
    public static final ApiFeature.NoFramework navigationListenerFeature = WebViewFeatureInternal.NAVIGATION_LISTENER;
    public static final ApiFeature.NoFramework providerFeature = WebViewFeatureInternal.MULTI_PROCESS;

    public static boolean isSupported(String feature) {
        return WebViewFeature.isFeatureSupported(feature);
    }

    public static UnsupportedOperationException unsupportedOperation() {
        return WebViewFeatureInternal.getUnsupportedOperationException();
    }
}
