package unnamed;

/** Stand-in for the per-node state that AttachedNodeProvider creates lazily, under the name the copied code uses. */
public final class NodeState {
    public final Object node;

    public NodeState(Object node) {
        this.node = node;
    }
}
