package unnamed;

/**
 * A file attached to the next message: text files carry their text, images a data URL. The key,
 * its content hash, keeps one copy of each file.
 */
public final class Attachment {
    public final String name;
    public final String mimeType;
    public final int size;
    public final String sha256;
    public final String text;
    public final String image;
    public final String key;

    /**
     * Mask bit 16 leaves out the text and 32 the image.
     */
    public Attachment(String name, String mimeType, int size, String sha256, String text, String image, int mask) {
        this.name = name;
        this.mimeType = mimeType;
        this.size = size;
        this.sha256 = sha256;
        this.text = (mask & 16) != 0 ? null : text;
        this.image = (mask & 32) != 0 ? null : image;
        this.key = sha256;
    }
}
