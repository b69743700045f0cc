package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

/** Material3's ProvideContentColor for the Java stand-in WidthChecks (its own JVM name is mangled): content sees the colour as LocalContentColor. */
@Composable
fun provideContentColor(color: Long, content: (Any?, Any?) -> Any?) {
    CompositionLocalProvider(LocalContentColor provides Color(color.toULong())) {
        content.invoke(currentComposer, 0)
    }
}
