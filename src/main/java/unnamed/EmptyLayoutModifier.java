/*
 * Shared operation instance EMPTY whose place step only advances the slot editor, ignoring its
 * other arguments; the constructor values go straight to OperationBase.
 */
package unnamed;

public final class EmptyLayoutModifier extends OperationBase {
    public static final EmptyLayoutModifier EMPTY = new EmptyLayoutModifier(0, 0, 3);

    @Override
    public final void place(NodeArgs composeUiNode, NodeApplier data, SlotEditor extra, RememberTracker scope, ChildProvider countText) {
        extra.advance();
    }

    public EmptyLayoutModifier(int left, int top, int right) {
        super(left, top, right);
    }
}
