/*
 * Declares Realm-style getter and setter pairs for a favorite profile record. Its fields match the
 * dating profile interface, except that there are no userVerification, userCity or userCountry
 * accessors and userGenderId sits next to userGender. Single-choice attributes pair text with an
 * Integer id, multi-choice ones pair text with a RealmList<RealmString> of ids, and boxed Integers
 * allow null.
 */
package io.realm;

import com.lorredor.models.Photo;
import com.lorredor.models.RealmString;

public interface com_lorredor_models_FavoriteRealmProxyInterface {
    /**
     * userId is a boxed Integer, so an absent id reads as null.
     */
    public Integer realmGet$userId();
    public void realmSet$userId(Integer value);
    /**
     * images links Photo records through a RealmList.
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
     * userUseNickname is an Integer rather than a Boolean, so it may hold more than two values or
     * null.
     */
    public Integer realmGet$userUseNickname();
    public void realmSet$userUseNickname(Integer value);
    /**
     * Age and birthday are separate Strings with no derived link between them.
     */
    public String realmGet$userAge();
    public void realmSet$userAge(String value);
    public String realmGet$userBirthday();
    public void realmSet$userBirthday(String value);
    public String realmGet$userPhoto();
    public void realmSet$userPhoto(String value);
    /**
     * favorite is text while inFavorite is an Integer, and both exist side by side.
     */
    public String realmGet$favorite();
    public void realmSet$favorite(String value);
    public String realmGet$userGender();
    public void realmSet$userGender(String value);
    /**
     * userGenderId follows userGender directly here, whereas the dating and fan interfaces declare
     * it much later.
     */
    public Integer realmGet$userGenderId();
    public void realmSet$userGenderId(Integer value);
    /**
     * userCash and stars are boxed and may read as null.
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
     * From here, each multi-choice attribute is a text value plus a RealmList<RealmString> of ids.
     * They are written by separate setters, so nothing in the interface ties the two together.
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
     * Children, both about texts and occupation have text accessors only.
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
     * Below, each single-choice attribute pairs text with an Integer ...Id.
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
     * Height and weight are plain Strings without ids.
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
     * Hair, eyes and residence declare the Id accessor before the text one. The order carries no
     * meaning.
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
     * modelStream is the last field and, being boxed, may be null.
     */
    public Integer realmGet$modelStream();
    public void realmSet$modelStream(Integer value);
}
