package unnamed;

import android.graphics.Typeface;

/** Stand-in for emoji2's TypefaceEmojiRasterizer / MetadataRepo (merged) under the name the copied code uses. */
public final class EmojiMetadata {
    public final Typeface typeface;
    public final Object metadata;
    public int state;
    public final MetadataItem item = new MetadataItem();

    public EmojiMetadata(Typeface typeface, Object metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }

    public MetadataItem getItem() {
        return item;
    }
}
