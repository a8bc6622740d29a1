/*
 * Declares a realmGet$/realmSet$ pair for each of eleven notification fields, the accessor form
 * that ParamRealmProxy uses for Param. Sender and receiver are held as plain Integer ids, not
 * linked objects, and every member is boxed, so null is a possible value.
 */
package io.realm;

public interface com_lorredor_models_NotificationRealmProxyInterface {
    public Integer realmGet$senderId();
    public void realmSet$senderId(Integer value);
    public String realmGet$notificationType();
    public void realmSet$notificationType(String value);
    public String realmGet$userPhoto();
    public void realmSet$userPhoto(String value);
    public Integer realmGet$notificationRead();
    public void realmSet$notificationRead(Integer value);
    public String realmGet$notificationDate();
    public void realmSet$notificationDate(String value);
    public Integer realmGet$notificationId();
    public void realmSet$notificationId(Integer value);
    public String realmGet$userName();
    public void realmSet$userName(String value);
    public Integer realmGet$receiverId();
    public void realmSet$receiverId(Integer value);
    public Integer realmGet$userVerification();
    public void realmSet$userVerification(Integer value);
    public String realmGet$notificationText();
    public void realmSet$notificationText(String value);
    /**
     * The type is held both as the String notificationType and as this Integer id. Nothing here
     * keeps the two consistent.
     */
    public Integer realmGet$notificationTypeId();
    public void realmSet$notificationTypeId(Integer value);
}
