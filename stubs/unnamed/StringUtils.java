package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for Kotlin's String.substringBefore with its default (the whole text when the delimiter is missing), under the name the copied code uses. */
public final class StringUtils {
    private StringUtils() {}

    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }
}
