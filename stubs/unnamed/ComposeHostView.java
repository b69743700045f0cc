package unnamed;

import android.content.Context;
import android.view.View;

/** Stand-in for Compose's AndroidComposeView (measure and semantics) under the name the copied code uses. */
public class ComposeHostView extends View {
    public final SemanticsRoot semanticsOwner = new SemanticsRoot();

    public ComposeHostView(Context context) {
        super(context);
    }

    /**
     * Only measures at the current size; sendPointerUpdate is ignored and no layout runs.
     */
    public void measureAndLayout(boolean sendPointerUpdate) {
        measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
    }

    public SemanticsRoot getSemanticsOwner() {
        return semanticsOwner;
    }
}
