package unnamed;

/** Stand-in for a Compose state whose first value is captured. */
public final class TrackedState implements ObservableValue {
    public final Object initialValue;
    public Object value;

    public TrackedState(Object initialValue) {
        this.initialValue = initialValue;
        this.value = initialValue;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
