/*
 * Holds one notification as a Realm object; setNotificationRead is its only setter, so the read
 * flag is the one field this class lets callers change.
 */
package com.lorredor.models;

import io.realm.RealmObject;

/**
 * A notification of the signed-in user, as the server lists them.
 */
public class Notification extends RealmObject {

    private Integer senderId;
    private String notificationType;
    private String userPhoto;
    private Integer notificationRead;
    private String notificationDate;
    /**
     * Not a primary key, since the class declares none, so Realm does not stop two rows from
     * sharing a notificationId.
     */
    private Integer notificationId;
    private String userName;
    private Integer receiverId;
    private Integer userVerification;
    private String notificationText;
    private Integer notificationTypeId;

    public Notification() {
    }

    public Integer getSenderId() {
        return senderId;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    /**
     * An Integer, so it is null until the field has been set.
     */
    public Integer getNotificationRead() {
        return notificationRead;
    }

    public void setNotificationRead(Integer notificationRead) {
        this.notificationRead = notificationRead;
    }

    public Integer getReceiverId() {
        return receiverId;
    }

    public Integer getUserVerification() {
        return userVerification;
    }

    public String getNotificationText() {
        return notificationText;
    }
}
