package unnamed;

import android.view.ViewGroup;

/** Stand-in for activity-compose's default content layout params (wrap content) under the name the copied code uses. */
public final class LayoutParamsDefaults {
    public static final ViewGroup.LayoutParams DEFAULT =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
