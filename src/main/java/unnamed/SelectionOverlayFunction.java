/*
 * Chooses one of three results by the mode fixed at construction. Mode 0 returns a new
 * SelectionAction tagged 4, and mode 1 resets the owner. Any other mode computes a rectangle
 * around the owner's selection handles and converts it into the given layout coordinates.
 * Positions are packed longs that hold the float bits of x in the high 32 bits and y in the low 32
 * bits.
 */
package unnamed;

import kotlin.Unit;

public final class SelectionOverlayFunction implements ResultListener {
    public final int mode;

    public final SelectionOwner owner;

    public SelectionOverlayFunction(SelectionOwner owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object value) {
        int mode = this.mode;
        SelectionOwner owner = this.owner;
        switch (mode) {
            case 0:
                return new SelectionAction(4, owner);
            case 1:
                owner.reset();
                return Unit.INSTANCE;
            default:
                {
                    // Outside modes 0 and 1 the argument must be LayoutCoordinates, or this cast
                    // throws.
                    LayoutCoordinates coordinates = (LayoutCoordinates) value;
                    Selection selection = owner.selection;
                    Rect rect;
                    if (selection != null) {
                        // A collapsed selection is handled like no selection and yields Rect.ZERO.
                        if (selection.collapsed) {
                            selection = null;
                        }
                        if (selection != null) {
                            Store store = owner.store;
                            // The high half of the packed range holds the raw start and the low
                            // half the raw end, each mapped through store.convert; for example,
                            // 0x0000000300000007 gives raw start 3 and end 7.
                            long packedRange = owner.getSelectionRange().packed;
                            int defaultValue = PackedRange.DEFAULT_VALUE;
                            int startOffset = store.convert((int) (packedRange >> 32));
                            int endOffset = owner.store.convert((int) (owner.getSelectionRange().packed & 0xffffffffL));
                            Selection startSelection = owner.selection;
                            // Stays 0L when no layout is found, and that unpacks to x 0 and y 0,
                            // which pulls the rectangle toward the origin.
                            long endPosition = 0L;
                            LayoutCoordinates startLayout;
                            long startPosition;
                            if (startSelection != null && (startLayout = startSelection.getLayout()) != null) {
                                // The start handle's position is transformed by the selection's
                                // layout.
                                startPosition = startLayout.transform(owner.getHandle(true));
                            } else {
                                startPosition = 0L;
                            }
                            Selection endSelection = owner.selection;
                            if (endSelection != null) {
                                LayoutCoordinates endLayout = endSelection.getLayout();
                                if (endLayout != null) {
                                    endPosition = endLayout.transform(owner.getHandle(false));
                                }
                            }
                            Selection startLineSelection = owner.selection;
                            float endTop = 0.0F;
                            LayoutCoordinates startLineLayout;
                            float startTop;
                            if (startLineSelection != null && (startLineLayout = startLineSelection.getLayout()) != null) {
                                Resolver resolver = selection.getResolver();
                                // The top of the text rectangle at the start offset, or 0 when
                                // there is no resolver.
                                float lineTop = resolver != null ? resolver.layoutResult.rectAt(startOffset).top : 0.0F;
                                // Packs the point (0, lineTop), transforms it, and keeps only the
                                // low half, which is the transformed y.
                                startTop = Float.intBitsToFloat((int) (startLineLayout.transform((long) Float.floatToRawIntBits(0.0F)
                                        << 32 | Float.floatToRawIntBits(lineTop) & 0xffffffffL) & 0xffffffffL));
                            } else {
                                startTop = 0.0F;
                            }
                            Selection endLineSelection = owner.selection;
                            if (endLineSelection != null) {
                                LayoutCoordinates endLineLayout = endLineSelection.getLayout();
                                if (endLineLayout != null) {
                                    Resolver resolver = selection.getResolver();
                                    // Same as the start line, but at the end offset.
                                    float lineTop = resolver != null ? resolver.layoutResult.rectAt(endOffset).top : 0.0F;
                                    endTop = Float.intBitsToFloat((int) (endLineLayout.transform((long) Float.floatToRawIntBits(0.0F) << 32
                                            | Float.floatToRawIntBits(lineTop) & 0xffffffffL) & 0xffffffffL));
                                }
                            }
                            int startXBits = (int) (startPosition >> 32);
                            float startX = Float.intBitsToFloat(startXBits);
                            int endXBits = (int) (endPosition >> 32);
                            // Taking min and max makes the result independent of handle order;
                            // start x 40 and end x 10 give left 10 and right 40.
                            float left = Math.min(startX, Float.intBitsToFloat(endXBits));
                            float right = Math.max(Float.intBitsToFloat(startXBits), Float.intBitsToFloat(endXBits));
                            // The top edge is the higher of the two line tops, and maxY is the
                            // lower of the two handle y values.
                            float top = Math.min(startTop, endTop);
                            float maxY = Math.max(Float.intBitsToFloat((int) (startPosition & 0xffffffffL)),
                                    Float.intBitsToFloat((int) (endPosition & 0xffffffffL)));
                            // The bottom edge reaches 25 density units below the lower handle.
                            float bottom = selection.holder.density.getDensity() * 25.0F + maxY;
                            // For example, density 2.0 and maxY 100 give a bottom of 150.
                            rect = new Rect(left, top, right, bottom);
                        } else {
                            rect = Rect.ZERO;
                        }
                    } else {
                        // No selection at all also gives Rect.ZERO.
                        rect = Rect.ZERO;
                    }
                    Selection anchorSelection = owner.selection;
                    if (anchorSelection != null) {
                        LayoutCoordinates anchorLayout = anchorSelection.getLayout();
                        if (anchorLayout != null) {
                            // Maps the rectangle from the selection's layout into the coordinates
                            // passed in.
                            return LayoutRects.convert(rect, anchorLayout, coordinates);
                        }
                    }
                    // Returns null whenever the selection or its layout is missing, even though a
                    // rectangle was already computed.
                    return null;
                }
        }
    }
}
