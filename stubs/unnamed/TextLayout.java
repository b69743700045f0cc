package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

/** Stand-in for compose-ui's TextLayoutResult (its paragraphs, size, and the boxes and lines the copies read), under the name they use. */
public abstract class TextLayout {
    public final ParagraphSet multiParagraph;
    public final long size;

    public TextLayout(ParagraphSet multiParagraph, long size) {
        this.multiParagraph = multiParagraph;
        this.size = size;
    }

    public abstract Bounds getCursorRect(int offset);

    public abstract Rect rectAt(int offset);

    public abstract ResolvedTextDirection getBidiRunDirection(int offset);

    public abstract float getLineLeft(int line);

    public abstract float getLineRight(int line);
}
