/*
 * A fixed corner size in dp whose pixel value depends only on density, not on the shape's size.
 * Equality and hashing both go by the float size.
 */
package unnamed;

public final class CornerSize implements CornerSizeSpec {

    public final float size;

    public CornerSize(float size) {
        this.size = size;
    }

    @Override
    public final float toPx(long shapeSize, DensityScope density) {
        // shapeSize is ignored, so a 4 dp corner gives the same number of pixels on every shape at
        // a given density.
        return density.dpToPx(size);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CornerSize target && DpValues.areEqual(size, target.size)) {
                return true;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(size);
    }

    @Override
    public final String toString() {
        // A size of 4f prints as "CornerSize(size = 4.0.dp)".
        String value = "CornerSize(size = " + size + ".dp)";
        return value;
    }

}
