package com.lorredor.listeners;

/**
 * Notification callbacks: a link string, or the sender's profileId for the profile.
 */
public interface NotificationsListener {
    void onLink(String link);

    void onProfile(int profileId);
}
