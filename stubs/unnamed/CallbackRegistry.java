package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a list of registered callbacks in the copied library code. */
public final class CallbackRegistry {
    public final List<ResultListener> listeners = new ArrayList<>();

    public void register(ResultListener listener) {
        listeners.add(listener);
    }
}
