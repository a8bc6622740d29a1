/*
 * Declares accessor pairs for a pack with a String category, a Boolean active flag and an Integer
 * id. It also holds presents, a RealmList of linked Present objects.
 */
package io.realm;

import com.lorredor.models.Present;

public interface com_lorredor_models_PresentsPackRealmProxyInterface {
    public String realmGet$category();
    public void realmSet$category(String value);
    public RealmList<Present> realmGet$presents();
    public void realmSet$presents(RealmList<Present> value);
    public Boolean realmGet$active();
    public void realmSet$active(Boolean value);
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
}
