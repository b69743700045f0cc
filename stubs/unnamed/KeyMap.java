package unnamed;

import android.view.KeyEvent;

import androidx.compose.runtime.Composer;

/**
 * Stand-in for the base of the copied AbstractKeyMap, Compose's default key mapping, and the selection-container content composable, whose body is not among the copies
 * (calling it fails plainly).
 */
public class KeyMap {
    public static final KeyMap DEFAULT = new KeyMap();

    protected KeyMap() {}

    // no key bindings in the stand-in
    public KeyBinding lookup(KeyEvent event) {
        return null;
    }

    public static void selectionContent(SelectionManager manager, ComposableContent content, Composer composer, int changed) {
        throw new UnsupportedOperationException("KeyMap.selectionContent");
    }
}
