/*
 * Paints a fixed-size round media button whose play or pause icon is chosen by setIcon and
 * repainted through invalidateSelf; geometry and colours are constants, and alpha and colour
 * filter go to the one shared Paint.
 */
package com.lorredor.components;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.lorredor.utils.Utils;

/**
 * The play/pause button of a voice message: a circle with a triangle (play) or two bars (pause), 48dp square.
 */
public class MediaActionDrawable extends Drawable {

    public static final int ICON_PLAY = 0;
    public static final int ICON_PAUSE = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int icon = ICON_PLAY;

    /** The icon changes at once; there is no animation to run here. */
    public void setIcon(int icon, boolean animated) {
        this.icon = icon;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        // Drawn from the canvas origin over a fixed 48dp square; getBounds() is not read.
        float size = Utils.dpToPx(48);
        float c = size / 2;
        paint.setColor(0xFFC2185B);
        canvas.drawCircle(c, c, c, paint);
        paint.setColor(0xFFFFFFFF);
        // u is an eighth of the size, 6dp at 48dp: each pause bar is one u wide and three tall
        // with a one-u gap, at x 15–21dp and 27–33dp around the centre at 24dp; the triangle runs
        // from c - u to c + 1.5u.
        float u = size / 8;
        if (icon == ICON_PAUSE) {
            canvas.drawRect(c - 1.5f * u, c - 1.5f * u, c - 0.5f * u, c + 1.5f * u, paint);
            canvas.drawRect(c + 0.5f * u, c - 1.5f * u, c + 1.5f * u, c + 1.5f * u, paint);
        } else {
            Path triangle = new Path();
            triangle.moveTo(c - u, c - 1.5f * u);
            triangle.lineTo(c + 1.5f * u, c);
            triangle.lineTo(c - u, c + 1.5f * u);
            triangle.close();
            canvas.drawPath(triangle, paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) Utils.dpToPx(48);
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) Utils.dpToPx(48);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because the corners outside the circle stay transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
