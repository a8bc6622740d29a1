/*
 * Stores one user profile record in a Realm database and exposes part of it through the UserFields
 * interface. The record is keyed by userId. Many attributes appear twice: once as display text and
 * once as a numeric id or a list of id strings, held in separate fields that nothing here keeps in
 * step. Three interface members (country, city, verification) are not stored: their getters return
 * null and their setters ignore input. Apart from those and the age getter, each accessor reads or
 * writes its own field directly, and on a Realm-managed object the generated proxy serves them and
 * writes must run inside a write transaction.
 */
package com.lorredor.models;

import com.lorredor.interfaces.UserFields;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Favorite extends RealmObject implements UserFields {

    /**
     * Realm allows one object per userId. copyToRealm with a key that already exists throws, while
     * copyToRealmOrUpdate replaces the stored record, so saving the same user again updates it
     * rather than adding a second one.
     */
    @PrimaryKey
    private Integer userId;
    private Integer userUseNickname;
    private String userResidence;
    private String userNickname;
    private Integer stars;
    private String userStatus;
    private String userLastActive;
    private String userName;
    private String userLastName;
    /**
     * Age is stored as text and never parsed here. A caller doing arithmetic on it must parse it
     * and must allow for the placeholder the getter returns.
     */
    private String userAge;
    private Integer userCash;
    private String userEthnicity;
    private String userEnglish;
    /**
     * Id fields like this one sit beside a text field for the same attribute (userEthnicity here).
     * Setters do not sync them, so updating one without the other leaves a label that no longer
     * matches its id.
     */
    private Integer userEthnicityId;
    private Integer userEnglishId;
    private String userMaritalStatus;
    private String userPhoto;
    private String userChildren;
    private String userDatingGoal;
    private String userGender;
    private Integer userSmokeId;
    private String userSmoke;
    private String userDrink;
    private Integer userEyesId;
    private String userEyes;
    private Integer userHairId;
    private String userHair;
    private Integer userBodyId;
    private String userBody;
    private String userWeight;
    /**
     * Birthday and age are separate stored strings, and neither is computed from the other.
     * Changing the birthday therefore leaves the age as it was.
     */
    private String userBirthday;
    private String userHeight;
    private String userReligion;
    private String userEducation;
    private String userOccupation;
    private String userHobbies;
    private String userFavoriteColor;
    private String userSport;
    private String userBeenAbroad;
    private String userInterest;
    private String userCharacter;
    private Integer userMaritalStatusId;
    private Integer userReligionId;
    private Integer userEducationId;
    private Integer userGenderId;
    private Integer userResidenceId;
    /**
     * Multi-choice attributes keep their selected ids as a RealmList of RealmString, next to a
     * single String field holding the text (userHobbies for this list). As with the integer ids,
     * the two are written independently.
     */
    private RealmList<RealmString> userHobbiesIds;
    private RealmList<RealmString> userFavoriteColorIds;
    private RealmList<RealmString> userSportIds;
    private RealmList<RealmString> userBeenAbroadIds;
    private RealmList<RealmString> userDatingGoalIds;
    private RealmList<RealmString> userCharacterIds;
    private RealmList<RealmString> userInterestIds;
    private Integer userDrinkId;
    private String userAboutMyself;
    private String userAboutPartner;
    /**
     * Realm link list: on a managed record each element is a Photo object stored in the same
     * Realm. On an unmanaged record it is an ordinary list until the record is copied in.
     */
    private RealmList<Photo> images;
    /**
     * inFavorite (Integer) and favorite (String) are two separate interface values. No code in
     * this class derives either one from the other.
     */
    private Integer inFavorite;

    private String favorite;

    /**
     * Exposed through the interface and persisted with the record. It has no default, so it reads
     * null until set.
     */
    private Integer modelStream;

    /**
     * Realm needs a public no-argument constructor to create RealmObject instances when reading
     * records. Removing it, or leaving only constructors with parameters, breaks loading.
     */
    public Favorite() {
    }

    public Integer getUserSmokeId() {
        return userSmokeId;
    }

    public void setUserSmokeId(Integer userSmokeId) {
        this.userSmokeId = userSmokeId;
    }

    public Integer getUserDrinkId() {
        return userDrinkId;
    }

    public void setUserDrinkId(Integer userDrinkId) {
        this.userDrinkId = userDrinkId;
    }

    public Integer getUserMaritalStatusId() {
        return userMaritalStatusId;
    }

    public void setUserMaritalStatusId(Integer userMaritalStatusId) {
        this.userMaritalStatusId = userMaritalStatusId;
    }

    public Integer getUserResidenceId() {
        return userResidenceId;
    }

    public void setUserResidenceId(Integer userResidenceId) {
        this.userResidenceId = userResidenceId;
    }

    public Integer getUserGenderId() {
        return userGenderId;
    }

    public void setUserGenderId(Integer userGenderId) {
        this.userGenderId = userGenderId;
    }

    public Integer getUserEyesId() {
        return userEyesId;
    }

    public void setUserEyesId(Integer userEyesId) {
        this.userEyesId = userEyesId;
    }

    public Integer getUserHairId() {
        return userHairId;
    }

    public void setUserHairId(Integer userHairId) {
        this.userHairId = userHairId;
    }

    public Integer getUserBodyId() {
        return userBodyId;
    }

    public void setUserBodyId(Integer userBodyId) {
        this.userBodyId = userBodyId;
    }

    public Integer getUserReligionId() {
        return userReligionId;
    }

    public void setUserReligionId(Integer userReligionId) {
        this.userReligionId = userReligionId;
    }

    public Integer getUserEducationId() {
        return userEducationId;
    }

    public void setUserEducationId(Integer userEducationId) {
        this.userEducationId = userEducationId;
    }

    public RealmList<RealmString> getUserHobbiesIds() {
        return userHobbiesIds;
    }

    /**
     * Replaces the whole list reference. On an unmanaged record the caller's list becomes this
     * record's list. On a managed record the Realm proxy handles the call, and it must run inside
     * a write transaction.
     */
    public void setUserHobbiesIds(RealmList<RealmString> userHobbiesIds) {
        this.userHobbiesIds = userHobbiesIds;
    }

    public RealmList<RealmString> getUserFavoriteColorIds() {
        return userFavoriteColorIds;
    }

    public void setUserFavoriteColorIds(RealmList<RealmString> userFavoriteColorIds) {
        this.userFavoriteColorIds = userFavoriteColorIds;
    }

    public RealmList<RealmString> getUserSportIds() {
        return userSportIds;
    }

    public void setUserSportIds(RealmList<RealmString> userSportIds) {
        this.userSportIds = userSportIds;
    }

    public RealmList<RealmString> getUserBeenAbroadIds() {
        return userBeenAbroadIds;
    }

    public void setUserBeenAbroadIds(RealmList<RealmString> userBeenAbroadIds) {
        this.userBeenAbroadIds = userBeenAbroadIds;
    }

    public RealmList<RealmString> getUserDatingGoalIds() {
        return userDatingGoalIds;
    }

    public void setUserDatingGoalIds(RealmList<RealmString> userDatingGoalIds) {
        this.userDatingGoalIds = userDatingGoalIds;
    }

    public RealmList<RealmString> getUserCharacterIds() {
        return userCharacterIds;
    }

    public void setUserCharacterIds(RealmList<RealmString> userCharacterIds) {
        this.userCharacterIds = userCharacterIds;
    }

    public RealmList<RealmString> getUserInterestIds() {
        return userInterestIds;
    }

    public void setUserInterestIds(RealmList<RealmString> userInterestIds) {
        this.userInterestIds = userInterestIds;
    }

    public String getUserAboutMyself() {
        return userAboutMyself;
    }

    public void setUserAboutMyself(String userAboutMyself) {
        this.userAboutMyself = userAboutMyself;
    }

    public String getUserAboutPartner() {
        return userAboutPartner;
    }

    public void setUserAboutPartner(String userAboutPartner) {
        this.userAboutPartner = userAboutPartner;
    }

    public RealmList<Photo> getImages() {
        return images;
    }

    /**
     * Replaces the list in the same way as the id list setters. When an unmanaged record is copied
     * into Realm, the Photo objects in this list are copied along with it.
     */
    public void setImages(RealmList<Photo> images) {
        this.images = images;
    }

    @Override
    public Integer getInFavorite() {
        return inFavorite;
    }

    @Override
    public void setInFavorite(Integer inFavorite) {
        this.inFavorite = inFavorite;
    }

    /**
     * Returns only the stored label. The numeric value is read through getUserGenderId, and the
     * two can disagree if only one was set.
     */
    public String getUserGender() {
        return userGender;
    }

    public void setUserGender(String userGender) {
        this.userGender = userGender;
    }

    public String getUserEyes() {
        return userEyes;
    }

    public void setUserEyes(String userEyes) {
        this.userEyes = userEyes;
    }

    public String getUserHair() {
        return userHair;
    }

    public void setUserHair(String userHair) {
        this.userHair = userHair;
    }

    public String getUserBody() {
        return userBody;
    }

    public void setUserBody(String userBody) {
        this.userBody = userBody;
    }

    public String getUserWeight() {
        return userWeight;
    }

    public void setUserWeight(String userWeight) {
        this.userWeight = userWeight;
    }

    public String getUserHeight() {
        return userHeight;
    }

    public void setUserHeight(String userHeight) {
        this.userHeight = userHeight;
    }

    public String getUserReligion() {
        return userReligion;
    }

    public void setUserReligion(String userReligion) {
        this.userReligion = userReligion;
    }

    public String getUserEducation() {
        return userEducation;
    }

    public void setUserEducation(String userEducation) {
        this.userEducation = userEducation;
    }

    public String getUserOccupation() {
        return userOccupation;
    }

    public void setUserOccupation(String userOccupation) {
        this.userOccupation = userOccupation;
    }

    public String getUserSmoke() {
        return userSmoke;
    }

    public void setUserSmoke(String userSmoke) {
        this.userSmoke = userSmoke;
    }

    public String getUserDrink() {
        return userDrink;
    }

    public void setUserDrink(String userDrink) {
        this.userDrink = userDrink;
    }

    public String getUserHobbies() {
        return userHobbies;
    }

    public void setUserHobbies(String userHobbies) {
        this.userHobbies = userHobbies;
    }

    public String getUserFavoriteColor() {
        return userFavoriteColor;
    }

    public void setUserFavoriteColor(String userFavoriteColor) {
        this.userFavoriteColor = userFavoriteColor;
    }

    public String getUserSport() {
        return userSport;
    }

    public void setUserSport(String userSport) {
        this.userSport = userSport;
    }

    public String getUserBeenAbroad() {
        return userBeenAbroad;
    }

    public void setUserBeenAbroad(String userBeenAbroad) {
        this.userBeenAbroad = userBeenAbroad;
    }

    public String getUserInterest() {
        return userInterest;
    }

    public void setUserInterest(String userInterest) {
        this.userInterest = userInterest;
    }

    public String getUserCharacter() {
        return userCharacter;
    }

    public void setUserCharacter(String userCharacter) {
        this.userCharacter = userCharacter;
    }

    public String getUserMaritalStatus() {
        return userMaritalStatus;
    }

    public void setUserMaritalStatus(String userMaritalStatus) {
        this.userMaritalStatus = userMaritalStatus;
    }

    public String getUserChildren() {
        return userChildren;
    }

    public void setUserChildren(String userChildren) {
        this.userChildren = userChildren;
    }

    public String getUserDatingGoal() {
        return userDatingGoal;
    }

    public void setUserDatingGoal(String userDatingGoal) {
        this.userDatingGoal = userDatingGoal;
    }

    /**
     * Returns the raw stored string with no formatting or validation. A null here means the
     * birthday was never set.
     */
    public String getUserBirthday() {
        return userBirthday;
    }

    public void setUserBirthday(String userBirthday) {
        this.userBirthday = userBirthday;
    }

    @Override
    public String getFavorite() {
        return favorite;
    }

    @Override
    public void setFavorite(String favorite) {
        this.favorite = favorite;
    }

    /**
     * Null until assigned, because the key is a boxed Integer with no default. A record saved with
     * a null key still takes up the single key slot described on the field.
     */
    @Override
    public Integer getUserId() {
        return userId;
    }

    /**
     * On a managed instance Realm rejects a change to this primary key. Set it before the object
     * is copied into Realm.
     */
    @Override
    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getUserUseNickname() {
        return userUseNickname;
    }

    public void setUserUseNickname(Integer userUseNickname) {
        this.userUseNickname = userUseNickname;
    }

    public String getUserResidence() {
        return userResidence;
    }

    public void setUserResidence(String userResidence) {
        this.userResidence = userResidence;
    }

    @Override
    public String getUserPhoto() {
        return userPhoto;
    }

    @Override
    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    @Override
    public Integer getStars() {
        return stars;
    }

    @Override
    public void setStars(Integer stars) {
        this.stars = stars;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public String getUserLastActive() {
        return userLastActive;
    }

    public void setUserLastActive(String userLastActive) {
        this.userLastActive = userLastActive;
    }

    @Override
    public String getUserName() {
        return userName;
    }

    @Override
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    @Override
    public String getUserAge() {
        // A missing age is read as "–" (an en dash, not a hyphen). Code that checks for a missing
        // age must compare against that exact string. The field is not written, so a managed
        // instance can be read outside a write transaction.
        if (userAge == null)
            return "–";
        return userAge;
    }

    @Override
    public void setUserAge(String userAge) {
        this.userAge = userAge;
    }

    public Integer getUserCash() {
        return userCash;
    }

    public void setUserCash(Integer userCash) {
        this.userCash = userCash;
    }

    public String getUserEthnicity() {
        return userEthnicity;
    }

    public void setUserEthnicity(String userEthnicity) {
        this.userEthnicity = userEthnicity;
    }

    public String getUserEnglish() {
        return userEnglish;
    }

    public void setUserEnglish(String userEnglish) {
        this.userEnglish = userEnglish;
    }

    public Integer getUserEthnicityId() {
        return userEthnicityId;
    }

    public void setUserEthnicityId(Integer userEthnicityId) {
        this.userEthnicityId = userEthnicityId;
    }

    public Integer getUserEnglishId() {
        return userEnglishId;
    }

    public void setUserEnglishId(Integer userEnglishId) {
        this.userEnglishId = userEnglishId;
    }

    /**
     * Country is not stored on this model. The getter always returns null and the setter below
     * drops its argument, so a value set through the interface cannot be read back or persisted.
     */
    @Override
    public String getUserCountry() {
        return null;
    }

    /**
     * Empty on purpose to satisfy the interface. A later getUserCountry call still returns null.
     */
    @Override
    public void setUserCountry(String userCountry) {

    }

    /**
     * City behaves like country: always null on read, and nothing written through setUserCity is
     * kept.
     */
    @Override
    public String getUserCity() {
        return null;
    }

    @Override
    public void setUserCity(String userCity) {

    }

    /**
     * Verification is likewise unstored and always reads null. Code that unboxes it to an int
     * throws a NullPointerException.
     */
    @Override
    public Integer getUserVerification() {
        return null;
    }

    @Override
    public void setUserVerification(Integer userVerification) {

    }

    /**
     * Unlike the three members above, this one is backed by a field. Values written through the
     * interface survive and are saved with the record.
     */
    @Override
    public Integer getModelStream() {
        return modelStream;
    }

    @Override
    public void setModelStream(Integer modelStream) {
        this.modelStream = modelStream;
    }
}
