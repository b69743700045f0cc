package unnamed;

/** Stand-in for compose-ui's Modifier.Node (its attached flag and attach/detach hooks), under the name the copied code uses. */
public abstract class NodeBase {
    public boolean isAttached;

    public void onAttached() {
    }

    public void onDetached() {
    }
}
