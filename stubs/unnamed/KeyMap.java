package unnamed;

import android.view.KeyEvent;

/** Stand-in for kotlinx.coroutines' MutableStateFlow(value) factory and Compose's default key mapping, both under the name the copied code uses. */
public final class KeyMap {
    private KeyMap() {}

    public static StateCell create(Object value) {
        return new StateCell(value);
    }

    public static final KeyMap DEFAULT = new KeyMap();

    // no key bindings in the stand-in
    public KeyBinding lookup(KeyEvent event) {
        return null;
    }
}
