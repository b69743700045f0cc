package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** Packed Compose colours under the name the copied icon code reads: black (the icons' fill) and the edit icon's tint. */
public final class ColorValues {
    public static final long black = ColorKt.Color(0xFF000000L);
    public static final long iconTint = ColorKt.Color(0xFFB8C7D9L);
}
