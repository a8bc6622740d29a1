/*
 * Splits view clicks into single and double clicks by the time since the previous click, with
 * subclasses supplying both handlers.
 */
package com.lorredor.listeners;

import android.view.View;

public abstract class DoubleClickListener implements View.OnClickListener {
    private static final long DOUBLE_CLICK_TIME_DELTA = 300;//milliseconds

    long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long clickTime = System.currentTimeMillis();
        if (clickTime - lastClickTime < DOUBLE_CLICK_TIME_DELTA) {
            onDoubleClick(v);
        } else {
            onSingleClick(v);
        }
        // Set after every click, so clicks at 1000, 1250 and 1400 ms give one single click (far
        // from the initial 0) and then two double clicks.
        lastClickTime = clickTime;
    }

    public abstract void onSingleClick(View v);

    public abstract void onDoubleClick(View v);
}
