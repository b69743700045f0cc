package unnamed;

/** Stand-in for the data-class hash step that R8 outlined (add a string's hash, then multiply), under the name the copied code uses. */
public final class HashCodes {
    public static int combine(int hash, String value, int factor) {
        return (hash + value.hashCode()) * factor;
    }
}
