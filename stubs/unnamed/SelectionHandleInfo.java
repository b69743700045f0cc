package unnamed;

/**
 * Stand-in for Compose's Selection.AnchorInfo (its offset) and foundation's SelectableInfo (the selectable and its handle offsets)
 * under the name the copied code uses for both.
 */
public final class SelectionHandleInfo {
    public final int value;
    public final long selectableId;
    public final int startOffset;
    public final int endOffset;

    public SelectionHandleInfo(int value) {
        this(value, 0L, value, value);
    }

    public SelectionHandleInfo(int value, long selectableId, int startOffset, int endOffset) {
        this.value = value;
        this.selectableId = selectableId;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    public CrossedState crossedState() {
        return startOffset < endOffset ? CrossedState.NOT_CROSSED : startOffset > endOffset ? CrossedState.CROSSED : CrossedState.COLLAPSED;
    }
}
