/*
 * Runnable that calls EditTextProcessor.process with argument 1 on a weakly held EditText, while
 * postAgain reposts it to the view's handler. Nothing is posted when the view was collected or has
 * no handler, as when it is detached.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class ShowKeyboardTask extends InitCallback implements Runnable {
    public final WeakReference<EditText> viewRef;

    public ShowKeyboardTask(EditText view) {
        viewRef = new WeakReference<>(view);
    }

    @Override
    public final void postAgain() {
        View view = viewRef.get();

        if (view == null) {
            return;
        }

        Handler handler = view.getHandler();
        if (handler == null) {
            return;
        }

        handler.post(this);
    }

    @Override
    public final void run() {
        EditTextProcessor.process(viewRef.get(), 1);
    }

}
