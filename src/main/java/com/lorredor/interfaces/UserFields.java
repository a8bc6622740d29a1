/*
 * Declares paired getters and setters for a user's summary fields such as id, name, location, age,
 * photo and verification. Every value is a boxed Integer or a String, so any field can be null
 * when unset, and age is carried as a String rather than a number.
 */
package com.lorredor.interfaces;

public interface UserFields {
    Integer getUserId();

    void setUserId(Integer userId);

    Integer getModelStream();

    void setModelStream(Integer modelStream);

    Integer getStars();

    void setStars(Integer stars);

    String getUserName();

    void setUserName(String userName);

    String getUserCountry();

    void setUserCountry(String userCountry);

    String getUserCity();

    void setUserCity(String userCity);

    String getUserAge();

    void setUserAge(String userAge);

    String getFavorite();

    void setFavorite(String favorite);

    Integer getInFavorite();

    void setInFavorite(Integer inFavorite);

    String getUserPhoto();

    void setUserPhoto(String userPhoto);

    Integer getUserVerification();

    void setUserVerification(Integer verification);
}
