package unnamed;

import android.content.DialogInterface;

import space.obsavia.navigation.MainActivity;

/** Settings dialog closed without Apply: the palette previewed in it is undone. */
public final class SettingsDismissListener implements DialogInterface.OnDismissListener {
    public final Flag applied;
    public final MainActivity activity;
    public final Palette original;

    public SettingsDismissListener(Flag applied, MainActivity activity, Palette original) {
        this.applied = applied;
        this.activity = activity;
        this.original = original;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (!applied.value) activity.applyNexusPalette(original);
    }
}
