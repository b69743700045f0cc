package unnamed;

/** Stand-in for string concatenations R8 outlined, under the name the copied code uses. */
public final class TextFormat {
    private TextFormat() {}

    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
