package unnamed;

import android.window.OnBackInvokedCallback;

/** Stand-in for the R8-merged OnBackInvokedCallback lambda that runs a Runnable, under the name the copied code uses. */
public final class BackInvokedAdapter implements OnBackInvokedCallback {
    public final Runnable action;

    public BackInvokedAdapter(int kind, Runnable action) {
        this.action = action;
    }

    @Override
    public void onBackInvoked() {
        action.run();
    }
}
