package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** Stand-in for kotlin's Charsets, under the name the copied code uses. */
public final class TextCharsets {
    public static final Charset UTF_8 = Charsets.UTF_8;
}
