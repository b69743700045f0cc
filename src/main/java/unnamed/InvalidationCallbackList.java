package unnamed;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import androidx.room.MultiInstanceInvalidationService;

public final class InvalidationCallbackList extends RemoteCallbackList {
    public final MultiInstanceInvalidationService service;

    @Override
    public final void onCallbackDied(IInterface callback, Object cookie) {
        InvalidationCallback callback2 = (InvalidationCallback) callback;
        callback2.getClass();
        // The cookie must be a non-null Integer; null throws here before the map is touched.
        cookie.getClass();
        this.service.f.remove(((Integer) cookie));
    }

    public InvalidationCallbackList(MultiInstanceInvalidationService service) {
        super();
        this.service = service;
    }
}
