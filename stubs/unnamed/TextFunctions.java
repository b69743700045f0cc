package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for Kotlin's String.take and isBlank under the name the copied code uses. */
public final class TextFunctions {
    private TextFunctions() {}

    public static String truncate(int n, String s) {
        return StringsKt.take(s, n);
    }

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }
}
