/*
 * Stores one video entry as a Realm object with an id, two strings, two integer counters and a
 * date string, all read and written through plain accessors.
 */
package com.lorredor.models;

import io.realm.RealmObject;

public class Video extends RealmObject {

    /**
     * No field is marked as primary key, so Realm does not keep id unique and the same id can be
     * stored more than once.
     */
    private Integer id;
    private String path;
    private String video;
    private Integer like;
    private Integer mylike;
    private String date;

    public Video() {

    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public Integer getLike() {
        return like;
    }

    public void setLike(Integer like) {
        this.like = like;
    }

    public Integer getMylike() {
        return mylike;
    }

    public void setMylike(Integer mylike) {
        this.mylike = mylike;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
