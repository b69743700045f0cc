/*
 * Subtracts the second measure from the first for each of the four size queries and raises any
 * negative result to zero. For example, a min height of 40 minus 55 gives -15, which becomes 0.
 * Equality, hash and text all depend on both operands in order, so (a - b) and (b - a) are
 * different values. Both operands receive the same constraints and measurables, so each side is
 * measured under identical inputs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Difference of two measures, never below zero. */
public final class DifferenceMeasure implements Measure {
    public final Measure first;
    public final Measure second;

    public DifferenceMeasure(Measure first, Measure second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int minHeight(DensityScope constraints, Task measurables) {
        int result = this.first.minHeight(constraints, measurables) - this.second.minHeight(constraints, measurables);
        if (result < 0) {
            result = 0;
        }
        return result;
    }

    @Override
    public final int maxWidth(DensityScope constraints) {
        int result = this.first.maxWidth(constraints) - this.second.maxWidth(constraints);
        if (result < 0) {
            result = 0;
        }
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof DifferenceMeasure)) {
                return false;
            }
            DifferenceMeasure that = (DifferenceMeasure) o;
            // Intrinsics.areEqual compares with equals and accepts nulls on either side.
            if (!Intrinsics.areEqual(that.first, this.first) || !Intrinsics.areEqual(that.second, this.second)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int maxHeight(DensityScope constraints, Task measurables) {
        int result = this.first.maxHeight(constraints, measurables) - this.second.maxHeight(constraints, measurables);
        if (result < 0) {
            result = 0;
        }
        return result;
    }

    @Override
    public final int minWidth(DensityScope constraints) {
        int result = this.first.minWidth(constraints) - this.second.minWidth(constraints);
        if (result < 0) {
            result = 0;
        }
        return result;
    }

    public final int hashCode() {
        // Weights first by 31 and adds second, so swapping the operands usually changes the hash,
        // in line with equals depending on order.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    public final String toString() {
        // Nests the operands' own text; for example, an A and a B inside give "(A - B)".
        return "(" + this.first + " - " + this.second + ')';
    }
}
