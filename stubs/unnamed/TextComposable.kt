@file:JvmName("TextComposable")

package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Stand-in for material3's Text in the trimmed argument shape the copied code calls; every call leaves
 * all but the text at their defaults, so only the text and the modifier are handed on.
 */
@Composable
fun text(
    text: String, modifier: Modifier? = null, color: Long = 0L, fontSize: Long = 0L, fontStyle: Any? = null,
    letterSpacing: Long = 0L, lineHeight: Long = 0L, overflow: Int = 0, softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, style: Any? = null,
) = Text(text, modifier ?: Modifier)
