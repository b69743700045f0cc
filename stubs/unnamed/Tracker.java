package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for a copied library node that tracks positions in its coroutine scope. */
public final class Tracker {
    public final CoroutineScope scope;
    public Track track;
    public long position;

    public Tracker(CoroutineScope scope) {
        this.scope = scope;
    }

    public CoroutineScope getCoroutineScope() {
        return scope;
    }
}
