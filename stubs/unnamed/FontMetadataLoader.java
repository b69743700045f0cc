package unnamed;

import android.content.Context;

/** Stand-in for emoji2's FontRequestEmojiCompatConfig loader under the name the copied code uses. */
public final class FontMetadataLoader {
    public final Object lock = new Object();
    public final Context context;
    public final FontInfo font;
    public LoadCallback callback;

    public FontMetadataLoader(Context context, FontInfo font, LoadCallback callback) {
        this.context = context;
        this.font = font;
        this.callback = callback;
    }

    /**
     * No font provider query here; it returns the font passed in.
     */
    public FontInfo fetchFont() {
        return font;
    }

    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
