package unnamed;

/** Stand-in for foundation's CornerSize (its size in pixels), under the name the copied code uses. */
public interface CornerSizeSpec {
    float toPx(long shapeSize, DensityScope density);
}
