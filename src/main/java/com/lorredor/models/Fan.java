/*
 * Holds one user profile as a Realm-persisted object, keyed by userId, and exposes it both through
 * the UserFields interface and through accessors of its own. Most attributes are stored twice: a
 * single-choice attribute as an Integer id plus a String label, and a multi-choice attribute as a
 * RealmList of RealmString ids plus a String. Almost every accessor reads or writes its field
 * directly; getUserAge is the exception, returning a dash for a null age. Because the class
 * extends RealmObject, a managed copy routes its accessors through the database, so writes on it
 * must happen inside a write transaction.
 */
package com.lorredor.models;

import com.lorredor.interfaces.UserFields;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * As a RealmObject, the class keeps its state in private fields reached only through getters and
 * setters. On a managed instance, Realm's generated subclass overrides these accessors to read and
 * write the stored row, so logic added to a getter body also runs for managed reads, as
 * getUserAge's dash does.
 */
public class Fan extends RealmObject implements UserFields{

    /**
     * The primary key lets Realm find and update the existing row for a user. No two stored Fan
     * objects can share a userId. Being a boxed Integer, the key may be null, which Realm accepts
     * for at most one object.
     */
    @PrimaryKey
    private Integer userId;
    private String userName;
    private String userLastName;
    private String userNickname;
    /**
     * Age is held as text rather than a number, and getUserAge gives the dash placeholder for a
     * missing one.
     */
    private String userAge;
    /**
     * Status, last-active time and the other values from here to userPhoto are kept as plain
     * strings or boxed Integers. Each may be null, and no accessor substitutes a default for them.
     */
    private String userStatus;
    private Integer modelStream;
    private String userLastActive;
    /**
     * Boxed rather than int, so an unset cash value reads back as null, not zero. Callers that
     * unbox it must check for null first.
     */
    private Integer userCash;
    /**
     * favorite (a String) and inFavorite (an Integer) are separate fields with separate accessors.
     * Setting one never changes the other.
     */
    private String favorite;
    private Integer inFavorite;
    private Integer stars;
    private String userPhoto;

    /**
     * From here on, single-choice attributes come in pairs: an Integer id field and a String text
     * field. Each half has its own setter, and nothing in this class keeps the two in step.
     * Updating only userSmokeId, for example, leaves the old userSmoke text in place.
     */
    private Integer userSmokeId;
    private String userSmoke;
    private Integer userDrinkId;
    private String userDrink;
    private Integer userMaritalStatusId;
    private String userMaritalStatus;
    private Integer userResidenceId;
    private String userResidence;
    private Integer userEducationId;
    private String userEducation;
    private String userOccupation;
    private Integer userGenderId;
    private String userGender;
    private Integer userEyesId;
    private String userEyes;
    private Integer userHairId;
    private String userHair;
    private Integer userBodyId;
    private String userBody;
    /**
     * Weight and height are strings, so no numeric range or unit is checked here.
     */
    private String userWeight;
    private String userHeight;
    private String userEnglish;
    private Integer userEnglishId;
    private String userEthnicity;
    private Integer userEthnicityId;
    private String userReligion;
    private Integer userReligionId;
    private String userHobbies;
    /**
     * Multi-choice attributes pair a String with a list of RealmString ids, and the two are set
     * independently. On a managed object, the list getter returns a live RealmList, so adding or
     * removing items also needs a write transaction.
     */
    private RealmList<RealmString> userHobbiesIds;
    private String userFavoriteColor;
    private RealmList<RealmString> userFavoriteColorIds;
    private String userSport;
    private RealmList<RealmString> userSportIds;
    private String userInterest;
    private RealmList<RealmString> userInterestIds;
    private String userBeenAbroad;
    private RealmList<RealmString> userBeenAbroadIds;
    private String userDatingGoal;
    private RealmList<RealmString> userDatingGoalIds;
    private String userCharacter;
    private RealmList<RealmString> userCharacterIds;
    private String userAboutMyself;
    private String userAboutPartner;
    /**
     * Photos are held as a RealmList of Photo objects. On an unmanaged Fan, the list stays null
     * until setImages is called.
     */
    private RealmList<Photo> images;
    private Integer userUseNickname;
    private String userChildren;
    private String userBirthday;
    private Integer userRemoved;

