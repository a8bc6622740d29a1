/*
 * Stores one conversation summary in Realm, keyed by conversationId, with the last message's text
 * and times, the other profile's details and an unread count. Lists of these are ordered newest
 * first through compareTo, which reads only messageTimeLong, and matched through equals, which
 * reads only conversationId. The string time fields play no part in ordering or matching.
 */
package com.lorredor.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Dialog extends RealmObject implements Comparable<Dialog> {
    /**
     * Realm primary key, so it must be unique among stored dialogs.
     */
    @PrimaryKey
    private Long conversationId;
    private Integer senderId;
    private String messageTime;
    private String messageTimeStr;
    /**
     * Primitive long that defaults to 0 when never set, so such a dialog sorts after every dialog
     * with a positive time.
     */
    private long messageTimeLong;
    private String messageText;
    private String type;
    private String link;
    private Integer profileId;
    private String profilePhoto;
    private String profileName;
    private Integer favorite;
    private Integer profileStream;
    /**
     * Boxed Integer fields such as this one can be null when never set, unlike messageTimeLong.
     */
    private Integer profileRole;
    private Integer unreadCount;

    public Dialog() {
    }

    public String getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(String messageTime) {
        this.messageTime = messageTime;
    }

    public String getMessageTimeStr() {
        return messageTimeStr;
    }

    public void setMessageTimeStr(String messageTimeStr) {
        this.messageTimeStr = messageTimeStr;
    }

    public long getMessageTimeLong() {
        return messageTimeLong;
    }

    public void setMessageTimeLong(long messageTimeLong) {
        this.messageTimeLong = messageTimeLong;
    }

    public String getMessageText() {
        return messageText;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public Integer getFavorite() {
        return favorite;
    }

    public void setFavorite(Integer favorite) {
        this.favorite = favorite;
    }

    public Long getConversationId() {
        return conversationId;
    }

    public void setConversationId(Long conversationId) {
        this.conversationId = conversationId;
    }

    public Integer getProfileId() {
        return profileId;
    }

    public void setProfileId(Integer profileId) {
        this.profileId = profileId;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public Integer getProfileStream() {
        return profileStream;
    }

    public void setProfileStream(Integer profileStream) {
        this.profileStream = profileStream;
    }

    public Integer getSenderId() {
        return senderId;
    }

    public void setSenderId(Integer senderId) {
        this.senderId = senderId;
    }

    public Integer getProfileRole() {
        return profileRole;
    }

    public void setProfileRole(Integer profileRole) {
        this.profileRole = profileRole;
    }

    public Integer getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(Integer unreadCount) {
        this.unreadCount = unreadCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares runtime classes exactly rather than using instanceof, so instances of two
        // different classes are never equal even when they share an id.
        if (o == null || getClass() != o.getClass()) return false;

        // Examples: ids 5 and 5 are equal, 5 and 7 are not, 5 and null are not, and null and null
        // are equal.
        Dialog dialog = (Dialog) o;

        // a conversation id of -1 never matches another dialog
        return conversationId != null ? conversationId != -1 && conversationId.equals(dialog.conversationId) : dialog.conversationId == null;
    }

    @Override
    public String toString() {
        // Prints every stored field, including the message text.
        return "Dialog{" +
                "conversationId=" + conversationId +
                ", senderId=" + senderId +
                ", messageTime='" + messageTime + '\'' +
                ", messageTimeStr='" + messageTimeStr + '\'' +
                ", messageTimeLong=" + messageTimeLong +
                ", messageText='" + messageText + '\'' +
                ", type='" + type + '\'' +
                ", link='" + link + '\'' +
                ", favorite=" + favorite +
                ", profileId=" + profileId +
                ", profilePhoto='" + profilePhoto + '\'' +
                ", profileName='" + profileName + '\'' +
                ", profileStream=" + profileStream +
                ", profileRole=" + profileRole +
                ", unreadCount=" + unreadCount +
                '}';
    }

    /**
     * Long.compare avoids the overflow that subtracting two long times could cause. Equal times
     * give 0, so a stable sort keeps such dialogs in their existing order.
     */
    @Override
    public int compareTo(Dialog o) {
        // The arguments are reversed to sort descending. With this at 2000 and o at 1000, the
        // result is negative, so this comes first.
        return Long.compare(o.getMessageTimeLong(), messageTimeLong);
    }
}
