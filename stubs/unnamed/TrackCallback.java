package unnamed;

/** Stand-in for the copied library's callback that records a tracked position. */
public final class TrackCallback {
    public final Tracker tracker;
    public final long position;

    public TrackCallback(Tracker tracker, long position) {
        this.tracker = tracker;
        this.position = position;
    }
}
