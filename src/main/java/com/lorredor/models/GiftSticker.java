package com.lorredor.models;

import io.realm.RealmObject;

/**
 * One gift of a gift pack, shaped as Sticker: its id, image and pack.
 */
public class GiftSticker extends RealmObject {

    private String stickerId;
    private String stickerImg;
    private Integer packId;

    public GiftSticker() {
    }

    public String getStickerId() {
        return stickerId;
    }

    public String getStickerImg() {
        return stickerImg;
    }

    public Integer getPackId() {
        return packId;
    }
}
