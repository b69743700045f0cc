package unnamed;

/** Stand-in for foundation's CrossStatus, under the name the copied code uses. */
public enum CrossedState {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}
