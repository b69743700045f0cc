package unnamed;

import android.view.View;
import androidx.activity.OnBackPressedCallback;

import space.obsavia.navigation.MainActivity;

/** The system back button: back in the page's history while there is one, else the usual back. */
public final class ShellBackCallback extends OnBackPressedCallback {
    public final MainActivity activity;

    public ShellBackCallback(MainActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        // A WebView that is not visible gets no say here, even if it has history.
        if (activity.webView.getVisibility() == View.VISIBLE && activity.webView.canGoBack()) {
            activity.webView.goBack();
            return;
        }
        // Disabled for this one call so the dispatcher passes over this callback to the next
        // handler or the default back; otherwise it would land here again. It is re-enabled for
        // the next press.
        setEnabled(false);
        activity.getOnBackPressedDispatcher().onBackPressed();
        setEnabled(true);
    }
}
