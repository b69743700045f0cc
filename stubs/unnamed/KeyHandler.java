package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose's TextFieldKeyInput under the name the copied code uses. */
public final class KeyHandler {
    public final KeyOutput output = new KeyOutput();
    public final DeadKeyState deadKeyState = new DeadKeyState();
    public final InputState inputState = new InputState();
    public final List<KeyAction> applied = new ArrayList<>();
    public final boolean editable;
    public final Config config;
    public final Store store;
    public final LayoutProvider layoutProvider;
    public final ResultListener onConfigChange;

    public KeyHandler(boolean editable, Config config, Store store, LayoutProvider layoutProvider,
            ResultListener onConfigChange) {
        this.editable = editable;
        this.config = config;
        this.store = store;
        this.layoutProvider = layoutProvider;
        this.onConfigChange = onConfigChange;
    }

    // as the copied textFieldKeyInput builds it: the field state provides the layout, the value is the config
    public KeyHandler(InputScope state, TextLayoutState selectionManager, Config value, boolean editable, boolean singleLine,
            KeyState preparedSelectionState, Store offsetMapping, FocusHandle undoManager, KeyCombiner keyCombiner,
            ResultListener onValueChange, int imeAction) {
        this(editable, value, offsetMapping, state, onValueChange);
    }

    public void apply(List actions) {
        applied.addAll(actions);
    }
}
