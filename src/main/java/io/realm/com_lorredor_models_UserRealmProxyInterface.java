/*
 * Declares the realmGet$ and realmSet$ accessors that Realm uses for each persisted field of a
 * user profile, with one getter and one setter of matching type per field. Single values are
 * Strings or nullable Integers. The gift, video and photo collections and the multi-value
 * attributes are RealmList fields, which a managed object backs with the database rather than with
 * an in-memory list.
 */
package io.realm;

import com.lorredor.models.Gift;
import com.lorredor.models.Photo;
import com.lorredor.models.RealmString;
import com.lorredor.models.Video;

public interface com_lorredor_models_UserRealmProxyInterface {
    public RealmList<Gift> realmGet$gift();
    /**
     * inFavorite is an Integer, while favorite further down is a String. They are separate
     * accessors with different types, so they cannot be used in place of each other.
     */
    public Integer realmGet$inFavorite();
    public Integer realmGet$modelStream();
    public String realmGet$requestMeeting();
    public Integer realmGet$requestMeetingPrice();
    public Integer realmGet$stars();
    public String realmGet$userAboutMyself();
    public String realmGet$userAboutPartner();
    /**
     * Age, height, weight and birthday are held as Strings, so callers that need numbers or dates
     * must parse them and handle null or malformed text.
     */
    public String realmGet$userAge();
    /**
     * Several attributes come in two forms, such as userBeenAbroad as a String and
     * userBeenAbroadIds as a RealmList of RealmString. This also applies to character, dating
     * goal, favorite color, hobbies, interest and sport. Each form has its own setter, so writing
     * one form leaves the other form as it was.
     */
    public String realmGet$userBeenAbroad();
    public RealmList<RealmString> realmGet$userBeenAbroadIds();
    public String realmGet$userBirthday();
    /**
     * Single-choice attributes pair a String field with an Integer ...Id field, for example
     * userBody and userBodyId. The same pattern holds for drink, education, English, ethnicity,
     * eyes, gender, hair, marital status, religion, residence and smoke, and each half is set on
     * its own.
     */
    public String realmGet$userBody();
    public Integer realmGet$userBodyId();
    public String realmGet$userCharacter();
    public RealmList<RealmString> realmGet$userCharacterIds();
    public String realmGet$userChildren();
    public String realmGet$userCity();
    public String realmGet$userCountry();
    public String realmGet$userDatingGoal();
    public RealmList<RealmString> realmGet$userDatingGoalIds();
    public String realmGet$userDrink();
    public Integer realmGet$userDrinkId();
    public String realmGet$userEducation();
    public Integer realmGet$userEducationId();
    public String realmGet$userEmail();
    public String realmGet$userEnglish();
    public Integer realmGet$userEnglishId();
    public String realmGet$userEthnicity();
    public Integer realmGet$userEthnicityId();
    public String realmGet$userEyes();
    public Integer realmGet$userEyesId();
    public String realmGet$userFavoriteColor();
    public RealmList<RealmString> realmGet$userFavoriteColorIds();
    public String realmGet$userGender();
    public Integer realmGet$userGenderId();
    public String realmGet$userHair();
    public Integer realmGet$userHairId();
    public String realmGet$userHeight();
    public String realmGet$userHobbies();
    public RealmList<RealmString> realmGet$userHobbiesIds();
    public String realmGet$userInterest();
    public RealmList<RealmString> realmGet$userInterestIds();
    public String realmGet$userLastActive();
    public String realmGet$userLastName();
    public String realmGet$userMaritalStatus();
    public Integer realmGet$userMaritalStatusId();
    public String realmGet$userNickname();
    public String realmGet$userOccupation();
    public String realmGet$userPhone();
    /**
     * userPurposeId has no String partner in this interface, unlike the other ...Id fields.
     */
    public Integer realmGet$userPurposeId();
    public String realmGet$userReligion();
    public Integer realmGet$userReligionId();
    /**
     * userRemoved, userRole, userUseNickname and userVerification are plain Integer values with no
     * range set by this interface. A null return must be checked before the value is unboxed.
     */
    public Integer realmGet$userRemoved();
    public String realmGet$userResidence();
    public Integer realmGet$userResidenceId();
    public Integer realmGet$userRole();
    public String realmGet$userSmoke();
    public Integer realmGet$userSmokeId();
    public String realmGet$userSport();
    public RealmList<RealmString> realmGet$userSportIds();
    public String realmGet$userStatus();
    public Integer realmGet$userUseNickname();
    public Integer realmGet$userVerification();
    public String realmGet$userWeight();
    /**
     * The setters follow the same alphabetical order as the getters above. Each RealmList setter
     * takes a whole list as the field's new value rather than appending to the current one.
     */
    public void realmSet$gift(RealmList<Gift> value);
    public void realmSet$inFavorite(Integer value);
    public void realmSet$modelStream(Integer value);
    public void realmSet$requestMeeting(String value);
    public void realmSet$requestMeetingPrice(Integer value);
    public void realmSet$stars(Integer value);
    public void realmSet$userAboutMyself(String value);
    public void realmSet$userAboutPartner(String value);
    public void realmSet$userAge(String value);
    public void realmSet$userBeenAbroad(String value);
    public void realmSet$userBeenAbroadIds(RealmList<RealmString> value);
    public void realmSet$userBirthday(String value);
    public void realmSet$userBody(String value);
    public void realmSet$userBodyId(Integer value);
    public void realmSet$userCharacter(String value);
    public void realmSet$userCharacterIds(RealmList<RealmString> value);
    public void realmSet$userChildren(String value);
    public void realmSet$userCity(String value);
    public void realmSet$userCountry(String value);
    public void realmSet$userDatingGoal(String value);
    public void realmSet$userDatingGoalIds(RealmList<RealmString> value);
    public void realmSet$userDrink(String value);
    public void realmSet$userDrinkId(Integer value);
    public void realmSet$userEducation(String value);
    public void realmSet$userEducationId(Integer value);
    public void realmSet$userEmail(String value);
    public void realmSet$userEnglish(String value);
    public void realmSet$userEnglishId(Integer value);
    public void realmSet$userEthnicity(String value);
    public void realmSet$userEthnicityId(Integer value);
    public void realmSet$userEyes(String value);
    public void realmSet$userEyesId(Integer value);
    public void realmSet$userFavoriteColor(String value);
    public void realmSet$userFavoriteColorIds(RealmList<RealmString> value);
    public void realmSet$userGender(String value);
    public void realmSet$userGenderId(Integer value);
    public void realmSet$userHair(String value);
    public void realmSet$userHairId(Integer value);
    public void realmSet$userHeight(String value);
    public void realmSet$userHobbies(String value);
    public void realmSet$userHobbiesIds(RealmList<RealmString> value);
    public void realmSet$userInterest(String value);
    public void realmSet$userInterestIds(RealmList<RealmString> value);
    public void realmSet$userLastActive(String value);
    public void realmSet$userLastName(String value);
    public void realmSet$userMaritalStatus(String value);
    public void realmSet$userMaritalStatusId(Integer value);
    public void realmSet$userNickname(String value);
    public void realmSet$userOccupation(String value);
    public void realmSet$userPhone(String value);
    public void realmSet$userPurposeId(Integer value);
    public void realmSet$userReligion(String value);
    public void realmSet$userReligionId(Integer value);
    public void realmSet$userRemoved(Integer value);
    public void realmSet$userResidence(String value);
    public void realmSet$userResidenceId(Integer value);
    public void realmSet$userRole(Integer value);
    public void realmSet$userSmoke(String value);
    public void realmSet$userSmokeId(Integer value);
    public void realmSet$userSport(String value);
    public void realmSet$userSportIds(RealmList<RealmString> value);
    public void realmSet$userStatus(String value);
    public void realmSet$userUseNickname(Integer value);
    public void realmSet$userVerification(Integer value);
    public void realmSet$userWeight(String value);
    /**
     * The remaining accessors are declared as getter and setter pairs instead of in the
     * alphabetical blocks above. Declaration order in a Java interface has no effect, so an
     * implementer only has to provide every method.
     */
    public Integer realmGet$videoPrice();
    public RealmList<Video> realmGet$videos();
    public void realmSet$videoPrice(Integer value);
    public void realmSet$videos(RealmList<Video> value);
    /**
     * images and imagesPr are two separate lists of Photo, so code that stores a photo has to
     * choose which of the two lists it writes.
     */
    public RealmList<Photo> realmGet$images();
    public void realmSet$images(RealmList<Photo> value);
    /**
     * userId is a nullable Integer, so an unmanaged user may have no id set. Compare ids with
     * equals rather than ==: two Integers holding 1000 are distinct objects, whereas values from
     * -128 to 127 come from a shared cache and can appear equal under ==.
     */
    public Integer realmGet$userId();
    public void realmSet$userId(Integer value);
    public String realmGet$userName();
    public void realmSet$userName(String value);
    public Integer realmGet$imagePrice();
    public void realmSet$imagePrice(Integer value);
    public String realmGet$userPhoto();
    public void realmSet$userPhoto(String value);
    public String realmGet$favorite();
    public void realmSet$favorite(String value);
    /**
     * userRefill and userCash are Integers, so they hold whole numbers within the int range and
     * may be null.
     */
    public Integer realmGet$userRefill();
    public void realmSet$userRefill(Integer value);
    public Integer realmGet$userCash();
    public void realmSet$userCash(Integer value);
    public RealmList<Photo> realmGet$imagesPr();
    public void realmSet$imagesPr(RealmList<Photo> value);
}
