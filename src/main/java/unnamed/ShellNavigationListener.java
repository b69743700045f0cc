package unnamed;

import android.webkit.WebViewClient;

import androidx.webkit.Navigation;
import androidx.webkit.NavigationListener;
import androidx.webkit.WebResourceErrorCompat;
import androidx.webkit.WebViewFeature;

import space.obsavia.navigation.MainActivity;

/**
 * The WebView's navigations as the shell needs them: the started URL, the committed page of the
 * current generation (what makes a page trusted), and load failures as the error panel.
 */
public final class ShellNavigationListener implements NavigationListener {
    public final MainActivity activity;
    // A restored page's scroll position, applied once when that page commits.
    public int restoreScrollY = -1;

    public ShellNavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNavigationStarted(Navigation navigation) {
        // Recorded for every navigation, including ones that never commit.
        activity.navigationState.startedUrl = navigation.getUrl();
    }

    @Override
    public final void onNavigationCompleted(Navigation navigation) {
        MainActivity activity = this.activity;
        // Events before the shell is ready, and navigations that did not commit, change nothing.
        if (!activity.shellReady || !navigation.didCommit()) return;
        LoadError error = null;
        if (navigation.didCommitErrorPage()) {
            // Without this feature the code stays ERROR_UNKNOWN, and the failure reports as
            // NETWORK_GENERIC.
            WebResourceErrorCompat resourceError = WebViewFeature.isFeatureSupported("NAVIGATION_GET_WEB_RESOURCE_ERROR")
                    ? navigation.getWebResourceError() : null;
            int code = resourceError != null ? resourceError.getErrorCode() : WebViewClient.ERROR_UNKNOWN;
            // Host lookup maps to DNS, timeout to TIMEOUT, connect to CONNECTION; every other code
            // maps to NETWORK_GENERIC.
            error = code == WebViewClient.ERROR_HOST_LOOKUP ? LoadError.DNS
                    : code == WebViewClient.ERROR_TIMEOUT ? LoadError.TIMEOUT
                    : code == WebViewClient.ERROR_CONNECT ? LoadError.CONNECTION : LoadError.NETWORK_GENERIC;
        } else {
            // Only 403, 429 and 500 to 599 count as failures; any other status, 404 included,
            // shows the page as served.
            int status = navigation.getStatusCode();
            if (status == 403) error = LoadError.HTTP_403;
            else if (status == 429) error = LoadError.HTTP_429;
            else if (status >= 500 && status < 600) error = LoadError.HTTP_5XX;
        }
        if (error != null) {
            activity.showLoadError(error);
            // A failed load records no committed page and leaves the navigation bar as it was.
            return;
        }
        String url = navigation.getUrl();
        // Only a page of the site itself is recorded as committed; the generation is the one its
        // load started in.
        if (activity.urlPolicy.evaluate(url).decision == UrlDecision.TRUSTED) {
            activity.navigationState.committedGeneration = activity.navigationGeneration;
            activity.navigationState.committedUrl = url;
            // The saved scroll applies only if the first trusted commit is the restored path. Any
            // trusted commit consumes it, so a later page never jumps.
            if (restoreScrollY >= 0 && url.equals(activity.currentPath)) activity.webView.scrollTo(0, restoreScrollY);
            restoreScrollY = -1;
        }
        // Pages that are not trusted still update the selection and the back button.
        activity.updateNavSelection(url);
        activity.updateNavBackButton();
    }
}
