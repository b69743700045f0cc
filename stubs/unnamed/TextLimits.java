package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for Kotlin's String.take under the name the copied code uses. */
public final class TextLimits {
    private TextLimits() {}

    public static String take(int n, String s) {
        return StringsKt.take(s, n);
    }
}
