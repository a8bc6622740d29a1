/*
 * Holds one candidate user's profile as a Realm-stored object keyed by userId, and lets a reduced
 * copy of it travel between Android components as a Parcelable. Nearly every member is a plain
 * accessor over a nullable field; getUserAge is the one getter that changes what it returns,
 * giving a dash when the age is missing. Identity rests on userId alone: it is the Realm primary
 * key and the only input to equals and hashCode. writeToParcel and the Parcel constructor must
 * handle the same eight fields in the same order, and every other field of an unparceled copy
 * stays null.
 */
package com.lorredor.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorredor.interfaces.UserFields;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Пользователи(подходящие(потенциальные))
 * Model
 */
public class Dating extends RealmObject implements UserFields, Parcelable {

    /**
     * Realm keeps one row per userId value. The type is boxed, so the field is null on a new
     * object until set. writeToParcel unboxes it with writeInt, so it must be set before the
     * object is parceled.
     */
    @PrimaryKey
    private Integer userId;
    private String userResidence;// Местонахождение в данный момент
    private String userBirthday;
    private String userPhoto;
    private Integer stars;
    private String userStatus;
    private String userLastActive; // Дата последнего активити пользователя(если не онлайн)
    private Integer userUseNickname;
    private String userName;
    private String userLastName;
    /**
     * Kept as text, not a number. getUserAge replaces null with a dash, but toString and
     * writeToParcel read this field directly and so still see null.
     */
    private String userAge;
    private String userGender;
    private String userCity;
    private String userCountry;
    private String userEyes; // Цвет глаз
    private String userHair; // Цвет волос
    private String userBody; // Телосложение
    private String userWeight; // Вес (кг)
    private String userHeight; // Рост (см)
    private String userReligion; // Религия
    private String userEducation; // Образование
    private String userOccupation; // Работа
    private String userSmoke; // Курит
    private String userDrink; // Выпивает
    private String userHobbies; // Хобби
    private String userFavoriteColor;// Любимые цвета
    private String userSport; // Занятие спортом
    private String userBeenAbroad; // Бывал на отдыхе (стран)
    private String userInterest; // Интерсует в общении в основном
    private String userCharacter; // Характер
    private String userMaritalStatus; // Семейное положение
    private String userChildren; // Дети
    private String userDatingGoal; // Цель
    private String userEnglish; // английский
    /**
     * Both favorite fields come through UserFields overrides. Nothing in this class ties the
     * String to the Integer, so setting one leaves the other as it was.
     */
    private String favorite;
    private Integer inFavorite;

    private Integer modelStream; // Модель находится в стриме или нет
    private Integer userVerification;

    /**
     * This is the only list that crosses the Parcel. The receiving copy gets a new RealmList
     * filled from the Parcel, not this list itself.
     */
    private RealmList<Photo> images;
    /**
     * On an object built with new, these lists start as null until a setter supplies one, so their
     * getters return null rather than an empty list.
     */
    private RealmList<RealmString> userHobbiesIds;
    private RealmList<RealmString> userFavoriteColorIds;
    private RealmList<RealmString> userSportIds;
    private RealmList<RealmString> userBeenAbroadIds;
    private RealmList<RealmString> userDatingGoalIds;
    private RealmList<RealmString> userCharacterIds;
    private RealmList<RealmString> userInterestIds;

    private String userAboutMyself;
    private String userAboutPartner;
    private String userNickname;
    private String userEthnicity;
    /**
     * These Integer ids pair by name with String fields further up, but no setter updates its
     * partner. The two drift apart unless both are set.
     */
    private Integer userSmokeId;
    private Integer userDrinkId;
    private Integer userMaritalStatusId;
    private Integer userResidenceId; // Временно проживает
    private Integer userGenderId;
    private Integer userEyesId;
    private Integer userHairId;
    private Integer userBodyId;
    private Integer userEthnicityId;
    private Integer userEnglishId;
    private Integer userReligionId;
    private Integer userEducationId;
    private Integer userCash;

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
     * Returns the stored list reference, not a copy, so a caller's changes to the list change this
     * object. On a Realm-managed object, such changes need a write transaction.
     */
    public RealmList<RealmString> getUserHobbiesIds() {
        return userHobbiesIds;
    }

