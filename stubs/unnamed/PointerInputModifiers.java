package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/** Stand-in for compose-ui's Modifier.pointerInput(key, handler) on the copied modifier chain, under the name the copied code uses. */
public final class PointerInputModifiers {
    public static ChainedModifier pointerInput(ChainedModifier modifier, Object key, PointerInputEventHandler handler) {
        return modifier.then(new ModifierBuilders.Element(key, handler));
    }
}
