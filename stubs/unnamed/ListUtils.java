package unnamed;

/** Stand-in for Kotlin's list builder (buildList) and an identity mapping, under the name the copied code uses. */
public final class ListUtils {
    public static MutableItems builder() {
        return new MutableItems();
    }

    /**
     * Gives back the same builder, whereas Kotlin's buildList returns a read-only list.
     */
    public static MutableItems build(MutableItems items) {
        return items;
    }

    public static Object mapValue(Object value) {
        return value;
    }
}
