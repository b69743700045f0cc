package unnamed;

/** Stand-in for compose-ui's traverseDescendants over drag-and-drop nodes, under the name the copied code uses. */
public final class Dispatcher {
    public static boolean traverse(TreeNode root, ChildSetter visitor) {
        for (TreeNode child : root.children) {
            if (child instanceof BranchNode node && (!visitor.visit(node) || !traverse(node, visitor))) {
                return false;
            }
        }
        return true;
    }

    public final CallbackRegistry callbacks = new CallbackRegistry();
}
