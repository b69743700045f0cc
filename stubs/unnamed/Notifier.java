package unnamed;

/** Stand-in for Kotlin's error()/check() failures under the name the copied code uses: each throws. */
public final class Notifier {
    private Notifier() {}

    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void warn(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
