package unnamed

import androidx.compose.ui.graphics.Color

/** Stand-in for Compose's boxed Color (a packed colour value) with the helpers the copied code calls. */
class ColorValue(@JvmField val value: Long) {
    val color: Color get() = Color(value.toULong())

    companion object {
        /** The divider's colour before its alpha is applied. */
        @JvmField
        val baseColor: Long = Color.White.value.toLong()

        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
