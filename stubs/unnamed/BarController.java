package unnamed;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

/** Stand-in for androidx.core's WindowInsetsControllerCompat.Impl (light system bars), under the name the copied code uses. */
public abstract class BarController {
    public final WindowInsetsControllerCompat controller;

    public BarController(Window window) {
        controller = new WindowInsetsControllerCompat(window, window.getDecorView());
    }

    public final void setLightStatusBars(boolean light) {
        controller.setAppearanceLightStatusBars(light);
    }

    public final void setLightNavigationBars(boolean light) {
        controller.setAppearanceLightNavigationBars(light);
    }
}
