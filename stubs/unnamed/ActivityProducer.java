package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/** Stand-in for the activity's viewModels() producers: 0 the factory, 1 the store, 2 the creation extras. */
public final class ActivityProducer implements Function0 {
    public final ComponentActivity activity;
    public final int kind;

    public ActivityProducer(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
