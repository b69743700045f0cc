package unnamed;

/** Stand-in for the R8-merged lock object (kotlinx SynchronizedObject) that ResourceHolder keeps, under the name the copied code uses. */
public class SyncToken {
    public SyncToken(int kind) {
    }
}
