/*
 * Accessor pairs for Param's two string fields. ParamRealmProxy casts even plain Param instances
 * to this type.
 */
package io.realm;

public interface com_lorredor_models_ParamRealmProxyInterface {
    public String realmGet$paramEn();
    public void realmSet$paramEn(String value);
    public String realmGet$paramId();
    public void realmSet$paramId(String value);
}
