package unnamed;

import kotlin.text.StringsKt;

/** Stand-in for Kotlin's String.toLongOrNull under the name the copied code uses. */
public final class Numbers {
    private Numbers() {}

    public static Long toLongOrNull(String s) {
        return StringsKt.toLongOrNull(s);
    }
}
