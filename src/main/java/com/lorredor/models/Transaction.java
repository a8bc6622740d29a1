/*
 * Stores one transaction record as a Realm object keyed by transactionId. It holds a type given
 * both as a string and as a numeric id, a profile id, a user id, name and photo, an integer sum,
 * two date strings and a comment. The accessors only read and write fields, with no parsing or
 * checks.
 */
package com.lorredor.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Transaction extends RealmObject {

    /**
     * Realm keeps transactionId unique among Transactions, so saving another instance with the
     * same id through an update-style copy overwrites the stored one.
     */
    @PrimaryKey
    private Integer transactionId;
    /**
     * transactionType and transactionTypeId are set separately, and nothing here keeps the two
     * consistent.
     */
    private String transactionType;
    private Integer profileId;
    private Integer userId;
    private String userPhoto;
    private Integer transactionTypeId;
    private String userName;
    /**
     * Integer sum with no sign or range enforced; it is null until set, so unboxing it without a
     * check throws NullPointerException.
     */
    private Integer transactionSum;
    /**
     * date and transactionDate are both plain strings set independently; this class neither parses
     * them nor relates one to the other.
     */
    private String date;

    private String transactionDate;

    private String transactionComment;

    public Transaction() {
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public Integer getProfileId() {
        return profileId;
    }

    public void setProfileId(Integer profileId) {
        this.profileId = profileId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public Integer getTransactionTypeId() {
        return transactionTypeId;
    }

    public void setTransactionTypeId(Integer transactionTypeId) {
        this.transactionTypeId = transactionTypeId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Integer getTransactionSum() {
        return transactionSum;
    }

    public void setTransactionSum(Integer transactionSum) {
        this.transactionSum = transactionSum;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getTransactionComment() {
        return transactionComment;
    }

    public void setTransactionComment(String transactionComment) {
        this.transactionComment = transactionComment;
    }
}
