package unnamed;

/** Stand-in for compose-runtime's unsupported-operation error of a read-only snapshot, under the name the copied code uses. */
public final class Failures {
    public static void unsupported() {
        throw new IllegalStateException("Unsupported operation on a read-only snapshot");
    }
}
