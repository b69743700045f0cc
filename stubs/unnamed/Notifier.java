package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Stand-in for the NoWhenBranchMatchedException that Kotlin throws from an exhaustive when, under the name the copied code uses. */
public final class Notifier {
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }
}
