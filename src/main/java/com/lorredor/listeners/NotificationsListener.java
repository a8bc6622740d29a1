package com.lorredor.listeners;

/**
 * Notification callbacks: a link string, or a staticPosition for the profile.
 */
public interface NotificationsListener {
    void onLink(String link);

    void onProfile(int staticPosition);
}
