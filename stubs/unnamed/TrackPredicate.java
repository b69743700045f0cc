package unnamed;

/** Stand-in for the traversal key the copied library code looks a track up by. */
public final class TrackPredicate {
    public static final Object KEY = new Object();

    private TrackPredicate() {}
}
