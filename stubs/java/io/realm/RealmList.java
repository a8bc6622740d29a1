/* Stand-in for Realm (its engine is Android-native code and can't load here): a list field of a model, a real ArrayList. */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }

    public E first() {
        return get(0);
    }
}
