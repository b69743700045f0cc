package unnamed;

/** Stand-in for a modifier node owner of the copied library code. */
public final class NodeOwner {
    public final NodeController controller = new NodeController();
    public NodeSource source;
    public NodeKey key;
    public boolean attached;

    public boolean isAttached() {
        return attached;
    }
}
