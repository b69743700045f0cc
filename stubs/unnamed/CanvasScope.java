package unnamed;

/** Stand-in for Compose's CanvasDrawScope (its draw parameters) under the name the copied code uses. */
public final class CanvasScope {
    public final DrawParams params = new DrawParams();
}
