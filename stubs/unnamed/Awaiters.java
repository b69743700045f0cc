package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import java.util.Collection;

import kotlin.jvm.internal.CollectionToArray;

/**
 * Stand-in for Compose's Modifier.padding(PaddingValues), Kotlin's collection toArray, a drag-and-drop node's bounds test
 * and foundation's selection handle composable, whose body is not among the copies (calling it fails plainly), under the name the copied code uses.
 */
public final class Awaiters {
    public static Modifier padding(Modifier modifier, PaddingValues padding) {
        return PaddingKt.padding(modifier, padding);
    }

    public static Object[] toArray(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] copyToArray(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    public static boolean matches(TreeNode node, long positionInRoot) {
        Bounds bounds = node.bounds;
        return bounds != null && RectUtils.containsInclusive(bounds,
                Float.intBitsToFloat((int) (positionInRoot >> 32)), Float.intBitsToFloat((int) positionInRoot));
    }

    public static void selectionHandle(HandleOffsetContent offsetProvider, boolean isStartHandle, ResolvedTextDirection direction,
            boolean handlesCrossed, long minTouchTargetSize, float lineHeight, ChainedModifier modifier, Composer composer, int changed) {
        throw new UnsupportedOperationException("Awaiters.selectionHandle");
    }
}
