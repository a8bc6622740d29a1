/*
 * Draws and handles touch for a waveform scrubber driven by its owner, which sets the samples,
 * colours, size and a 0..1 progress from outside. draw paints one bar per 3dp slot from those
 * fields, and onTouch turns a gesture into a new progress that reaches the delegate when the
 * finger lifts or the gesture is cancelled.
 */
package com.lorredor.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

/**
 * A voice message's waveform as a seek bar: one bar per sample (5-bit amplitudes), the played part in the outer
 * colour, the rest in the inner one, and while dragging the part up to the finger in the selected colour. A drag
 * tells the delegate the progress it ends at.
 */
public class SeekBarWaveform {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixels per dp, used for bar width, spacing and minimum height.
     */
    private final float density;
    private SeekBar.SeekBarDelegate delegate;
    private int innerColor;
    private int outerColor;
    private int selectedColor;
    private byte[] waveform;
    /**
     * Fraction played, from 0 to 1.
     */
    private float progress;
    private boolean dragging;
    private int width;
    private int height;

    public SeekBarWaveform(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setDelegate(SeekBar.SeekBarDelegate delegate) {
        this.delegate = delegate;
    }

    public void setColors(int inner, int outer, int selected) {
        innerColor = inner;
        outerColor = outer;
        selectedColor = selected;
    }

    public void setWaveform(byte[] waveform) {
        this.waveform = waveform;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public boolean isDragging() {
        return dragging;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public boolean onTouch(int action, float x, float y) {
        if (action == MotionEvent.ACTION_DOWN) {
            // A touch starting outside the set size is refused, and the rest of that gesture is
            // ignored because dragging stays false.
            if (x < 0 || x > width || y < 0 || y > height) {
                return false;
            }
            dragging = true;
        } else if (!dragging) {
            return false;
        }
        // Progress follows the finger, clamped to 0..1: for width 200, x = 50 gives 0.25 and x =
        // -10 gives 0; a zero width gives 0.
        progress = width > 0 ? Math.max(0, Math.min(1, x / width)) : 0;
        // The delegate hears only the final position, on lift or cancel.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            dragging = false;
            if (delegate != null) {
                delegate.onSeekBarDrag(progress);
            }
        }
        return true;
    }

    public void draw(Canvas canvas) {
        float barWidth = 2 * density;
        float step = 3 * density;
        // Bars are 2dp wide every 3dp, so 150dp of width holds 50 bars.
        int bars = (int) (width / step);
        float played = width * progress;
        for (int i = 0; i < bars; i++) {
            float x = i * step;
            // Each bar takes the sample at the same relative place, so 100 samples over 50 bars
            // use every second one; values are clamped to 0..31, and without samples every bar is
            // flat.
            int value = waveform == null || waveform.length == 0 ? 0
                    : Math.max(0, Math.min(31, waveform[i * waveform.length / Math.max(1, bars)]));
            // A value of 31 fills the height; lower values still show at least 2dp.
            float barHeight = Math.max(2 * density, height * value / 31f);
            paint.setColor(x < played ? (dragging ? selectedColor : outerColor) : innerColor);
            canvas.drawRect(x, (height - barHeight) / 2, x + barWidth, (height + barHeight) / 2, paint);
        }
    }
}
