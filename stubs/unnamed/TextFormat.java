package unnamed;

/** Stand-in for the data-class hash step and the string concatenations that R8 outlined, under the name the copied code uses. */
public final class TextFormat {
    public static int hashBoolean(int hash, int factor, boolean value) {
        return Strings.hashBoolean(hash, factor, value);
    }

    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
