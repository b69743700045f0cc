/*
 * Forms a tree of nodes in which each node keeps a chosen child in left and a fallback child in
 * right, and setChild carries a key down that tree. When the chosen child changes, the newly
 * chosen branch is activated and given the key, and the branch that lost the choice is released.
 * activate and deactivate try right before left, while isActive asks left first. setTimestamp just
 * stores the value in the timestamp field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class BranchNode extends TreeNode implements TreeLink, Timestamped {
    public long timestamp;

    public BranchNode left;
    public BranchNode right;


    /**
     * Keeps left when it still matches the key. Otherwise, when Feature.enabled is set, a
     * traversal with ChildSetter passes the new node back through resultBox; when it is not set,
     * the new node is null. The branches below then decide which subtree gets the key, and left is
     * overwritten with the result at the end.
     */
    public final void setChild(ChildKey key) {
        BranchNode node = left;
        if (node == null || !Awaiters.matches(node, CoroutineLauncher.keyOf(key))) {
            if (Feature.enabled) {
                Ref.ObjectRef resultBox = new Ref.ObjectRef();
                Dispatcher.traverse(this, new ChildSetter(resultBox, this, key));
                node = (BranchNode) resultBox.element;
            } else {
                node = null;
            }
        }
        // A node is chosen where there was none: it is activated and given the key, and the right
        // fallback subtree is released.
        if (node != null && left == null) {
            node.activate();
            node.setChild(key);
            BranchNode right = this.right;
            if (right != null) {
                right.releaseAll();
            }
        } else if (node == null && left != null) {
            BranchNode right2 = this.right;
            if (right2 != null) {
                right2.activate();
                right2.setChild(key);
            }
            left.releaseAll();
        } else if (!Intrinsics.areEqual(node, left)) {
            if (node != null) {
                node.activate();
                node.setChild(key);
            }
            BranchNode node3 = left;
            if (node3 != null) {
                node3.releaseAll();
            }
        } else if (node != null) {
            node.setChild(key);
        } else {
            BranchNode right3 = this.right;
            if (right3 != null) {
                right3.setChild(key);
            }
        }
        this.left = node;
    }

    @Override
    public final Object getValue() {
        return JobKey.NODE_KEY;
    }

    /**
     * Left decides when present. Only with no left does the answer come from right, and with
     * neither it is false.
     */
    public final boolean isActive() {
        BranchNode node = this.left;
        if (node == null) {
            BranchNode node2 = this.right;
            return node2 != null && node2.isActive();
        }
        return node.isActive();
    }

    /**
     * Uses the opposite order from isActive: right is activated when present, otherwise left. With
     * neither, nothing happens.
     */
    public final void activate() {
        BranchNode node = this.right;
        if (node == null) {
            BranchNode node2 = this.left;
            if (node2 != null) {
                node2.activate();
                return;
            }
            return;
        }
        node.activate();
    }

    @Override
    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Drops both child links without calling releaseAll on them.
     */
    @Override
    public final void clear() {
        this.left = null;
        this.right = null;
    }

    /**
     * Same right-first order as activate.
     */
    public final void deactivate() {
        BranchNode node = this.right;
        if (node == null) {
            BranchNode node2 = this.left;
            if (node2 != null) {
                node2.deactivate();
                return;
            }
            return;
        }
        node.deactivate();
    }

    /**
     * Releases both subtrees depth first, right before left, but resets only left; right stays
     * linked.
     */
    public final void releaseAll() {
        BranchNode node = this.right;
        if (node != null) {
            node.releaseAll();
        }
        BranchNode node2 = this.left;
        if (node2 != null) {
            node2.releaseAll();
        }
        this.left = null;
    }
}
