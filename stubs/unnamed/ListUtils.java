package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for Kotlin stdlib helpers (Intrinsics.areEqual, buildList) under the name the copied code uses. */
public final class ListUtils {
    private ListUtils() {}

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static MutableItems builder() {
        return new MutableItems();
    }

    public static MutableItems build(MutableItems items) {
        return items;
    }
}
