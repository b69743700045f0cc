package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for fragment's FragmentContainerView (a FrameLayout built with its FragmentManager), under the name the copied code uses. */
public final class FragmentContainerView extends FrameLayout {
    public final FragmentManager fragmentManager;

    public FragmentContainerView(Context context, AttributeSet attrs, FragmentManager fragmentManager) {
        super(context, attrs);
        this.fragmentManager = fragmentManager;
    }
}
