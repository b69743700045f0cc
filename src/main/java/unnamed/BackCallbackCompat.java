/*
 * Static helpers around the platform back-invoked dispatcher: find the dispatcher for a view, wrap
 * a Runnable as a callback, then register it at overlay priority or unregister it. Dispatcher and
 * callback travel as Object and are cast, so passing another type throws ClassCastException.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackCallbackCompat {
    public static void unregisterBackCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }

    public static OnBackInvokedCallback createBackCallback(Runnable action) {
        // Rejects a null action here, when the callback is created, rather than later when back is
        // invoked.
        Objects.requireNonNull(action);
        return new BackInvokedAdapter(3, action);
    }

    public static void registerBackCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_OVERLAY, (OnBackInvokedCallback) callback);
    }

    public static OnBackInvokedDispatcher findBackDispatcher(View view) {
        return view.findOnBackInvokedDispatcher();
    }
}
