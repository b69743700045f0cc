package unnamed;

/** Stand-in for the kind of change the copied library code records about a tracked node. */
public enum ChangeType {
    Measure,
    Layout,
    LookaheadMeasure,
    LookaheadLayout
}
