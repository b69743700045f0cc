package unnamed;

/** Stand-in for compose-ui's DragAndDropEvent (the position it carries in the root), under the name the copied code uses. */
public final class ChildKey {
    public final long positionInRoot;

    public ChildKey(long positionInRoot) {
        this.positionInRoot = positionInRoot;
    }
}
