package unnamed;

/** Stand-in for the string concatenations that R8 outlined, under the name the copied code uses. */
public final class TextFormat {
    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
