/*
 * Marks which end of a range is meant: minimum or maximum.
 */
package unnamed;

public enum RangeBound {
    Min,
    Max;
}
