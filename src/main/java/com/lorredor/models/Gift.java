/*
 * Realm-stored gift with an id and a path. It declares no primary key, so Realm does not enforce
 * unique giftIds.
 */
package com.lorredor.models;

import io.realm.RealmObject;

public class Gift extends RealmObject {
    private Integer giftId;
    private String giftPath;

    public Gift() {
    }

    public Integer getGiftId() {
        return giftId;
    }

    public void setGiftId(Integer giftId) {
        this.giftId = giftId;
    }

    public String getGiftPath() {
        return giftPath;
    }

    public void setGiftPath(String giftPath) {
        this.giftPath = giftPath;
    }
}
