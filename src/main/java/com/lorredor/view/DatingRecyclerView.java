/*
 * A RecyclerView that takes over a touch gesture from its children only when two things hold: the
 * base class would intercept it, and a gesture detector reports a scroll that is more horizontal
 * than vertical.
 */
package com.lorredor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class DatingRecyclerView extends RecyclerView{

    private GestureDetector mGestureDetector;

    public DatingRecyclerView(Context context) {
        super(context);

        mGestureDetector = new GestureDetector(getContext(), new XScrollDetector());
    }

    public DatingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mGestureDetector = new GestureDetector(getContext(), new XScrollDetector());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {

        // Because && short-circuits, the detector sees an event only after the base class has
        // agreed to intercept it.
        return super.onInterceptTouchEvent(e) && mGestureDetector.onTouchEvent(e);
    }

    class XScrollDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // For example, distanceX 30 and distanceY 10 give 10 < 30, so the scroll counts. Equal
            // distances do not count.
            return Math.abs(distanceY) < Math.abs(distanceX);
        }
    }
}
