package unnamed;

/** Stand-in for compose-ui's MultiParagraph (lines and character boxes), under the name the copied code uses. */
public abstract class ParagraphSet {
    public final int lineCount;

    public ParagraphSet(int lineCount) {
        this.lineCount = lineCount;
    }

    public abstract void fillBoundingBoxes(long range, float[] boxes);

    public abstract int getLineForVerticalPosition(float y);

    public abstract float getLineTop(int line);

    public abstract float getLineBottom(int line);
}
