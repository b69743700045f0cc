package unnamed;

/** Stand-in for the R8-merged handle-position lambdas of foundation's selection container: kind 0 the start handle, 1 the end handle. */
public final class HandlePositionProvider implements Producer {
    public final SelectionManager manager;
    public final int kind;

    public HandlePositionProvider(SelectionManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return manager.getHandlePosition(kind == 0);
    }
}
