package unnamed;

public final class ModeSupplier implements ValueSupplier {
    public final int mode;
    public final ComposeScope target;

    /**
     * The marker is ignored; this constructor always selects mode 0.
     */
    public ModeSupplier(ComposeScope target, ConstructorMarker marker) {
        this(0, target);
    }

    public ModeSupplier(int i, ComposeScope composeScope) {
        this.mode = i;
        this.target = composeScope;
    }

    @Override
    public Object get() {
        int i = this.mode;
        ComposeScope composeScope = this.target;
        switch (i) {
            case 0:
                composeScope.update(null, null);
                return UnitValue.INSTANCE;
            default:
                return composeScope.value();
        }
    }
}
