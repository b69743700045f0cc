package unnamed;

import androidx.webkit.internal.WebViewFeatureInternal;

/**
 * Stand-in for webkit's WebViewFeatureInternal, under the name the copied code uses: reading it
 * loads that class, which registers every feature (StartupFeature.ALL_FEATURES lists them).
 */
public final class WebViewConfig {
    public static final FeatureSet DEFAULT = new FeatureSet(WebViewFeatureInternal.STARTUP_FEATURE_SET_UI_THREAD_STARTUP_MODE_V2);
}
