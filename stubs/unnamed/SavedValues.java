package unnamed;

import androidx.lifecycle.SavedStateHandle;

import java.util.LinkedHashMap;

/**
 * Stand-in for androidx.lifecycle's SavedStateHandle internals (its plain values, state flows and
 * live data, as the copied code reads them), handing on to the real handle that saves them.
 */
public final class SavedValues {
    public final SavedStateHandle handle;
    public final LinkedHashMap values = new LinkedHashMap();
    public final LinkedHashMap flows = new LinkedHashMap();
    public final LinkedHashMap liveValues = new LinkedHashMap();

    public SavedValues(SavedStateHandle handle) {
        this.handle = handle;
        for (String key : handle.keys()) {
            values.put(key, handle.get(key));
        }
    }

    public void set(String key, Object value) {
        // Unlike SavedStateHandle, set leaves flows and live values untouched.
        values.put(key, value);
        handle.set(key, value);
    }
}
