package unnamed;

/** Stand-in for compose-ui's geometry Rect with its ZERO constant, under the name the copied code uses. */
public final class Rect extends Bounds {
    public static final Rect ZERO = new Rect(0f, 0f, 0f, 0f);

    public Rect(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
