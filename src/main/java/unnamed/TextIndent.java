/*
 * Immutable pair of text unit values, one for the first line and one for the remaining lines, with
 * ZERO holding 0 sp for both. Equality compares each value through TextUnits.areEqual, while
 * hashCode combines the raw longs as 31 * hash(firstLine) + hash(restLine).
 */
package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

public final class TextIndent {
   public static final TextIndent ZERO = new TextIndent(TextUnitKt.getSp(0), TextUnitKt.getSp(0));
   public final long firstLine;
   public final long restLine;

   public TextIndent(long firstLine, long restLine) {
      this.firstLine = firstLine;
      this.restLine = restLine;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextIndent)) {
         return false;
      } else {
         TextIndent that = (TextIndent)other;
         // firstLine is compared first, and a mismatch returns false without checking restLine.
         if (!TextUnits.areEqual(this.firstLine, that.firstLine)) {
            return false;
         } else {
            return TextUnits.areEqual(this.restLine, that.restLine);
         }
      }
   }

   @Override
   public final int hashCode() {
      TextUnitKind[] kinds = TextUnits.kinds;
      int result = Long.hashCode(this.firstLine);
      return 31 * result + Long.hashCode(this.restLine);
   }

   @Override
   public final String toString() {
      String firstLineStr = TextUnits.format(this.firstLine);
      return "TextIndent(firstLine=" + firstLineStr + ", restLine=" + TextUnits.format(this.restLine) + ")";
   }
}
