package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for compose-runtime's Snapshot (its id, invalid set and the members a nested read-only snapshot overrides), under the name the copied code uses. */
public abstract class StateSnapshot {
    public long id;
    public SnapshotBase invalid;
    public boolean disposed;

    public StateSnapshot(long id, SnapshotBase invalid) {
        this.id = id;
        this.invalid = invalid;
    }

    public long getId() {
        return id;
    }

    public void closeAndRelease() {
        // Only the flag is set; compose-runtime also releases the pin.
        disposed = true;
    }

    public void releasePinned() {
    }

    public abstract void commit();

    public abstract Function1 getReadObserver();

    public abstract boolean isValid();

    public abstract Function1 getWriteObserver();

    public abstract void onNestedActivated();

    public abstract void onNestedDeactivated();

    public abstract void notifyInitialized();

    public abstract void recordModified(Flagged state);

    public abstract StateSnapshot takeNested(Function1 readObserver);
}
