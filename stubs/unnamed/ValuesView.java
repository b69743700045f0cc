package unnamed;

/** Stand-in for androidx.collection's a map's values view, under the name the copied code uses. */
public final class ValuesView {
    public final Object source;

    public ValuesView(Object source) {
        this.source = source;
    }
}
