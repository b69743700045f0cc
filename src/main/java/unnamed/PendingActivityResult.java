package unnamed;

import android.content.Intent;

/** A file-picker result held until the activity is resumed, tagged with its navigation generation. */
public final class PendingActivityResult {
    public final int resultCode;
    public final Intent data;
    /**
     * Taken from activity.pendingGeneration when the result arrives, not when it is handled.
     */
    public final long generation;

    public PendingActivityResult(int resultCode, Intent data, long generation) {
        this.resultCode = resultCode;
        this.data = data;
        this.generation = generation;
    }
}
