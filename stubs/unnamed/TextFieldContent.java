package unnamed;

import androidx.compose.runtime.Composer;

/** Stand-in for the material3 composable that TextFieldLambda recomposes; its body is not among the copies, so calling it fails plainly. */
public final class TextFieldContent {
    public static void render(ChainedModifier modifier, SlotContent title, SlotContent subtitle, IconContent navigationIcon, IconContent actions,
            float height, Measure windowInsets, ShapeSpec colors, Composer composer, int changed, int changed1) {
        throw new UnsupportedOperationException("TextFieldContent.render");
    }
}
