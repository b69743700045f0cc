package unnamed;

import space.obsavia.navigation.MainActivity;

/** The activity that the WebView clients act on. */
public final class ActivityHolder {
    public final MainActivity activity;

    public ActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
