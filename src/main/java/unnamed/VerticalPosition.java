/*
 * Places a popup vertically against an anchor. The popup's alignment point is lined up with the
 * anchor's alignment point, then shifted by offset. equals, hashCode and toString cover both
 * alignments and the offset.
 */
package unnamed;

public final class VerticalPosition implements VerticalPositionProvider {
   public final VerticalBias menuAlignment;
   public final VerticalBias anchorAlignment;
   public final int offset;

   public VerticalPosition(VerticalBias menuAlignment, VerticalBias anchorAlignment, int offset) {
      this.menuAlignment = menuAlignment;
      this.anchorAlignment = anchorAlignment;
      this.offset = offset;
   }

   @Override
   public final int calculatePosition(TaskQueue anchorBounds, long windowSize, int popupHeight) {
      // Example: with anchor top 100, an anchor alignment of 40, a popup alignment of 0 and offset
      // 8, the result is 100 + 40 - 0 + 8 = 148. windowSize is not used.
      int anchorHeight = anchorBounds.height();
      int anchorCenter = this.anchorAlignment.align(0, anchorHeight);
      int popupCenter = this.menuAlignment.align(0, popupHeight);
      return anchorBounds.top + anchorCenter + -popupCenter + this.offset;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VerticalPosition that)) {
         return false;
      } else if (!this.menuAlignment.equals(that.menuAlignment)) {
         return false;
      } else if (!this.anchorAlignment.equals(that.anchorAlignment)) {
         return false;
      } else {
         return this.offset == that.offset;
      }
   }

   @Override
   public final int hashCode() {
      int result = Float.hashCode(this.menuAlignment.bias) * 31;
      result = Strings.hashFloat(this.anchorAlignment.bias, result, 31);
      return Integer.hashCode(this.offset) + result;
   }

   @Override
   public final String toString() {
      return "Vertical(menuAlignment=" + this.menuAlignment + ", anchorAlignment=" + this.anchorAlignment
            + ", offset=" + this.offset + ")";
   }
}
