/*
 * A RecyclerView view holder that only wraps the given view and adds no fields or binding.
 */
package com.lorredor.view.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewProgressHolder extends RecyclerView.ViewHolder {
    public ViewProgressHolder(final View v) {
        super(v);
    }
}
