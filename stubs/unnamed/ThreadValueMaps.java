package unnamed;

/** Stand-in for the empty thread-id keyed value map of the copied library code. */
public final class ThreadValueMaps {
    public static final ThreadValueMap EMPTY = new ThreadValueMap(new long[0], new Object[0]);

    private ThreadValueMaps() {}
}
