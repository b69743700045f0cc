package unnamed;

import java.util.Collection;

/** Stand-in for Kotlin's collectionSizeOrDefault(10) under the name the copied code uses. */
public final class Iterables {
    private Iterables() {}

    public static int sizeHint(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }

    public static int sizeOrDefault(Iterable items) {
        return sizeHint(items);
    }
}
