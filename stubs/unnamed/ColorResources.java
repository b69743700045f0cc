package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;

/** Stand-in for appcompat's color state list lookup, handing on to AppCompatResources. */
public final class ColorResources {
    private ColorResources() {}

    public static ColorStateList getColorStateList(Context context, int id) {
        return AppCompatResources.getColorStateList(context, id);
    }
}
