/*
 * Stand-in for MaterialRangeBar, which is not served: a working replacement written for its callers here. Two pins
 * over the ticks 18..75 (the age range the dating filter gives); a finger drags the nearer pin, and the listener hears
 * both pins' indexes and values.
 */
package com.appyvet.materialrangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeBar extends View {

    public interface OnRangeBarChangeListener {
        void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex, String leftPinValue,
                                   String rightPinValue);
    }

    /**
     * The ticks are fixed at 18..75 in this stub, unlike MaterialRangeBar, whose tick start and
     * end come from its attributes or setters.
     */
    private static final int TICK_START = 18;
    private static final int TICK_END = 75;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int leftIndex;
    private int rightIndex = TICK_END - TICK_START;
    private OnRangeBarChangeListener listener;

    /**
     * Attributes go only to View here; none of the library's range bar attributes, such as ticks,
     * colours or pin sizes, are read.
     */
    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(6);
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        this.listener = listener;
    }

    public void setRangePinsByValue(float leftPinValue, float rightPinValue) {
        if (leftPinValue < TICK_START || rightPinValue > TICK_END || leftPinValue > rightPinValue) {
            throw new IllegalArgumentException("Pins must lie in " + TICK_START + ".." + TICK_END);
        }
        setPins(Math.round(leftPinValue) - TICK_START, Math.round(rightPinValue) - TICK_START);
    }

    private void setPins(int left, int right) {
        leftIndex = left;
        rightIndex = right;
        invalidate();
        if (listener != null) {
            listener.onRangeChangeListener(this, leftIndex, rightIndex, String.valueOf(TICK_START + leftIndex),
                    String.valueOf(TICK_START + rightIndex));
        }
    }

    private float xOf(int index) {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) * index
                / (float) (TICK_END - TICK_START);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0) {
            return false;
        }
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        int index = Math.round((event.getX() - getPaddingLeft()) / width * (TICK_END - TICK_START));
        index = Math.max(0, Math.min(TICK_END - TICK_START, index));
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN || event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            if (Math.abs(index - leftIndex) <= Math.abs(index - rightIndex) && index <= rightIndex) {
                setPins(index, rightIndex);
            } else if (index >= leftIndex) {
                setPins(leftIndex, index);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(xOf(0), y, xOf(TICK_END - TICK_START), y, paint);
        paint.setColor(Color.rgb(0xC2, 0x18, 0x5B));
        canvas.drawLine(xOf(leftIndex), y, xOf(rightIndex), y, paint);
        // Pins are plain circles with no value label, unlike the library's pins.
        canvas.drawCircle(xOf(leftIndex), y, 16, paint);
        canvas.drawCircle(xOf(rightIndex), y, 16, paint);
    }
}
