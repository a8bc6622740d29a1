/* Stand-in for Realm (its engine is Android-native code and can't load here): the order of RealmQuery.sort. */
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
