package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Stand-in for core's SoftwareKeyboardControllerCompat.Impl (show and hide the keyboard through the input method manager), under the name the copied code uses. */
public class BaseInsetsController {
    public final int kind;
    public final Object target;

    public BaseInsetsController(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void hideIme() {
        if (target instanceof View view) {
            manager(view).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showIme() {
        if (target instanceof View view) {
            view.requestFocus();
            manager(view).showSoftInput(view, 0);
        }
    }

    private static InputMethodManager manager(View view) {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
