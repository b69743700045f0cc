package unnamed;

import android.text.Layout;
import android.text.TextPaint;
import java.util.List;

/** Stand-in for compose-ui's MultiParagraphIntrinsics (the widest line of a text), under the name the copied code uses; the text is measured with a platform paint. */
public final class SessionTask {
    public final String[] lines;
    public final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

    public SessionTask(String text, Options style, List spanStyles, List placeholders, Policy density, Environment fontFamilyResolver, boolean enabled) {
        // Style and font arguments are ignored; the default paint measures.
        this.lines = text.split("\n", -1);
    }

    public float maxWidth() {
        float width = 0f;
        for (String line : lines) {
            width = Math.max(width, Layout.getDesiredWidth(line, paint));
        }
        return width;
    }
}
