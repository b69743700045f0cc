/*
 * Reads the shell's stored appearance settings from SharedPreferences and falls back to defaults
 * when a value is missing or unknown. The text scale doubles as the WebView text zoom.
 */
package unnamed;

import android.content.SharedPreferences;

/** The shell's stored settings: palette, text scale (80 to 160 %) and the reading reminder. */
public final class Settings {
    public final SharedPreferences prefs;

    public Settings(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public final Palette palette() {
        // A missing key gives null, which matches no palette's key, so the loop falls through to
        // OCEAN.
        String key = prefs.getString("palette", null);
        for (Palette palette : Palette.values()) {
            if (palette.key.equals(key)) return palette;
        }
        return Palette.OCEAN;
    }

    public final int textScale() {
        // For example, a stored 200 comes back as 160, and no stored value gives 100.
        return ByteUtils.clamp(prefs.getInt("text_scale", 100), 80, 160);
    }

    public final int getTextZoom() {
        return textScale();
    }
}
