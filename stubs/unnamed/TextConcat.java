package unnamed;

/** Stand-in for a string concatenation R8 outlined, under the name the copied code uses. */
public final class TextConcat {
    private TextConcat() {}

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
