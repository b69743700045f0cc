package unnamed;

import androidx.activity.result.ActivityResultLauncher;

/** Stand-in for androidx.activity's ActivityResultLauncher under the name the copied code uses. */
public final class ResultLauncher {
    public final ActivityResultLauncher launcher;

    public ResultLauncher(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    public void launch(Object input) {
        launcher.launch(input);
    }
}
