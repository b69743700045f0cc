/*
 * Static wrappers, one per platform call: turning off bounds-based width on a StaticLayout
 * builder, setting a job's trace tag, and querying the picture-in-picture transition state.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.app.job.JobInfo;
import android.text.StaticLayout;

public abstract class PlatformCompatHelper {
    public static void disableBoundsForWidth(StaticLayout.Builder query) {
        query.setUseBoundsForWidth(false);
    }

    public static void setTraceTag(JobInfo.Builder config, String tag) {
        config.setTraceTag(tag);
    }

    public static void pollPipTransition(PictureInPictureUiState state) {
        state.isTransitioningToPip();
    }
}
