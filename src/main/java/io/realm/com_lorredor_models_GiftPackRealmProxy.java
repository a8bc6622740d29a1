/*
 * Backs the GiftPack model with a Realm table row. The proxy subclass reads and writes the five
 * columns packId, giftPrice, packName, active and the stickers link list through a ProxyState that
 * holds the Realm and the Row, using column indexes resolved once into GiftPackColumnInfo. Static
 * helpers move data the other way: they build objects from a JSONObject or a streaming JsonReader,
 * copy unmanaged objects into a Realm, insert them straight into the table through native setters,
 * and make unmanaged detached copies down to a set depth. Each copy and insert path threads an
 * identity cache through itself and hands each sticker to the GiftSticker proxy's matching method,
 * so a sticker met twice in one call maps to one row. Proxies made here come from
 * newProxyInstance, which must fill the thread-local object context before construction and clear
 * it afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorredor.models.GiftPack;
import com.lorredor.models.GiftSticker;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class com_lorredor_models_GiftPackRealmProxy extends com.lorredor.models.GiftPack
    implements RealmObjectProxy, com_lorredor_models_GiftPackRealmProxyInterface {

    /**
     * Holds the column index of each GiftPack property, looked up by name in the schema, so the
     * accessors never search for a column by name at read or write time.
     */
    static final class GiftPackColumnInfo extends ColumnInfo {
        long packIdIndex;
        long giftPriceIndex;
        long packNameIndex;
        long activeIndex;
        long stickersIndex;
        /**
         * Highest column index in the GiftPack table as reported by the schema; copy hands it to
         * OsObjectBuilder as the size of the builder.
         */
        long maxColumnIndexValue;

        GiftPackColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 is the number of properties registered below; adding or removing a column
            // needs this count and the addColumnDetails calls changed together.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GiftPack");
            this.packIdIndex = addColumnDetails("packId", "packId", objectSchemaInfo);
            this.giftPriceIndex = addColumnDetails("giftPrice", "giftPrice", objectSchemaInfo);
            this.packNameIndex = addColumnDetails("packName", "packName", objectSchemaInfo);
            this.activeIndex = addColumnDetails("active", "active", objectSchemaInfo);
            this.stickersIndex = addColumnDetails("stickers", "stickers", objectSchemaInfo);
            // Read after all columns are registered, so it reflects the table as the schema
            // describes it rather than just these five.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean); the base class takes the mutable flag and the
         * copy(src, this) call then duplicates the index fields.
         */
        GiftPackColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new GiftPackColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final GiftPackColumnInfo src = (GiftPackColumnInfo) rawSrc;
            final GiftPackColumnInfo dst = (GiftPackColumnInfo) rawDst;
            dst.packIdIndex = src.packIdIndex;
            dst.giftPriceIndex = src.giftPriceIndex;
            dst.packNameIndex = src.packNameIndex;
            dst.activeIndex = src.activeIndex;
            dst.stickersIndex = src.stickersIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo returns the same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; every accessor dereferences it, so it must not be
     * used before that method has run.
     */
    private GiftPackColumnInfo columnInfo;
    /**
     * Pairs this proxy with its Realm and Row, and records whether the object is still under
     * construction, which changes how the setters behave.
     */
    private ProxyState<com.lorredor.models.GiftPack> proxyState;
    /**
     * Lazily created wrapper around the row's stickers list, reused by every later
     * realmGet$stickers call on this proxy.
     */
    private RealmList<com.lorredor.models.GiftSticker> stickersRealmList;

    /**
     * The body assumes proxyState already exists, which holds when realm$injectObjectContext has
     * run from the context newProxyInstance prepares; marking construction finished switches the
     * setters from default-value handling to normal writes.
     */
    com_lorredor_models_GiftPackRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps a second call from replacing the state and column info the proxy
        // was built with.
        if (this.proxyState != null) {
            return;
        }

        // Reads the thread-local context that newProxyInstance filled just before calling the
        // constructor; if it is empty here, the getters below fail.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (GiftPackColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.lorredor.models.GiftPack>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Both values are copied from the context at construction time, so clearing the context
        // afterwards does not change how this proxy treats defaults or excluded fields.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Integer realmGet$packId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.packIdIndex)) {
            return null;
        }
        // The column stores a long, so the value is narrowed to int; a stored value outside the
        // int range would come back truncated.
        return (int) proxyState.getRow$realm().getLong(columnInfo.packIdIndex);
    }

    public void realmSet$packId(Integer value) {
        // While the object is under construction, writes come from field initializers in the model
        // class, and they are handled separately from ordinary assignments.
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, as newProxyInstance sets up, initializer values are
            // dropped so they cannot overwrite what is already in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // Under construction the write goes through the Table with a trailing true flag
                // instead of through the Row setters used after construction.
                row.getTable().setNull(columnInfo.packIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.packIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction every write checks the Realm first, so a write on a closed or invalid
        // Realm throws rather than touching the row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.packIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.packIdIndex, value);
        }
    }

    public String realmGet$giftPrice() {
        proxyState.getRealm$realm().checkIfValid();
        // No null check is needed here, unlike packId and active, because the string read is
        // returned directly and may itself be null.
        return proxyState.getRow$realm().getString(columnInfo.giftPriceIndex);
    }

    public void realmSet$giftPrice(String value) {
        // Follows the same construction-phase rules as realmSet$packId: skip when defaults are
        // refused, otherwise write through the table with the trailing flag set.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.giftPriceIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.giftPriceIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.giftPriceIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.giftPriceIndex, value);
        }
    }

    /**
     * Same pattern as realmGet$giftPrice, reading the packName column.
     */
    public String realmGet$packName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.packNameIndex);
    }

    /**
     * Same construction-phase and null handling as realmSet$giftPrice, writing the packName
     * column.
     */
    public void realmSet$packName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.packNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.packNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.packNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.packNameIndex, value);
        }
    }

    /**
     * Boolean column that may be null, so null is checked before getBoolean and returned as a null
     * Boolean rather than false.
     */
    public Boolean realmGet$active() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.activeIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.activeIndex);
    }

    /**
     * Same construction-phase and null handling as the other scalar setters, writing the active
     * column.
     */
    public void realmSet$active(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.activeIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.activeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.activeIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.activeIndex, value);
        }
    }

    /**
     * Returns a live RealmList backed by the row's link list, so adds and removes on the result
     * write straight into the Realm.
     */
    public RealmList<com.lorredor.models.GiftSticker> realmGet$stickers() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (stickersRealmList != null) {
            return stickersRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.stickersIndex);
            // Built once and cached in stickersRealmList; the wrapper stays bound to this row for
            // the life of the proxy.
            stickersRealmList = new RealmList<com.lorredor.models.GiftSticker>(com.lorredor.models.GiftSticker.class, osList, proxyState.getRealm$realm());
            return stickersRealmList;
        }
    }

    /**
     * Under construction, a non-null value is the model's initializer and is only honoured when
     * defaults are accepted and stickers is not excluded; otherwise the list in the row is left as
     * it is.
     */
    public void realmSet$stickers(RealmList<com.lorredor.models.GiftSticker> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds stickers to the exclude list whenever its JSON
            // carries that key, so the initializer does not write a list the JSON is about to
            // replace.
            if (proxyState.getExcludeFields$realm().contains("stickers")) {
                return;
            }
            // An unmanaged list cannot be linked directly, so it is rebuilt with managed elements
            // before the write below, which falls through from this block.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.lorredor.models.GiftSticker> original = value;
                value = new RealmList<com.lorredor.models.GiftSticker>();
                for (com.lorredor.models.GiftSticker item : original) {
                    // Null entries and already managed stickers are kept as they are; only
                    // unmanaged ones are copied in, each with copyToRealm.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Reached both after construction and from the under-construction path above, so the same
        // list-writing logic serves both cases.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.stickersIndex);
        // A null value counts as zero elements, which forces the clearing branch below.
        int objects = (value != null) ? value.size() : 0;
        // Example: value holds 3 stickers and the stored list holds 2, so the list is cleared and
        // 3 rows are appended; with 3 and 3, each slot is overwritten in place instead.
        if (value == null || objects != osList.size()) {
            // Delete all of the existing elements, and re-create them.
            osList.removeAll();
            if (value == null) {
                return;
            }
            final int valueSize = value.size();
            for (int i = 0; i < valueSize; i++) {
                com.lorredor.models.GiftSticker linkedObject = value.get(i);
                // Throws if the sticker is unmanaged or belongs to another Realm, since only a row
                // index from this Realm can be linked.
                proxyState.checkValidObject(linkedObject);
                // The link list stores row indexes, so each sticker must be a proxy whose own row
                // supplies the index.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Re-create in the same order
            int i = 0;
            final int valueSize = value.size();
            for (; i < valueSize; i++) {
                com.lorredor.models.GiftSticker linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Overwrites slot i without changing the list length, which keeps the two lists
                // aligned element for element.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Describes the table this proxy expects: four scalar columns and one link list pointing to
     * GiftSticker, used when the schema is created or checked.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 5 is the property count and must match the addPersisted calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GiftPack", 5, 0);
        // Each scalar column takes the same three false flags; the setters depend on these columns
        // accepting null, since each one can write null.
        builder.addPersistedProperty("packId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("giftPrice", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("packName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("active", RealmFieldType.BOOLEAN, false, false, false);
        // The list column links to the GiftSticker table by its internal name, so that class must
        // be part of the same schema.
        builder.addPersistedLinkProperty("stickers", RealmFieldType.LIST, "GiftSticker");
        return builder.build();
    }

    /**
     * Returns the shared instance built once by createExpectedObjectSchemaInfo.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh GiftPackColumnInfo from the schema each time, so callers own the result.
     */
    public static GiftPackColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new GiftPackColumnInfo(schemaInfo);
    }

    /**
     * Name of the backing table as used by the schema lookups in GiftPackColumnInfo and
     * createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "GiftPack";
    }

    /**
     * Exposes the same table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "GiftPack";
    }

    /**
     * Creates a new managed GiftPack and assigns only the keys present in the JSON; absent keys
     * keep whatever the row got at creation, while an explicit JSON null is written as null.
     */
    @SuppressWarnings("cast")
    public static com.lorredor.models.GiftPack createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // The exclude list holds at most one name, stickers, so the initializer's list does not
        // reach the row before the JSON list does.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("stickers")) {
            excludeFields.add("stickers");
        }
        // A new GiftPack row is created here whether or not update is set; update is only passed
        // on to each sticker's own import.
        com.lorredor.models.GiftPack obj = realm.createObjectInternal(com.lorredor.models.GiftPack.class, true, excludeFields);

        final com_lorredor_models_GiftPackRealmProxyInterface objProxy = (com_lorredor_models_GiftPackRealmProxyInterface) obj;
        if (json.has("packId")) {
            if (json.isNull("packId")) {
                objProxy.realmSet$packId(null);
            } else {
                // getInt throws JSONException when the value cannot be read as a number, aborting
                // the import part-way.
                objProxy.realmSet$packId((int) json.getInt("packId"));
            }
        }
        if (json.has("giftPrice")) {
            if (json.isNull("giftPrice")) {
                objProxy.realmSet$giftPrice(null);
            } else {
                objProxy.realmSet$giftPrice((String) json.getString("giftPrice"));
            }
        }
        if (json.has("packName")) {
            if (json.isNull("packName")) {
                objProxy.realmSet$packName(null);
            } else {
                objProxy.realmSet$packName((String) json.getString("packName"));
            }
        }
        if (json.has("active")) {
            if (json.isNull("active")) {
                objProxy.realmSet$active(null);
            } else {
                // getBoolean accepts a JSON boolean and, per org.json, the strings true and false;
                // anything else throws JSONException.
                objProxy.realmSet$active((boolean) json.getBoolean("active"));
            }
        }
        if (json.has("stickers")) {
            if (json.isNull("stickers")) {
                objProxy.realmSet$stickers(null);
            } else {
                // Clearing first makes the stored list exactly match the JSON array, in array
                // order, instead of appending to existing links.
                objProxy.realmGet$stickers().clear();
                JSONArray array = json.getJSONArray("stickers");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object; the GiftSticker proxy creates or
                    // updates the sticker and returns a managed instance that can be added to the
                    // live list.
                    com.lorredor.models.GiftSticker item = com_lorredor_models_GiftStickerRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$stickers().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object from the stream into an unmanaged GiftPack and then copies it into
     * the Realm, so nothing is written until the whole object has been read.
     */
    @SuppressWarnings("cast")
    public static com.lorredor.models.GiftPack createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // A plain unmanaged model is filled first; its setters just store fields, with none of the
        // proxy's construction-phase rules.
        final com.lorredor.models.GiftPack obj = new com.lorredor.models.GiftPack();
        final com_lorredor_models_GiftPackRealmProxyInterface objProxy = (com_lorredor_models_GiftPackRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("packId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A JSON null must still be consumed from the reader before moving on, or the
                    // next nextName call would fail.
                    reader.skipValue();
                    objProxy.realmSet$packId(null);
                } else {
                    objProxy.realmSet$packId((int) reader.nextInt());
                }
            } else if (name.equals("giftPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$giftPrice(null);
                } else {
                    objProxy.realmSet$giftPrice((String) reader.nextString());
                }
            } else if (name.equals("packName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$packName(null);
                } else {
                    objProxy.realmSet$packName((String) reader.nextString());
                }
            } else if (name.equals("active")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$active(null);
                } else {
                    objProxy.realmSet$active((boolean) reader.nextBoolean());
                }
            } else if (name.equals("stickers")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$stickers(null);
                } else {
                    // A fresh unmanaged list replaces any initializer value; an empty JSON array
                    // therefore leaves an empty list rather than null.
                    objProxy.realmSet$stickers(new RealmList<com.lorredor.models.GiftSticker>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Reads exactly one sticker object per loop, leaving the reader at the
                        // next array element or at the array's end.
                        com.lorredor.models.GiftSticker item = com_lorredor_models_GiftStickerRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$stickers().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped with their whole value, nested objects included, so
                // extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The copy into the Realm returns the managed proxy, which is what callers receive; the
        // unmanaged obj is discarded.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy over an existing row by staging the Realm, row and column info in the
     * thread-local context that the constructor reads.
     */
    private static com_lorredor_models_GiftPackRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false, so field initializers that run during construction cannot
        // overwrite the row or create linked objects.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.lorredor.models.GiftPack.class), false, Collections.<String>emptyList());
        com_lorredor_models_GiftPackRealmProxy obj = new com_lorredor_models_GiftPackRealmProxy();
        // Clearing right after construction keeps this row's context from being picked up by the
        // next proxy built on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged when it is already managed by a Realm at the same path;
     * otherwise copies it, reusing a copy already made in this operation if the cache has one.
     */
    public static com.lorredor.models.GiftPack copyOrUpdate(Realm realm, GiftPackColumnInfo columnInfo, com.lorredor.models.GiftPack object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Objects owned by a Realm on another thread are refused with
                // IllegalArgumentException rather than read across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path means the object already lives in this Realm, so no
                // copy is made; a managed object from a different path falls through and is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed copy for the whole operation, so an
        // object reached twice is copied once.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (com.lorredor.models.GiftPack) cachedProxy;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject: scalar fields go through an OsObjectBuilder, then the
     * stickers list is filled after the new proxy is cached.
     */
    public static com.lorredor.models.GiftPack copy(Realm realm, GiftPackColumnInfo columnInfo, com.lorredor.models.GiftPack newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.lorredor.models.GiftPack) cachedRealmObject;
        }

        final com_lorredor_models_GiftPackRealmProxyInterface realmObjectSource = (com_lorredor_models_GiftPackRealmProxyInterface) newObject;
        Table table = realm.getTable(com.lorredor.models.GiftPack.class);
        // The builder is sized by maxColumnIndexValue and receives only the four scalar columns
        // before createNewObject writes the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.packIdIndex, realmObjectSource.realmGet$packId());
        builder.addString(columnInfo.giftPriceIndex, realmObjectSource.realmGet$giftPrice());
        builder.addString(columnInfo.packNameIndex, realmObjectSource.realmGet$packName());
        builder.addBoolean(columnInfo.activeIndex, realmObjectSource.realmGet$active());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_lorredor_models_GiftPackRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Registered before any sticker is copied, so a sticker that leads back to this pack finds
        // the copy in the cache instead of recursing again.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<com.lorredor.models.GiftSticker> stickersList = realmObjectSource.realmGet$stickers();
        if (stickersList != null) {
            RealmList<com.lorredor.models.GiftSticker> stickersRealmList = realmObjectCopy.realmGet$stickers();
            // The new row's list is cleared before appending, so it ends up holding exactly the
            // source list's elements in order.
            stickersRealmList.clear();
            for (int i = 0; i < stickersList.size(); i++) {
                com.lorredor.models.GiftSticker stickersItem = stickersList.get(i);
                // A sticker already copied during this operation is linked again instead of being
                // copied a second time.
                com.lorredor.models.GiftSticker cachestickers = (com.lorredor.models.GiftSticker) cache.get(stickersItem);
                if (cachestickers != null) {
                    stickersRealmList.add(cachestickers);
                } else {
                    // Uncached stickers go through the GiftSticker proxy's copyOrUpdate with that
                    // class's column info, which also caches them under the same map.
                    stickersRealmList.add(com_lorredor_models_GiftStickerRealmProxy.copyOrUpdate(realm, (com_lorredor_models_GiftStickerRealmProxy.GiftStickerColumnInfo) realm.getSchema().getColumnInfo(com.lorredor.models.GiftSticker.class), stickersItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object into a new row with native setters and returns its row index; an object
     * already managed by a Realm at the same path is not copied and its existing row index is
     * returned.
     */
    public static long insert(Realm realm, com.lorredor.models.GiftPack object, Map<RealmModel, Long> cache) {
        // The path check means a managed object from another Realm file gets a new row here.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.lorredor.models.GiftPack.class);
        long tableNativePtr = table.getNativePtr();
        GiftPackColumnInfo columnInfo = (GiftPackColumnInfo) realm.getSchema().getColumnInfo(com.lorredor.models.GiftPack.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before the stickers are inserted, so a repeat reference to this object during the
        // same insert maps to this row.
        cache.put(object, rowIndex);
        Integer realmGet$packId = ((com_lorredor_models_GiftPackRealmProxyInterface) object).realmGet$packId();
        // Null fields are skipped, so those columns keep whatever value a new row starts with;
        // insertOrUpdate writes null explicitly instead.
        if (realmGet$packId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.packIdIndex, rowIndex, realmGet$packId, false);
        }
        String realmGet$giftPrice = ((com_lorredor_models_GiftPackRealmProxyInterface) object).realmGet$giftPrice();
        if (realmGet$giftPrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.giftPriceIndex, rowIndex, realmGet$giftPrice, false);
        }
        String realmGet$packName = ((com_lorredor_models_GiftPackRealmProxyInterface) object).realmGet$packName();
        if (realmGet$packName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packNameIndex, rowIndex, realmGet$packName, false);
        }
        Boolean realmGet$active = ((com_lorredor_models_GiftPackRealmProxyInterface) object).realmGet$active();
        if (realmGet$active != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, realmGet$active, false);
        }

        RealmList<com.lorredor.models.GiftSticker> stickersList = ((com_lorredor_models_GiftPackRealmProxyInterface) object).realmGet$stickers();
        if (stickersList != null) {
            // The list is opened on the new row through an unchecked row lookup, relying on
            // rowIndex having just been created in this table.
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.stickersIndex);
            for (com.lorredor.models.GiftSticker stickersItem : stickersList) {
                // A sticker already inserted in this call reuses its row index; otherwise the
                // GiftSticker proxy inserts it and records it in the cache.
                Long cacheItemIndexstickers = cache.get(stickersItem);
                if (cacheItemIndexstickers == null) {
                    cacheItemIndexstickers = com_lorredor_models_GiftStickerRealmProxy.insert(realm, stickersItem, cache);
                }
                // Links are appended, so the stored order matches the iteration order of the
                // source list and a repeated sticker is linked once per occurrence.
                osList.addRow(cacheItemIndexstickers);
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insert: column info and the table pointer are looked up once, then each object
     * is written the same way as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.lorredor.models.GiftPack.class);
        long tableNativePtr = table.getNativePtr();
        GiftPackColumnInfo columnInfo = (GiftPackColumnInfo) realm.getSchema().getColumnInfo(com.lorredor.models.GiftPack.class);
        com.lorredor.models.GiftPack object = null;
        while (objects.hasNext()) {
            object = (com.lorredor.models.GiftPack) objects.next();
            // Objects already in the cache, whether from earlier in the iterator or from another
            // insert, are skipped, so duplicates in the input produce one row.
            if(!cache.containsKey(object)) {
                // Same-Realm managed objects only have their existing row index recorded, so they
                // can be linked by later objects without a new row.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Integer realmGet$packId = ((com_lorredor_models_GiftPackRealmProxyInterface) object).realmGet$packId();
                if (realmGet$packId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.packIdIndex, rowIndex, realmGet$packId, false);
                }
                String realmGet$giftPrice = ((com_lorredor_models_GiftPackRealmProxyInterface) object).realmGet$giftPrice();
                if (realmGet$giftPrice != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.giftPriceIndex, rowIndex, realmGet$giftPrice, false);
                }
                String realmGet$packName = ((com_lorredor_models_GiftPackRealmProxyInterface) object).realmGet$packName();
                if (realmGet$packName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.packNameIndex, rowIndex, realmGet$packName, false);
                }
                Boolean realmGet$active = ((com_lorredor_models_GiftPackRealmProxyInterface) object).realmGet$active();
                if (realmGet$active != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, realmGet$active, false);
                }

                RealmList<com.lorredor.models.GiftSticker> stickersList = ((com_lorredor_models_GiftPackRealmProxyInterface) object).realmGet$stickers();
                if (stickersList != null) {
                    OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.stickersIndex);
                    for (com.lorredor.models.GiftSticker stickersItem : stickersList) {
                        Long cacheItemIndexstickers = cache.get(stickersItem);
                        if (cacheItemIndexstickers == null) {
                            cacheItemIndexstickers = com_lorredor_models_GiftStickerRealmProxy.insert(realm, stickersItem, cache);
                        }
                        osList.addRow(cacheItemIndexstickers);
                    }
                }

            }
        }
    }

    /**
     * Like insert, but writes every scalar column including nulls and reconciles the stickers list
     * instead of only appending.
     */
    public static long insertOrUpdate(Realm realm, com.lorredor.models.GiftPack object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.lorredor.models.GiftPack.class);
        long tableNativePtr = table.getNativePtr();
        GiftPackColumnInfo columnInfo = (GiftPackColumnInfo) realm.getSchema().getColumnInfo(com.lorredor.models.GiftPack.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        Integer realmGet$packId = ((com_lorredor_models_GiftPackRealmProxyInterface) object).realmGet$packId();
        if (realmGet$packId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.packIdIndex, rowIndex, realmGet$packId, false);
        } else {
            // Writing null explicitly makes a null field in the source clear the column rather
            // than leave it unchanged.
            Table.nativeSetNull(tableNativePtr, columnInfo.packIdIndex, rowIndex, false);
        }
        String realmGet$giftPrice = ((com_lorredor_models_GiftPackRealmProxyInterface) object).realmGet$giftPrice();
        if (realmGet$giftPrice != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.giftPriceIndex, rowIndex, realmGet$giftPrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.giftPriceIndex, rowIndex, false);
        }
        String realmGet$packName = ((com_lorredor_models_GiftPackRealmProxyInterface) object).realmGet$packName();
        if (realmGet$packName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.packNameIndex, rowIndex, realmGet$packName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.packNameIndex, rowIndex, false);
        }
        Boolean realmGet$active = ((com_lorredor_models_GiftPackRealmProxyInterface) object).realmGet$active();
        if (realmGet$active != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, realmGet$active, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.activeIndex, rowIndex, false);
        }

        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.stickersIndex);
        RealmList<com.lorredor.models.GiftSticker> stickersList = ((com_lorredor_models_GiftPackRealmProxyInterface) object).realmGet$stickers();
        // Example: with 2 stickers in the source and 2 in the stored list, slots 0 and 1 are
        // overwritten; any other length, or a null list, goes to the branch that clears first.
        if (stickersList != null && stickersList.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = stickersList.size();
            for (int i = 0; i < objects; i++) {
                com.lorredor.models.GiftSticker stickersItem = stickersList.get(i);
                Long cacheItemIndexstickers = cache.get(stickersItem);
                if (cacheItemIndexstickers == null) {
                    // Missing stickers are written through the GiftSticker proxy's insertOrUpdate,
                    // so they follow the same update rules as this pack.
                    cacheItemIndexstickers = com_lorredor_models_GiftStickerRealmProxy.insertOrUpdate(realm, stickersItem, cache);
                }
                osList.setRow(i, cacheItemIndexstickers);
            }
        } else {
            // The list is cleared before rebuilding, so a null source list leaves the stored list
            // empty.
            osList.removeAll();
            if (stickersList != null) {
                for (com.lorredor.models.GiftSticker stickersItem : stickersList) {
                    Long cacheItemIndexstickers = cache.get(stickersItem);
                    if (cacheItemIndexstickers == null) {
                        cacheItemIndexstickers = com_lorredor_models_GiftStickerRealmProxy.insertOrUpdate(realm, stickersItem, cache);
                    }
                    osList.addRow(cacheItemIndexstickers);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, looking up the table and column info once and applying the same
     * per-object logic to each element of the iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(com.lorredor.models.GiftPack.class);
        long tableNativePtr = table.getNativePtr();
        GiftPackColumnInfo columnInfo = (GiftPackColumnInfo) realm.getSchema().getColumnInfo(com.lorredor.models.GiftPack.class);
        com.lorredor.models.GiftPack object = null;
        while (objects.hasNext()) {
            object = (com.lorredor.models.GiftPack) objects.next();
            // An object already in the cache is skipped, so each distinct input object is written
            // at most once per call.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Integer realmGet$packId = ((com_lorredor_models_GiftPackRealmProxyInterface) object).realmGet$packId();
                if (realmGet$packId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.packIdIndex, rowIndex, realmGet$packId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.packIdIndex, rowIndex, false);
                }
                String realmGet$giftPrice = ((com_lorredor_models_GiftPackRealmProxyInterface) object).realmGet$giftPrice();
                if (realmGet$giftPrice != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.giftPriceIndex, rowIndex, realmGet$giftPrice, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.giftPriceIndex, rowIndex, false);
                }
                String realmGet$packName = ((com_lorredor_models_GiftPackRealmProxyInterface) object).realmGet$packName();
                if (realmGet$packName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.packNameIndex, rowIndex, realmGet$packName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.packNameIndex, rowIndex, false);
                }
                Boolean realmGet$active = ((com_lorredor_models_GiftPackRealmProxyInterface) object).realmGet$active();
                if (realmGet$active != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, realmGet$active, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.activeIndex, rowIndex, false);
                }

                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.stickersIndex);
                RealmList<com.lorredor.models.GiftSticker> stickersList = ((com_lorredor_models_GiftPackRealmProxyInterface) object).realmGet$stickers();
                if (stickersList != null && stickersList.size() == osList.size()) {
                    // For lists of equal lengths, set each element directly
                    int size = stickersList.size();
                    for (int i = 0; i < size; i++) {
                        com.lorredor.models.GiftSticker stickersItem = stickersList.get(i);
                        Long cacheItemIndexstickers = cache.get(stickersItem);
                        if (cacheItemIndexstickers == null) {
                            cacheItemIndexstickers = com_lorredor_models_GiftStickerRealmProxy.insertOrUpdate(realm, stickersItem, cache);
                        }
                        osList.setRow(i, cacheItemIndexstickers);
                    }
                } else {
                    osList.removeAll();
                    if (stickersList != null) {
                        for (com.lorredor.models.GiftSticker stickersItem : stickersList) {
                            Long cacheItemIndexstickers = cache.get(stickersItem);
                            if (cacheItemIndexstickers == null) {
                                cacheItemIndexstickers = com_lorredor_models_GiftStickerRealmProxy.insertOrUpdate(realm, stickersItem, cache);
                            }
                            osList.addRow(cacheItemIndexstickers);
                        }
                    }
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed GiftPack, following the stickers list to at most
     * maxDepth levels and sharing one copy per source object through the cache.
     */
    public static com.lorredor.models.GiftPack createDetachedCopy(com.lorredor.models.GiftPack realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source or a depth past the limit yields null, which the caller stores as a null
        // list entry.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.lorredor.models.GiftPack unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.lorredor.models.GiftPack();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or shallower, so its fields reach at least as far
                // as this call would go.
                return (com.lorredor.models.GiftPack)cachedObject.object;
            }
            // Seen before only at a deeper level, so the same object is refilled from here with
            // more depth available. Example: maxDepth 2, first reached at depth 2 with stickers
            // left null, then reached at depth 1, so its stickers are now copied.
            unmanagedObject = (com.lorredor.models.GiftPack)cachedObject.object;
            // Recording the shallower depth stops later, deeper visits from refilling this object
            // again.
            cachedObject.minDepth = currentDepth;
        }
        com_lorredor_models_GiftPackRealmProxyInterface unmanagedCopy = (com_lorredor_models_GiftPackRealmProxyInterface) unmanagedObject;
        com_lorredor_models_GiftPackRealmProxyInterface realmSource = (com_lorredor_models_GiftPackRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$packId(realmSource.realmGet$packId());
        unmanagedCopy.realmSet$giftPrice(realmSource.realmGet$giftPrice());
        unmanagedCopy.realmSet$packName(realmSource.realmGet$packName());
        unmanagedCopy.realmSet$active(realmSource.realmGet$active());

        // Deep copy of stickers
        if (currentDepth == maxDepth) {
            // At the depth limit the list is set to null rather than empty, so callers can tell an
            // unfollowed list from one that has no stickers.
            unmanagedCopy.realmSet$stickers(null);
        } else {
            // The source is managed, so this list is not null and its size can be read directly.
            RealmList<com.lorredor.models.GiftSticker> managedstickersList = realmSource.realmGet$stickers();
            RealmList<com.lorredor.models.GiftSticker> unmanagedstickersList = new RealmList<com.lorredor.models.GiftSticker>();
            unmanagedCopy.realmSet$stickers(unmanagedstickersList);
            // Each sticker is copied one level deeper, and the shared cache lets a sticker reached
            // along two paths become one unmanaged object.
            int nextDepth = currentDepth + 1;
            int size = managedstickersList.size();
            for (int i = 0; i < size; i++) {
                com.lorredor.models.GiftSticker item = com_lorredor_models_GiftStickerRealmProxy.createDetachedCopy(managedstickersList.get(i), nextDepth, maxDepth, cache);
                unmanagedstickersList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Builds a one-line summary of the row; the stickers list is shown only by its size, not its
     * contents.
     */
    @Override
    public String toString() {
        // An invalid object, such as one that was deleted or whose Realm is closed, is reported
        // with a fixed string instead of reading the row, which would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("GiftPack = proxy[");
        stringBuilder.append("{packId:");
        stringBuilder.append(realmGet$packId() != null ? realmGet$packId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{giftPrice:");
        stringBuilder.append(realmGet$giftPrice() != null ? realmGet$giftPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{packName:");
        stringBuilder.append(realmGet$packName() != null ? realmGet$packName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{active:");
        stringBuilder.append(realmGet$active() != null ? realmGet$active() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stickers:");
        // Example result for packId 7, null price and name, active true and two stickers: GiftPack
        // =
        // proxy[{packId:7},{giftPrice:null},{packName:null},{active:true},{stickers:RealmList<GiftSticker>[2]}].
        stringBuilder.append("RealmList<GiftSticker>[").append(realmGet$stickers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash combines the Realm path, table name and row index, the same three values equals
     * compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17 and 31 accumulation; a null path or table name adds 0 instead of throwing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high and low halves; for row 5 the
        // term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of the same class and point at the same row of the same
     * table in the same Realm file, whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof, so an unmanaged GiftPack never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_lorredor_models_GiftPackRealmProxy aGiftPack = (com_lorredor_models_GiftPackRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aGiftPack.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGiftPack.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indexes are compared last, once path and table name are known to match.
        if (proxyState.getRow$realm().getIndex() != aGiftPack.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
