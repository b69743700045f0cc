package unnamed;

import android.text.TextPaint;

/** Stand-in for emoji2's DefaultGlyphChecker under the name the copied code uses. */
public final class GlyphChecker {
    public static final ThreadLocal BUILDERS = new ThreadLocal();
    public final TextPaint paint = new TextPaint();
}
