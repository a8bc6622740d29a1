package com.lorredor.listeners;

import com.lorredor.models.Streamer;

/**
 * Menu callbacks; onClick, onUser and onFollow carry an int argument, onChat the streamer tapped.
 */
public interface MenuListener {

    void onClick(int position);

    void onProfile();

    void onTelegram();

    void onUser(int userId);

    void onLogin();

    void onStarterPack();

    void onFollow(int userId);

    void onChat(Streamer streamer);
}
