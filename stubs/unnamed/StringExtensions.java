package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for kotlin's StringsKt.endsWith, under the name the copied code uses. */
public final class StringExtensions {
    public static boolean endsWith(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }
}
