/*
 * Builds a copy of a ParagraphAttributes in which each argument that carries a value replaces the
 * matching field. Zero ints, null specs and a textMotion long with clear unit bits keep the old
 * field. When every given value already matches the existing one, the original instance is
 * returned instead of a new object.
 */
package unnamed;

public abstract class DataCopy {
    public static final int DATA_COPY = 0;
    public static final long DATA_COPY_FL = TextUnits.UNSPECIFIED;

    /**
     * For example, with color 0 and gravity 2 on text whose direction is 1, the gravity check
     * fails, so the result keeps alignment and every other field from text but has direction 2.
     */
    public static ParagraphAttributes copyWith(
            ParagraphAttributes text,
            int color,
            int gravity,
            long textMotion,
            TextIndentSpec textIndent,
            LineHeightSpec lineHeightStyle,
            PlatformStyleSpec platformStyle,
            int lineBreak,
            int hyphens,
            TextMotionSpec textMotion2) {

        TextIndentSpec indent = textIndent;
        LineHeightSpec lineStyle = lineHeightStyle;
        PlatformStyleSpec platform = platformStyle;
        TextMotionSpec motion = textMotion2;

        // zero unit-type bits mean no value was given, so the existing one is kept
        if ((color == 0 || (color == text.alignment)) &&
                (((textMotion & 0xff00000000L) == 0L) || TextUnits.sameValue(textMotion, text.lineHeight)) &&
                ((indent == null || indent.equals(text.textIndent))) &&
                ((gravity == 0) || (gravity == text.direction)) &&
                ((lineStyle == null || lineStyle.equals(text.lineHeightStyle))) &&
                ((platform == null || platform.equals(text.platformStyle))) &&
                ((lineBreak == 0) || (lineBreak == text.lineBreak)) &&
                ((hyphens == 0) || (hyphens == text.hyphens)) &&
                ((motion == null || motion.equals(text.textMotion)))) {
            return text;
        }

        // Mask 0xFF00_0000_00L covers the same bits as the check above, so a textMotion kept there
        // is also kept here.
        return new ParagraphAttributes(
                (color != 0) ? color : text.alignment,
                (gravity != 0) ? gravity : text.direction,
                ((0xFF00_0000_00L & textMotion) != 0) ? textMotion : text.lineHeight,
                (indent != null) ? textIndent : text.textIndent,
                (lineStyle != null) ? lineHeightStyle : text.lineHeightStyle,
                (platform != null) ? platformStyle : text.platformStyle,
                (lineBreak != 0) ? lineBreak : text.lineBreak,
                (hyphens != 0) ? hyphens : text.hyphens,
                (motion != null) ? textMotion2 : text.textMotion);
    }
}
