package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** Stand-in for Compose's ImageVector under the name the copied icon code caches and draws. */
public final class VectorIcon {
    public final ImageVector vector;

    public VectorIcon(ImageVector vector) {
        this.vector = vector;
    }
}
