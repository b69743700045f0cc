@file:JvmName("ColorHelpers")

package unnamed

import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Stand-in for Compose's Color(argb) and material3's VerticalDivider, with colours as packed longs. */
fun fromArgb(argb: Long): Long = Color(argb).value.toLong()

@Composable
fun divider(modifier: Modifier, thickness: Float, color: Long) =
    VerticalDivider(modifier, thickness.dp, Color(color.toULong()))
