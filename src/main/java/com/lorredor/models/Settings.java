/*
 * Holds one stored record of per-account settings as a Realm object. It keeps a linked user, a
 * hash string, login flags, an age pair, a language pair, a chat status code, eight notification
 * toggles, nine integer costs and a few extra values. Every field is a boxed type or a reference,
 * so any of them can be null until it is set. Unboxing a null getter result into a primitive
 * throws NullPointerException. The getters and setters do no checks or conversion. On an object
 * that Realm manages, setters must run inside a write transaction, while an unmanaged instance can
 * be filled freely and then copied in.
 */
package com.lorredor.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm stores each declared non-static field of this subclass as a column, so adding, renaming or
 * retyping a field changes the schema, and an existing database file then needs a migration.
 */
public class Settings extends RealmObject {

    /**
     * Realm keeps id unique among Settings objects, so saving another instance with the same id
     * through an update-style copy replaces the stored record instead of adding a second one.
     */
    @PrimaryKey
    private Integer id;

    /**
     * Stored as a link to a separate User object rather than a copy of its fields, so once both
     * are managed, changes to that User show through here.
     */
    private User user;
    /**
     * Plain string; nothing in this class derives, checks or transforms it.
     */
    private String hash;
    /**
     * Has three possible states: true, false, and null when never set.
     */
    private Boolean isLogin;

    /**
     * ageFrom and ageTo are independent fields, and nothing here ensures ageFrom is not above
     * ageTo, so any code that treats them as a range must check that itself.
     */
    private Integer ageFrom;
    private Integer ageTo;
    /**
     * langFrom and langTo are free strings with no validation or pairing rule in this class.
     */
    private String langFrom;
    private String langTo;
    /**
     * Integer code whose values get no meaning or range in this class.
     */
    private Integer userChatStatus;

    /**
     * These four subscribe flags and the four subscribePush flags below form parallel sets
     * covering messages, user favorite, gift and photo like. Each flag is set on its own, so a
     * kind can be on in one set and off in the other.
     */
    private Boolean subscribeMessages;
    private Boolean subscribeUserFavorite;
    private Boolean subscribeGift;
    private Boolean subscribePhotoLike;
    private Boolean subscribePushMessages;
    private Boolean subscribePushUserFavorite;
    private Boolean subscribePushGift;
    private Boolean subscribePushPhotoLike;

    /**
     * Nine integer costs, one per action kind, with no unit, sign or range enforced; a null cost
     * must be handled before any arithmetic.
     */
    private Integer costSymbol;
    private Integer costEmoji;
    private Integer costSticker;
    private Integer costSendPhoto;
    private Integer costSendVideo;
    private Integer costSendAudio;
    private Integer costBuyPhoto;
    private Integer costBuyVideo;
    private Integer costBuyAudio;

    /**
     * Kept as a String rather than a date type, so comparing or parsing it depends on the format
     * whoever wrote it used.
     */
    private String lastBirthdayDate;


    /**
     * firstLogin is separate from isLogin, and this class does not tie the two together.
     */
    private Boolean firstLogin;
    private Boolean monetizationOff;
    private Integer offsetDating;
    private Integer userRefill;

    /**
     * Realm needs a public no-argument constructor to create instances when reading records, so
     * this must stay even though it does nothing.
     */
    public Settings() {

    }


    public Integer getUserChatStatus() {
        return userChatStatus;
    }

    public void setUserChatStatus(Integer userChatStatus) {
        this.userChatStatus = userChatStatus;
    }

    public String getLangFrom() {
        return langFrom;
    }

    public void setLangFrom(String langFrom) {
        this.langFrom = langFrom;
    }

    public String getLangTo() {
        return langTo;
    }

