package unnamed;

/** Stand-in for Compose's State (its value) under the name the copied code uses. */
public interface ObservableValue {
    Object getValue();
}
