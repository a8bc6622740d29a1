/*
 * Callback for a chosen gift sticker, passed together with a type string.
 */
package com.lorredor.listeners;

import com.lorredor.models.GiftSticker;

public interface GiftsListener {
    void onSticker(GiftSticker gift, String type);
}
