package unnamed;

/** Stand-in for compose-ui's LayoutCoordinates (attached flag, transform to screen), under the name the copied code uses. */
public interface Coordinates {
    boolean isAttached();

    void transformToScreen(float[] matrix);
}
