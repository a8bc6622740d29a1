/*
 * Holds one birthday entry as a Realm object that can be passed where a UserFields is wanted. It
 * stores only the id, nickname, photo, birthday text and a shown flag, so code written against
 * UserFields can read a birthday's id, name and photo.
 */
package com.lorredor.models;

import com.lorredor.interfaces.UserFields;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A favorite's birthday, as the server lists them. isShow is set once the reminder has been shown. The UserFields
 * members without a stored field read null and ignore what is set, as in Favorite.
 */
public class ModelBirthday extends RealmObject implements UserFields {

    /**
     * The Realm primary key, so Realm stores one birthday per user.
     */
    @PrimaryKey
    private Integer userId;
    private String userNickname;
    private String userPhoto;
    /**
     * Kept as the server's text; nothing here parses it.
     */
    private String userBdate;
    /**
     * A Boolean, so it stays null until setShow is called, which is not the same as false.
     */
    private Boolean isShow;

    public ModelBirthday() {
    }

    public Boolean getShow() {
        return isShow;
    }

    public void setShow(Boolean show) {
        isShow = show;
    }

    public String getUserNickname() {
        return userNickname;
    }

    @Override
    public Integer getUserId() {
        return userId;
    }

    @Override
    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    @Override
    public Integer getModelStream() {
        return null;
    }

    @Override
    public void setModelStream(Integer modelStream) {
    }

    @Override
    public Integer getStars() {
        return null;
    }

    @Override
    public void setStars(Integer stars) {
    }

    /**
     * Reads userNickname, so getUserName and getUserNickname always return the same value.
     */
    @Override
    public String getUserName() {
        return userNickname;
    }

    /**
     * Writes userNickname, so a name set through UserFields is what getUserNickname returns.
     */
    @Override
    public void setUserName(String userName) {
        this.userNickname = userName;
    }

    @Override
    public String getUserCountry() {
        return null;
    }

    @Override
    public void setUserCountry(String userCountry) {
    }

    @Override
    public String getUserCity() {
        return null;
    }

    @Override
    public void setUserCity(String userCity) {
    }

    @Override
    public String getUserAge() {
        return null;
    }

    @Override
    public void setUserAge(String userAge) {
    }

    @Override
    public String getFavorite() {
        return null;
    }

    @Override
    public void setFavorite(String favorite) {
    }

    @Override
    public Integer getInFavorite() {
        return null;
    }

    @Override
    public void setInFavorite(Integer inFavorite) {
    }

    /**
     * Unlike most UserFields members here, the photo is stored and returned.
     */
    @Override
    public String getUserPhoto() {
        return userPhoto;
    }

    @Override
    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    @Override
    public Integer getUserVerification() {
        return null;
    }

    @Override
    public void setUserVerification(Integer verification) {
    }
}
