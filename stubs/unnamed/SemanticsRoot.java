package unnamed;

/** Stand-in for Compose's SemanticsOwner (its root node) under the name the copied code uses. */
public final class SemanticsRoot {
    public final Object root = new Object();

    public Object rootNode() {
        return root;
    }
}
