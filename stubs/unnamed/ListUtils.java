package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** Stand-in for Kotlin's Intrinsics.areEqual, CollectionsKt.throwIndexOverflow, listOf(array) and buildList, under the name the copied code uses. */
public final class ListUtils {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static MutableItems builder() {
        return new MutableItems();
    }

    public static MutableItems build(MutableItems items) {
        return items;
    }
}
