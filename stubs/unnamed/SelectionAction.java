package unnamed;

/** Stand-in for the R8-merged lambda over a selection manager that its context menu gets, under the name the copied code uses. */
public final class SelectionAction {
    public final SelectionOwner owner;

    /**
     * kind is ignored here; the merged lambda chooses its body by it.
     */
    public SelectionAction(int kind, SelectionOwner owner) {
        this.owner = owner;
    }
}
