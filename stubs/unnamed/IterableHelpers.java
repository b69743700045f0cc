package unnamed;

/** Stand-in for kotlin's collectionSizeOrDefault, under the name the copied code uses. */
public final class IterableHelpers extends SizeUtils {
}
