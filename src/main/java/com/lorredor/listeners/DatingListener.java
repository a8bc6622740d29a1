/*
 * Callbacks for follow, chat, skip and profile actions on a Dating item, plus a Telegram action.
 */
package com.lorredor.listeners;

import com.lorredor.models.Dating;

public interface DatingListener {
    void onFollow(Dating dating);

    void onChat(Dating dating);

    void onSkip(Dating dating);

    void onProfile(Dating dating);

    void onTelegram();
}
