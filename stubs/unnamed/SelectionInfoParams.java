package unnamed;

/** Stand-in for foundation's Selection (start and end anchors, crossed; the copies read crossed under two names), under the name they use. */
public final class SelectionInfoParams {
    public final SelectionAnchor start;
    public final SelectionAnchor end;
    public final boolean crossed;
    public final boolean handlesCrossed;

    public SelectionInfoParams(SelectionAnchor start, SelectionAnchor end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.crossed = handlesCrossed;
        this.handlesCrossed = handlesCrossed;
    }

    // mask bits 1, 2 and 4 keep start, end and crossed
    public static SelectionInfoParams copy(SelectionInfoParams p, SelectionAnchor start, SelectionAnchor end, boolean crossed, int mask) {
        return new SelectionInfoParams((mask & 1) != 0 ? p.start : start, (mask & 2) != 0 ? p.end : end, (mask & 4) != 0 ? p.crossed : crossed);
    }
}
