package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for Kotlin's take/takeLast under the name the copied code uses. */
public final class Lists {
    private Lists() {}

    public static List take(Iterable items, int n) {
        return CollectionsKt.take(items, n);
    }

    public static List takeLast(int n, List items) {
        return CollectionsKt.takeLast(items, n);
    }
}
