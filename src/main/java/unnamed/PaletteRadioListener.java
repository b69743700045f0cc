/*
 * Maps the checked radio button id to a Palette and stores it in the shared reference. It then
 * applies the palette to the root view and passes the stored value to the activity.
 */
package unnamed;

import android.view.View;
import android.widget.RadioGroup;

import kotlin.jvm.internal.Ref;
import space.obsavia.navigation.MainActivity;
import space.obsavia.navigation.R;

public final class PaletteRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final Ref.ObjectRef paletteState;

    public final MainActivity activity;

    public final View root;

    public PaletteRadioListener(Ref.ObjectRef paletteState, MainActivity activity, View root) {
        this.paletteState = paletteState;
        this.activity = activity;
        this.root = root;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        int defaultMode = MainActivity.DEFAULT_MODE;
        Palette palette;
        // Only three ids are matched explicitly.
        if (checkedId == R.id.paletteAqua) {
            palette = Palette.AQUA;
        } else if (checkedId == R.id.paletteSand) {
            palette = Palette.SAND;
        } else if (checkedId == R.id.paletteCoral) {
            palette = Palette.CORAL;
        } else {
            // Any other id falls back to OCEAN, including -1, which RadioGroup reports when the
            // check is cleared.
            palette = Palette.OCEAN;
        }

        Ref.ObjectRef state = this.paletteState;
        // Stored before both apply calls, so the activity call reads back the palette just chosen.
        state.element = palette;
        MainActivity.applyPalette(this.root, palette);
        Palette selected = (Palette) state.element;
        activity.applyNexusPalette(selected);
    }
}
