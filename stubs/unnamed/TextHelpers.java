package unnamed;

/** Stand-in for compose-ui's TextRange packing (start high, end low), under the name the copied code uses. */
public final class TextHelpers {
    public static long packRange(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
