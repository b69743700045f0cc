package unnamed;

/** Stand-in for compose-ui's MultiParagraph as foundation measures default text with it (its intrinsics and height), under the name the copied code uses. */
public final class Session {
    public final SessionTask layout;
    public final float height;

    public Session(SessionTask layout, int maxLines, int overflow, long constraints) {
        this.layout = layout;
        this.height = Math.min(maxLines, layout.lines.length) * layout.paint.getFontSpacing();
    }
}
