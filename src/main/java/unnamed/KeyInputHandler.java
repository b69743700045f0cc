/*
 * Composable lambda that turns captured text-field settings into a key-listener modifier. KeyState
 * and KeyCombiner are remembered across recompositions, while a fresh KeyHandler is built on every
 * call. Its process method is wrapped and remembered only when the composer reports that the
 * handler changed, and the wrapped listener is attached to the empty modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class KeyInputHandler implements Function3 {
    public final InputScope scope;
    public final TextLayoutState layoutState;
    public final Config config;
    public final boolean readOnly;
    public final boolean singleLine;
    public final Store store;
    public final FocusHandle focusRequester;
    public final ResultListener callback;
    public final int minLines;

    public KeyInputHandler(InputScope scope, TextLayoutState layoutState, Config config,
                    boolean readOnly, boolean singleLine,
                    Store store, FocusHandle focusRequester,
                    ResultListener callback, int minLines) {
        this.scope = scope;
        this.layoutState = layoutState;
        this.config = config;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.store = store;
        this.focusRequester = focusRequester;
        this.callback = callback;
        this.minLines = minLines;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ChainedModifier modifier = (ChainedModifier) p1;
        Composer composer = (Composer) p2;
        ((Integer) p3).getClass();
        // Remembered slots are positional inside this group, so the order of the three
        // rememberedValue reads must stay fixed, and endReplaceGroup must close the group on every
        // path.
        composer.startReplaceGroup(851809892);

        Object keyStateValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The empty sentinel means the slot is new. State is created once here and the same object
        // is reused on later recompositions.
        if (keyStateValue == empty) {
            keyStateValue = new KeyState();
            composer.updateRememberedValue(keyStateValue);
        }
        KeyState keyState = (KeyState) keyStateValue;
        Object combinerValue = composer.rememberedValue();
        if (combinerValue == empty) {
            combinerValue = new KeyCombiner();
            composer.updateRememberedValue(combinerValue);
        }
        KeyCombiner combiner = (KeyCombiner) combinerValue;
        KeyHandler keyHandler = new KeyHandler(this.scope, this.layoutState, this.config, this.readOnly, this.singleLine, keyState, this.store, this.focusRequester, combiner, this.callback, this.minLines);

        // changed compares the new handler with the value stored at this position last time, and
        // that decides whether the cached process wrapper can be reused.
        boolean changed = composer.changed(keyHandler);
        Object processValue = composer.rememberedValue();

        if (changed || processValue == empty) {
            ActionDispatcher reference = new ActionDispatcher(1, keyHandler, KeyHandler.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 19);
            composer.updateRememberedValue(reference);
            processValue = reference;
        }
        ResultListener process = (ResultListener) (CallableBase) processValue;
        ChainedModifier result = ModifierBuilders.withKeyListener(EmptyModifier.INSTANCE, process);
        composer.endReplaceGroup();
        return result;
    }
}
