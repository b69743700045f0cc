package unnamed;

import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import space.obsavia.navigation.MainActivity;

/** Last step of clearing local data: once the cookies are gone, the shell starts again signed out. */
public final class CookiesClearedCallback implements ValueCallback<Boolean> {
    public final MainActivity activity;

    public CookiesClearedCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceiveValue(Boolean removed) {
        // flush writes the removal to storage before the restart, so the new instance starts
        // without the old cookies.
        CookieManager.getInstance().flush();
        // A destroyed activity is not recreated, so nothing restarts then.
        if (!activity.isDestroyed()) activity.recreate();
    }
}
