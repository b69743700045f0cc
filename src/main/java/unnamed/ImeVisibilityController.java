/*
 * Hides and shows the soft keyboard for a view through its WindowInsetsController, falling back to
 * the superclass methods or to the InputMethodManager. The public view field must be set before
 * use. While it is null, hideIme delegates entirely to the superclass and showIme only calls the
 * superclass.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityController extends BaseInsetsController {
    public View view;

    @Override
    public void hideIme() {
        WindowInsetsController windowInsetsController;
        // The field is copied to a local, and the controller is null whenever the view is null, so
        // the else branch covers both a missing view and a missing controller.
        View view = this.view;
        if (view != null) {
            windowInsetsController = view.getWindowInsetsController();
        } else {
            windowInsetsController = null;
        }

        if (windowInsetsController != null) {
            // The flag is shared with the listener. It is read right after registration, so it
            // reflects only what the listener set before the check.
            AtomicBoolean handled = new AtomicBoolean(false);
            ImeControllableListener listener = new ImeControllableListener(handled);
            windowInsetsController.addOnControllableInsetsChangedListener(listener);
            // Fall back to the input method manager when the listener did not report the IME as controllable
            if (!handled.get() && view != null) {
                ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            // The listener is removed straight after the check, so it only observes the
            // registration moment.
            windowInsetsController.removeOnControllableInsetsChangedListener(listener);

            // This runs whenever a controller exists, whether or not the input method manager path
            // above already ran.
            windowInsetsController.hide(WindowInsets.Type.ime());
        } else {
            // Fallback
            super.hideIme();
        }
    }

    @Override
    public void showIme() {
        if (view != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).isActive();
        }
        WindowInsetsController windowInsetsController;
        if (view != null) {
            windowInsetsController = view.getWindowInsetsController();
        } else {
            windowInsetsController = null;
        }
        if (windowInsetsController != null) {
            windowInsetsController.show(WindowInsets.Type.ime());
        }
        // The superclass show always runs, after the controller show when one exists.
        super.showIme();
    }

    public ImeVisibilityController(int i, Object o) {
        super(i, o);
    }
}
