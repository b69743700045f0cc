package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Stand-in for Kotlin's error()/check() failures and NoWhenBranchMatchedException under the name the copied code uses: each throws. */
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

    // An exhaustive when that met no branch.
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }
}
