package unnamed;

/** Stand-in for compose-ui's LayoutCoordinates (a local position to the root), under the name the copied code uses. */
public interface LayoutCoordinates {
    long transform(long localPosition);
}
