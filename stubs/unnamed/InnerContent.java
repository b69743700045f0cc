package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Stand-in for the material3 composable that IconLambdaContent draws; its body is not among the copies, so calling it fails plainly. */
public final class InnerContent {
    public static void draw(Modifier modifier, Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException("InnerContent.draw");
    }
}
