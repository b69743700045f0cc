package unnamed;

/** Stand-in for Kotlin's copyOfRange bound check under the name the copied code uses. */
public final class ArrayChecks {
    private ArrayChecks() {}

    public static void checkRangeEnd(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }
}
