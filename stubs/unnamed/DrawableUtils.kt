package unnamed

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.dp

/** Stand-in for foundation's drawable icon of the Android text context menu, under the name the copied code uses. */
object DrawableUtils {
    @JvmField
    val painter = DrawablePainter()

    class DrawablePainter {
        @Composable
        fun draw(drawable: Drawable) {
            Canvas(Modifier.size(24.dp)) {
                drawIntoCanvas {
                    drawable.setBounds(0, 0, size.width.toInt(), size.height.toInt())
                    drawable.draw(it.nativeCanvas)
                }
            }
        }
    }
}
