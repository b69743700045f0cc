package unnamed;

/** Stand-in for Kotlin's collectionSizeOrDefault(10) under the name the copied code uses. */
public final class CollectionSizes {
    private CollectionSizes() {}

    public static int sizeOrDefault(Iterable items) {
        return Iterables.sizeHint(items);
    }
}
