package unnamed;

import android.view.Window;

/** Stand-in for androidx.core's WindowInsetsControllerCompat.Impl30 (the compat class picks the level itself). */
public final class BarControllerApi30 extends BarController {
    public BarControllerApi30(Window window) {
        super(window);
    }
}
