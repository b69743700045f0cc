package unnamed;

import android.view.Window;

/** Stand-in for androidx.core's WindowInsetsControllerCompat.Impl20 (the compat class picks the level itself). */
public final class BarControllerApi20 extends BarController {
    public BarControllerApi20(Window window) {
        super(window);
    }
}
