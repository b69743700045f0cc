package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** Stand-in for Kotlin's Intrinsics.areEqual, CollectionsKt.throwIndexOverflow and buildList, under the name the copied code uses. */
public final class ListUtils {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    public static MutableItems builder() {
        return new MutableItems();
    }

    public static MutableItems build(MutableItems items) {
        return items;
    }
}
