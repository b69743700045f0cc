/*
 * After ByteUtils.throwOnFailure, invokeSuspend sets the tracker's position from the callback
 * rather than from this job's own position field.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stand-in for the copied library's tracking job: it moves the tracker to the new position. */
public final class TrackJob extends ContinuationImpl2 implements Function2 {
    public final Tracker tracker;
    public final long position;
    public final Track track;
    public final TrackCallback callback;

    public TrackJob(Tracker tracker, long position, Track track, TrackCallback callback, Continuation completion) {
        super(2, completion);
        this.tracker = tracker;
        this.position = position;
        this.track = track;
        this.callback = callback;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new TrackJob(tracker, position, track, callback, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ByteUtils.throwOnFailure(result);
        tracker.position = callback.position;
        return Unit.INSTANCE;
    }
}
