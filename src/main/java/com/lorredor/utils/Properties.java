/*
 * Static wrappers over one private SharedPreferences file for reading, writing, bulk copying,
 * removing and clearing typed settings, plus key names for the language and back-end addresses.
 * Every call looks the file up again by name instead of holding a reference, so any Context of the
 * app can be passed.
 */
package com.lorredor.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class Properties {

    /**
     * File name shared by every method here; MODE_PRIVATE limits access to this app.
     */
    private static final String SHARED_NAME = "lorredor_settings";

    // General
    public static final String KEY_DEFAULT_LANGUAGE = "default_language";

    public static final String KEY_FROM = "from";

    // Addresses of the back-end: the socket, the uploads, the sticker images and the media to crop
    public static final String KEY_SOCKET_URL = "socket_url";
    public static final String KEY_UPLOAD_URL = "upload_url";
    public static final String KEY_STICKER_URL = "sticker_url";
    public static final String KEY_MEDIA_URL = "media_url";

    /**
     * Uses commit(), which blocks until the value is written and returns a success flag that is
     * discarded here. The other setters use apply(), which updates memory at once and writes in
     * the background.
     */
    public static void setStringSync(Context ctx, String key, String value) {
        ctx.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(key, value)
                .commit();
    }

    public static void setString(Context ctx, String key, String value) {
        ctx.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(key, value)
                .apply();
    }

    /* int */

    public static void setInt(Context ctx, String key, int value) {
        ctx.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE)
                .edit()
                .putInt(key, value)
                .apply();
    }

    /* long */

    public static void setLong(Context ctx, String key, long value) {
        ctx.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE)
                .edit()
                .putLong(key, value)
                .apply();
    }

    /* boolean  */

    public static void setBoolean(Context ctx, String key, boolean value) {
        ctx.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(key, value)
                .apply();
    }

    /* getString */

    public static String getString(Context ctx, String key, String defaultValue) {
        // Returns defaultValue when the key is absent. If the key holds another type,
        // SharedPreferences throws ClassCastException, which reaches the caller.
        return ctx.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE)
                .getString(key, defaultValue);
    }

    /* getInt */

    public static int getInt(Context ctx, String key, int defaultValue) {
        return ctx.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE)
                .getInt(key, defaultValue);
    }

    /* getLong */

    public static long getLong(Context ctx, String key, long defaultValue) {
        return ctx.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE)
                .getLong(key, defaultValue);
    }

    /* getBoolean */

    public static boolean getBoolean(Context ctx, String key, boolean defaultValue) {
        return ctx.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE)
                .getBoolean(key, defaultValue);
    }

    /* getAll / setAll */

    public static Map<String, ?> getAll(Context ctx) {
        // Returns every entry in the file, each value keeping the type it was stored with.
        return ctx.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE)
                .getAll();
    }

    /**
     * Copies the map in with one editor and a single apply(), so all entries land together. Only
     * String, Integer, Boolean, Long and Float values are written; others, such as a Set<String>
     * from getAll, a Double or null, are skipped. Keys absent from the map stay as they were.
     */
    public static void setAll(Context ctx, Map<String, ?> values) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE).edit();

        for (Map.Entry<String, ?> entry : values.entrySet()) {
            if (entry.getValue() instanceof String) {
                editor.putString(entry.getKey(), (String) entry.getValue());
            } else if (entry.getValue() instanceof Integer) {
                editor.putInt(entry.getKey(), (Integer) entry.getValue());
            } else if (entry.getValue() instanceof Boolean) {
                editor.putBoolean(entry.getKey(), (Boolean) entry.getValue());
            } else if (entry.getValue() instanceof Long) {
                editor.putLong(entry.getKey(), (Long) entry.getValue());
            } else if (entry.getValue() instanceof Float) {
                editor.putFloat(entry.getKey(), (Float) entry.getValue());
            }
        }

        editor.apply();
    }

    /**
     * True when the key is present, whatever type its value has.
     */
    public static boolean isKey(Context ctx, String key) {
        return ctx.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE).contains(key);
    }

    public static void remove(Context ctx, String key) {
        ctx.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE)
                .edit()
                .remove(key)
                .apply();
    }

    /**
     * Removes every key in this file, language and URLs included, asynchronously like the setters.
     */
    public static void clear(Context ctx) {
        ctx.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE)
                .edit()
                .clear()
                .apply();
    }
}
