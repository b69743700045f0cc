package unnamed;

/** Stand-in for compose-runtime's snapshot lock type, under the name the copied code uses. */
public interface SnapshotLock {
}
