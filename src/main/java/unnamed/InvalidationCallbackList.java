/*
 * Holds the client callbacks registered with Room's multi-instance invalidation service. When a
 * client's process dies, the cookie given at registration identifies the client name entry to
 * drop.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;
import androidx.room.IMultiInstanceInvalidationCallback;

public final class InvalidationCallbackList extends RemoteCallbackList {
    public final MultiInstanceInvalidationService service;

    @Override
    public final void onCallbackDied(IInterface callback, Object cookie) {
        IMultiInstanceInvalidationCallback callback2 = (IMultiInstanceInvalidationCallback) callback;
        callback2.getClass();
        // The cookie must be the Integer given at registration. A null cookie fails here with
        // NullPointerException before the client names are touched.
        cookie.getClass();
        this.service.getClientNames$room_runtime().remove(((Integer) cookie));
    }

    public InvalidationCallbackList(MultiInstanceInvalidationService service) {
        super();
        this.service = service;
    }
}
