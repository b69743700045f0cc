package unnamed;

import java.util.List;

/** Stand-in for kotlin's collections helpers under the name the copied code uses. */
public final class ListUtils {
    public static List listOf(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }
}
