package unnamed;

/** Stand-in for a data-class hashCode step R8 outlined, under the name the copied code uses. */
public final class HashUtils {
    private HashUtils() {}

    public static int hashString(int hash, String value, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
