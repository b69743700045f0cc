package unnamed;

/** Stand-in for compose-ui's rectangle conversion between two layouts' coordinates, under the name the copied code uses. */
public final class LayoutRects {
    /**
     * Shifts by the two origins only, with no scale or rotation, unlike compose-ui's conversion.
     */
    public static Rect convert(Rect rect, LayoutCoordinates from, LayoutCoordinates to) {
        long fromOrigin = from.transform(0L);
        long toOrigin = to.transform(0L);
        float dx = Float.intBitsToFloat((int) (fromOrigin >> 32)) - Float.intBitsToFloat((int) (toOrigin >> 32));
        float dy = Float.intBitsToFloat((int) fromOrigin) - Float.intBitsToFloat((int) toOrigin);
        return new Rect(rect.left + dx, rect.top + dy, rect.right + dx, rect.bottom + dy);
    }
}
