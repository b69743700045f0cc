/*
 * Four named colour palettes, each with a light and a dark set of PaletteColors; colors picks the
 * set that matches the current night mode.
 */
package unnamed;

/** The four colour palettes of the shell; the ordinal is the settings radio order. */
public enum Palette {
    // primary, accent, onPrimary, textPrimary, textSecondary, background, gradient top/middle/bottom; light then dark
    OCEAN("ocean",
            new PaletteColors(0xFF1B55C6, 0xFF3C82F6, 0xFFFFFFFF, 0xFF0D1730, 0xFF4A5670, 0xFFF3F6FC, 0xFFE4EDFF, 0xFFF6F9FF, 0xFFDCE7FA),
            new PaletteColors(0xFF6EA8FF, 0xFF89DEFF, 0xFF14213F, 0xFFEAF1FF, 0xFFA9B6D3, 0xFF0D1730, 0xFF14224A, 0xFF0D1730, 0xFF0A1226)),
    /**
     * The constants must keep this order because settings radio rows map to ordinals; moving AQUA
     * would change which palette its row selects.
     */
    AQUA("aqua",
            new PaletteColors(0xFF0E7C86, 0xFF1FB5C1, 0xFFFFFFFF, 0xFF0B2A2E, 0xFF46636A, 0xFFF1FAFA, 0xFFDDF4F5, 0xFFF4FCFC, 0xFFD3EEF0),
            new PaletteColors(0xFF4FD1DB, 0xFF7FE7EE, 0xFF0F2B30, 0xFFE6FAFB, 0xFFA3C4C8, 0xFF0A1F23, 0xFF103A40, 0xFF0A1F23, 0xFF071417)),
    SAND("sand",
            new PaletteColors(0xFF8A5A12, 0xFFD9A441, 0xFFFFFFFF, 0xFF2E2112, 0xFF6B5B47, 0xFFFBF7EF, 0xFFF5EAD3, 0xFFFCF8F1, 0xFFEFE0C2),
            new PaletteColors(0xFFE6B86A, 0xFFF2D29B, 0xFF2A2013, 0xFFF8EFDF, 0xFFC9B89C, 0xFF1E1710, 0xFF33271A, 0xFF1E1710, 0xFF140F0A)),
    CORAL("coral",
            new PaletteColors(0xFFB83A30, 0xFFF07A6A, 0xFFFFFFFF, 0xFF2E1311, 0xFF6E4B48, 0xFFFDF4F2, 0xFFFBE1DC, 0xFFFEF7F5, 0xFFF6D3CC),
            new PaletteColors(0xFFFF8A7A, 0xFFFFB3A8, 0xFF33150F, 0xFFFFECE8, 0xFFD3AAA4, 0xFF231110, 0xFF3D1C19, 0xFF231110, 0xFF170B0A));

    /**
     * A lowercase name stored with each constant; the four names are distinct.
     */
    public final String key;
    public final PaletteColors light;
    public final PaletteColors dark;

    /**
     * Each constant holds its two colour sets for the life of the process, and every caller shares
     * them because enum instances are singletons.
     */
    Palette(String key, PaletteColors light, PaletteColors dark) {
        this.key = key;
        this.light = light;
        this.dark = dark;
    }

    /**
     * Returns the dark set when dark is true and the light set otherwise, so SAND.colors(false)
     * gives SAND.light.
     */
    public final PaletteColors colors(boolean dark) {
        return dark ? this.dark : light;
    }
}
