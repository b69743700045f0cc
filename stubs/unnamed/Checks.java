package unnamed;

/** Stand-in for Kotlin's exhausted-when failure under the name the copied code uses. */
public final class Checks {
    private Checks() {}

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
