package com.lorredor.listeners;

/**
 * Menu callbacks; only onClick and onUser carry an int argument.
 */
public interface MenuListener {

    void onClick(int position);

    void onProfile();

    void onTelegram();

    void onUser(int i);

    void onLogin();

    void onStarterPack();
}
