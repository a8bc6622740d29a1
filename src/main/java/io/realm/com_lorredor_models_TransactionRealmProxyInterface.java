/*
 * Declares the realmGet$ and realmSet$ accessors that Realm uses for each persisted field of a
 * transaction record, with one setter of matching type for each of the eleven getters. A managed
 * object reads and writes these fields through the database, while an unmanaged one keeps them as
 * plain values.
 */
package io.realm;

public interface com_lorredor_models_TransactionRealmProxyInterface {
    /**
     * Both date fields are Strings, so any parsing or ordering is left to callers. The Integer
     * fields can return null, and unboxing a null Integer to int throws NullPointerException.
     */
    public String realmGet$date();
    public Integer realmGet$profileId();
    public String realmGet$transactionComment();
    public String realmGet$transactionDate();
    public Integer realmGet$transactionId();
    public Integer realmGet$transactionSum();
    public String realmGet$transactionType();
    public Integer realmGet$transactionTypeId();
    public Integer realmGet$userId();
    public String realmGet$userName();
    public String realmGet$userPhoto();
    public void realmSet$date(String value);
    public void realmSet$profileId(Integer value);
    public void realmSet$transactionComment(String value);
    public void realmSet$transactionDate(String value);
    public void realmSet$transactionId(Integer value);
    public void realmSet$transactionSum(Integer value);
    public void realmSet$transactionType(String value);
    public void realmSet$transactionTypeId(Integer value);
    public void realmSet$userId(Integer value);
    public void realmSet$userName(String value);
    public void realmSet$userPhoto(String value);
}
