/*
 * Declares realmGet$/realmSet$ pairs for eight present fields, the accessor form ParamRealmProxy
 * uses for Param. presentDollars and presentCoins are separate boxed Integers. The category is
 * held both as the Integer presentCategory and as the String categoryEn, and nothing here keeps
 * that pair in step.
 */
package io.realm;

public interface com_lorredor_models_PresentRealmProxyInterface {
    public Integer realmGet$presentDollars();
    public void realmSet$presentDollars(Integer value);
    public Integer realmGet$presentId();
    public void realmSet$presentId(Integer value);
    public String realmGet$categoryEn();
    public void realmSet$categoryEn(String value);
    public String realmGet$presentDescription();
    public void realmSet$presentDescription(String value);
    public String realmGet$presentName();
    public void realmSet$presentName(String value);
    public String realmGet$presentPhoto();
    public void realmSet$presentPhoto(String value);
    public Integer realmGet$presentCoins();
    public void realmSet$presentCoins(Integer value);
    public Integer realmGet$presentCategory();
    public void realmSet$presentCategory(Integer value);
}
