package unnamed;

/** Stand-in for Kotlin's monotonic time source (System.nanoTime) under the name the copied code uses. */
public final class NanoClock {
    public static final NanoClock INSTANCE = new NanoClock();

    private NanoClock() {}

    public Object now() {
        return System.nanoTime();
    }
}
