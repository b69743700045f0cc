package unnamed;

/** Stand-in for the copied library's lookup of a node's track by its traversal key. */
public final class ViewUtils {
    private ViewUtils() {}

    public static Object find(Tracker tracker, Object key) {
        return key == TrackPredicate.KEY ? tracker.track : null;
    }
}
