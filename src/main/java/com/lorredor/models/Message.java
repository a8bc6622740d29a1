/*
 * Holds one chat message as a Realm object: sender details, text, time in three forms, a read
 * state, attachments and audio progress. Realm keys the stored row by messageId, while equals and
 * hashCode look only at content, so two instances with matching type, text and attachments compare
 * equal.
 */
package com.lorredor.models;

import java.util.Objects;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A chat message. A message sent from this device waits under a negative messageId, with messageRead -1, until the
 * server confirms it under its own id.
 */
public class Message extends RealmObject {

    /**
     * The Realm primary key, so Realm keeps one stored Message per messageId; a pending negative
     * id and the server's id are different keys.
     */
    @PrimaryKey
    private Long messageId;
    private Long conversationId;
    private String conversationType;
    private String messageText;
    private String messageTime;
    private Long messageTimeLong;
    private String messageTimeStr;
    private Integer messageRead;
    private String type;
    private String link;
    private Integer userId;
    private String userPhoto;
    private Integer userRole;
    private String userTrueName;
    private String userName;
    private Integer userVerification;
    private Integer isEdited;
    /**
     * equals compares this list through Objects.equals, so two messages that both have null lists
     * match on it.
     */
    private RealmList<Attachment> attachments;
    private Float audioProgress;

    public Message() {
    }

    public Long getMessageId() {
        return messageId;
    }

    public void setMessageId(Long messageId) {
        this.messageId = messageId;
    }

    public Long getConversationId() {
        return conversationId;
    }

    public void setConversationId(Long conversationId) {
        this.conversationId = conversationId;
    }

    public String getMessageText() {
        return messageText;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public String getMessageTime() {
        return messageTime;
    }

    public Long getMessageTimeLong() {
        return messageTimeLong;
    }

    public void setMessageTimeLong(Long messageTimeLong) {
        this.messageTimeLong = messageTimeLong;
    }

    public String getMessageTimeStr() {
        return messageTimeStr;
    }

    public void setMessageTimeStr(String messageTimeStr) {
        this.messageTimeStr = messageTimeStr;
    }

    public Integer getMessageRead() {
        return messageRead;
    }

    public void setMessageRead(Integer messageRead) {
        this.messageRead = messageRead;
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

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public String getUserName() {
        return userName;
    }

    public Integer getUserVerification() {
        return userVerification;
    }

    public Integer getIsEdited() {
        return isEdited;
    }

    public RealmList<Attachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(RealmList<Attachment> attachments) {
        this.attachments = attachments;
    }

    /**
     * The only method in this class that writes audioProgress.
     */
    public void realmSet$audioProgress(Float audioProgress) {
        this.audioProgress = audioProgress;
    }

    /**
     * Equal when their content is: type, text and attachments. A pending message then equals the copy the server
     * confirms, whatever their ids and times.
     */
    @Override
    public boolean equals(Object o) {
        // The same instance is equal at once, before any field is compared.
        if (this == o) return true;
        // A null or non-Message argument is unequal.
        if (!(o instanceof Message)) return false;
        Message that = (Message) o;
        // Objects.equals counts two nulls as equal, so two messages with no text, the same type
        // and the same attachments match; sender, ids, times and read state are never compared.
        return Objects.equals(type, that.type) && Objects.equals(messageText, that.messageText)
                && Objects.equals(attachments, that.attachments);
    }

    @Override
    public int hashCode() {
        // Attachments are left out, yet this stays consistent with equals, since equal messages
        // always share type and text; messages that differ only in attachments share a hash code.
        return Objects.hash(type, messageText);
    }
}
