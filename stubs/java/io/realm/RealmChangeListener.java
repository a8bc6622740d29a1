/* Stand-in for Realm (its engine is Android-native code and can't load here): told of the results after a change. */
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
