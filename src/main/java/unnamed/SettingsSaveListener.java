/*
 * Handles a settings dialog click by persisting the chosen palette, text scale and reminder flag
 * to the activity's SharedPreferences and applying them at once. The Ref holders are shared with
 * the code that built the dialog: the palette is read from paletteHolder, and state is flipped to
 * true. Preference writes use apply, so disk writes are asynchronous. Each setting gets its own
 * editor and apply call.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.webkit.WebView;
import android.widget.SeekBar;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Ref;
import space.obsavia.navigation.MainActivity;

/**
 * Saves the palette, text scale and reminder choices of the settings dialog.
 * Enabling the reminder on Android 13+ first asks for the notification permission if it is missing.
 */
public final class SettingsSaveListener implements DialogInterface.OnClickListener {
    /**
     * This is shared with the dialog's creator and set to true whenever this listener fires.
     */
    public final Ref.BooleanRef state;
    public final MainActivity activity;
    /**
     * This holds the selected Palette as a raw Object, so it is cast on each read.
     */
    public final Ref.ObjectRef paletteHolder;
    public final SeekBar textScaleSeekBar;
    public final SwitchCompat reminderSwitch;

    public SettingsSaveListener(Ref.BooleanRef state, MainActivity activity,
                                 Ref.ObjectRef paletteHolder, SeekBar textScaleSeekBar,
                                 SwitchCompat reminderSwitch) {
        this.state = state;
        this.activity = activity;
        this.paletteHolder = paletteHolder;
        this.textScaleSeekBar = textScaleSeekBar;
        this.reminderSwitch = reminderSwitch;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // This is set before any saving, so it stays true even if a later step fails or the
        // permission branch returns early.
        state.element = true;
        // Save palette
        Palette palette = (Palette) paletteHolder.element;
        SharedPreferences.Editor paletteEditor = activity.getSettings().prefs.edit();
        paletteEditor.putString("palette", palette.key);
        paletteEditor.apply();
        activity.applyNexusPalette((Palette) paletteHolder.element);
        // Save text scale, clamped to 80..160
        SharedPreferences.Editor scaleEditor = activity.getSettings().prefs.edit();
        // SeekBar progress is offset by 80, so progress 40 stores 120. Progress 100 would give
        // 180, which clamp reduces to 160.
        scaleEditor.putInt("text_scale", ByteUtils.clamp(textScaleSeekBar.getProgress() + 80, 80, 160));
        scaleEditor.apply();
        // The zoom is read back from the settings object rather than from the computed value. Any
        // failure is swallowed, so the reminder step still runs.
        try {
            WebView wv = activity.webView;
            if (wv != null) {
                wv.getSettings().setTextZoom(activity.getSettings().getTextZoom());
            }
        } catch (Throwable ignored) {
        }

        // Handle reminder setting
        if (!reminderSwitch.isChecked()) {
            // Turning the reminder off needs no permission on any Android version.
            SharedPreferences.Editor reminderEditor = activity.getSettings().prefs.edit();
            reminderEditor.putBoolean("bible_reminder", false);
            reminderEditor.apply();
            ByteUtils.rescheduleReminder(activity);
        } else {
            // The permission check applies only from Android 13 (TIRAMISU). Older versions go
            // straight to enabling.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                int permStatus = ContextCompat.checkSelfPermission(activity, android.Manifest.permission.POST_NOTIFICATIONS);
                if (permStatus != PackageManager.PERMISSION_GRANTED) {
                    // Ask for the notification permission instead of enabling the reminder now
                    activity.pendingFlag = Boolean.TRUE;
                    // The return means this click neither writes bible_reminder nor reschedules.
                    // It only marks pendingFlag and starts the permission request.
                    activity.permissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS);
                    return;
                }
            }
            SharedPreferences.Editor reminderEditor = activity.getSettings().prefs.edit();
            reminderEditor.putBoolean("bible_reminder", true);
            reminderEditor.apply();
            // Rescheduling comes after apply, whose in-memory update is immediate, so the new flag
            // is already stored when this runs.
            ByteUtils.rescheduleReminder(activity);
        }
    }
}
