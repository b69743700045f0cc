package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for kotlin's StringsKt (toIntOrNull, startsWith), under the name the copied code uses. */
public final class TextUtils2 {
    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
