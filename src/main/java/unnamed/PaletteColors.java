/*
 * An immutable holder of the nine colours one palette uses in one night mode.
 */
package unnamed;

/** The colours of one palette in one night mode. */
public final class PaletteColors {
    /**
     * Each field is a packed ARGB int, as the 0xFF-prefixed literals in Palette show. The
     * constructor arguments follow the order of Palette's legend comment, so swapping two
     * parameters would silently swap those colours in every palette.
     */
    public final int primary;
    public final int accent;
    public final int onPrimary;
    public final int textPrimary;
    public final int textSecondary;
    public final int background;
    public final int gradientTop;
    public final int gradientMiddle;
    public final int gradientBottom;

    public PaletteColors(int primary, int accent, int onPrimary, int textPrimary, int textSecondary, int background,
                         int gradientTop, int gradientMiddle, int gradientBottom) {
        this.primary = primary;
        this.accent = accent;
        this.onPrimary = onPrimary;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.background = background;
        this.gradientTop = gradientTop;
        this.gradientMiddle = gradientMiddle;
        this.gradientBottom = gradientBottom;
    }
}
