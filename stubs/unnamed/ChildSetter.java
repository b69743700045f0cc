package unnamed;

import kotlin.jvm.internal.Ref;

/** Stand-in for the traversal lambda of compose-ui's DragAndDropNode: it keeps the first child under the event's position and stops there. */
public final class ChildSetter {
    public final Ref.ObjectRef result;
    public final ChildKey key;

    public ChildSetter(Ref.ObjectRef result, BranchNode parent, ChildKey key) {
        this.result = result;
        this.key = key;
    }

    // true: go on walking
    public boolean visit(BranchNode child) {
        if (Awaiters.matches(child, CoroutineLauncher.keyOf(key))) {
            result.element = child;
            return false;
        }
        return true;
    }
}
