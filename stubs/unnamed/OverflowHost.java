package unnamed;

import android.content.Context;
import android.view.View;

/** Stand-in for appcompat's overflow menu button (its presenter), under the name the copied code uses. */
public abstract class OverflowHost extends View {
    public OverflowPresenter presenter;

    public OverflowHost(Context context) {
        super(context);
    }
}
