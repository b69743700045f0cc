/*
 * Restores the palette that was active before the settings dialog opened, when the dialog closes
 * while the shared applied flag is still false.
 */
package unnamed;

import android.content.DialogInterface;

import kotlin.jvm.internal.Ref;
import space.obsavia.navigation.MainActivity;

/** Settings dialog closed without Apply: the palette previewed in it is undone. */
public final class SettingsDismissListener implements DialogInterface.OnDismissListener {
    public final Ref.BooleanRef applied;
    public final MainActivity activity;
    public final Palette original;

    public SettingsDismissListener(Ref.BooleanRef applied, MainActivity activity, Palette original) {
        this.applied = applied;
        this.activity = activity;
        this.original = original;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The flag is read at dismiss time, not at construction, so setting it on the shared box
        // any time before dismissal keeps the previewed palette.
        if (!applied.element) activity.applyNexusPalette(original);
    }
}
