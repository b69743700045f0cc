package unnamed;

import android.view.View;

/** Stand-in for Compose's TextInputServiceAndroid (its command queue) under the name the copied code uses. */
public final class TextInputSession {
    public final View view;
    public final ApiClient inputAccess;
    public final ObjectVector commands = new ObjectVector();
    public Object pendingFrame;

    public TextInputSession(View view, ApiClient inputAccess) {
        this.view = view;
        this.inputAccess = inputAccess;
    }
}
