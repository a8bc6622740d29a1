/*
 * Declares Realm-style getter and setter pairs for a gift pack: its id, name, price, sticker list
 * and active flag.
 */
package io.realm;

import com.lorredor.models.GiftSticker;

public interface com_lorredor_models_GiftPackRealmProxyInterface {
    public Integer realmGet$packId();
    public void realmSet$packId(Integer value);
    /**
     * Declares Realm-style getter and setter pairs for a conversation summary: the last message,
     * the unread count and the other profile's details. The message time is held three ways, as
     * two Strings and a primitive long. messageTimeLong cannot be null, unlike the boxed fields.
     */
    public String realmGet$packName();
    public void realmSet$packName(String value);
    /**
     * giftPrice is held as a String, not as a number.
     */
    public String realmGet$giftPrice();
    public void realmSet$giftPrice(String value);
    public RealmList<GiftSticker> realmGet$stickers();
    public void realmSet$stickers(RealmList<GiftSticker> value);
    /**
     * active is a boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean realmGet$active();
    public void realmSet$active(Boolean value);
}
