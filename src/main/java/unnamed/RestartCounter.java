package unnamed;

/** Renderer restarts so far (saved across the recreate that recovers from a crash). */
public final class RestartCounter {
    public int count;

    // The second argument is Kotlin's default-arguments mask; bit 1 set means count was defaulted (0).
    public RestartCounter(int count, int defaultsMask) {
        // For example, (5, 1) gives 0 and (5, 0) gives 5.
        this.count = (defaultsMask & 1) != 0 ? 0 : count;
    }
}
