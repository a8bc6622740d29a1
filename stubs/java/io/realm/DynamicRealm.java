/*
 * Stand-in for Realm (its engine is Android-native code and can't load here). A migration runs only on a store older
 * than the configuration's schema, and the stand-in's stores are never older: their schema is the classes themselves.
 */
package io.realm;

public class DynamicRealm {

    private final RealmSchema schema = new RealmSchema();

    public RealmSchema getSchema() {
        return schema;
    }
}
