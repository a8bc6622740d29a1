/*
 * Holds one catalogue present as a Realm object, read only through its getters; it carries coin
 * and dollar amounts, a photo, a name, a description and category text.
 */
package com.lorredor.models;

import io.realm.RealmObject;

/**
 * A present of the presents catalogue; presentCategory is the id of its pack.
 */
public class Present extends RealmObject {

    /**
     * Not a primary key, so Realm does not keep presentId unique.
     */
    private Integer presentId;
    private String presentPhoto;
    private String presentName;
    private Integer presentCategory;
    private Integer presentCoins;
    private Integer presentDollars;
    private String presentDescription;
    private String categoryEn;

    public Present() {
    }

    public Integer getPresentId() {
        return presentId;
    }

    public String getPresentPhoto() {
        return presentPhoto;
    }

    public String getPresentName() {
        return presentName;
    }

    public Integer getPresentCategory() {
        return presentCategory;
    }

    public Integer getPresentCoins() {
        return presentCoins;
    }

    public String getPresentDescription() {
        return presentDescription;
    }
}
