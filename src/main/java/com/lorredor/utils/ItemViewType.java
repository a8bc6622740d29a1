/*
 * Names the integer view types that list adapters use to tell their rows apart; the class holds
 * only constants.
 */
package com.lorredor.utils;

/**
 * The view types of the lists' rows (RecyclerView view types, also Item ids).
 */
public class ItemViewType {
    /**
     * The values run from 0 to 26 with no repeats; a new type takes the next free number, because
     * two types sharing a value would share one RecyclerView view type and be recycled into each
     * other's rows.
     */
    public static final int ITEM = 0;
    public static final int PROGRESS = 1;
    public static final int PROFILE = 2;
    public static final int BUTTONS = 3;
    public static final int PRESENTS = 4;
    public static final int TABS = 5;
    public static final int INFO = 6;
    public static final int PHOTO = 7;
    public static final int VIDEO = 8;
    public static final int PHOTO_NEW = 9;
    public static final int MEETING = 10;
    public static final int LOGIN = 11;
    public static final int MENU_TELEGRAM = 12;
    public static final int STARTER_PACK = 13;
    public static final int STREAMERS = 14;
    public static final int SEARCH = 15;
    public static final int CHAT_ASSISTANT = 16;
    public static final int CHAT_FAVORITES = 17;
    public static final int CHAT_ALL = 18;
    public static final int CHAT_TELEGRAM = 19;
    public static final int TEXT = 20;
    public static final int CHECKBOX = 21;
    public static final int CHOOSE = 22;
    public static final int CITY_LIVE = 23;
    public static final int PACK = 24;
    public static final int STICKER = 25;
    public static final int SMILE = 26;
}
