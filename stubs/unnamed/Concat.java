package unnamed;

/** Stand-in for a string concatenation R8 outlined, under the name the copied code uses. */
public final class Concat {
    private Concat() {}

    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }
}
