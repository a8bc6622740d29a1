/*
 * Declares realmGet$/realmSet$ pairs for seven photo fields, the accessor form ParamRealmProxy
 * implements for Param. id, width, height, like and mylike are boxed Integers, so each may be null
 * rather than zero.
 */
package io.realm;

public interface com_lorredor_models_PhotoRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$path();
    public void realmSet$path(String value);
    public String realmGet$date();
    public void realmSet$date(String value);
    public Integer realmGet$width();
    public void realmSet$width(Integer value);
    public Integer realmGet$height();
    public void realmSet$height(Integer value);
    public Integer realmGet$like();
    public void realmSet$like(Integer value);
    public Integer realmGet$mylike();
    public void realmSet$mylike(Integer value);
}
