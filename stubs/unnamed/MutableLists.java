package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Stand-in for Kotlin's MutableCollection.addAll(Iterable) under the name the copied code uses. */
public final class MutableLists {
    private MutableLists() {}

    public static boolean addAll(Collection target, Iterable items) {
        return CollectionsKt.addAll(target, items);
    }
}
