package unnamed;

import android.app.Application;

/** Stand-in for ActivityRecreator's posted steps: 1 records the token being recreated, 2 unregisters the callbacks. */
public final class RecreateStep implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public RecreateStep(int kind, Object first, Object second, boolean unused) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((RecreateCallbacks) first).currentlyRecreatingToken = second;
        } else {
            ((Application) first).unregisterActivityLifecycleCallbacks((RecreateCallbacks) second);
        }
    }
}
