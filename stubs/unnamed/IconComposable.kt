@file:JvmName("IconComposable")

package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Stand-in for material3's Icon (whose JVM name Kotlin mangles), taking the tint as a packed colour. */
@Composable
fun icon(
    icon: VectorIcon, contentDescription: String?, modifier: Modifier? = null,
    tint: Long = LocalContentColor.current.value.toLong(),
) = Icon(icon.vector, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
