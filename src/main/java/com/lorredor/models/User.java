/*
 * Keeps one user's profile as a Realm object keyed by userId. Every column has a getter and a
 * setter that read or write the field directly. The accessors marked @Override make up the
 * UserFields contract, so other code can use them without depending on this class; the rest belong
 * to this class only. Many attributes are stored twice, once as display text and once as a numeric
 * id or a list of RealmString ids, and nothing here keeps the two in step. getUserAge is the only
 * accessor with logic. On an instance managed by Realm, every setter must run inside a write
 * transaction.
 */
package com.lorredor.models;

import com.lorredor.interfaces.UserFields;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * No constructor is declared, so the default no-argument one that Java supplies is the one Realm
 * uses to create instances. An instance built with new stays unmanaged until it is copied into a
 * Realm.
 */
public class User extends RealmObject implements UserFields {
    /**
     * Realm identifies rows by this key, so copyToRealmOrUpdate replaces the stored User with the
     * same userId instead of adding a second row. Because it is a boxed Integer it can be null,
     * and a null key can occupy at most one row.
     */
    @PrimaryKey
    private Integer userId;
    /**
     * Boxed Integer fields like this one hold null on an unmanaged instance until they are set. A
     * caller that unboxes one to int gets a NullPointerException for a user whose value was never
     * filled.
     */
    private Integer userUseNickname;
    private String userResidence;
    private String userPhoto;
    private String userNickname;
    private Integer userRole;
    private Integer stars;
    private String userStatus;
    /**
     * Last-active time is kept as a String and is never parsed as a time here, so sorting or
     * comparing it is up to the caller.
     */
    private String userLastActive;
    private String userName;
    private String userLastName;
    private String userAge;
    private String userCity;
    private String userCountry;
    private Integer userCash;
    private String userEthnicity;
    private String userEnglish;
    /**
     * inFavorite (Integer) and favorite (String, declared further down) are separate columns, and
     * setting one leaves the other unchanged.
     */
    private Integer inFavorite;
    private Integer modelStream;
    /**
     * imagesPr and images are two independent Photo lists. imagePrice and videoPrice are stored
     * beside the lists and are not derived from their contents.
     */
    private RealmList<Photo> imagesPr;
    private Integer imagePrice;
    private RealmList<Video> videos;
    private Integer videoPrice;
    private Integer requestMeetingPrice;
    private String requestMeeting;
    private String userEmail;
    private String userPhone;
    private RealmList<Gift> gift;
    /**
     * userPurposeId has no text partner in this class, unlike most of the other *Id fields.
     */
    private Integer userPurposeId;
    private Integer userRemoved;
    private Integer userVerification;
    private Integer userRefill;
    /**
     * These ids pair with the userEthnicity and userEnglish text fields above. Each side holds
     * only what its own setter last received.
     */
    private Integer userEthnicityId;
    private Integer userEnglishId;
    private String userAboutMyself;
    private String userAboutPartner;
    private RealmList<Photo> images;
    private String userGender;
    private String userEyes;
    private String userHair;
    private String userBody;
    private String userWeight;
    private String userHeight;
    private String userReligion;
    private String userEducation;
    private String userOccupation;
    private String userSmoke;
    private String userDrink;
    private String userHobbies;
    private String userFavoriteColor;
    private String userSport;
    private String userBeenAbroad;
    private String userInterest;
    private String userCharacter;
    private String userMaritalStatus;
    private String userChildren;
    private String userDatingGoal;
    private String userBirthday;
    private String favorite;
    /**
     * From here on, each single-choice attribute keeps a numeric id next to the text field
     * declared above, for example userSmokeId beside userSmoke. The id is not looked up from the
     * text, so the two can disagree.
     */
    private Integer userSmokeId;
    private Integer userDrinkId;
    private Integer userMaritalStatusId;
    private Integer userResidenceId;
    private Integer userGenderId;
    private Integer userEyesId;
    private Integer userHairId;
    private Integer userBodyId;
    private Integer userReligionId;
    private Integer userEducationId;
    /**
     * Multi-choice attributes keep their ids as lists of RealmString objects. Each list sits
     * beside a single String field with the same base name, such as userHobbies, and that field is
     * set separately.
     */
    private RealmList<RealmString> userHobbiesIds;
    private RealmList<RealmString> userFavoriteColorIds;
    private RealmList<RealmString> userSportIds;
    private RealmList<RealmString> userBeenAbroadIds;
    private RealmList<RealmString> userDatingGoalIds;
    private RealmList<RealmString> userCharacterIds;
    private RealmList<RealmString> userInterestIds;

    /**
     * Returns null when no id was ever set, so callers comparing ids should use equals rather than
     * unboxing.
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
     * Returns the list reference itself, so adding or removing elements changes this user's data,
     * and on a managed instance that must happen inside a write transaction. An unmanaged instance
     * that was never given a list returns null.
     */
    public RealmList<RealmString> getUserHobbiesIds() {
        return userHobbiesIds;
    }

    /**
     * Replaces the whole list in one step, whereas editing the list returned by the getter changes
     * it element by element.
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

    /**
     * Free text is stored exactly as given, with no length check or trimming here.
     */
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
     * Same contract as the other list getters: a live reference, or null on an unmanaged instance
     * where it was never set.
     */
    public RealmList<Photo> getImages() {
        return images;
    }

    public void setImages(RealmList<Photo> images) {
        this.images = images;
    }

    /**
     * Because this is part of UserFields, code that holds the user only through that interface can
     * still read and change it.
     */
    @Override
    public Integer getInFavorite() {
        return inFavorite;
    }

    @Override
    public void setInFavorite(Integer inFavorite) {
        this.inFavorite = inFavorite;
    }

