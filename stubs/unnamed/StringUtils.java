package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** Stand-in for Kotlin stdlib string helpers under the name the copied code uses. */
public final class StringUtils {
    private StringUtils() {}

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static String take(int n, String s) {
        return StringsKt.take(s, n);
    }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    public static CharSequence trim(CharSequence s) {
        return StringsKt.trim(s);
    }

    public static boolean endsWith(String s, String suffix) {
        return StringsKt.endsWith(s, suffix, false);
    }

    public static String truncate(int n, String s) {
        return StringsKt.take(s, n);
    }

    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static boolean startsWith(CharSequence text, char prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    public static boolean startsWithChar(CharSequence text, char prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    public static List<String> split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    // File-name extension without the dot, or "" (kotlin's File.extension rule).
    public static String extension(String name) {
        return StringsKt.substringAfterLast(name, '.', "");
    }

    public static String extensionOf(String name) {
        return StringsKt.substringAfterLast(name, '.', "");
    }
}
