/*
 * Stand-in for Realm (its engine is Android-native code and can't load here). One store for the whole process: a list
 * of objects per model class, unique by the @PrimaryKey field where the class has one. Objects are copied in and out
 * as Realm does; the objects that queries return are the stored ones, so a change made to them inside a transaction is
 * stored. Each commit saves the store as JSON in the app's files folder, and the first instance reads it back.
 * Transactions of all threads are serialised by one lock.
 */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.annotations.PrimaryKey;

public class Realm {

    private static final Gson GSON = new Gson();
    private static final ReentrantLock LOCK = new ReentrantLock();
    private static final Map<Class<?>, List<Object>> STORE = new LinkedHashMap<>();
    private static final List<RealmResults<?>> LISTENED = new CopyOnWriteArrayList<>();
    private static File file;
    private static boolean loaded;

    private final Set<Class<?>> changed = new HashSet<>();
    private boolean closed;

    /** A new process starts with nothing read: the store is read back from the app's files on first use. */
    public static void init(Context context) {
        file = new File(context.getFilesDir(), "default.realm.json");
        STORE.clear();
        LISTENED.clear();
        loaded = false;
    }

    /**
     * The configuration is ignored in this stub, whereas Realm makes it the one getDefaultInstance
     * opens, with its file name, schema version and migration.
     */
    public static void setDefaultConfiguration(RealmConfiguration configuration) {
    }

    /**
     * This works even if init was never called, keeping the store only in memory because file
     * stays null; Realm instead throws IllegalStateException until Realm.init has run.
     */
    public static Realm getDefaultInstance() {
        LOCK.lock();
        try {
            if (!loaded) {
                loaded = true;
                load();
            }
        } finally {
            LOCK.unlock();
        }
        return new Realm();
    }

    /**
     * The store is cleared even while instances are open, whereas Realm throws
     * IllegalStateException if any instance of that configuration is still open.
     */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        LOCK.lock();
        try {
            STORE.clear();
            LISTENED.clear();
            return file == null || !file.exists() || file.delete();
        } finally {
            LOCK.unlock();
        }
    }

    /**
     * The lock is reentrant, so a thread that begins again before committing just holds it twice,
     * whereas Realm throws IllegalStateException when a write transaction is already open.
     */
    public void beginTransaction() {
        LOCK.lock();
        changed.clear();
    }

    public void commitTransaction() {
        try {
            save();
        } finally {
            LOCK.unlock();
        }
        for (RealmResults<?> results : LISTENED) {
            if (changed.contains(results.type())) {
                results.notifyListeners();
            }
        }
    }

    public void close() {
        closed = true;
        LISTENED.removeIf(results -> results.realm() == this);
    }

    public <E> RealmQuery<E> where(Class<E> type) {
        return new RealmQuery<>(this, type);
    }

    /**
     * Nothing here checks for an open transaction, so writes go through outside one, whereas Realm
     * throws IllegalStateException for a write made outside a write transaction.
     */
    public <E> E copyToRealm(E object) {
        return store(object, false);
    }

    public <E> List<E> copyToRealm(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(store(object, false));
        }
        return stored;
    }

    public <E> E copyToRealmOrUpdate(E object) {
        return store(object, true);
    }

    public <E> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            stored.add(store(object, true));
        }
        return stored;
    }

    public void insertOrUpdate(RealmModel object) {
        store(object, true);
    }

    public <E> E copyFromRealm(E object) {
        return copy(object);
    }

    public <E> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copy(object));
        }
        return copies;
    }

    public void deleteAll() {
        changed.addAll(STORE.keySet());
        STORE.clear();
    }

    boolean isClosed() {
        return closed;
    }

    /** The stored objects of a class, in the order they were stored. */
    static List<Object> objects(Class<?> type) {
        LOCK.lock();
        try {
            return new ArrayList<>(STORE.getOrDefault(type, new ArrayList<>()));
        } finally {
            LOCK.unlock();
        }
    }

    void delete(Class<?> type, List<?> objects) {
        List<Object> stored = STORE.get(type);
        if (stored != null) {
            stored.removeIf(o -> objects.stream().anyMatch(d -> d == o));
            changed.add(type);
        }
    }

    static void listen(RealmResults<?> results) {
        if (!LISTENED.contains(results)) {
            LISTENED.add(results);
        }
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Stores a copy; with a primary key, an object with the same key is replaced when updating, and adding one fails.
     */
    private <E> E store(E object, boolean update) {
        E copy = copy(object);
        Class<?> type = object.getClass();
        List<Object> stored = STORE.computeIfAbsent(type, t -> new ArrayList<>());
        Field key = primaryKey(type);
        if (key != null) {
            Object value = RealmQuery.value(copy, key.getName());
            for (int i = 0; i < stored.size(); i++) {
                if (RealmQuery.compare(RealmQuery.value(stored.get(i), key.getName()), value) == 0) {
                    if (!update) {
                        throw new IllegalArgumentException("Primary key value already exists: " + value);
                    }
                    stored.set(i, copy);
                    changed.add(type);
                    return copy;
                }
            }
        }
        stored.add(copy);
        changed.add(type);
        return copy;
    }

    static Field primaryKey(Class<?> type) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    return field;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E object) {
        return object == null ? null : (E) GSON.fromJson(GSON.toJson(object), object.getClass());
    }

    private static void save() {
        if (file == null) {
            return;
        }
        JsonObject json = new JsonObject();
        for (Map.Entry<Class<?>, List<Object>> entry : STORE.entrySet()) {
            json.add(entry.getKey().getName(), GSON.toJsonTree(entry.getValue()));
        }
        try {
            Files.write(file.toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("Realm store not saved", e);
        }
    }

    private static void load() {
        if (file == null || !file.exists()) {
            return;
        }
        try {
            JsonObject json = JsonParser.parseString(
                    new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                Class<?> type = Class.forName(entry.getKey());
                List<Object> objects = new ArrayList<>();
                for (JsonElement element : (JsonArray) entry.getValue()) {
                    objects.add(GSON.fromJson(element, type));
                }
                STORE.put(type, objects);
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Realm store not read", e);
        }
    }
}
