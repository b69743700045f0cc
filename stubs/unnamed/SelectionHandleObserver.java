package unnamed;

/** Stand-in for the drag observer that foundation's SelectionManager gives a selection handle, under the name the copied code uses. */
public final class SelectionHandleObserver implements DragObserver {
    public final boolean isStartHandle;
    public final SelectionManager manager;

    public SelectionHandleObserver(boolean isStartHandle, SelectionManager manager) {
        this.isStartHandle = isStartHandle;
        this.manager = manager;
    }
}
