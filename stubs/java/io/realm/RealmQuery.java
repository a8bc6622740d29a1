/*
 * Stand-in for Realm (its engine is Android-native code and can't load here): a query over one class's stored
 * objects. Conditions are joined by AND, so a group needs no more than its conditions.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class RealmQuery<E> {

    private final Realm realm;
    private final Class<E> type;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private Comparator<Object> order;
    private long limit = -1;

    RealmQuery(Realm realm, Class<E> type) {
        this.realm = realm;
        this.type = type;
    }

    public RealmQuery<E> equalTo(String field, Long value) {
        conditions.add(o -> compare(value(o, field), value) == 0);
        return this;
    }

    public RealmQuery<E> equalTo(String field, String value) {
        conditions.add(o -> compare(value(o, field), value) == 0);
        return this;
    }

    public RealmQuery<E> greaterThan(String field, int value) {
        conditions.add(o -> value(o, field) != null && compare(value(o, field), value) > 0);
        return this;
    }

    public RealmQuery<E> lessThan(String field, int value) {
        conditions.add(o -> value(o, field) != null && compare(value(o, field), value) < 0);
        return this;
    }

    public RealmQuery<E> beginGroup() {
        return this;
    }

    public RealmQuery<E> endGroup() {
        return this;
    }

    public RealmQuery<E> sort(String field, Sort sort) {
        Comparator<Object> ascending = (a, b) -> compare(value(a, field), value(b, field));
        order = sort == Sort.DESCENDING ? ascending.reversed() : ascending;
        return this;
    }

    /**
     * A negative limit here means no limit and zero gives an empty list, unlike Realm, which
     * throws for a limit below one.
     */
    public RealmQuery<E> limit(long limit) {
        this.limit = limit;
        return this;
    }

    public E findFirst() {
        List<E> found = run();
        return found.isEmpty() ? null : found.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, this, run());
    }

    /** Also runs at once; its listeners are first told on the main thread, as when an async query has loaded. */
    public RealmResults<E> findAllAsync() {
        RealmResults<E> results = findAll();
        Realm.post(results::notifyListeners);
        return results;
    }

    Class<E> type() {
        return type;
    }

    @SuppressWarnings("unchecked")
    List<E> run() {
        List<E> found = new ArrayList<>();
        for (Object object : Realm.objects(type)) {
            if (conditions.stream().allMatch(c -> c.test(object))) {
                found.add((E) object);
            }
        }
        if (order != null) {
            found.sort(order::compare);
        }
        return limit >= 0 && found.size() > limit ? new ArrayList<>(found.subList(0, (int) limit)) : found;
    }

    /**
     * A field name that does not exist throws only when run() tests a stored object, so with
     * nothing stored it goes unnoticed, unlike Realm, which checks the name as the condition is
     * added.
     */
    static Object value(Object object, String field) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(field);
                f.setAccessible(true);
                return f.get(object);
            } catch (NoSuchFieldException e) {
                // declared higher up
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + field + "'");
    }

    /** Numbers compare by value whatever their boxed type; null comes first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == b ? 0 : a == null ? -1 : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }
}
