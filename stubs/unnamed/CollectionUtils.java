package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Stand-in for Kotlin stdlib collection helpers (plus, joinToString) under the name the copied code uses. */
public final class CollectionUtils {
    private CollectionUtils() {}

    public static ArrayList plus(Collection items, Iterable more) {
        return (ArrayList) CollectionsKt.plus(items, more);
    }

    public static ArrayList plus(Collection items, Object item) {
        return (ArrayList) CollectionsKt.plus(items, item);
    }

    // defaults is joinToString's default-argument mask: bit 1 prefix, bit 2 postfix (limit and truncated always default)
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return CollectionsKt.joinToString(items, separator, (defaults & 2) != 0 ? "" : prefix, (defaults & 4) != 0 ? "" : postfix, -1, "...", transform);
    }

    public static <T> Collection<T> toCollection(Iterable<? extends T> elements) {
        return CollectionsKt.toList(elements);
    }
}