    public void setLangTo(String langTo) {
        this.langTo = langTo;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public Boolean getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(Boolean isLogin) {
        this.isLogin = isLogin;
    }

    public Integer getAgeTo() {
        return ageTo;
    }

    public void setAgeTo(Integer ageTo) {
        this.ageTo = ageTo;
    }

    public Integer getAgeFrom() {
        return ageFrom;
    }

    public void setAgeFrom(Integer ageFrom) {
        this.ageFrom = ageFrom;
    }

    public Integer getCostSymbol() {
        return costSymbol;
    }

    public void setCostSymbol(Integer costSymbol) {
        this.costSymbol = costSymbol;
    }

    public Integer getCostEmoji() {
        return costEmoji;
    }

    public void setCostEmoji(Integer costEmoji) {
        this.costEmoji = costEmoji;
    }

    public Integer getCostSticker() {
        return costSticker;
    }

    public void setCostSticker(Integer costSticker) {
        this.costSticker = costSticker;
    }

    public Integer getCostSendPhoto() {
        return costSendPhoto;
    }

    public void setCostSendPhoto(Integer costSendPhoto) {
        this.costSendPhoto = costSendPhoto;
    }

    public Integer getCostSendVideo() {
        return costSendVideo;
    }

    public void setCostSendVideo(Integer costSendVideo) {
        this.costSendVideo = costSendVideo;
    }

    public Integer getCostBuyPhoto() {
        return costBuyPhoto;
    }

    public void setCostBuyPhoto(Integer costBuyPhoto) {
        this.costBuyPhoto = costBuyPhoto;
    }

    public Integer getCostBuyVideo() {
        return costBuyVideo;
    }

    public void setCostBuyVideo(Integer costBuyVideo) {
        this.costBuyVideo = costBuyVideo;
    }

    public Boolean getFirstLogin() {
        return firstLogin;
    }

    public void setFirstLogin(Boolean firstLogin) {
        this.firstLogin = firstLogin;
    }

    public Boolean getMonetizationOff() {
        return monetizationOff;
    }

    public void setMonetizationOff(Boolean monetizationOff) {
        this.monetizationOff = monetizationOff;
    }

    public Integer getOffsetDating() {
        return offsetDating;
    }

    public void setOffsetDating(Integer offsetDating) {
        this.offsetDating = offsetDating;
    }

    public Integer getUserRefill() {
        return userRefill;
    }

    public void setUserRefill(Integer userRefill) {
        this.userRefill = userRefill;
    }

    public Boolean getSubscribeMessages() {
        return subscribeMessages;
    }

    public void setSubscribeMessages(Boolean subscribeMessages) {
        this.subscribeMessages = subscribeMessages;
    }

    public Boolean getSubscribeUserFavorite() {
        return subscribeUserFavorite;
    }

    public void setSubscribeUserFavorite(Boolean subscribeUserFavorite) {
        this.subscribeUserFavorite = subscribeUserFavorite;
    }

    public Boolean getSubscribeGift() {
        return subscribeGift;
    }

    public void setSubscribeGift(Boolean subscribeGift) {
        this.subscribeGift = subscribeGift;
    }

    public Boolean getSubscribePhotoLike() {
        return subscribePhotoLike;
    }

    public void setSubscribePhotoLike(Boolean subscribePhotoLike) {
        this.subscribePhotoLike = subscribePhotoLike;
    }

    public Boolean getSubscribePushMessages() {
        return subscribePushMessages;
    }

    public void setSubscribePushMessages(Boolean subscribePushMessages) {
        this.subscribePushMessages = subscribePushMessages;
    }

    public Boolean getSubscribePushUserFavorite() {
        return subscribePushUserFavorite;
    }

    public void setSubscribePushUserFavorite(Boolean subscribePushUserFavorite) {
        this.subscribePushUserFavorite = subscribePushUserFavorite;
    }

    public Boolean getSubscribePushGift() {
        return subscribePushGift;
    }

    public void setSubscribePushGift(Boolean subscribePushGift) {
        this.subscribePushGift = subscribePushGift;
    }

    public Boolean getSubscribePushPhotoLike() {
        return subscribePushPhotoLike;
    }

    public void setSubscribePushPhotoLike(Boolean subscribePushPhotoLike) {
        this.subscribePushPhotoLike = subscribePushPhotoLike;
    }

    public Integer getCostSendAudio() {
        return costSendAudio;
    }

    public void setCostSendAudio(Integer costSendAudio) {
        this.costSendAudio = costSendAudio;
    }

    public Integer getCostBuyAudio() {
        return costBuyAudio;
    }

    public void setCostBuyAudio(Integer costBuyAudio) {
        this.costBuyAudio = costBuyAudio;
    }

    public String getLastBirthdayDate() {
        return lastBirthdayDate;
    }

    public void setLastBirthdayDate(String lastBirthdayDate) {
        this.lastBirthdayDate = lastBirthdayDate;
    }

    /**
     * Builds its text by string concatenation, so null fields print as "null" and user prints
     * through its own toString. The push subscription flags, both audio costs, lastBirthdayDate,
     * offsetDating and userRefill are not included, so a logged Settings does not show them.
     */
    @Override
    public String toString() {
        // Only hash, langFrom and langTo are wrapped in single quotes; for example, hash "ab" and
        // ageFrom 18 appear as "hash='ab'" and "ageFrom=18".
        return "Settings{" +
                "id=" + id +
                ", user=" + user +
                ", hash='" + hash + '\'' +
                ", isLogin=" + isLogin +
                ", ageFrom=" + ageFrom +
                ", ageTo=" + ageTo +
                ", langFrom='" + langFrom + '\'' +
                ", langTo='" + langTo + '\'' +
                ", userChatStatus=" + userChatStatus +
                ", subscribeMessages=" + subscribeMessages +
                ", subscribeUserFavorite=" + subscribeUserFavorite +
                ", subscribeGift=" + subscribeGift +
                ", subscribePhotoLike=" + subscribePhotoLike +
                ", costSymbol=" + costSymbol +
                ", costEmoji=" + costEmoji +
                ", costSticker=" + costSticker +
                ", costSendPhoto=" + costSendPhoto +
                ", costSendVideo=" + costSendVideo +
                ", costBuyPhoto=" + costBuyPhoto +
                ", costBuyVideo=" + costBuyVideo +
                ", firstLogin=" + firstLogin +
                ", monetizationOff=" + monetizationOff +
                '}';
    }
}
