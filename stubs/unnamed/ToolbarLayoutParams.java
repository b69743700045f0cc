package unnamed;

/** Stand-in for appcompat's Toolbar.LayoutParams with its view type in the open, under the name the copied code uses. */
public final class ToolbarLayoutParams extends androidx.appcompat.widget.Toolbar.LayoutParams {
    public int viewType;

    public ToolbarLayoutParams(int width, int height) {
        super(width, height);
    }
}
