package unnamed;

/** Stand-in for Compose's Selection.AnchorInfo (its offset) under the name the copied code uses. */
public final class SelectionHandleInfo {
    public final int value;

    public SelectionHandleInfo(int value) {
        this.value = value;
    }
}
