/*
 * Mutable record for one component: its name, a side-channel interface once set, a queue of
 * pending requests, a bound flag and an int state that starts at 0.
 */
package unnamed;

import android.content.ComponentName;

import java.util.ArrayDeque;
import android.support.v4.app.INotificationSideChannel;

public final class ConnectionState {
    public INotificationSideChannel connection;
    public final ComponentName componentName;
    public final ArrayDeque pendingRequests = new ArrayDeque();
    public boolean bound = false;
    public int state = 0;

    public ConnectionState(ComponentName componentName) {
        this.componentName = componentName;
    }
}
