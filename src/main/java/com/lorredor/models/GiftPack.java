package com.lorredor.models;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * A pack of gifts, as the server's giftCollect lists them. It has no primary key, so every save adds.
 */
public class GiftPack extends RealmObject {

    private Integer packId;
    private String packName;
    private String giftPrice;
    private RealmList<GiftSticker> stickers;
    private Boolean active;

    public GiftPack() {
    }

    public Integer getPackId() {
        return packId;
    }

    public void setPackId(Integer packId) {
        this.packId = packId;
    }

    public String getPackName() {
        return packName;
    }

    public String getGiftPrice() {
        return giftPrice;
    }

    public void setGiftPrice(String giftPrice) {
        this.giftPrice = giftPrice;
    }

    public RealmList<GiftSticker> getStickers() {
        return stickers;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }
}
