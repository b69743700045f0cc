package unnamed;

import android.view.Window;

/** Stand-in for androidx.core's WindowInsetsControllerCompat.Impl26 (the compat class picks the level itself). */
public final class BarControllerApi26 extends BarController {
    public BarControllerApi26(Window window) {
        super(window);
    }
}
