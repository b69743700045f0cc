package unnamed;

/** Stand-in for compose-ui's MultiParagraph as foundation measures default text with it (its intrinsics and height), and for a text field's edit session (its text and selection), under the name the copied code uses. */
public final class Session {
    public final SessionTask layout;
    public final float height;

    public Session(SessionTask layout, int maxLines, int overflow, long constraints) {
        this.layout = layout;
        // Lines never wrap, and constraints and overflow are ignored.
        this.height = Math.min(maxLines, layout.lines.length) * layout.paint.getFontSpacing();
    }

    public Object text;
    public long selection;

    public Session(Config config, Store store, Object layout, KeyOutput output) {
        this.layout = null;
        this.height = 0f;
        this.text = config.text;
        this.selection = config.selection;
    }
}
