package unnamed;

import android.view.Window;

/** Stand-in for androidx.core's WindowInsetsControllerCompat.Impl35 (the compat class picks the level itself). */
public final class BarControllerApi35 extends BarController {
    public BarControllerApi35(Window window) {
        super(window);
    }
}
