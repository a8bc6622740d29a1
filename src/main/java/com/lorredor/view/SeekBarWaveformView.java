/*
 * A custom view that hands drawing, sizing and touch handling to a SeekBarWaveform object, and
 * redraws itself after each change it forwards. When built with a waveform, drags on it seek the
 * shared MediaController to the chosen position. The view holds no progress state of its own: the
 * waveform, progress and dragging accessors pass straight through to the waveform object.
 */
package com.lorredor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lorredor.components.SeekBarWaveform;
import com.lorredor.controllers.MediaController;

public class SeekBarWaveformView extends View {

    private SeekBarWaveform seekBarWaveform;

    /**
     * Leaves the waveform unset. setSeekBarWaveform must be called before layout, drawing or
     * touch, because those methods dereference it.
     */
    public SeekBarWaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeekBarWaveformView(Context context, SeekBarWaveform waveform) {
        super(context);
        seekBarWaveform = waveform;
        seekBarWaveform.setColors(0xffb1deff, 0xffffffff, 0xffb1deff);
        seekBarWaveform.setDelegate(percent -> MediaController.getInstance().seekToProgress(percent));
    }

    /**
     * Unlike the constructor that takes a waveform, this setter applies no colors and no seek
     * delegate.
     */
    public void setSeekBarWaveform(SeekBarWaveform waveform) {
        seekBarWaveform = waveform;
    }

    public void setWaveform(byte[] bytes) {
        seekBarWaveform.setWaveform(bytes);
        invalidate();
    }

    public void setProgress(float progress) {
        seekBarWaveform.setProgress(progress);
        invalidate();
    }

    public boolean isDragging() {
        return seekBarWaveform.isDragging();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = seekBarWaveform.onTouch(event.getAction(), event.getX(), event.getY());
        if (result) {
            event.getAction();
            invalidate();
        }
        // Events the waveform does not handle fall back to the default View touch handling.
        return result || super.onTouchEvent(event);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Passes the laid-out width and height so the waveform draws to the view's current bounds.
        seekBarWaveform.setSize(right - left, bottom - top);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        seekBarWaveform.draw(canvas);
    }
}
