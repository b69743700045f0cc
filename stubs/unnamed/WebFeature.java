package unnamed;

import androidx.webkit.internal.ApiFeature;

/** Stand-in for webkit's ApiFeature (framework / provider support), under the name the copied code uses. */
public final class WebFeature {
    public final ApiFeature feature;

    public WebFeature(ApiFeature feature) {
        this.feature = feature;
    }

    public boolean isFrameworkSupported() {
        return feature.isSupportedByFramework();
    }

    public boolean isWebViewSupported() {
        return feature.isSupportedByWebView();
    }
}