    /**
     * On a managed instance, this and every other setter in the class must run inside a Realm
     * write transaction. Realm throws IllegalStateException otherwise. Unmanaged instances have no
     * such limit.
     */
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

    /**
     * The returned list is the field itself, not a copy. On a managed object, changes to it are
     * written to the database when made inside a transaction.
     */
    public RealmList<RealmString> getUserHobbiesIds() {
        return userHobbiesIds;
    }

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
     * On a managed Fan, the passed list's items are stored as the new contents of this relation.
     * The caller's list is not kept as the field.
     */
    public void setImages(RealmList<Photo> images) {
        this.images = images;
    }

    /**
     * inFavorite is part of UserFields, so code that sees a Fan only through the interface reads
     * it here.
     */
    @Override
    public Integer getInFavorite() {
        return inFavorite;
    }

    @Override
    public void setInFavorite(Integer inFavorite) {
        this.inFavorite = inFavorite;
    }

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

    public String getUserBirthday() {
        return userBirthday;
    }

    public void setUserBirthday(String userBirthday) {
        this.userBirthday = userBirthday;
    }

    @Override
    public String getUserPhoto() {
        return userPhoto;
    }

    @Override
    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    @Override
    public Integer getStars() {
        return stars;
    }

    @Override
    public void setStars(Integer stars) {
        this.stars = stars;
    }

    /**
     * userId is the primary key, so on a managed Fan it cannot be changed after the object is
     * stored. Realm throws on such a change, and a new id means creating a separate object.
     */
    @Override
    public Integer getUserId() {
        return userId;
    }

    @Override
    public void setUserId(Integer userId) {
        this.userId = userId;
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

    // A missing age is shown as a dash
    @Override
    public String getUserAge() {
        // A missing age is read as a dash. The field is not written, since on a managed instance
        // that would be a Realm write outside a transaction.
        if (userAge == null ){
            // The check covers null only. An unset age reads as "–", while a stored age such as
            // "27" falls through and is returned unchanged.
            return "–";
        }
        return userAge;
    }

    @Override
    public void setUserAge(String userAge) {
        // Storing null here makes getUserAge show the dash again. The field itself stays null,
        // though, so anything that reads the stored row directly, such as a Realm query on
        // userAge, still sees null rather than the dash.
        this.userAge = userAge;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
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
    public String getFavorite() {
        return favorite;
    }

    @Override
    public void setFavorite(String favorite) {
        this.favorite = favorite;
    }

    /**
     * Returns the boxed value as stored; null means no cash value was set.
     */
    public Integer getUserCash() {
        return userCash;
    }

    public void setUserCash(Integer userCash) {
        this.userCash = userCash;
    }

    @Override
    public void setUserVerification(Integer userVerification) {

    }

    @Override
    public Integer getUserVerification() {
        return null;
    }

    /**
     * Ethnicity, English and residence follow the id-plus-text pairing described at userSmokeId.
     * Their Integer ids sit further down, in getUserEthnicityId and getUserEnglishId.
     */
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



    public String getUserResidence() {
        return userResidence;
    }

    public void setUserResidence(String userResidence) {
        this.userResidence = userResidence;
    }

    /**
     * Like the other id getters, this returns null when no id was stored, so callers should not
     * unbox it without a check.
     */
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
     * modelStream is part of UserFields and is stored as a boxed Integer, so a missing value reads
     * as null.
     */
    @Override
    public Integer getModelStream() {
        return modelStream;
    }

    @Override
    public void setModelStream(Integer modelStream) {
        this.modelStream = modelStream;
    }

    /**
     * Kept as an Integer rather than a boolean, so null, zero and any other value stay distinct.
     * Callers decide how to read each one.
     */
    public Integer getUserRemoved() {
        return userRemoved;
    }

    public void setUserRemoved(Integer userRemoved) {
        this.userRemoved = userRemoved;
    }

    /**
     * Also an Integer, so the same null, zero and non-zero cases apply. No accessor here turns it
     * into a boolean.
     */
    public Integer getUserUseNickname() {
        return userUseNickname;
    }

    public void setUserUseNickname(Integer userUseNickname) {
        this.userUseNickname = userUseNickname;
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

    /**
     * Realm needs a public no-argument constructor to create instances and its managed subclasses.
     * Removing it, or adding only constructors with parameters, would stop the model from working
     * with Realm.
     */
    public Fan() {
    }
}
