/*
 * Thin wrappers over SafeBrowsingResponse: going back to safety reports the URL, while the
 * interstitial is shown without a reporting option.
 */
package unnamed;

import android.webkit.SafeBrowsingResponse;

public abstract class SafeBrowsingCompat {
    
    public static void navigateBackToSafety(SafeBrowsingResponse safeBrowsingResponse) {
        safeBrowsingResponse.backToSafety(true);
    }

    public static void showSafetyInterstitial(SafeBrowsingResponse safeBrowsingResponse) {
        safeBrowsingResponse.showInterstitial(false);
    }
}
