package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** Stand-in for kotlin's StringsKt helpers, under the name the copied code uses. */
public final class StringUtils {
    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static boolean startsWith(CharSequence text, char prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    public static boolean startsWithChar(CharSequence text, char prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    // Kotlin's take(text, n), with the arguments in the order the callers give them.
    public static String take(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static List<String> split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    // File-name extension without the dot, or "" (kotlin's File.extension rule).
    public static String extension(String name) {
        return StringsKt.substringAfterLast(name, '.', "");
    }

    public static String extensionOf(String name) {
        return StringsKt.substringAfterLast(name, '.', "");
    }
}
