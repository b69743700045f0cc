package unnamed;

/** Stand-in for Compose's TextFieldValue (its text and packed selection) under the name the copied code uses. */
public final class Config {
    public final Object text;
    public final long selection;

    public Config(Object text, long selection) {
        this.text = text;
        this.selection = selection;
    }

    /** Mask bit 1 keeps the text and 2 the selection. */
    public static Config copy(Config config, Object text, long selection, int mask) {
        return new Config((mask & 1) != 0 ? config.text : text, (mask & 2) != 0 ? config.selection : selection);
    }
}
