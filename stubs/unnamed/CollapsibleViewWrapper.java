package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.view.CollapsibleActionView;

/** Stand-in for appcompat's CollapsibleActionViewWrapper (a platform collapsible view seen as an appcompat one), under the name the copied code uses. */
public final class CollapsibleViewWrapper extends FrameLayout implements CollapsibleActionView {
    public final android.view.CollapsibleActionView wrappedView;

    public CollapsibleViewWrapper(View actionView) {
        super(actionView.getContext());
        wrappedView = (android.view.CollapsibleActionView) actionView;
        addView(actionView);
    }

    @Override
    public void onActionViewExpanded() {
        wrappedView.onActionViewExpanded();
    }

    @Override
    public void onActionViewCollapsed() {
        wrappedView.onActionViewCollapsed();
    }
}
