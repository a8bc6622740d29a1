/* Stand-in for Realm (its engine is Android-native code and can't load here): the base class of the app's models. */
package io.realm;

public abstract class RealmObject implements RealmModel {
}
