/*
 * Declares realmGet$/realmSet$ pairs for five birthday-entry fields, the accessor form
 * ParamRealmProxy uses for Param. isShow is a boxed Boolean, so it can be null as well as true or
 * false.
 */
package io.realm;

public interface com_lorredor_models_ModelBirthdayRealmProxyInterface {
    public Integer realmGet$userId();
    public void realmSet$userId(Integer value);
    public String realmGet$userNickname();
    public void realmSet$userNickname(String value);
    public String realmGet$userPhoto();
    public void realmSet$userPhoto(String value);
    public String realmGet$userBdate();
    public void realmSet$userBdate(String value);
    public Boolean realmGet$isShow();
    public void realmSet$isShow(Boolean value);
}
