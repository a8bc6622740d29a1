/*
 * Groups presents as a Realm object: a category text, its list of presents and an active flag that
 * setActive switches.
 */
package com.lorredor.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A category of presents, keyed by the category id of its presents.
 */
public class PresentsPack extends RealmObject {

    private String category;
    private RealmList<Present> presents;
    /**
     * A Boolean, so it is null until setActive is called.
     */
    private Boolean active;
    /**
     * The Realm primary key, so Realm stores one pack per id.
     */
    @PrimaryKey
    private Integer id;

    public PresentsPack() {
    }

    public String getCategory() {
        return category;
    }

    public RealmList<Present> getPresents() {
        return presents;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
