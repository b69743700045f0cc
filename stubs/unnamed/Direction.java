package unnamed;

/** Stand-in for Compose's LayoutDirection under the name the copied code uses. */
public enum Direction {
    Ltr,
    Rtl
}
