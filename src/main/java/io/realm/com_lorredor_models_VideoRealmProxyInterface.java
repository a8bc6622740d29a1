/*
 * Declares the realmGet$ and realmSet$ accessors that Realm uses for the six persisted fields of a
 * video record, with each getter matched by a setter of the same type.
 */
package io.realm;

public interface com_lorredor_models_VideoRealmProxyInterface {
    public String realmGet$date();
    public Integer realmGet$id();
    /**
     * like and mylike are separate Integer fields, and either one may be null.
     */
    public Integer realmGet$like();
    public Integer realmGet$mylike();
    public String realmGet$path();
    public String realmGet$video();
    public void realmSet$date(String value);
    public void realmSet$id(Integer value);
    public void realmSet$like(Integer value);
    public void realmSet$mylike(Integer value);
    public void realmSet$path(String value);
    public void realmSet$video(String value);
}
