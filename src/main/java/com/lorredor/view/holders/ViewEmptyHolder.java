/*
 * A RecyclerView view holder that only wraps the given view and has no bound fields.
 */
package com.lorredor.view.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewEmptyHolder extends RecyclerView.ViewHolder {
    public ViewEmptyHolder(final View v) {
        super(v);
    }
}
