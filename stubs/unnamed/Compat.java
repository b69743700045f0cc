package unnamed;

/** Stand-in for compose-ui's TextRange (start in the high 32 bits, end in the low 32), under the name the copied code uses. */
public final class Compat {
    public final long packedValue;

    public Compat(long packedValue) {
        this.packedValue = packedValue;
    }

    public static int min(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    public static int max(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }

    public static boolean sameRange(long first, long second) {
        return first == second;
    }
}
