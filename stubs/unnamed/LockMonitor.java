package unnamed;

/** Stand-in for the R8-merged lock object (kotlinx SynchronizedObject) that Room's ExclusiveLock guards its lock map with, under the name the copied code uses. */
public final class LockMonitor extends SyncToken {
    public LockMonitor(int kind) {
        super(kind);
    }
}
