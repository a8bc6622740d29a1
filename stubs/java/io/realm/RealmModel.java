/* Stand-in for Realm (its engine is Android-native code and can't load here): the supertype of stored classes. */
package io.realm;

public interface RealmModel {
}