    /**
     * Stores the given list itself; later changes the caller makes to that list show up here.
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

    public String getUserEnglish() {
        return userEnglish;
    }

    public void setUserEnglish(String userEnglish) {
        this.userEnglish = userEnglish;
    }

    /**
     * Returns the same list that writeToParcel writes out. A null here is what gets parceled.
     */
    public RealmList<Photo> getImages() {
        return images;
    }

    /**
     * Replacing the list here changes what the next writeToParcel sends.
     */
    public void setImages(RealmList<Photo> images) {
        this.images = images;
    }

    /**
     * The overridden accessors here and further down implement UserFields, so code that holds that
     * interface reads and writes these same fields.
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
    public String getFavorite() {
        return favorite;
    }

    @Override
    public void setFavorite(String favorite) {
        this.favorite = favorite;
    }

    /**
     * Changing userId also changes which objects this one equals and which hash it gives. It
     * should not change while the object is held in a HashSet or used as a HashMap key.
     */
    @Override
    public Integer getUserId() {
        return userId;
    }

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

    /**
     * Example: a record with userAge "27" returns "27", while one whose userAge was never set, or
     * was set to null, returns the dash.
     */
    @Override
    public String getUserAge() {
        // Null is read as a dash. The field is not written, so reading a stored record needs no
        // write transaction.
        if (userAge == null) {
            return "–"; // Тире
        }
        return userAge;
    }

    /**
     * Stores null as null; the dash is produced only when the value is read, and is never written
     * back into the field.
     */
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

    @Override
    public Integer getUserVerification() {
        return userVerification;
    }

    @Override
    public void setUserVerification(Integer userVerification) {
        this.userVerification = userVerification;
    }

