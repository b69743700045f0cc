/*
 * Drops tint, blendMode and defaults, which ImageVector.Builder takes as tintColor and
 * tintBlendMode; addPath sets only fill type and fill.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** Stand-in for Compose's ImageVector.Builder in the argument shape the copied icon code calls (tint left default). */
class VectorIconBuilder(
    name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float,
    tint: Long, blendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    private val builder = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun build(): VectorIcon = VectorIcon(builder.build())

    companion object {
        @JvmStatic
        fun addPath(builder: VectorIconBuilder, nodes: List<PathNode>, fillType: Int, fill: SolidFill) {
            builder.builder.addPath(
                nodes, if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero,
                fill = SolidColor(Color(fill.color.toULong())),
            )
        }
    }
}