    /**
     * Gender text is independent of userGenderId; updating one never updates the other.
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

    /**
     * Weight and height are Strings, so whatever unit or format the setter receives is kept
     * unchanged, with no parsing or range check.
     */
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

    /**
     * userHobbies is the text form of the userHobbiesIds list. Neither one is rebuilt from the
     * other, so the caller must set both to keep them consistent.
     */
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
     * The birthday is stored apart from userAge, and nothing here computes one from the other, so
     * the two can disagree.
     */
    public String getUserBirthday() {
        return userBirthday;
    }

    public void setUserBirthday(String userBirthday) {
        this.userBirthday = userBirthday;
    }

    /**
     * The String favorite is part of UserFields, like inFavorite, yet is stored separately from
     * it.
     */
    @Override
    public String getFavorite() {
        return favorite;
    }

    @Override
    public void setFavorite(String favorite) {
        this.favorite = favorite;
    }

    /**
     * Can return null on an unmanaged User that was never given an id.
     */
    @Override
    public Integer getUserId() {
        return userId;
    }

    /**
     * Realm does not allow the primary key of an object that is already stored to change, so set
     * the id before the object is copied into Realm.
     */
    @Override
    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    /**
     * This is an Integer rather than a boolean, and nothing in this class reads it to choose
     * between userNickname and userName.
     */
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

    public Integer getUserRole() {
        return userRole;
    }

    public void setUserRole(Integer userRole) {
        this.userRole = userRole;
    }

    /**
     * Stars are stored as given, with no range enforced here, and may be null.
     */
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

    /**
     * Only the first name belongs to UserFields; userLastName is reachable only through this
     * class.
     */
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
        // A null age is read as the en dash. The field is not written, so reading a Realm-managed
        // instance needs no write transaction.
        if (userAge == null) return "\u2013";
        // Any non-null value, including a blank one, is returned unchanged, because only null is
        // replaced. A stored value that is itself the dash looks the same to callers as a missing
        // age.
        return userAge;
    }

    /**
     * Passing null here does not clear the age for readers: getUserAge() returns the dash instead.
     */
    @Override
    public void setUserAge(String userAge) {
        // The dash substitution happens only on read. The stored column therefore stays null, and
        // Realm queries on userAge match null rather than the dash.
        this.userAge = userAge;
    }

    @Override
    public String getUserCity() {
        return userCity;
    }

    @Override
    public void setUserCity(String userCity) {
        this.userCity = userCity;
    }

    @Override
    public String getUserCountry() {
        return userCountry;
    }

    @Override
    public void setUserCountry(String userCountry) {
        this.userCountry = userCountry;
    }

    /**
     * The setter overwrites the amount. No adding, subtracting or bounds check happens here, so a
     * caller that changes the balance computes the new value itself.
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
     * Paired with the userEthnicity text; as with the other pairs, each side holds only what its
     * own setter last received.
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

    @Override
    public Integer getModelStream() {
        return modelStream;
    }

    @Override
    public void setModelStream(Integer modelStream) {
        this.modelStream = modelStream;
    }

    /**
     * Returns the live imagesPr list, which is separate from the list returned by getImages.
     */
    public RealmList<Photo> getImagesPr() {
        return imagesPr;
    }

    public void setImagesPr(RealmList<Photo> imagesPr) {
        this.imagesPr = imagesPr;
    }

    /**
     * The price may be null on an unmanaged instance, so check it before unboxing it for
     * arithmetic.
     */
    public Integer getImagePrice() {
        return imagePrice;
    }

    public void setImagePrice(Integer imagePrice) {
        this.imagePrice = imagePrice;
    }

    public Integer getVideoPrice() {
        return videoPrice;
    }

    public void setVideoPrice(Integer videoPrice) {
        this.videoPrice = videoPrice;
    }

    /**
     * Live Video list reference; on an unmanaged instance it is null until setVideos is called.
     */
    public RealmList<Video> getVideos() {
        return videos;
    }

    public void setVideos(RealmList<Video> videos) {
        this.videos = videos;
    }

    /**
     * requestMeetingPrice and the requestMeeting String are stored independently, and neither is
     * checked against the other.
     */
    public Integer getRequestMeetingPrice() {
        return requestMeetingPrice;
    }

    public void setRequestMeetingPrice(Integer requestMeetingPrice) {
        this.requestMeetingPrice = requestMeetingPrice;
    }

    public String getRequestMeeting() {
        return requestMeeting;
    }

    public void setRequestMeeting(String requestMeeting) {
        this.requestMeeting = requestMeeting;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    /**
     * Live list of Gift objects; edits to it on a managed user need a write transaction.
     */
    public RealmList<Gift> getGift() {
        return gift;
    }

    public void setGift(RealmList<Gift> gift) {
        this.gift = gift;
    }

    public Integer getUserPurposeId() {
        return userPurposeId;
    }

    public void setUserPurposeId(Integer userPurposeId) {
        this.userPurposeId = userPurposeId;
    }

    /**
     * The value is only stored, and nothing in this class filters or hides a user based on it.
     */
    public Integer getUserRemoved() {
        return userRemoved;
    }

    public void setUserRemoved(Integer userRemoved) {
        this.userRemoved = userRemoved;
    }

    /**
     * Part of UserFields, so verification can be read without a reference to User itself.
     */
    @Override
    public Integer getUserVerification() {
        return userVerification;
    }

    @Override
    public void setUserVerification(Integer userVerification) {
        this.userVerification = userVerification;
    }

    /**
     * userRefill is a plain Integer column with no logic attached.
     */
    public Integer getUserRefill() {
        return userRefill;
    }

    /**
     * Overwrites the previous value, and null is accepted.
     */
    public void setUserRefill(Integer userRefill) {
        this.userRefill = userRefill;
    }
}
