package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for Kotlin stdlib string helpers under the name the copied code uses. */
public final class TextUtils2 {
    private TextUtils2() {}

    public static boolean startsWith(String s, String prefix) {
        return StringsKt.startsWith(s, prefix, false);
    }

    public static String replaceAll(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    // foundation's replacement text for measuring an empty field
    public static String defaultText() {
        return "HHHHHHHHHH";
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
