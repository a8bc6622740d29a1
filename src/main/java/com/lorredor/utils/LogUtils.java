/*
 * Static logging hooks; each body is empty, so calls have no effect.
 */
package com.lorredor.utils;

public class LogUtils {

    public static void debug(String tag, String message) {
    }

    public static void info(String tag, String message) {
    }

    public static void error(String tag, String message, Throwable throwable) {
    }
}
