/*
 * Dispatches integer-keyed events to registered listeners: addObserver and removeObserver edit a
 * map of id to listener list under the instance lock, and postNotificationName queues delivery on
 * the main looper. The list is read when delivery runs, so a listener added after a post but
 * before its delivery still receives it.
 */
package com.lorredor.controllers;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An in-app event bus: observers register for an event id and are told on the main thread when it is posted.
 */
public class NotificationCenter {

    public static final int messagePlayingProgressDidChanged = 1;
    public static final int messagePlayingDidReset = 2;

    public interface NotificationCenterDelegate {
        void didReceivedNotification(int id, int account, Object... args);
    }

    private static final NotificationCenter instance = new NotificationCenter();

    /**
     * A list is created on the first add for an id and kept after it empties.
     */
    private final Map<Integer, List<NotificationCenterDelegate>> observers = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static NotificationCenter getInstance() {
        return instance;
    }

    public synchronized void addObserver(NotificationCenterDelegate observer, int id) {
        List<NotificationCenterDelegate> list = observers.get(id);
        if (list == null) {
            list = new ArrayList<>();
            observers.put(id, list);
        }
        // The same observer is stored once per id, however often it is added.
        if (!list.contains(observer)) {
            list.add(observer);
        }
    }

    public synchronized void removeObserver(NotificationCenterDelegate observer, int id) {
        List<NotificationCenterDelegate> list = observers.get(id);
        if (list != null) {
            list.remove(observer);
        }
    }

    public void postNotificationName(final int id, final Object... args) {
        // Callers on any thread reach observers on the main thread, one queued task per post.
        handler.post(() -> {
            List<NotificationCenterDelegate> list;
            synchronized (NotificationCenter.this) {
                // A snapshot taken under the lock lets observers add or remove themselves during
                // delivery without disturbing the loop.
                list = observers.containsKey(id) ? new ArrayList<>(observers.get(id)) : new ArrayList<>();
            }
            for (NotificationCenterDelegate observer : list) {
                // The account argument is always 0 here.
                observer.didReceivedNotification(id, 0, args);
            }
        });
    }
}
