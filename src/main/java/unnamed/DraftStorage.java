package unnamed;

import androidx.lifecycle.SavedStateHandle;

/**
 * Keeps the composer's draft in the activity's saved state, so that it survives the process being
 * killed.
 */
public final class DraftStorage {
    public final SavedValues handle;

    public DraftStorage(SavedStateHandle handle) {
        this.handle = new SavedValues(handle);
    }

    public void save(String draft) {
        // Saving again under the same key replaces the previous draft.
        handle.set("native_chat_draft", draft);
    }
}
