package unnamed;

/** Stand-in for Compose's CanvasDrawScope.DrawParams. */
public final class DrawParams {
    public DensityInfo density;
    public Direction layoutDirection;
    public DrawCanvas canvas;
    public long size;
}
