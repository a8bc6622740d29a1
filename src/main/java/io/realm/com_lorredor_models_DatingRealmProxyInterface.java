/*
 * Declares Realm-style getter and setter pairs for a dating profile record, covering identity,
 * photos, status values and a long list of profile attributes. A single-choice attribute usually
 * comes as a display String plus an Integer ...Id. A multi-choice attribute comes as a String plus
 * a RealmList of RealmString ids. Numeric fields use boxed Integer, so any of them may be null
 * instead of zero.
 */
package io.realm;

import com.lorredor.models.Photo;
import com.lorredor.models.RealmString;

public interface com_lorredor_models_DatingRealmProxyInterface {
    /**
     * userId is a boxed Integer, so an unset id reads as null, not 0.
     */
    public Integer realmGet$userId();
    public void realmSet$userId(Integer value);
    /**
     * images holds Photo records through a RealmList rather than a plain Java list.
     */
    public RealmList<Photo> realmGet$images();
    public void realmSet$images(RealmList<Photo> value);
    public String realmGet$userName();
    public void realmSet$userName(String value);
    public String realmGet$userLastName();
    public void realmSet$userLastName(String value);
    public String realmGet$userNickname();
    public void realmSet$userNickname(String value);
    public String realmGet$userStatus();
    public void realmSet$userStatus(String value);
    /**
     * userVerification is an Integer rather than a Boolean, so it can carry more than two values
     * plus null.
     */
    public Integer realmGet$userVerification();
    public void realmSet$userVerification(Integer value);
    public Integer realmGet$userUseNickname();
    public void realmSet$userUseNickname(Integer value);
    /**
     * Age and birthday are separate Strings, and nothing in the interface ties one to the other.
     */
    public String realmGet$userAge();
    public void realmSet$userAge(String value);
    public String realmGet$userBirthday();
    public void realmSet$userBirthday(String value);
    /**
     * City and country appear here as text only, with no matching id fields.
     */
    public String realmGet$userCity();
    public void realmSet$userCity(String value);
    public String realmGet$userCountry();
    public void realmSet$userCountry(String value);
    public String realmGet$userPhoto();
    public void realmSet$userPhoto(String value);
    /**
     * favorite is a String, while inFavorite below is an Integer. They are distinct fields with
     * distinct types.
     */
    public String realmGet$favorite();
    public void realmSet$favorite(String value);
    public String realmGet$userGender();
    public void realmSet$userGender(String value);
    /**
     * userCash and stars are boxed Integers and may read as null.
     */
    public Integer realmGet$userCash();
    public void realmSet$userCash(Integer value);
    public Integer realmGet$inFavorite();
    public void realmSet$inFavorite(Integer value);
    public String realmGet$userLastActive();
    public void realmSet$userLastActive(String value);
    public Integer realmGet$stars();
    public void realmSet$stars(Integer value);
    /**
     * From here on, each multi-choice attribute pairs a text field with a RealmList<RealmString>
     * of ids. The two parts have separate setters, so nothing here keeps them in step.
     */
    public String realmGet$userBeenAbroad();
    public void realmSet$userBeenAbroad(String value);
    public RealmList<RealmString> realmGet$userBeenAbroadIds();
    public void realmSet$userBeenAbroadIds(RealmList<RealmString> value);
    public String realmGet$userHobbies();
    public void realmSet$userHobbies(String value);
    public RealmList<RealmString> realmGet$userHobbiesIds();
    public void realmSet$userHobbiesIds(RealmList<RealmString> value);
    public String realmGet$userInterest();
    public void realmSet$userInterest(String value);
    public RealmList<RealmString> realmGet$userInterestIds();
    public void realmSet$userInterestIds(RealmList<RealmString> value);
    public String realmGet$userSport();
    public void realmSet$userSport(String value);
    public RealmList<RealmString> realmGet$userSportIds();
    public void realmSet$userSportIds(RealmList<RealmString> value);
    public String realmGet$userDatingGoal();
    public void realmSet$userDatingGoal(String value);
    public RealmList<RealmString> realmGet$userDatingGoalIds();
    public void realmSet$userDatingGoalIds(RealmList<RealmString> value);
    public String realmGet$userCharacter();
    public void realmSet$userCharacter(String value);
    public RealmList<RealmString> realmGet$userCharacterIds();
    public void realmSet$userCharacterIds(RealmList<RealmString> value);
    public String realmGet$userFavoriteColor();
    public void realmSet$userFavoriteColor(String value);
    public RealmList<RealmString> realmGet$userFavoriteColorIds();
    public void realmSet$userFavoriteColorIds(RealmList<RealmString> value);
    /**
     * Children, about-myself, about-partner and occupation are text only, with no id counterpart.
     */
    public String realmGet$userChildren();
    public void realmSet$userChildren(String value);
    public String realmGet$userAboutMyself();
    public void realmSet$userAboutMyself(String value);
    public String realmGet$userAboutPartner();
    public void realmSet$userAboutPartner(String value);
    public String realmGet$userOccupation();
    public void realmSet$userOccupation(String value);
    /**
     * userGenderId goes with the userGender text declared much earlier.
     */
    public Integer realmGet$userGenderId();
    public void realmSet$userGenderId(Integer value);
    /**
     * Each single-choice attribute below has a text getter and an Integer ...Id getter, again with
     * separate setters.
     */
    public String realmGet$userMaritalStatus();
    public void realmSet$userMaritalStatus(String value);
    public Integer realmGet$userMaritalStatusId();
    public void realmSet$userMaritalStatusId(Integer value);
    public String realmGet$userEducation();
    public void realmSet$userEducation(String value);
    public Integer realmGet$userEducationId();
    public void realmSet$userEducationId(Integer value);
    public String realmGet$userReligion();
    public void realmSet$userReligion(String value);
    public Integer realmGet$userReligionId();
    public void realmSet$userReligionId(Integer value);
    public String realmGet$userSmoke();
    public void realmSet$userSmoke(String value);
    public Integer realmGet$userSmokeId();
    public void realmSet$userSmokeId(Integer value);
    public String realmGet$userDrink();
    public void realmSet$userDrink(String value);
    public Integer realmGet$userDrinkId();
    public void realmSet$userDrinkId(Integer value);
    public String realmGet$userEnglish();
    public void realmSet$userEnglish(String value);
    public Integer realmGet$userEnglishId();
    public void realmSet$userEnglishId(Integer value);
    /**
     * Height is a String with no id field, and so is weight further down.
     */
    public String realmGet$userHeight();
    public void realmSet$userHeight(String value);
    public String realmGet$userEthnicity();
    public void realmSet$userEthnicity(String value);
    public Integer realmGet$userEthnicityId();
    public void realmSet$userEthnicityId(Integer value);
    public String realmGet$userBody();
    public void realmSet$userBody(String value);
    public Integer realmGet$userBodyId();
    public void realmSet$userBodyId(Integer value);
    /**
     * For hair, eyes and residence, the Id accessors come before the text ones. Declaration order
     * does not change behaviour.
     */
    public Integer realmGet$userHairId();
    public void realmSet$userHairId(Integer value);
    public String realmGet$userHair();
    public void realmSet$userHair(String value);
    public Integer realmGet$userEyesId();
    public void realmSet$userEyesId(Integer value);
    public String realmGet$userEyes();
    public void realmSet$userEyes(String value);
    public Integer realmGet$userResidenceId();
    public void realmSet$userResidenceId(Integer value);
    public String realmGet$userResidence();
    public void realmSet$userResidence(String value);
    public String realmGet$userWeight();
    public void realmSet$userWeight(String value);
    /**
     * modelStream is a boxed Integer declared last, so it may be null.
     */
    public Integer realmGet$modelStream();
    public void realmSet$modelStream(Integer value);
}
