package unnamed;

/** Stand-in for compose-runtime's SnapshotIdSet, under the name the copied code uses. */
public interface SnapshotBase {
}
