package unnamed;

import androidx.customview.view.AbsSavedState;

/** Stand-in for customview's AbsSavedState (with its shared empty state), under the name the copied code uses. */
public abstract class SavedStateBase extends AbsSavedState {
    public static final BlankSavedState EMPTY = new BlankSavedState();

    protected SavedStateBase() {
        super(AbsSavedState.EMPTY_STATE);
    }
}
