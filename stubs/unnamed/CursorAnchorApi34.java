package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

/** Stand-in for compose's API 34 CursorAnchorInfo helper (visible line bounds), under the name the copied code uses. */
public final class CursorAnchorApi34 {
    public static void addVisibleLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }
}
