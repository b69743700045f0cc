package unnamed;

/** Stand-in for the holder through which AttachedNodeProvider publishes itself, under the name the copied code uses. */
public final class NodeHolder {
    public AttachState state = AttachState.Detached;
    public Object node;
}
