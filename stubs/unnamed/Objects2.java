package unnamed;

import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** Stand-in for Kotlin's Intrinsics (areEqual, throwUninitializedPropertyAccessException) and listOf(vararg), under the name the copied code uses. */
public final class Objects2 {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
