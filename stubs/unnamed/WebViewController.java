package unnamed;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/** Stand-in for webkit's WebViewProviderAdapter (its provider boundary object), under the name the copied code uses. */
public final class WebViewController {
    public final WebViewProviderBoundaryInterface delegate;

    public WebViewController(WebViewProviderBoundaryInterface delegate) {
        this.delegate = delegate;
    }
}
