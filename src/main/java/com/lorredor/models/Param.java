package com.lorredor.models;

import io.realm.RealmObject;

/**
 * One option of a profile field: its id and its English text.
 */
public class Param extends RealmObject {

    private String paramEn;
    private String paramId;

    public Param() {
    }

    public String getParamEn() {
        return paramEn;
    }

    public void setParamEn(String paramEn) {
        this.paramEn = paramEn;
    }

    public String getParamId() {
        return paramId;
    }

    public void setParamId(String paramId) {
        this.paramId = paramId;
    }
}
