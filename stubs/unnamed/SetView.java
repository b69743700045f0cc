package unnamed;

/** Stand-in for androidx.collection's a set view (its elements are the storage's keys), under the name the copied code uses. */
public final class SetView {
    public final ScatterMapStorage storage;

    public SetView(ScatterMapStorage storage) {
        this.storage = storage;
    }
}
