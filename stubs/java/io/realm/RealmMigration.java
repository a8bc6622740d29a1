/* Stand-in for Realm (its engine is Android-native code and can't load here): the app's migration steps. */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
