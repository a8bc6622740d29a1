/*
 * Stores one link preview as a Realm object; the setters fill its fields and the getters hand them
 * back, with no logic of its own.
 */
package com.lorredor.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A cached link preview, keyed by the url it was made for. lastTime is when it was fetched;
 * nullPreview marks a url whose page gave no preview.
 */
public class Link extends RealmObject {

    /**
     * As the Realm primary key, url lets Realm hold one stored Link per address.
     */
    @PrimaryKey
    private String url;
    private String finalUrl;
    private String imageUrl;
    private String title;
    private String description;
    private Boolean nullPreview;
    private Long lastTime;

    public Link() {
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFinalUrl() {
        return finalUrl;
    }

    public void setFinalUrl(String finalUrl) {
        this.finalUrl = finalUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * getNull and setNull read and write nullPreview; being a Boolean, it stays null until set,
     * which is not the same as false.
     */
    public Boolean getNull() {
        return nullPreview;
    }

    public void setNull(Boolean nullPreview) {
        this.nullPreview = nullPreview;
    }

    /**
     * Null until setLastTime is called, since the field is a Long.
     */
    public Long getLastTime() {
        return lastTime;
    }

    public void setLastTime(Long lastTime) {
        this.lastTime = lastTime;
    }
}
