/*
 * Stores one sticker as a Realm object keyed by a string stickerId, with an image string, a pack
 * number and an active flag; the accessors only read and write these fields.
 */
package com.lorredor.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Sticker extends RealmObject {

    /**
     * Realm keeps stickerId unique among Stickers, so two stickers with the same id cannot both be
     * stored.
     */
    @PrimaryKey
    private String stickerId;
    private String stickerImg;
    private Integer packId;
    private Boolean active;


    public Sticker() {

    }

    public String getStickerId() {
        return stickerId;
    }

    public void setStickerId(String stickerId) {
        this.stickerId = stickerId;
    }

    public String getStickerImg() {
        return stickerImg;
    }

    public void setStickerImg(String stickerImg) {
        this.stickerImg = stickerImg;
    }

    public Integer getPackId() {
        return packId;
    }

    public void setPackId(Integer packId) {
        this.packId = packId;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }
}
