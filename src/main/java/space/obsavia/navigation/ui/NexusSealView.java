/*
 * Draws a square emblem centred in the view: a thin ring, a motto laid out along an inner circle,
 * four gradient-filled kites pointing up, right, down and left, four solid kites on the diagonals,
 * and a dark dot at the centre. Shapes are placed on a 200 by 200 design grid and scaled to the
 * drawn side through mapX and mapY. drawQuad fills each kite using one reused Path. The kite
 * gradient is cached and rebuilt only when the side or offsets change; setNexusPalette stores the
 * palette and requests a redraw.
 */
package space.obsavia.navigation.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ByteUtils;
import unnamed.Palette;
import unnamed.NexusPaletteListener;

public final class NexusSealView extends View implements NexusPaletteListener {
    /**
     * One paint shared by every shape. Style, colour, shader and text scale are set before each
     * use and reset where later shapes depend on them.
     */
    public final Paint paint;
    public final Path shapePath;
    public final Path textPath;
    public final Typeface typeface;
    /**
     * Cached kite gradient, valid only for the side and offsets recorded in lastSize, lastOffsetX
     * and lastOffsetY.
     */
    public LinearGradient sealGradient;
    public float lastSize;
    public float lastOffsetX;
    public float lastOffsetY;
    public Palette palette;
    public NexusSealView(Context context, AttributeSet attrs, int paramFlags) {
        super(
                context,
                (paramFlags & 2) != 0 ? null : attrs,
                0
        );

        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.shapePath = new Path();
        this.textPath = new Path();
        this.typeface = Typeface.create("serif", Typeface.NORMAL);
        this.palette = Palette.OCEAN;

        // Marks the view as important for accessibility, so its content description is reported.
        this.setImportantForAccessibility(1);

        this.setContentDescription("Selo da NEχUS");
    }

    public NexusSealView(Context context, AttributeSet attrs) {
        this(context, attrs, 4);
    }

    public NexusSealView(Context context) {
        this(context, null, 6);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default side is 188 dp. resolveSize lets EXACTLY or AT_MOST specs override it, and
        // the smaller result is used for both dimensions, so the view is always square. For
        // example, 188 dp at density 2.0 is 376 px, and an AT_MOST width of 300 gives a 300 by 300
        // view.
        float density = this.getResources().getDisplayMetrics().density;
        int defaultSize = (int) (188.0f * density);

        int width = resolveSize(defaultSize, widthMeasureSpec);
        int height = resolveSize(defaultSize, heightMeasureSpec);
        int size = Math.min(width, height);

        this.setMeasuredDimension(size, size);
    }

