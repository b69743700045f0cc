package unnamed;

/** Stand-in for Kotlin's error()/require()/check() failures and NoWhenBranchMatchedException under the name the copied code uses: each throws. */
public final class Errors {
    private Errors() {}

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failState() {
        throw new IllegalStateException();
    }

    public static void failUnknown() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
