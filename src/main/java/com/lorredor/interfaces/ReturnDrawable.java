/*
 * Callback that hands a loaded Drawable back to its caller.
 */
package com.lorredor.interfaces;

import android.graphics.drawable.Drawable;

public interface ReturnDrawable {
    void returnDrawable(Drawable drawable);
}