    @Override
    public void setNexusPalette(Palette palette) {
        palette.getClass();

        if (this.palette == palette) {
            return;
        } else {
            this.palette = palette;
            this.invalidate();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The emblem uses the largest centred square; a 400 by 300 view gives side 300, offsetX 50
        // and offsetY 0.
        float size = Math.min(this.getWidth(), this.getHeight());
        if (size <= 0.0f) {
            return;
        }

        float offsetX = (this.getWidth() - size) / 2.0f;
        float offsetY = (this.getHeight() - size) / 2.0f;

        // Desenha anel
        canvas.save();
        // The ring radius is 46% of the side, with a stroke of 0.4%; at side 400 that is radius
        // 184 and a 1.6 px stroke.
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(size * 0.004f);
        this.paint.setColor(Color.argb(174, 137, 222, 255));
        canvas.drawCircle(offsetX + size / 2.0f, offsetY + size / 2.0f, size * 0.46f, this.paint);

        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(Color.rgb(137, 222, 255));
        this.paint.setTextSize(size * 0.052f);

        this.paint.setTypeface(typeface);

        String motto = "ΑΛΕΞΗΣ ΜΑΥΡΟΣ · ΤΑ ΕΡΓΑ ΜΑΡΤΥΡΕΙ · ΝΕΞΥΣ · ΑΝΩΝ ·";
        // The motto is stretched or squeezed to span the text circle's circumference, 2π times
        // 0.39 of the side. At side 400 that target is about 980 px, so text measuring 1200 px
        // gets scale 0.82. The scale is clamped to 0.72–1.08, so a very long or very short motto
        // may not close the circle exactly.
        float maxWidth = (float) (Math.PI * 2) * size * 0.39f;
        float motoWidth = this.paint.measureText(motto);
        float scale = maxWidth / motoWidth;

        this.paint.setTextScaleX(ByteUtils.clamp(scale, 0.72f, 1.08f));
        this.textPath.reset();
        this.textPath.addCircle(offsetX + size / 2.0f, offsetY + size / 2.0f, size * 0.39f, Path.Direction.CW);

        // Text starts at the path's start point and is shifted off the circle by 1.2% of the side.
        canvas.drawTextOnPath(motto, this.textPath, 0.0f, size * 0.012f, this.paint);
        // canvas.restore does not touch the paint, so the text scale is reset here by hand.
        this.paint.setTextScaleX(1.0f);
        canvas.restore();

        this.paint.setStyle(Paint.Style.FILL);
        LinearGradient gradient = this.sealGradient;

        // The gradient is reused only when the side and both offsets match the values it was built
        // with; any layout change rebuilds it.
        if (gradient != null && this.lastSize == size && this.lastOffsetX == offsetX && lastOffsetY == offsetY) {
            paint.setShader(gradient);
        } else {
            this.lastSize = size;
            this.lastOffsetX = offsetX;
            this.lastOffsetY = offsetY;
            // Runs diagonally from grid point (30, 30) to (170, 170), the span the cardinal kites
            // cover.
            gradient = new LinearGradient(
                    mapX(size, offsetX, 30.0f),
                    mapY(size, offsetY, 30.0f),
                    mapX(size, offsetX, 170.0f),
                    mapY(size, offsetY, 170.0f),
                    Color.rgb(60, 130, 246),
                    Color.rgb(27, 85, 198),
                    Shader.TileMode.CLAMP
            );
            sealGradient = gradient;
            paint.setShader(gradient);
        }

        // Each cardinal kite runs from its tip on the grid edge, 70 units from the centre, to a
        // side point 11 units off the axis, then the centre, then the mirrored side point.
        drawQuad(
                canvas,
                mapX(size, offsetX, 100.0f),
                mapY(size, offsetY, 30.0f),
                mapX(size, offsetX, 111.0f),
                mapY(size, offsetY, 74.0f),
                mapX(size, offsetX, 100.0f),
                mapY(size, offsetY,100.0f),
                mapX(size, offsetX, 89.0f),
                mapY(size, offsetY, 74.0f)
        );
        drawQuad(
                canvas,
                mapX(size, offsetX, 170.0f),
                mapY(size, offsetY, 100.0f),
                mapX(size, offsetX, 126.0f),
                mapY(size, offsetY, 111.0f),
                mapX(size, offsetX, 100.0f),
                mapY(size, offsetY,100.0f),
                mapX(size, offsetX, 126.0f),
                mapY(size, offsetY, 89.0f)
        );
        drawQuad(
                canvas,
                mapX(size, offsetX, 100.0f),
                mapY(size, offsetY, 170.0f),
                mapX(size, offsetX, 89.0f),
                mapY(size, offsetY, 126.0f),
                mapX(size, offsetX, 100.0f),
                mapY(size, offsetY,100.0f),
                mapX(size, offsetX, 111.0f),
                mapY(size, offsetY, 126.0f)
        );
        drawQuad(
                canvas,
                mapX(size, offsetX, 30.0f),
                mapY(size, offsetY, 100.0f),
                mapX(size, offsetX, 74.0f),
                mapY(size, offsetY, 89.0f),
                mapX(size, offsetX, 100.0f),
                mapY(size, offsetY,100.0f),
                mapX(size, offsetX, 74.0f),
                mapY(size, offsetY, 111.0f)
        );
        // The shader is cleared first, because a set shader would override the solid colour for
        // the diagonal kites.
        paint.setShader(null);
        paint.setColor(Color.rgb(46, 116, 232));

        // The diagonal kites have tips 33.9 units out on both axes, about 48 units from the
        // centre, and all meet at the centre like the cardinal ones.
        drawQuad(
                canvas,
                mapX(size, offsetX, 133.9f),
                mapY(size, offsetY, 66.1f),
                mapX(size, offsetX, 118.4f),
                mapY(size, offsetY, 90.1f),
                mapX(size, offsetX, 100.0f),
                mapY(size, offsetY,100.0f),
                mapX(size, offsetX, 109.9f),
                mapY(size, offsetY, 81.6f)
        );
        drawQuad(
                canvas,
                mapX(size, offsetX, 133.9f),
                mapY(size, offsetY, 133.9f),
                mapX(size, offsetX, 109.9f),
                mapY(size, offsetY, 118.4f),
                mapX(size, offsetX, 100.0f),
                mapY(size, offsetY,100.0f),
                mapX(size, offsetX, 118.4f),
                mapY(size, offsetY, 109.9f)
        );
        drawQuad(
                canvas,
                mapX(size, offsetX, 66.1f),
                mapY(size, offsetY, 133.9f),
                mapX(size, offsetX, 81.6f),
                mapY(size, offsetY, 109.9f),
                mapX(size, offsetX, 100.0f),
                mapY(size, offsetY,100.0f),
                mapX(size, offsetX, 90.1f),
                mapY(size, offsetY, 118.4f)
        );
        drawQuad(
                canvas,
                mapX(size, offsetX, 66.1f),
                mapY(size, offsetY, 66.1f),
                mapX(size, offsetX, 90.1f),
                mapY(size, offsetY, 81.6f),
                mapX(size, offsetX, 100.0f),
                mapY(size, offsetY,100.0f),
                mapX(size, offsetX, 81.6f),
                mapY(size, offsetY, 90.1f)
        );
        // The centre dot is drawn last so it covers the point where all eight kites meet; its
        // radius is 2.6% of the side.
        this.paint.setColor(Color.rgb(13, 23, 48));

        canvas.drawCircle(
                mapX(size, offsetX,100.0f),
                mapY(size, offsetY, 100.0f),
                size * 0.026f,
                this.paint
        );
    }

    // Maps a coordinate of the 200x200 design grid into view space
    public static final float mapX(float size, float offsetX, float value) {
        return size * value / 200.0f + offsetX;
    }

    /**
     * Same mapping as mapX, applied to y: with side 400 and offsetY 0, grid value 170 lands at
     * 340.
     */
    public static final float mapY(float size, float offsetY, float value) {
        return size * value / 200.0f + offsetY;
    }

    /**
     * The shared Path is reset and rewritten for each quad, so no path is allocated per draw. It
     * closes back to the first point and fills with whatever colour or shader the paint currently
     * holds.
     */
    public final void drawQuad(Canvas canvas, float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4) {
        this.shapePath.reset();
        this.shapePath.moveTo(x1, y1);
        this.shapePath.lineTo(x2, y2);
        this.shapePath.lineTo(x3, y3);
        this.shapePath.lineTo(x4, y4);
        this.shapePath.close();
        canvas.drawPath(this.shapePath, this.paint);
    }
}
