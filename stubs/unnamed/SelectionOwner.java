package unnamed;

/** Stand-in for foundation's TextFieldSelectionManager (state, offset mapping, selection and handles), under the name the copied code uses. */
public abstract class SelectionOwner {
    public Selection selection;
    public Store store;

    public abstract void reset();

    public abstract PackedRange getSelectionRange();

    public abstract long getHandle(boolean isStartHandle);
}
