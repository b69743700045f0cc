package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Stand-in for androidx.core's SoftwareKeyboardControllerCompat (and its impl, the delegate) under the name the copied code uses. */
public final class KeyboardControl {
    public final View view;
    public final Object delegate;

    public KeyboardControl(View view) {
        this.view = view;
        this.delegate = this;
    }

    public void show() {
        ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
    }

    public void hide() {
        ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
