package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/** Stand-in for foundation's tinted leading icon of a text context menu item, under the name the copied code uses. */
object TextDecorations {
    @JvmStatic
    @Composable
    fun render(icon: Int, color: Long) {
        Icon(painterResource(icon), contentDescription = null, tint = Color(color.toULong()))
    }
}
