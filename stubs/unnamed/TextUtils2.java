package unnamed;

/** Stand-in for foundation's replacement text for measuring an empty field, under the name the copied code uses. */
public final class TextUtils2 {
    private TextUtils2() {}

    public static String defaultText() {
        return "HHHHHHHHHH";
    }
}
