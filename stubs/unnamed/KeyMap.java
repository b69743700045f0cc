package unnamed;

import android.view.KeyEvent;

import androidx.compose.runtime.Composer;

/**
 * Stand-in for kotlinx.coroutines' MutableStateFlow(value) factory under the name the copied code uses; also the base of the copied
 * AbstractKeyMap, Compose's default key mapping, and the selection-container content composable, whose body is not among the copies
 * (calling it fails plainly).
 */
public class KeyMap {
    public static final KeyMap DEFAULT = new KeyMap();

    protected KeyMap() {}

    public static StateCell create(Object value) {
        return new StateCell(value);
    }

    // no key bindings in the stand-in
    public KeyBinding lookup(KeyEvent event) {
        return null;
    }

    public static void selectionContent(SelectionManager manager, ComposableContent content, Composer composer, int changed) {
        throw new UnsupportedOperationException("KeyMap.selectionContent");
    }
}
