/*
 * Maps the Param model onto a Realm table named Param with two nullable string columns, paramEn
 * and paramId. ParamColumnInfo finds where those columns sit. A proxy built by newProxyInstance
 * takes its realm, row and column info from the thread's object context, then reads and writes
 * that row through the realmGet$/realmSet$ accessors. The static methods bring data in from a JSON
 * object, a JSON stream, an OsObjectBuilder copy, or direct native cell writes in insert and
 * insertOrUpdate. createDetachedCopy brings data out as a plain Param. Each import path keeps a
 * cache from source object to result, so a repeated source is handled once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorredor.models.Param;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_lorredor_models_ParamRealmProxy extends Param
    implements RealmObjectProxy, com_lorredor_models_ParamRealmProxyInterface {

    /**
     * Holds the indices of the two Param columns as resolved in one schema, so the accessors never
     * look names up per call. super(2) sizes it for exactly those two columns.
     */
    static final class ParamColumnInfo extends ColumnInfo {
        /**
         * Highest column index in the Param table. copy passes it to OsObjectBuilder to size the
         * row it builds.
         */
        long maxColumnIndexValue;
        long paramEnIndex;
        long paramIdIndex;

        ParamColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Param");
            // addColumnDetails records the field-to-column name mapping and returns the index the
            // accessors then read with. Here both names are identical.
            this.paramEnIndex = addColumnDetails("paramEn", "paramEn", objectSchemaInfo);
            this.paramIdIndex = addColumnDetails("paramId", "paramId", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Used by copy(boolean). The mutable flag goes to the base class, then copy(src, this)
         * fills in the three index fields.
         */
        ParamColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ParamColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ParamColumnInfo src = (ParamColumnInfo) rawSrc;
            final ParamColumnInfo dst = (ParamColumnInfo) rawDst;
            dst.paramEnIndex = src.paramEnIndex;
            dst.paramIdIndex = src.paramIdIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller gets the same schema object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both stay null until realm$injectObjectContext runs. Every accessor dereferences them, so
     * using an instance before then throws NullPointerException.
     */
    private ParamColumnInfo columnInfo;
    private ProxyState<Param> proxyState;

    /**
     * Table name this proxy maps to. It matches the literal used in ParamColumnInfo,
     * createExpectedObjectSchemaInfo and getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Param";
    }

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run. The
     * field has no initializer, so a value set earlier in construction is not reset.
     */
    com_lorredor_models_ParamRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, default-value policy and excluded fields from the thread's
     * current object context. The null check turns any later call into a no-op, so the first
     * context seen stays in force.
     */
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ParamColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Param>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is still usable, then reads the string from this proxy's row. A null
     * cell comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$paramEn() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.paramEnIndex);
    }

    /**
     * During construction the write goes straight to the table with the default flag set, and only
     * if the context accepts default values. newProxyInstance passes false, so anything the
     * model's own constructor assigns is dropped and the stored value is kept. After construction
     * the realm is checked first, and null becomes a null cell.
     */
    public void realmSet$paramEn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paramEnIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.paramEnIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paramEnIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.paramEnIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$paramId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.paramIdIndex);
    }

    /**
     * Same rules as realmSet$paramEn, applied to the paramId column.
     */
    public void realmSet$paramId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.paramIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.paramIdIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.paramIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.paramIdIndex, value);
    }

    /**
     * Describes the table shape the proxy expects. Neither column is required, which is what lets
     * both setters store null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Param", 2, 0);
        // Neither primary key, indexed nor required
        builder.addPersistedProperty("paramEn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("paramId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indices against the given schema. The result is what copy, copyOrUpdate and
     * the accessors index with.
     */
    public static ParamColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ParamColumnInfo(schemaInfo);
    }

    /**
     * Creates the managed object first, then sets fields on it, so the setters take their
     * after-construction path. An absent key leaves that field as created, while a key present
     * with JSON null stores null. For example, {"paramId":null} sets paramId to null and leaves
     * paramEn alone.
     */
    public static Param createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        Param obj = realm.createObjectInternal(Param.class, true, excludeFields);
        final com_lorredor_models_ParamRealmProxyInterface objProxy = (com_lorredor_models_ParamRealmProxyInterface) obj;
        if (json.has("paramEn")) {
            if (json.isNull("paramEn")) {
                objProxy.realmSet$paramEn(null);
            } else {
                objProxy.realmSet$paramEn((String) json.getString("paramEn"));
            }
        }
        if (json.has("paramId")) {
            if (json.isNull("paramId")) {
                objProxy.realmSet$paramId(null);
            } else {
                objProxy.realmSet$paramId((String) json.getString("paramId"));
            }
        }
        return obj;
    }

    /**
     * Fills a plain Param from the stream and only then calls copyToRealm, so no row exists until
     * the whole object has been read. Values under any other name are skipped. A JSON null token
     * is consumed with skipValue before null is set; otherwise the reader would still sit on that
     * value when nextName is next called.
     */
    @SuppressWarnings("cast")
    public static Param createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        Param obj = new Param();
        final com_lorredor_models_ParamRealmProxyInterface objProxy = (com_lorredor_models_ParamRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("paramEn")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$paramEn((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$paramEn(null);
                }
            } else if (name.equals("paramId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$paramId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$paramId(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * The thread's object context is set before construction because the proxy's constructor chain
     * takes its row and column info from it. It is cleared afterwards so a later construction on
     * this thread cannot pick up this row.
     */
    private static com_lorredor_models_ParamRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Param.class), false, Collections.<String>emptyList());
        com_lorredor_models_ParamRealmProxy obj = new com_lorredor_models_ParamRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A proxy already in a realm at the same path is returned as is, and one from a realm on
     * another thread is refused. A proxy from a realm at a different path is copied like a plain
     * object. A source already in the cache returns its earlier copy, so one object passed twice
     * maps to one row.
     */
    @SuppressWarnings("cast")
    public static Param copyOrUpdate(Realm realm, ParamColumnInfo columnInfo, Param object, boolean update,
                                     Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Param) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes both values into an OsObjectBuilder sized by maxColumnIndexValue, creates the row in
     * one step and wraps it in a new proxy. The cache entry is added after creation so later
     * references to the same source return this copy.
     */
    public static Param copy(Realm realm, ParamColumnInfo columnInfo, Param newObject, boolean update,
                             Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Param) cachedRealmObject;
        }

        final com_lorredor_models_ParamRealmProxyInterface realmObjectSource = (com_lorredor_models_ParamRealmProxyInterface) newObject;

        Table table = realm.getTable(Param.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.paramEnIndex, realmObjectSource.realmGet$paramEn());
        builder.addString(columnInfo.paramIdIndex, realmObjectSource.realmGet$paramId());

        // Create the Realm object and cache it
        com_lorredor_models_ParamRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes native cells directly, without building a proxy. An object already managed by a realm
     * at this path only reports its row index. Otherwise a new row is created and cached before
     * its cells are written, and null values are skipped, leaving those cells as created.
     */
    public static long insert(Realm realm, Param object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Param.class);
        long tableNativePtr = table.getNativePtr();
        ParamColumnInfo columnInfo = (ParamColumnInfo) realm.getSchema().getColumnInfo(Param.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        com_lorredor_models_ParamRealmProxyInterface objectSource = (com_lorredor_models_ParamRealmProxyInterface) object;
        String realmGet$paramEn = objectSource.realmGet$paramEn();
        if (realmGet$paramEn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paramEnIndex, rowIndex, realmGet$paramEn, false);
        }
        String realmGet$paramId = objectSource.realmGet$paramId();
        if (realmGet$paramId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paramIdIndex, rowIndex, realmGet$paramId, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert, with the table, native pointer and column info looked up once. Every
     * element must be a Param or the cast fails. Elements already in the cache are skipped, so a
     * duplicate in the iterator gets a single row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Param.class);
        long tableNativePtr = table.getNativePtr();
        ParamColumnInfo columnInfo = (ParamColumnInfo) realm.getSchema().getColumnInfo(Param.class);
        Param object = null;
        while (objects.hasNext()) {
            object = (Param) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                com_lorredor_models_ParamRealmProxyInterface objectSource = (com_lorredor_models_ParamRealmProxyInterface) object;
                String realmGet$paramEn = objectSource.realmGet$paramEn();
                if (realmGet$paramEn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paramEnIndex, rowIndex, realmGet$paramEn, false);
                }
                String realmGet$paramId = objectSource.realmGet$paramId();
                if (realmGet$paramId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paramIdIndex, rowIndex, realmGet$paramId, false);
                }
            }
        }
    }

    /**
     * Same steps as the single insert, except that a null value is written as an explicit null
     * cell instead of being skipped. A new row is created for any object not already managed at
     * this path.
     */
    public static long insertOrUpdate(Realm realm, Param object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Param.class);
        long tableNativePtr = table.getNativePtr();
        ParamColumnInfo columnInfo = (ParamColumnInfo) realm.getSchema().getColumnInfo(Param.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        com_lorredor_models_ParamRealmProxyInterface objectSource = (com_lorredor_models_ParamRealmProxyInterface) object;
        String realmGet$paramEn = objectSource.realmGet$paramEn();
        if (realmGet$paramEn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paramEnIndex, rowIndex, realmGet$paramEn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paramEnIndex, rowIndex, false);
        }
        String realmGet$paramId = objectSource.realmGet$paramId();
        if (realmGet$paramId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.paramIdIndex, rowIndex, realmGet$paramId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.paramIdIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache-based skipping of duplicates as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Param.class);
        long tableNativePtr = table.getNativePtr();
        ParamColumnInfo columnInfo = (ParamColumnInfo) realm.getSchema().getColumnInfo(Param.class);
        Param object = null;
        while (objects.hasNext()) {
            object = (Param) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                com_lorredor_models_ParamRealmProxyInterface objectSource = (com_lorredor_models_ParamRealmProxyInterface) object;
                String realmGet$paramEn = objectSource.realmGet$paramEn();
                if (realmGet$paramEn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paramEnIndex, rowIndex, realmGet$paramEn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.paramEnIndex, rowIndex, false);
                }
                String realmGet$paramId = objectSource.realmGet$paramId();
                if (realmGet$paramId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.paramIdIndex, rowIndex, realmGet$paramId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.paramIdIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed Param into a plain one, tracking depth so an object met more than once is
     * copied once. Past maxDepth, or for null, it returns null. With maxDepth 0, a call at depth 0
     * copies and a call at depth 1 returns null.
     */
    public static Param createDetachedCopy(Param realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Param unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Param();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Param)cachedObject.object;
            }
            // Reached when the object is met at a shallower depth than before. If it was cached at
            // minDepth 2 and is now met at depth 1, the same plain object is refilled and minDepth
            // drops to 1. Met at depth 3, it would have returned above.
            unmanagedObject = (Param)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_lorredor_models_ParamRealmProxyInterface unmanagedCopy = (com_lorredor_models_ParamRealmProxyInterface) unmanagedObject;
        com_lorredor_models_ParamRealmProxyInterface realmSource = (com_lorredor_models_ParamRealmProxyInterface) realmObject;
        // Both fields are plain strings, so copying them needs no further depth handling.
        unmanagedCopy.realmSet$paramEn(realmSource.realmGet$paramEn());
        unmanagedCopy.realmSet$paramId(realmSource.realmGet$paramId());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid proxy prints a fixed message without touching its row. A valid one prints,
        // for example, Param = proxy[{paramEn:x},{paramId:null}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Param = proxy[");
        stringBuilder.append("{paramEn:");
        stringBuilder.append(realmGet$paramEn() != null ? realmGet$paramEn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paramId:");
        stringBuilder.append(realmGet$paramId() != null ? realmGet$paramId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes by row identity, not field values: realm path, table name and row index, combined
     * with the 17/31 scheme. The index's high 32 bits are folded into the low ones, so index 5
     * contributes 5, and two proxies on one row hash alike, as equals requires.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        com_lorredor_models_ParamRealmProxy aParam = (com_lorredor_models_ParamRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aParam.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aParam.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aParam.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    public static String getSimpleClassName() {
        return "Param";
    }
}
