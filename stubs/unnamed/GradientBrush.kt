/*
 * Fixes colour stops and tiling, unlike Compose's LinearGradient, which takes both.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush

/** Stand-in for Compose's LinearGradient brush: boxed colours between two packed offsets. */
class GradientBrush(colors: List<*>, start: Long, end: Long) : ShaderBrush() {
    private val gradient =
        Brush.linearGradient(colors.map { (it as ColorValue).color }, Offset(start), Offset(end)) as ShaderBrush

    override fun createShader(size: Size): Shader = gradient.createShader(size)
}
