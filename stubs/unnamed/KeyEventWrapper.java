package unnamed;

import android.view.KeyEvent;

/** Stand-in for Compose's KeyEvent wrapper (the platform event) under the name the copied code uses. */
public final class KeyEventWrapper {
    public final KeyEvent nativeEvent;

    public KeyEventWrapper(KeyEvent nativeEvent) {
        this.nativeEvent = nativeEvent;
    }
}
