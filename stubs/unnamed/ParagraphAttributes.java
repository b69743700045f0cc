/*
 * Fields only: unlike compose-ui's ParagraphStyle, this has no merge, copy or equals, so instances
 * compare by identity.
 */
package unnamed;

/** Stand-in for compose-ui's ParagraphStyle (the nine fields fastMerge reads), under the name the copied code uses. */
public final class ParagraphAttributes {
    public final int alignment;
    public final int direction;
    public final long lineHeight;
    public final TextIndentSpec textIndent;
    public final LineHeightSpec lineHeightStyle;
    public final PlatformStyleSpec platformStyle;
    public final int lineBreak;
    public final int hyphens;
    public final TextMotionSpec textMotion;

    public ParagraphAttributes(int alignment, int direction, long lineHeight, TextIndentSpec textIndent, LineHeightSpec lineHeightStyle,
            PlatformStyleSpec platformStyle, int lineBreak, int hyphens, TextMotionSpec textMotion) {
        this.alignment = alignment;
        this.direction = direction;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.lineHeightStyle = lineHeightStyle;
        this.platformStyle = platformStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
    }
}
