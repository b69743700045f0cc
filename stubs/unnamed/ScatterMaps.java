package unnamed;

/** Stand-in for androidx.collection's ScatterMap constants under the name the copied code uses. */
public final class ScatterMaps {
    public static final long[] EMPTY_GROUP = {0x80808080808080ffL, -1L};

    private ScatterMaps() {}
}
