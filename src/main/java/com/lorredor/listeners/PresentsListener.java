/*
 * Callback that reports the Present item the user chose.
 */
package com.lorredor.listeners;

import com.lorredor.models.Present;

public interface PresentsListener {
    void onItem(Present gift);
}
