package unnamed;

/** Stand-in for foundation's lazy-list semantics node (its state holder), under the name the copied code uses. */
public final class ListSemanticsNode {
    public final SemanticState stateHolder;

    public ListSemanticsNode(ListState listState) {
        this.stateHolder = new SemanticState(listState);
    }

    public static final class SemanticState {
        public final ListState listState;

        public SemanticState(ListState listState) {
            this.listState = listState;
        }
    }
}
