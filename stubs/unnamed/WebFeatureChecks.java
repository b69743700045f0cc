package unnamed;

import androidx.webkit.internal.WebViewFeatureInternal;

/** Stand-in for webkit's safe-browsing feature checks (WebViewFeatureInternal), under the name the copied code uses. */
public final class WebFeatureChecks extends WebViewFeatures {
    public static final WebFeature backToSafety = new WebFeature(WebViewFeatureInternal.SAFE_BROWSING_RESPONSE_BACK_TO_SAFETY);
    public static final WebFeature showInterstitial = new WebFeature(WebViewFeatureInternal.SAFE_BROWSING_RESPONSE_SHOW_INTERSTITIAL);
}
