package com.lorredor.models;

/**
 * A row of the side menu: what it opens, what it shows (a title, a status, the cash, the user or the streamers), its
 * badge count, and whether it is the row selected at start.
 */
public class Menu {

    public enum MenuItem {
        LOGIN, DATING, STREAMERS, PROFILE, STATUS, MONEY, STARTER_PACK, CHAT, FAVORITES, FANS, MEDIA, NOTIFICATIONS,
        SETTINGS, LOGOUT, TELEGRAM
    }

    public MenuItem id;
    public Object object;
    public Integer badge;
    public boolean selected;

    public Menu(MenuItem id, Object object, Integer badge, boolean selected) {
        this.id = id;
        this.object = object;
        this.badge = badge;
        this.selected = selected;
    }
}
