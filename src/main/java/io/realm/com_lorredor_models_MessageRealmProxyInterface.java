/*
 * Declares a realmGet$/realmSet$ pair for each of nineteen message fields, the accessor form that
 * ParamRealmProxy implements for Param. Every scalar uses a boxed type, so any of them may hold
 * null rather than a zero or false default.
 */
package io.realm;

import com.lorredor.models.Attachment;

public interface com_lorredor_models_MessageRealmProxyInterface {
    /**
     * The message time appears in three forms: this Long and the two Strings messageTimeStr and
     * messageTime. Nothing in the interface keeps the three in step.
     */
    public Long realmGet$messageTimeLong();
    public void realmSet$messageTimeLong(Long value);
    public String realmGet$conversationType();
    public void realmSet$conversationType(String value);
    public String realmGet$messageTimeStr();
    public void realmSet$messageTimeStr(String value);
    public Integer realmGet$userId();
    public void realmSet$userId(Integer value);
    public String realmGet$messageTime();
    public void realmSet$messageTime(String value);
    public Long realmGet$messageId();
    public void realmSet$messageId(Long value);
    public String realmGet$userName();
    public void realmSet$userName(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public Integer realmGet$messageRead();
    public void realmSet$messageRead(Integer value);
    public String realmGet$link();
    public void realmSet$link(String value);
    public String realmGet$userPhoto();
    public void realmSet$userPhoto(String value);
    public Float realmGet$audioProgress();
    public void realmSet$audioProgress(Float value);
    public String realmGet$messageText();
    public void realmSet$messageText(String value);
    public Long realmGet$conversationId();
    public void realmSet$conversationId(Long value);
    public Integer realmGet$userVerification();
    public void realmSet$userVerification(Integer value);
    /**
     * Attachments are the only non-scalar member, a RealmList of linked Attachment objects. The
     * setter takes a whole list, not single items.
     */
    public RealmList<Attachment> realmGet$attachments();
    public void realmSet$attachments(RealmList<Attachment> value);
    public Integer realmGet$userRole();
    public void realmSet$userRole(Integer value);
    public String realmGet$userTrueName();
    public void realmSet$userTrueName(String value);
    public Integer realmGet$isEdited();
    public void realmSet$isEdited(Integer value);
}
