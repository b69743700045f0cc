/*
 * Describes four side values plus a right-to-left flag as a modifier element that creates and
 * updates InsetsNode instances. The mask constructor turns selected sides into NaN and always sets
 * the flag to true. create copies all five values onto a new node, and update copies them onto an
 * existing one. equals and hashCode cover the same five fields, so elements with identical values
 * count as equal.
 */
package unnamed;

final class InsetsElement extends NodeElement {
    public final float left;

    public final float top;

    public final float right;

    public final float bottom;

    public final boolean rtlAware;

    // Each set bit of the mask leaves the matching side unspecified (NaN).
    public InsetsElement(float left, float top, float right, float bottom, int mask) {
        // For example, mask 5 sets bits 1 and 4, so left and right become NaN while top and bottom
        // keep their arguments.
        this((mask & 1) != 0 ? Float.NaN : left, (mask & 2) != 0 ? Float.NaN : top, (mask & 4) != 0 ? Float.NaN : right, (mask & 8) != 0 ? Float.NaN : bottom, true);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InsetsElement) {
                InsetsElement element = (InsetsElement) other;
                // The four floats are compared through DpValues.areEqual and the flag with ==, and
                // all five must match.
                if (DpValues.areEqual(this.left, element.left) && DpValues.areEqual(this.top, element.top) && DpValues.areEqual(this.right, element.right) && DpValues.areEqual(this.bottom, element.bottom) && this.rtlAware == element.rtlAware)
                {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Folds left, top, right and bottom in that order with multiplier 31, then adds the flag's
        // hash, using the same fields that equals checks.
        return Boolean.hashCode(this.rtlAware) + Strings.hashFloat(this.bottom, Strings.hashFloat(this.right, Strings.hashFloat(this.top, Float.hashCode(this.left) * 31, 31), 31), 31);
    }

    @Override
    public final ModifierNode create() {
        InsetsNode node = new InsetsNode();
        node.left = this.left;
        node.top = this.top;
        node.right = this.right;
        node.bottom = this.bottom;
        node.rtlAware = this.rtlAware;
        return node;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        // The node must be an InsetsNode, as create produces; any other node type throws
        // ClassCastException here.
        InsetsNode node = (InsetsNode) modifierNode;
        node.left = this.left;
        node.top = this.top;
        node.right = this.right;
        node.bottom = this.bottom;
        node.rtlAware = this.rtlAware;
    }

    public InsetsElement(float left, float top, float right, float bottom, boolean rtlAware) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.rtlAware = rtlAware;
    }
}
