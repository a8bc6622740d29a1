/*
 * Callbacks for dialog list taps, search text, assistant dialogs and a Telegram action.
 */
package com.lorredor.listeners;

import com.lorredor.models.Dialog;

public interface DialogsListener {
    void onClick(int position);

    void onSearch(String text);

    void onAssistant(Dialog dialog);

    void onTelegram();
}
