package com.lorredor.components;

import android.view.View;

/**
 * The seek bar of a row: it belongs to the row's view and tells its delegate where the user dragged it.
 */
public class SeekBar {

    public interface SeekBarDelegate {
        void onSeekBarDrag(float progress);
    }

    private final View parent;
    private SeekBarDelegate delegate;

    public SeekBar(View parent) {
        this.parent = parent;
    }

    public void setDelegate(SeekBarDelegate delegate) {
        this.delegate = delegate;
    }
}
