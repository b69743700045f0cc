package unnamed;

/** Stand-in for compose-ui's TextRange as the selection manager returns it (packed start and end), under the name the copied code uses. */
public final class PackedRange {
    public static final int DEFAULT_VALUE = 0;
    public final long packed;

    public PackedRange(long packed) {
        this.packed = packed;
    }
}
