/*
 * Fills the whole view with a diagonal three-colour gradient taken from the current Palette for
 * day or night mode. onDraw builds the LinearGradient once and reuses it until the size or night
 * mode changes. onConfigurationChanged, setNexusPalette and onSizeChanged clear the cached shader
 * so the next draw rebuilds it.
 */
package space.obsavia.navigation.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import unnamed.Palette;
import unnamed.NexusPaletteListener;
import unnamed.PaletteColors;

public final class NexusAtmosphereView extends View implements NexusPaletteListener {
    /**
     * Anti-aliased paint reused across draws; its shader is set only for the duration of the fill.
     */
    public final Paint paint = new Paint(1);
    /**
     * Cached shader, plus the width, height and night mode it was built for.
     */
    public LinearGradient gradient;
    public float lastWidth;
    public float lastHeight;
    public boolean lastDark;
    public Palette palette = Palette.OCEAN;

    public NexusAtmosphereView(final Context context, final AttributeSet attrs, int paramFlags) {
        super(context, (paramFlags & 2) != 0 ? null : attrs, 0);
    }

    public NexusAtmosphereView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 4);
    }

    public NexusAtmosphereView(final Context context) {
        this(context, null, 6);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.gradient = null;
        this.invalidate();
    }

    @Override
    public void setNexusPalette(Palette palette) {
        palette.getClass();
        if (this.palette == palette) {
            return;
        }
        this.palette = palette;
        // The cache key holds no palette, so the shader must be dropped here for the new colours
        // to take effect.
        this.gradient = null;
        this.invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();

        // Nothing is drawn until layout gives the view a positive size.
        if (w <= 0.0f || h <= 0.0f) {
            return;
        }

        boolean dark = (getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        PaletteColors atmosColors = palette.colors(dark);

        this.paint.setStyle(Paint.Style.FILL);

        LinearGradient shaderToUse = this.gradient;

        if (shaderToUse == null
                || this.lastWidth != w
                || this.lastHeight != h
                || this.lastDark != dark) {
            lastWidth = w;
            lastHeight = h;
            lastDark = dark;
            // The gradient runs from the top-left to the bottom-right corner. The middle colour
            // sits at 52% of that diagonal, and CLAMP extends the end colours beyond it.
            gradient = new LinearGradient(
                    0.0f, 0.0f, w, h,
                    new int[] {
                            atmosColors.gradientTop,
                            atmosColors.gradientMiddle,
                            atmosColors.gradientBottom
                    },
                    new float[] { 0.0f, 0.52f, 1.0f },
                    Shader.TileMode.CLAMP
            );
            shaderToUse = gradient;
        }

        paint.setShader(shaderToUse);
        canvas.drawRect(0.0f, 0.0f, w, h, this.paint);
        // Cleared so the shared paint carries no stale shader into the next draw.
        paint.setShader(null);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.gradient = null;
    }
}
