/*
 * Callback that passes an Edit item on to its handler.
 */
package com.lorredor.listeners;

import com.lorredor.models.Edit;

public interface ProfileEditListener {
    void onText(Edit edit);
}
