package unnamed;

/** Stand-in for androidx.collection's a map's key or entry view, under the name the copied code uses. */
public final class MapView {
    public final ScatterMapStorage storage;

    public MapView(ScatterMapStorage storage) {
        this.storage = storage;
    }
}
