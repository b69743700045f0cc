package unnamed;

/** Stand-in for a current-thread-id helper of the copied library code. */
public final class Threads {
    private Threads() {}

    public static long currentId() {
        return Thread.currentThread().getId();
    }
}
