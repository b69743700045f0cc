package unnamed;

/** Stand-in for the data-class hash step that R8 outlined (add a boolean's hash, then multiply), under the name the copied code uses. */
public final class TextFormat {
    public static int hashBoolean(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
