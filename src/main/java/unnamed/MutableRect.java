/*
 * Holds four edges that can be narrowed by intersection, tested for emptiness and shifted by a
 * packed offset. All edges start at 0, so a fresh rect is empty, and updateBounds alone keeps it
 * within 0 to 0.
 */
package unnamed;

/**
 * A mutable rectangle given by its left, top, right and bottom edges.
 */
public final class MutableRect {
    public float left = 0f;
    public float top = 0f;
    public float right = 0f;
    public float bottom = 0f;

    /**
     * Intersects with the given edges: left and top can only grow through max, and right and
     * bottom can only shrink through min. For example, (0, 0, 10, 10) updated with (5, -2, 20, 8)
     * becomes (5, 0, 10, 8).
     */
    public final void updateBounds(float left, float top, float right, float bottom) {
        this.left = Math.max(left, this.left);
        this.top = Math.max(top, this.top);
        this.right = Math.min(right, this.right);
        this.bottom = Math.min(bottom, this.bottom);
    }

    public final boolean isEmpty() {
        // Empty when the width or height is zero or negative. Comparisons with NaN are false, so a
        // NaN edge does not by itself make the rect empty.
        if (!(left >= right) && !(top >= bottom)) {
            return false;
        }
        return true;
    }

    public final void translate(long offset) {
        // The offset packs x in the high 32 bits and y in the low 32 bits, each stored as float
        // bits.
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
        this.left += x;
        this.top  += y;
        this.right += x;
        this.bottom += y;
    }

    @Override
    public final String toString() {
        String leftStr = CloseableUtils.formatFloat(left);
        String topStr = CloseableUtils.formatFloat(top);
        String rightStr = CloseableUtils.formatFloat(right);
        String bottomStr = CloseableUtils.formatFloat(bottom);
        StringBuilder prefix = Strings.builderOf("MutableRect(", leftStr, ", ", topStr, ", ");
        StringBuilder suffix = prefix.append(rightStr).append(", ");
        return suffix.append(bottomStr).append(")").toString();
    }
}
