package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

/** Stand-in for foundation's Selection.AnchorInfo (direction, offset, selectable), under the name the copied code uses. */
public final class SelectionAnchor {
    public final ResolvedTextDirection direction;
    public final int offset;
    public final long selectableId;

    public SelectionAnchor(ResolvedTextDirection direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }
}
