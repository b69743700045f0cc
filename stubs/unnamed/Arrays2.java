package unnamed;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;

/** Stand-in for Kotlin's listOfNotNull(vararg) under the name the copied code uses. */
public final class Arrays2 {
    private Arrays2() {}

    public static ArrayList listOfNotNull(Object[] items) {
        return (ArrayList) ArraysKt.filterNotNull(items);
    }
}
