package unnamed;

import android.content.ComponentName;

import java.util.ArrayDeque;

/**
 * Per-component binding state; queued requests wait in pendingRequests while the service is not
 * bound.
 */
public final class ConnectionState {
    public SideChannelService connection;
    public final ComponentName componentName;
    public final ArrayDeque pendingRequests = new ArrayDeque();
    public boolean bound = false;
    public int state = 0;

    public ConnectionState(ComponentName componentName) {
        this.componentName = componentName;
    }
}
