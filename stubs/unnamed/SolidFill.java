package unnamed;

/** Stand-in for Compose's SolidColor brush (a packed Color) under the name the copied icon code uses. */
public final class SolidFill {
    public final long color;

    public SolidFill(long color) {
        this.color = color;
    }
}
