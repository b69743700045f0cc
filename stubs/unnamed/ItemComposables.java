package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Stand-in for the material3 composable that RecomposeAction recomposes; its body is not among the copies, so calling it fails plainly. */
public final class ItemComposables {
    public static void render(ItemState state, boolean flagA, Function0 onAction, StyleSpec style, ChainedModifier modifier, boolean flagC,
            Function2 content, boolean flagB, LayoutSpec layout, Composer composer, int changed) {
        throw new UnsupportedOperationException("ItemComposables.render");
    }
}
