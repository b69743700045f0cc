package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Stand-in for foundation's SelectionManager (focus, handle visibility, selection, anchors and handle positions), under the name the copied code uses. */
public abstract class SelectionManager {
    public final MutableState handlesVisible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public abstract boolean hasFocus();

    public abstract SelectionInfoParams getSelection();

    public abstract Selectable getAnchorSelectable(SelectionAnchor anchor);

    // packed offset of the start or end handle
    public abstract long getHandlePosition(boolean isStartHandle);
}
