/*
 * Read-only snapshot nested in a parent snapshot. Creating one tells the parent that a nested
 * snapshot is active, and commit reverses that once. It has a read observer but no write observer
 * and rejects any modification. Nesting from it creates another read-only snapshot on the same
 * parent with both observers merged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ReadonlyStateRecord extends StateSnapshot {
    public final Function1 readObserver;
    public final StateSnapshot parent;

    public ReadonlyStateRecord(long id, SnapshotBase invalid, Function1 readObserver, StateSnapshot parent) {
        super(id, invalid);
        this.readObserver = readObserver;
        this.parent = parent;
        parent.onNestedActivated();
    }

    @Override // unnamed.StateSnapshot
    public final void commit() {
        StateSnapshot parent = this.parent;
        // The disposed flag makes commit take effect only once; later calls return at once.
        if (this.disposed) {
            return;
        }
        // Closed and released here only when its id differs from the parent's.
        if (this.id != parent.getId()) {
            closeAndRelease();
        }
        parent.onNestedDeactivated();
        this.disposed = true;
        synchronized (SnapshotHolder.lock) {
            releasePinned();
        }
    }

    @Override // unnamed.StateSnapshot
    public final Function1 getReadObserver() {
        return this.readObserver;
    }

    @Override // unnamed.StateSnapshot
    public final boolean isValid() {
        return true;
    }

    @Override // unnamed.StateSnapshot
    public final Function1 getWriteObserver() {
        return null;
    }

    @Override // unnamed.StateSnapshot
    public final void onNestedActivated() {
        // Nested snapshots are never registered with this one, because takeNested attaches them to
        // the parent.
        Failures.unsupported();
        throw null;
    }

    @Override // unnamed.StateSnapshot
    public final void onNestedDeactivated() {
        Failures.unsupported();
        throw null;
    }

    @Override // unnamed.StateSnapshot
    public final void notifyInitialized() {
    }

    @Override // unnamed.StateSnapshot
    public final void recordModified(Flagged flagged) {
        SnapshotLock snapshotLock = SnapshotHolder.defaultLock;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override // unnamed.StateSnapshot
    public final StateSnapshot takeNested(Function1 observer) {
        // The new read observer is merged with this one, and the id and invalid set are shared.
        return new ReadonlyStateRecord(this.id, this.invalid, SnapshotHolder.mergeObservers(observer, this.readObserver, true), this.parent);
    }
}
