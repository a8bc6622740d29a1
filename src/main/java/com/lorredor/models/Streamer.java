/*
 * Holds one streamer profile as a Realm-persisted record keyed by userId, with plain getters and
 * setters over private fields. Most profile attributes are stored twice: once as display text and
 * once as an id, either a single Integer or a RealmList of RealmString for multi-choice
 * attributes. Nothing in the class keeps a text field and its id in step, so each must be set
 * separately. The only logic beyond field access is getUserAge, which turns a missing age into a
 * placeholder on read.
 */
package com.lorredor.models;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Extending RealmObject makes Realm store each non-static field as a column. Access stays behind
 * the accessor methods because a managed instance routes its getters and setters through Realm's
 * generated proxy, not through these field reads.
 */
public class Streamer extends RealmObject {

    /**
     * Realm enforces one stored Streamer per userId, so copyToRealmOrUpdate with an existing id
     * overwrites that row, while a plain copyToRealm with a duplicate id fails instead of adding a
     * second row.
     */
    @PrimaryKey
    private Integer userId;

    /**
     * Age is kept as text, not a number, so a null here is shown by getUserAge as the placeholder
     * rather than as zero.
     */
    private String userAge;

    /**
     * Multi-choice attributes come as a pair: this display string and a list of ids just below.
     * Updating one of the pair leaves the other as it was.
     */
    private String userBeenAbroad;

    private RealmList<RealmString> userBeenAbroadIds;

    private String userBirthday;

    private String userBody;

    /**
     * Single-choice attributes pair their display string with one boxed Integer id, so an unset id
     * is null rather than 0.
     */
    private Integer userBodyId;

    /**
     * Boxed, so it can be null; assigning getUserCash() straight to an int throws
     * NullPointerException when no amount was stored.
     */
    private Integer userCash;

    private String userCharacter;

    private RealmList<RealmString> userCharacterIds;

    private String userChildren;

    private String userDatingGoal;

    private RealmList<RealmString> userDatingGoalIds;

    private String userDrink;

    private Integer userDrinkId;

    private String userEducation;

    private Integer userEducationId;

    private String userEnglish;

    private Integer userEnglishId;

    private String userEthnicity;

    private String userEyes;

    private Integer userEyesId;

    private String userFavoriteColor;

    private RealmList<RealmString> userFavoriteColorIds;

    private String userGender;

    private Integer userGenderId;

    private String userHair;

    private Integer userHairId;

    private String userHeight;

    private String userHobbies;

    private RealmList<RealmString> userHobbiesIds;

    private String userInterest;

    private RealmList<RealmString> userInterestIds;

    private String userLastActive;

    private String userLastName;

    private String userMaritalStatus;

    private Integer userMaritalStatusId;

    private String userName;

    private String userNickname;

    private String userOccupation;

    private String userPhoto;

    private String userReligion;

    private Integer userReligionId;

    private String userResidence;

    private Integer userResidenceId;

    private String userSmoke;

    private Integer userSmokeId;

    private String userSport;

    private RealmList<RealmString> userSportIds;

    private String userStatus;

    /**
     * Stored as an Integer, not a boolean, and no code in this class reads its value, so any
     * meaning given to particular numbers lies with the callers.
     */
    private Integer userUseNickname;

    private String userWeight;

    private Integer userEthnicityId;

    /**
     * The text favorite and the Integer inFavorite below are separate columns; setting one does
     * not change the other.
     */
    private String favorite;

    /**
     * Boxed like the other counters, so null means no value was stored, which callers must handle
     * before doing arithmetic on it.
     */
    private Integer stars;

    /**
     * A RealmList keeps its elements in insertion order, so the order in which Photo objects are
     * added is the order the getter returns.
     */
    private RealmList<Photo> images;

    private String userAboutMyself;

    private String userAboutPartner;

    private Integer inFavorite;

    private Integer modelStream;

    /**
     * Realm needs a public no-argument constructor to create instances when it reads rows back, so
     * this must stay even though it does nothing.
     */
    public Streamer() {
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

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this profile's hobby ids. On a managed object such changes need an open write transaction.
     */
    public RealmList<RealmString> getUserHobbiesIds() {
        return userHobbiesIds;
    }

    /**
     * Replaces the whole list reference; on a managed object Realm copies the given elements into
     * its own list, and the call must run inside a write transaction.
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

    /**
     * Like the id-list getters, this hands out the live list, so callers that edit it edit the
     * stored images.
     */
    public RealmList<Photo> getImages() {
        return images;
    }

    /**
     * Replaces every image at once; there is no method here to add a single Photo, so callers
     * append through the list returned by getImages.
     */
    public void setImages(RealmList<Photo> images) {
        this.images = images;
    }

    public Integer getInFavorite() {
        return inFavorite;
    }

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

    public String getFavorite() {
        return favorite;
    }

    public void setFavorite(String favorite) {
        this.favorite = favorite;
    }

    /**
     * May be null if the object was built but never given an id; callers that unbox it to int must
     * check first.
     */
    public Integer getUserId() {
        return userId;
    }

    /**
     * Setting the key is meant for unmanaged objects before they are saved. Realm rejects changing
     * the primary key of an object it already manages.
     */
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

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public Integer getStars() {
        return stars;
    }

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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserLastName() {
        return userLastName;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    /**
     * Callers cannot tell a stored "–" from a missing age, since both come back as the same
     * string. For example, null yields "–" and "25" yields "25".
     */
    public String getUserAge() {

        // The placeholder is returned, not written into the field, so reading a managed object
        // needs no write transaction.
        if (userAge == null) {
            return "–";
        }

        return userAge;
    }

    /**
     * No null check here. setUserAge(null) stores null, and getUserAge then reads it as "–".
     */
    public void setUserAge(String userAge) {
        this.userAge = userAge;
    }

    /**
     * No fallback is applied here as it is for age; a missing cash amount comes back as null.
     */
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

    /**
     * The ethnicity id is declared away from the other id fields but works the same way: it is a
     * single boxed Integer kept apart from the userEthnicity text.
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
     * Like the other Integer flags, this is returned exactly as stored; the class attaches no
     * meaning to any value.
     */
    public Integer getModelStream() {
        return modelStream;
    }

    public void setModelStream(Integer modelStream) {
        this.modelStream = modelStream;
    }
}
