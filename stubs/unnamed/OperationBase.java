package unnamed;

/** Stand-in for compose-runtime's changelist Operation (its counts and its execute step), under the name the copied code uses. */
public abstract class OperationBase {
    public OperationBase(int ints, int objects, int kind) {
    }

    public abstract void place(NodeArgs args, NodeApplier applier, SlotEditor slots, RememberTracker rememberManager, ChildProvider errorContext);
}
