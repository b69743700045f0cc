package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import java.util.ArrayList;

/** Look-alike of appcompat's Toolbar for the copied expanded-action-view presenter: the real Toolbar with public stand-ins for the members it keeps non-public (the real ones stay as they are). */
public class Toolbar extends androidx.appcompat.widget.Toolbar {
    public View mExpandedActionView;
    public ImageButton mCollapseButtonView;
    public final ArrayList<View> mHiddenViews = new ArrayList<>();
    public int mButtonGravity = Gravity.START | Gravity.TOP;
    public View mMenuView;

    public Toolbar(Context context) {
        super(context);
    }

    // generateDefaultLayoutParams, as the copy calls it
    public static ToolbarLayoutParams h() {
        return new ToolbarLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    public void ensureCollapseButtonView() {
        if (mCollapseButtonView == null) {
            // Bare button, while appcompat's also gets an icon, layout params and a collapse
            // click.
            mCollapseButtonView = new ImageButton(getContext());
        }
    }

    // this look-alike keeps no back callback of its own to update
    public void updateBackInvokedCallbackState() {
    }
}
