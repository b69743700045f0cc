package unnamed;

import java.util.ArrayList;

/** Stand-in for compose-ui's Modifier.Node as a drag-and-drop tree walks it (its bounds in the root and its child nodes), under the name the copied code uses. */
public abstract class TreeNode {
    public Bounds bounds;
    public final ArrayList<TreeNode> children = new ArrayList<>();
}
