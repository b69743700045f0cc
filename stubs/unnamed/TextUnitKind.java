package unnamed;

/** Stand-in for compose-ui's TextUnitType, under the name the copied code uses. */
public enum TextUnitKind {
    Unspecified,
    Sp,
    Em
}
