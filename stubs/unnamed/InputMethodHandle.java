package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Stand-in for compose-ui's InputMethodManager wrapper (the view and its input method manager), under the name the copied code uses. */
public final class InputMethodHandle {
    public final View view;

    public InputMethodHandle(View view) {
        this.view = view;
    }

    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
