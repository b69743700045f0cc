package unnamed;

/** Stand-in for a layout node of the copied library code: only its parent is read. */
public final class TrackedNode {
    public TrackedNode parent;
}
