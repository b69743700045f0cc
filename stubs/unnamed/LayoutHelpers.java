package unnamed;

/** Stand-in for a text layout's horizontal position of an offset, under the name the copied code uses. */
public final class LayoutHelpers {
    public static float horizontalOffset(TextLayout layout, int offset) {
        return layout.getCursorRect(offset).left;
    }
}
