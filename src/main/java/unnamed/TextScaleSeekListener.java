/*
 * Keeps the settings dialog's label in step with the text-scale seek bar by reformatting it on
 * every progress change. The two touch callbacks are empty.
 */
package unnamed;

import android.widget.SeekBar;
import android.widget.TextView;

import space.obsavia.navigation.MainActivity;
import space.obsavia.navigation.R;

/** Shows the text scale the seek bar stands at (progress 0 to 80 is 80 to 160 %). */
public final class TextScaleSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final TextView label;
    public final MainActivity activity;
    public final SeekBar seekBar;

    public TextScaleSeekListener(TextView label, MainActivity activity, SeekBar seekBar) {
        this.label = label;
        this.activity = activity;
        this.seekBar = seekBar;
    }

    @Override
    public final void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // Progress is offset by 80, so progress 20 shows 100 and the maximum 80 shows 160,
        // matching the 80 to 160 clamp in Settings.
        label.setText(activity.getString(R.string.settings_text_scale_value, progress + 80));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar bar) {
    }
}
