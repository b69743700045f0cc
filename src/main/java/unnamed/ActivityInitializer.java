package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import kotlin.jvm.functions.Function0;
import space.obsavia.navigation.MainActivity;

/** MainActivity's lazy values: 0 the settings, 1 the connectivity manager. */
public final class ActivityInitializer implements Function0<Object> {
    public final MainActivity activity;
    public final int kind;

    public ActivityInitializer(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) return new Settings(activity.getSharedPreferences(ByteUtils.SETTINGS, Context.MODE_PRIVATE));
        return activity.getSystemService(ConnectivityManager.class);
    }
}
