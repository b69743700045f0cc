/*
 * Turns connectivity callbacks, which arrive on a system thread, into a refresh of the activity's
 * offline state on the main thread. Each of the three callbacks posts this object itself as the
 * Runnable, so every change, whatever it is, leads to one updateOfflineState call.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

import space.obsavia.navigation.MainActivity;

/** 1: the default network's changes, handed to the shell's offline state on the main thread. */
public final class ShellNetworkCallback extends ConnectivityManager.NetworkCallback implements Runnable {
    public final int kind;
    public final MainActivity activity;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ShellNetworkCallback(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onAvailable(Network network) {
        mainHandler.post(this);
    }

    @Override
    public final void onLost(Network network) {
        mainHandler.post(this);
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        mainHandler.post(this);
    }

    @Override
    public final void run() {
        // A posted run can land before the shell is set up or after the activity is destroyed, and
        // in both cases it does nothing.
        if (activity.shellReady && !activity.isDestroyed()) activity.updateOfflineState();
    }
}
