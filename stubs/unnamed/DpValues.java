package unnamed;

/** Stand-in for compose-ui's Dp equality (Float.compare of the values), under the name the copied code uses. */
public final class DpValues {
    public static boolean areEqual(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
