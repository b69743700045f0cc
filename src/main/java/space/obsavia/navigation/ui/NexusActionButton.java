/*
 * Draws a rounded action button whose colours come from the current Palette and the system night
 * mode. The constructors read a variant code from styled attributes, fall back to PRIMARY, and
 * call updateColors, which rebuilds the ripple background, text colour and elevation. A
 * configuration change, or a different palette set through setNexusPalette, rebuilds them again.
 */
package space.obsavia.navigation.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.graphics.ColorUtils;

import java.util.Iterator;

import unnamed.ButtonVariant;
import unnamed.Palette;
import unnamed.NexusPaletteListener;
import unnamed.NexusStyleable;
import unnamed.PaletteColors;

public final class NexusActionButton extends AppCompatButton implements NexusPaletteListener {
    public Palette palette;
    public ButtonVariant variant;

    /**
     * Bit 2 of paramFlags discards attributeSet. The one-argument constructor passes 6, and the
     * two-argument one passes 4 to keep the given attributes.
     */
    public NexusActionButton(Context context, AttributeSet attributeSet, int paramFlags) {
        super(context, (paramFlags & 2) != 0 ? null : attributeSet,
                android.R.attr.buttonStyle);

        AttributeSet attrs = (paramFlags & 2) != 0 ? null : attributeSet;

        this.palette = Palette.OCEAN;
        this.variant = ButtonVariant.PRIMARY;

        TypedArray a = context.obtainStyledAttributes(attrs, NexusStyleable.ATTRS);
        // Attribute index 0 holds the variant code, read as 0 when absent. A code matching no
        // ButtonVariant also ends up as PRIMARY.
        int styleCode = a.getInt(0, 0);

        Iterator it = ButtonVariant.ENTRIES.iterator();
        ButtonVariant match = null;
        while (it.hasNext()) {
            ButtonVariant candidate = (ButtonVariant) it.next();
            if (candidate.code == styleCode) {
                match = candidate;
                break;
            }
        }
        this.variant = (match != null) ? match : ButtonVariant.PRIMARY;
        a.recycle();

        this.setAllCaps(false);
        // 52 dp; at density 2.0 that is 104 px.
        this.setMinHeight((int) this.dpToPx(52.0f));
        this.updateColors();
    }

    public NexusActionButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4);
    }

    public NexusActionButton(Context context) {
        this(context, null, 6);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        this.updateColors();
    }

    @Override
    public void setNexusPalette(Palette palette) {
        // Throws NullPointerException for a null palette; an unchanged palette skips the rebuild.
        palette.getClass();
        if (this.palette == palette) {
            return;
        }
        this.palette = palette;
        this.updateColors();
    }

    public final void updateColors() {
        boolean isDark = (this.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        PaletteColors colors = this.palette.colors(isDark);
        int accentColor = colors.primary;

        boolean isPrimary = this.variant == ButtonVariant.PRIMARY;
        int fillColor;
        int textColor;

        if (isPrimary) {
            // The primary fill darkens the accent halfway toward black in night mode and keeps it
            // unchanged in day mode; the text is white.
            float depthFactor = isDark ? 0.5f : 0.0f;
            fillColor = ColorUtils.blendARGB(accentColor, -16777216, depthFactor);
            textColor = -1;
        } else {
            // Secondary buttons swap the roles: onPrimary fill, accent text, and an outline of the
            // accent at alpha 110 of 255.
            fillColor = colors.onPrimary;
            textColor = accentColor;
        }

        int strokeColor = isPrimary ?
                fillColor : ColorUtils.setAlphaComponent(accentColor, 110);

        GradientDrawable backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setShape(GradientDrawable.RECTANGLE);
        backgroundDrawable.setCornerRadius(this.dpToPx(16.0f));
        backgroundDrawable.setColor(fillColor);
        // At density 0.75, 1 dp truncates to 0 px, so the stroke is clamped to 1 px.
        int strokeWidth = (int) this.dpToPx(1.0f);
        backgroundDrawable.setStroke(strokeWidth >= 1 ? strokeWidth : 1, strokeColor);

        // Passed to the ripple as its mask, so only its rounded shape matters: ripples stay inside
        // the 16 dp corners.
        GradientDrawable contentDrawable = new GradientDrawable();
        contentDrawable.setShape(GradientDrawable.RECTANGLE);
        contentDrawable.setCornerRadius(this.dpToPx(16.0f));
        contentDrawable.setColor(-1);

        // The ripple tint is the text colour at alpha 46 of 255.
        RippleDrawable ripple = new RippleDrawable(
                ColorStateList.valueOf(ColorUtils.setAlphaComponent(textColor, 46)),
                backgroundDrawable,
                contentDrawable
        );

        this.setBackground(ripple);
        this.setTextColor(textColor);
        // Only primary buttons cast a 2 dp shadow.
        float elevation = isPrimary ? this.dpToPx(2.0f) : 0.0f;
        this.setElevation(elevation);
    }

    /**
     * Converts dp to pixels using the display density; 16 dp at density 3.0 gives 48 px.
     */
    public final float dpToPx(float dp) {
        float density = this.getResources().getDisplayMetrics().density;
        return dp * density;
    }
}
