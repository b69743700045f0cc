package unnamed;

import androidx.compose.ui.graphics.vector.VectorKt;

/** Stand-in for Compose's vector defaults under the name the copied icon code reads. */
public final class VectorDefaults {
    public static final int fillType = VectorKt.getDefaultFillType();
}
