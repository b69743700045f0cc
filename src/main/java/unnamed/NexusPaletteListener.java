package unnamed;

/** A view that repaints itself for a palette (MainActivity.applyPalette walks the view tree). */
public interface NexusPaletteListener {
    /**
     * Receives the whole palette, with both light and dark colours, not one mode's PaletteColors.
     */
    void setNexusPalette(Palette palette);
}
