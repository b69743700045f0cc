package unnamed;

/** Stand-in for the lock object of the copied locale cache. */
public final class LocaleLock {
    public LocaleLock(int kind) {
    }
}
