package unnamed;

/** Stand-in for foundation's Rect.containsInclusive, under the name the copied code uses. */
public final class RectUtils {
    public static boolean containsInclusive(Bounds rect, float x, float y) {
        return x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom;
    }
}
