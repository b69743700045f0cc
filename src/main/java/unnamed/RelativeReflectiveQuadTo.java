/*
 * Immutable value holder for a path command whose equality, hash and text form all derive from the
 * two offsets.
 */
package unnamed;

/**
 * A relative reflective quadratic Bézier path command; dx and dy are offsets from the current point.
 */
public final class RelativeReflectiveQuadTo extends PathCommand {
    public final float dx;
    public final float dy;

    public RelativeReflectiveQuadTo(float dx, float dy) {
        super(1);
        this.dx = dx;
        this.dy = dy;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeReflectiveQuadTo)) {
            return false;
        }
        RelativeReflectiveQuadTo relativeReflectiveQuadTo = (RelativeReflectiveQuadTo) obj;
        // Float.compare makes NaN equal to NaN and tells 0.0f from -0.0f, consistent with
        // Float.hashCode below.
        if (Float.compare(this.dx, relativeReflectiveQuadTo.dx) != 0) {
            return false;
        }
        return Float.compare(this.dy, relativeReflectiveQuadTo.dy) == 0;
    }

    public int hashCode() {
        return Float.hashCode(this.dy) + (Float.hashCode(this.dx) * 31);
    }

    /**
     * For dx 1.5 and dy -2 this yields RelativeReflectiveQuadTo(dx=1.5, dy=-2.0).
     */
    public String toString() {
        return "RelativeReflectiveQuadTo(dx=" + this.dx + ", dy=" + this.dy + ')';
    }
}
