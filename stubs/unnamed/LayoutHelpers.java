package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Stand-in for compose-runtime's updateChangedFlags and a text layout's horizontal position of an offset, under the name the copied code uses. */
public final class LayoutHelpers {
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static float horizontalOffset(TextLayout layout, int offset) {
        return layout.getCursorRect(offset).left;
    }
}
