package unnamed;

import android.view.KeyEvent;

/** Stand-in for Compose's KeyEvent.type (0 unknown, 1 up, 2 down) under the name the copied code uses. */
public final class KeyEventUtils {
    private KeyEventUtils() {}

    public static int eventType(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }
}
