/*
 * Callback that reports a tapped sticker by its list position.
 */
package com.lorredor.listeners;

public interface StickersListener {
    void onClick(int position);
}
