package unnamed;

import android.view.ActionMode;

/** Stand-in for a holder of the current ActionMode in the copied library code. */
public final class ActionModeHost {
    public ActionMode actionMode;
}
