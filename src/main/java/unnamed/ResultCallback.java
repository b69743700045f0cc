package unnamed;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import space.obsavia.navigation.MainActivity;

/**
 * MainActivity's activity results: 0 file picker, 1 camera capture, 2 notification permission for
 * the reminder, 3 camera/microphone permissions for a page, 4 unused, 5 camera permission for a
 * capture. Results arrive before the activity is resumed (its lifecycle reaches RESUMED only after
 * onResume), and a page counts as trusted only then, so each acts on the next main-thread turn.
 */
public final class ResultCallback implements ActivityResultCallback, Runnable {
    public final MainActivity activity;
    public final int kind;
    public Object result;

    public ResultCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        MainActivity activity = this.activity;
        switch (kind) {
            case 0: {
                ActivityResult picked = (ActivityResult) result;
                // The generation is read now, on arrival, not on the later turn that handles it.
                activity.pendingActivityResult = new PendingActivityResult(picked.getResultCode(), picked.getData(),
                        activity.pendingGeneration);
                // The same object is posted each time, so a second result before the turn
                // overwrites the first.
                new Handler(Looper.getMainLooper()).post(this);
                return;
            }
            case 1:
                activity.pendingFileResult = (Boolean) result;
                new Handler(Looper.getMainLooper()).post(this);
                return;
            case 2:
                // Only a reminder switched on while the permission was missing waits for this answer.
                if (Boolean.TRUE.equals(activity.pendingFlag) && Boolean.TRUE.equals(result)) {
                    SharedPreferences.Editor editor = activity.getSettings().prefs.edit();
                    editor.putBoolean("bible_reminder", true);
                    editor.apply();
                    ByteUtils.rescheduleReminder(activity);
                }
                // Cleared in every case, so a later answer without a new request changes nothing.
                activity.pendingFlag = null;
                return;
            case 3:
            case 5:
                // Kinds 3 and 5 keep the answer here for run to read.
                this.result = result;
                new Handler(Looper.getMainLooper()).post(this);
                return;
            // Kind 4 and unknown kinds are ignored.
            default:
        }
    }

    @Override
    public final void run() {
        if (kind == 0) {
            activity.handleActivityResult();
        } else if (kind == 1) {
            activity.handleFileChooserResult();
        } else if (kind == 3) {
            activity.handlePermissionRequest();
        } else if (Boolean.TRUE.equals(result)) {
            activity.launchCameraCapture();
        } else {
            activity.launchFilePicker(activity.pendingPermissions);
        }
    }
}
