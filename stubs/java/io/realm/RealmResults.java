/*
 * Stand-in for Realm (its engine is Android-native code and can't load here): the results of a query, filled anew
 * from the store before its change listeners are told of a commit that changed the class.
 */
package io.realm;

import java.util.AbstractList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RealmResults<E> extends AbstractList<E> {

    private final Realm realm;
    private final RealmQuery<E> query;
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new CopyOnWriteArrayList<>();
    private volatile List<E> objects;

    RealmResults(Realm realm, RealmQuery<E> query, List<E> objects) {
        this.realm = realm;
        this.query = query;
        this.objects = objects;
    }

    @Override
    public E get(int index) {
        return objects.get(index);
    }

    @Override
    public int size() {
        return objects.size();
    }

    public boolean deleteAllFromRealm() {
        realm.delete(query.type(), objects);
        boolean deleted = !objects.isEmpty();
        objects = new CopyOnWriteArrayList<>();
        return deleted;
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.add(listener);
        Realm.listen(this);
    }

    Realm realm() {
        return realm;
    }

    Class<E> type() {
        return query.type();
    }

    /** On the main thread, as Realm tells its listeners on the looper thread that added them. */
    void notifyListeners() {
        Realm.post(() -> {
            if (!realm.isClosed()) {
                objects = query.run();
                for (RealmChangeListener<RealmResults<E>> listener : listeners) {
                    listener.onChange(this);
                }
            }
        });
    }
}
