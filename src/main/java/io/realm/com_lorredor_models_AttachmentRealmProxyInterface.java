/*
 * Declares a getter and setter pair for each stored field of an attachment record, using the Realm
 * library's accessor naming. The id and thumbnail sizes are boxed Integers, so each may be null.
 * The paths and type are plain Strings.
 */
package io.realm;

public interface com_lorredor_models_AttachmentRealmProxyInterface {
    public Integer realmGet$attachmentId();
    public void realmSet$attachmentId(Integer value);
    public String realmGet$localPath();
    public void realmSet$localPath(String value);
    public Integer realmGet$thumbWidth();
    public void realmSet$thumbWidth(Integer value);
    public Integer realmGet$thumbHeight();
    public void realmSet$thumbHeight(Integer value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$path();
    public void realmSet$path(String value);
    public String realmGet$thumbPath();
    public void realmSet$thumbPath(String value);
}