    /**
     * Realm needs a public no-argument constructor to create instances. It leaves every field
     * null, including userId.
     */
    public Dating() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: an int id, six strings, then the image
     * list. Changing one side without the other shifts values into the wrong fields. The result is
     * a plain unmanaged object, and fields the Parcel does not carry stay null; for example,
     * getUserLastName on it returns null.
     */
    protected Dating(Parcel in) {
        // readInt returns a primitive that is boxed here, so a copy made from a Parcel never has a
        // null userId.
        userId = in.readInt();
        userPhoto = in.readString();
        userResidence = in.readString();
        userName = in.readString();
        userAge = in.readString();
        userCity = in.readString();
        userCountry = in.readString();
        // The list is created first because readList fills a list it is given instead of returning
        // one. The class loader lets the Parcel resolve the Photo items.
        images = new RealmList<Photo>();
        in.readList(images, Photo.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name when it rebuilds a Dating from a Parcel. Renaming
     * or removing it breaks unparceling.
     */
    public static final Creator<Dating> CREATOR = new Creator<Dating>() {
        @Override
        public Dating createFromParcel(Parcel in) {
            return new Dating(in);
        }

        @Override
        public Dating[] newArray(int size) {
            // Returns an array of the requested length filled with nulls, as the Parcelable
            // contract expects.
            return new Dating[size];
        }
    };

    /**
     * Uses instanceof, so an instance of a Dating subclass can equal a plain Dating with the same
     * userId. All other fields are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Dating)) return false;

        Dating dating = (Dating) o;

        // Example: two objects with userId 42 but different names are equal. Two objects whose
        // userId is null are also equal, because the fallback compares null with null.
        return userId != null ? userId.equals(dating.userId) : dating.userId == null;

    }

    /**
     * Example: userId 42 hashes to 42, since Integer.hashCode returns its value; a null userId
     * hashes to 0, which matches the null-equals-null case in equals.
     */
    @Override
    public int hashCode() {
        // Only userId is hashed, as only userId decides equality.
        return userId != null ? userId.hashCode() : 0;
    }

    /**
     * The RealmList fields print through their own toString, and any list still null prints as
     * null.
     */
    @Override
    public String toString() {
        // Prints every field, far more than the Parcel carries. userAge is read directly, so a
        // missing age shows as null.
        return "Dating{" +
                "userId=" + userId +
                ", userResidence='" + userResidence + '\'' +
                ", userBirthday='" + userBirthday + '\'' +
                ", userPhoto='" + userPhoto + '\'' +
                ", stars=" + stars +
                ", userStatus='" + userStatus + '\'' +
                ", userLastActive='" + userLastActive + '\'' +
                ", userName='" + userName + '\'' +
                ", userLastName='" + userLastName + '\'' +
                ", userAge='" + userAge + '\'' +
                ", userGender='" + userGender + '\'' +
                ", userCity='" + userCity + '\'' +
                ", userCountry='" + userCountry + '\'' +
                ", userEyes='" + userEyes + '\'' +
                ", userHair='" + userHair + '\'' +
                ", userBody='" + userBody + '\'' +
                ", userWeight='" + userWeight + '\'' +
                ", userHeight='" + userHeight + '\'' +
                ", userReligion='" + userReligion + '\'' +
                ", userEthnicity='" + userEthnicity + '\'' +
                ", userEducation='" + userEducation + '\'' +
                ", userOccupation='" + userOccupation + '\'' +
                ", userSmoke='" + userSmoke + '\'' +
                ", userDrink='" + userDrink + '\'' +
                ", userHobbies='" + userHobbies + '\'' +
                ", userFavoriteColor='" + userFavoriteColor + '\'' +
                ", userSport='" + userSport + '\'' +
                ", userBeenAbroad='" + userBeenAbroad + '\'' +
                ", userInterest='" + userInterest + '\'' +
                ", userCharacter='" + userCharacter + '\'' +
                ", userMaritalStatus='" + userMaritalStatus + '\'' +
                ", userChildren='" + userChildren + '\'' +
                ", userDatingGoal='" + userDatingGoal + '\'' +
                ", userEnglish='" + userEnglish + '\'' +
                ", favorite='" + favorite + '\'' +
                ", inFavorite=" + inFavorite +
                ", modelStream=" + modelStream +
                ", userVerification=" + userVerification +
                ", images=" + images +
                ", userHobbiesIds=" + userHobbiesIds +
                ", userFavoriteColorIds=" + userFavoriteColorIds +
                ", userSportIds=" + userSportIds +
                ", userBeenAbroadIds=" + userBeenAbroadIds +
                ", userDatingGoalIds=" + userDatingGoalIds +
                ", userCharacterIds=" + userCharacterIds +
                ", userInterestIds=" + userInterestIds +
                ", userAboutMyself='" + userAboutMyself + '\'' +
                ", userAboutPartner='" + userAboutPartner + '\'' +
                ", userSmokeId=" + userSmokeId +
                ", userDrinkId=" + userDrinkId +
                ", userMaritalStatusId=" + userMaritalStatusId +
                ", userResidenceId=" + userResidenceId +
                ", userGenderId=" + userGenderId +
                ", userEyesId=" + userEyesId +
                ", userHairId=" + userHairId +
                ", userBodyId=" + userBodyId +
                ", userEthnicityId=" + userEthnicityId +
                ", userEnglishId=" + userEnglishId +
                ", userReligionId=" + userReligionId +
                ", userEducationId=" + userEducationId +
                ", userCash=" + userCash +
                '}';
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only eight fields, and the flags argument is not used. The order here is the contract
     * the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt takes a primitive, so userId is unboxed at this point and must be non-null when
        // the object is parceled.
        dest.writeInt(userId);
        dest.writeString(userPhoto);
        dest.writeString(userResidence);
        dest.writeString(userName);
        // The raw field is written, so a missing age travels as null, and the receiver's
        // getUserAge turns it into a dash again.
        dest.writeString(userAge);
        dest.writeString(userCity);
        dest.writeString(userCountry);
        // writeList writes each Photo through Parcel.writeValue, so Photo must be a type that
        // Parcel can write, or this call fails at run time.
        dest.writeList(images);
    }
}
