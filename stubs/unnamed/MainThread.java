package unnamed;

import android.os.Looper;

/** Stand-in for the copied library code's record of the main thread's id. */
public final class MainThread {
    public static final long id = Looper.getMainLooper().getThread().getId();

    private MainThread() {}
}
