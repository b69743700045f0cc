package unnamed;

/** Stand-in for compose-ui's DpSize accessors (width in the high 32 bits, height in the low 32, as float bits), under the name the copied code uses. */
public final class DpSizes {
    public static float width(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float height(long size) {
        return Float.intBitsToFloat((int) size);
    }
}
