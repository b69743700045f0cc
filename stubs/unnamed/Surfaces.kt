@file:JvmName("Surfaces")

package unnamed

import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Stand-in for material3's Surface (whose JVM name Kotlin mangles) in the trimmed shape the copied code calls. */
@Composable
fun surface(
    modifier: Modifier? = null, shape: Shape? = null, color: Long,
    contentColor: Long = contentColorFor(Color(color.toULong())).value.toLong(),
    tonalElevation: Float = 0f, shadowElevation: Float = 0f, content: @Composable () -> Unit,
) = Surface(
    modifier ?: Modifier, shape ?: RectangleShape, Color(color.toULong()), Color(contentColor.toULong()),
    tonalElevation.dp, shadowElevation.dp, content = content,
)
