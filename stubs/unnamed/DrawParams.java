package unnamed;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/** Stand-in for Compose's CanvasDrawScope.DrawParams. */
public final class DrawParams {
    /**
     * Starts null here, where the library defaults it.
     */
    public Density density;
    public LayoutDirection layoutDirection;
    public Canvas canvas;
    public long size;
}
