package unnamed;

/** Stand-in for the bounds result that AttachedNodeProvider resolves (its packed size), under the name the copied code uses. */
public final class ShapeResult {
    public static final ShapeResult DEFAULT = new ShapeResult(0L);
    public final long packedSize;

    public ShapeResult(long packedSize) {
        this.packedSize = packedSize;
    }

    public long packedSize() {
        return packedSize;
    }
}
