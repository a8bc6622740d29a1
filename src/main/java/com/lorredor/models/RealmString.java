package com.lorredor.models;

import io.realm.RealmObject;

/**
 * A string held in a RealmList.
 */
public class RealmString extends RealmObject {

    private String s;

    public RealmString() {
    }

    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }
}
