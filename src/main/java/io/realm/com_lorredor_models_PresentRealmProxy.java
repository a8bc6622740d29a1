/*
 * Backs the Present model with a database row, so that each instance reads and writes four
 * nullable integer columns and four nullable string columns through a ProxyState holding the
 * owning Realm and Row. PresentColumnInfo finds each column's index by property name in the live
 * schema, and every accessor reads from that mapping instead of using fixed positions. Static
 * helpers move data in and out: JSON objects and streams become instances, unmanaged objects are
 * copied or inserted as new rows, and managed objects become detached copies. Within this class,
 * proxies are built in newProxyInstance, which fills the per-thread object context just before
 * construction and clears it right after. The copy and insert helpers share a caller-supplied
 * identity cache, so an object met twice in one call maps to one row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorredor.models.Present;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of Present whose accessor overrides send each field read or write to the bound row
 * instead of a Java field. equals and hashCode follow the row's identity, not the field values.
 */
@SuppressWarnings("all")
public class com_lorredor_models_PresentRealmProxy extends Present
    implements RealmObjectProxy, com_lorredor_models_PresentRealmProxyInterface {

    /**
     * Maps each persisted field to the column index found in the stored schema, so accessors work
     * even when the stored column order differs from the order declared in
     * createExpectedObjectSchemaInfo.
     */
    static final class PresentColumnInfo extends ColumnInfo {
        long presentIdIndex;
        long presentPhotoIndex;
        long presentNameIndex;
        long presentCategoryIndex;
        long presentCoinsIndex;
        long presentDollarsIndex;
        long presentDescriptionIndex;
        long categoryEnIndex;
        /**
         * Highest column index in the stored object schema. copy passes it to OsObjectBuilder to
         * size the new row's value buffer.
         */
        long maxColumnIndexValue;

        /**
         * super(8) matches the eight addColumnDetails calls below. Each name passed here must
         * match a property declared in createExpectedObjectSchemaInfo, because the index is looked
         * up by that name in the "Present" object schema.
         */
        PresentColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Present");
            this.presentIdIndex = addColumnDetails("presentId", "presentId", objectSchemaInfo);
            this.presentPhotoIndex = addColumnDetails("presentPhoto", "presentPhoto", objectSchemaInfo);
            this.presentNameIndex = addColumnDetails("presentName", "presentName", objectSchemaInfo);
            this.presentCategoryIndex = addColumnDetails("presentCategory", "presentCategory", objectSchemaInfo);
            this.presentCoinsIndex = addColumnDetails("presentCoins", "presentCoins", objectSchemaInfo);
            this.presentDollarsIndex = addColumnDetails("presentDollars", "presentDollars", objectSchemaInfo);
            this.presentDescriptionIndex = addColumnDetails("presentDescription", "presentDescription", objectSchemaInfo);
            this.categoryEnIndex = addColumnDetails("categoryEn", "categoryEn", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Builds a copy of src by passing the mutable flag to the base class and then copying
         * every index through copy(src, this).
         */
        PresentColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class ask for a copy of the concrete subtype without knowing its fields.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PresentColumnInfo(this, mutable);
        }

        /**
         * Copies field by field. Any index field added to this class must also be added here, or
         * copies made through the copy constructor leave it at the default 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts fail with ClassCastException if a ColumnInfo of another model type is
            // passed.
            final PresentColumnInfo src = (PresentColumnInfo) rawSrc;
            final PresentColumnInfo dst = (PresentColumnInfo) rawDst;
            dst.presentIdIndex = src.presentIdIndex;
            dst.presentPhotoIndex = src.presentPhotoIndex;
            dst.presentNameIndex = src.presentNameIndex;
            dst.presentCategoryIndex = src.presentCategoryIndex;
            dst.presentCoinsIndex = src.presentCoinsIndex;
            dst.presentDollarsIndex = src.presentDollarsIndex;
            dst.presentDescriptionIndex = src.presentDescriptionIndex;
            dst.categoryEnIndex = src.categoryEnIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor below
     * dereferences them with no null check.
     */
    private PresentColumnInfo columnInfo;
    private ProxyState<Present> proxyState;

    /**
     * proxyState must already be set when this body runs, because it is dereferenced with no null
     * check. realm$injectObjectContext fills it from the per-thread context that newProxyInstance
     * prepares just before calling this constructor. After setConstructionFinished, setters stop
     * treating writes as defaults.
     */
    com_lorredor_models_PresentRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent: a proxy already bound to a row is never rebound to whatever
        // the thread's context holds later.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context, which is valid only between objectContext.set and clear in
        // newProxyInstance or the equivalent setup done by the caller.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PresentColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Present>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The accept-default flag decides whether field initializers that run during construction
        // may write to the row. newProxyInstance passes false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Integer realmGet$presentId() {
        // checkIfValid is the first step of every managed read and write, so any use on a closed
        // or wrong-thread Realm fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so the null check must come before getLong. Without it a stored
        // null would come back as a number instead of null.
        if (proxyState.getRow$realm().isNull(columnInfo.presentIdIndex)) {
            return null;
        }
        // The column holds a long that is narrowed to int. A value outside int range keeps only
        // its low 32 bits, so 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.presentIdIndex);
    }

    /**
     * Two write paths: during construction the write goes through the table with the default flag,
     * and after construction it goes to the row directly.
     */
    public void realmSet$presentId(Integer value) {
        // Runs while the Present constructor or field initializers set values before
        // setConstructionFinished.
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, the initializer's value is dropped so it cannot
            // overwrite data already in the row. newProxyInstance sets this case for rows that
            // copy fills.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.presentIdIndex, row.getIndex(), true);
            } else {
                // The trailing true marks this as a default-value write, unlike the plain row
                // setters used after construction.
                row.getTable().setLong(columnInfo.presentIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction every write first checks the Realm, so an invalid or closed Realm
        // throws here instead of writing.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.presentIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.presentIdIndex, value);
        }
    }

    /**
     * The string getters make no isNull check and return what the row gives back. toString below
     * still guards each result against null.
     */
    public String realmGet$presentPhoto() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.presentPhotoIndex);
    }

    /**
     * Same two-path pattern as realmSet$presentId: defaults are dropped unless accepted, and null
     * becomes an explicit setNull.
     */
    public void realmSet$presentPhoto(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.presentPhotoIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.presentPhotoIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.presentPhotoIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.presentPhotoIndex, value);
        }
    }

    /**
     * Read with no conversion; a null or empty name is returned as stored.
     */
    public String realmGet$presentName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.presentNameIndex);
    }

    /**
     * Writes go to presentNameIndex. A null value clears the column rather than being skipped.
     */
    public void realmSet$presentName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.presentNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.presentNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.presentNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.presentNameIndex, value);
        }
    }

    /**
     * Same null check and int narrowing as realmGet$presentId, applied to the category column.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$presentCategory() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.presentCategoryIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.presentCategoryIndex);
    }

    /**
     * Integer category writes widen to long on storage. A null value stores null, not 0.
     */
    public void realmSet$presentCategory(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.presentCategoryIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.presentCategoryIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.presentCategoryIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.presentCategoryIndex, value);
        }
    }

    /**
     * Returns null for an empty column, so callers doing arithmetic on coins must unbox with care.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$presentCoins() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.presentCoinsIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.presentCoinsIndex);
    }

    /**
     * Same construction and post-construction paths as the other integer setters, targeting
     * presentCoinsIndex.
     */
    public void realmSet$presentCoins(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.presentCoinsIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.presentCoinsIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.presentCoinsIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.presentCoinsIndex, value);
        }
    }

    /**
     * Same null check and int narrowing as the other integer getters; a stored 7 comes back as
     * Integer 7.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$presentDollars() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.presentDollarsIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.presentDollarsIndex);
    }

    /**
     * Writes to presentDollarsIndex. Null clears the column, and an int widens to long.
     */
    public void realmSet$presentDollars(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.presentDollarsIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.presentDollarsIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.presentDollarsIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.presentDollarsIndex, value);
        }
    }

    /**
     * Plain string read from presentDescriptionIndex, with the same validity check first.
     */
    public String realmGet$presentDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.presentDescriptionIndex);
    }

    /**
     * Same pattern as the other string setters. Null is stored as an explicit null, not an empty
     * string.
     */
    public void realmSet$presentDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.presentDescriptionIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.presentDescriptionIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.presentDescriptionIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.presentDescriptionIndex, value);
        }
    }

    /**
     * Reads the categoryEn string column, which is separate from the integer presentCategory
     * column.
     */
    public String realmGet$categoryEn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.categoryEnIndex);
    }

    /**
     * Last of the eight setters. Its two paths mirror realmSet$presentPhoto.
     */
    public void realmSet$categoryEn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryEnIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.categoryEnIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.categoryEnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.categoryEnIndex, value);
        }
    }

    /**
     * Declares the schema this class expects: object name "Present", 8 persisted properties and 0
     * computed ones. The order here is declaration order only, because PresentColumnInfo resolves
     * indexes by name.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Present", 8, 0);
        // The three false flags declare no primary key, no index and a nullable column. This is
        // why every integer accessor uses Integer and every setter accepts null.
        builder.addPersistedProperty("presentId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("presentPhoto", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("presentName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("presentCategory", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("presentCoins", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("presentDollars", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("presentDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("categoryEn", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the Realm's current schema, so the indexes reflect the stored file, not this
     * class's declared order.
     */
    public static PresentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PresentColumnInfo(schemaInfo);
    }

    /**
     * Creates a managed object first and then applies only the keys present in the JSON. A missing
     * key leaves the new row's column as created, while a key with JSON null writes null
     * explicitly. The update argument is not read here.
     */
    public static Present createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        final java.util.List<String> excludeFields = Collections.<String> emptyList();
        // The true argument lets field initializers in Present write their defaults to the new row
        // before the JSON values overwrite them.
        Present obj = realm.createObjectInternal(Present.class, true, excludeFields);
        final com_lorredor_models_PresentRealmProxyInterface objProxy = (com_lorredor_models_PresentRealmProxyInterface) obj;
        if (json.has("presentId")) {
            if (json.isNull("presentId")) {
                objProxy.realmSet$presentId(null);
            } else {
                // getInt accepts a number or a numeric string and narrows it, so 3.7 becomes 3. A
                // non-numeric value throws JSONException after earlier fields have already been
                // written.
                objProxy.realmSet$presentId((int) json.getInt("presentId"));
            }
        }
        if (json.has("presentPhoto")) {
            if (json.isNull("presentPhoto")) {
                objProxy.realmSet$presentPhoto(null);
            } else {
                // getString converts non-string JSON values to their text, so a number 12 is
                // stored as "12".
                objProxy.realmSet$presentPhoto((String) json.getString("presentPhoto"));
            }
        }
        if (json.has("presentName")) {
            if (json.isNull("presentName")) {
                objProxy.realmSet$presentName(null);
            } else {
                objProxy.realmSet$presentName((String) json.getString("presentName"));
            }
        }
        if (json.has("presentCategory")) {
            if (json.isNull("presentCategory")) {
                objProxy.realmSet$presentCategory(null);
            } else {
                // Same coercion as presentId: a numeric string such as "4" becomes 4.
                objProxy.realmSet$presentCategory((int) json.getInt("presentCategory"));
            }
        }
        if (json.has("presentCoins")) {
            if (json.isNull("presentCoins")) {
                objProxy.realmSet$presentCoins(null);
            } else {
                objProxy.realmSet$presentCoins((int) json.getInt("presentCoins"));
            }
        }
        if (json.has("presentDollars")) {
            if (json.isNull("presentDollars")) {
                objProxy.realmSet$presentDollars(null);
            } else {
                objProxy.realmSet$presentDollars((int) json.getInt("presentDollars"));
            }
        }
        if (json.has("presentDescription")) {
            if (json.isNull("presentDescription")) {
                objProxy.realmSet$presentDescription(null);
            } else {
                // Keys are checked independently, so their order in the JSON object does not
                // matter.
                objProxy.realmSet$presentDescription((String) json.getString("presentDescription"));
            }
        }
        if (json.has("categoryEn")) {
            if (json.isNull("categoryEn")) {
                objProxy.realmSet$categoryEn(null);
            } else {
                objProxy.realmSet$categoryEn((String) json.getString("categoryEn"));
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged Present while streaming, then copies it into the Realm in one step at
     * the end. A parse failure midway leaves nothing written.
     */
    public static Present createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The cast to the proxy interface relies on Present implementing it; setters on an
        // unmanaged object just store fields.
        final Present obj = new Present();
        final com_lorredor_models_PresentRealmProxyInterface objProxy = (com_lorredor_models_PresentRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("presentId")) {
                // A JSON null token must still be consumed with skipValue before the next
                // nextName, or the reader would be left on the null value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$presentId(null);
                } else {
                    // nextInt throws if the token is a non-integral number such as 2.5 or a
                    // non-numeric string, which aborts the whole object.
                    objProxy.realmSet$presentId((int) reader.nextInt());
                }
            } else if (name.equals("presentPhoto")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$presentPhoto(null);
                } else {
                    // nextString also accepts numeric tokens and returns their text.
                    objProxy.realmSet$presentPhoto((String) reader.nextString());
                }
            } else if (name.equals("presentName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$presentName(null);
                } else {
                    objProxy.realmSet$presentName((String) reader.nextString());
                }
            } else if (name.equals("presentCategory")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$presentCategory(null);
                } else {
                    objProxy.realmSet$presentCategory((int) reader.nextInt());
                }
            } else if (name.equals("presentCoins")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$presentCoins(null);
                } else {
                    objProxy.realmSet$presentCoins((int) reader.nextInt());
                }
            } else if (name.equals("presentDollars")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$presentDollars(null);
                } else {
                    objProxy.realmSet$presentDollars((int) reader.nextInt());
                }
            } else if (name.equals("presentDescription")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$presentDescription(null);
                } else {
                    objProxy.realmSet$presentDescription((String) reader.nextString());
                }
            } else if (name.equals("categoryEn")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$categoryEn(null);
                } else {
                    objProxy.realmSet$categoryEn((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped with their whole value, nested objects and arrays
                // included, so extra fields in the input are ignored.
                reader.skipValue();
            }
        }
        // If a key appears twice, the later value has already overwritten the earlier one before
        // this point.
        reader.endObject();
        // copyToRealm creates the managed row and returns the managed proxy, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Fills the per-thread context with the realm, row and this model's column info, constructs
     * the proxy, then clears the context so no later construction picks up this row.
     */
    private static com_lorredor_models_PresentRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false for acceptDefaultValue means initializer writes during construction are discarded,
        // so the row keeps the values copy just built.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Present.class), false, Collections.<String> emptyList());
        com_lorredor_models_PresentRealmProxy obj = new com_lorredor_models_PresentRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged when it is already managed by the same Realm file. It returns a
     * cached copy when this call has already seen the object, and otherwise makes a new copy.
     */
    @SuppressWarnings("cast")
    public static Present copyOrUpdate(Realm realm, PresentColumnInfo columnInfo, Present object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Checked before the path comparison, so a same-file object from another thread is
                // rejected rather than returned as is.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same path means the same file on the same thread (checked above), so no copy is
                // needed.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so a Present referenced twice in one copy
        // operation yields one managed row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Present) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds the new row in one pass: all eight values are staged in an OsObjectBuilder, and
     * createNewObject then writes them together. No primary key is declared, so each call that
     * misses the cache adds a new row.
     */
    public static Present copy(Realm realm, PresentColumnInfo columnInfo, Present newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Present) cachedRealmObject;
        }

        com_lorredor_models_PresentRealmProxyInterface realmObjectSource = (com_lorredor_models_PresentRealmProxyInterface) newObject;

        Table table = realm.getTable(Present.class);
        // flags are handed to the builder to control how values are applied.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.presentIdIndex, realmObjectSource.realmGet$presentId());
        // Every column is staged even when its value is null, so null in the source becomes null
        // in the new row.
        builder.addString(columnInfo.presentPhotoIndex, realmObjectSource.realmGet$presentPhoto());
        builder.addString(columnInfo.presentNameIndex, realmObjectSource.realmGet$presentName());
        builder.addInteger(columnInfo.presentCategoryIndex, realmObjectSource.realmGet$presentCategory());
        builder.addInteger(columnInfo.presentCoinsIndex, realmObjectSource.realmGet$presentCoins());
        builder.addInteger(columnInfo.presentDollarsIndex, realmObjectSource.realmGet$presentDollars());
        builder.addString(columnInfo.presentDescriptionIndex, realmObjectSource.realmGet$presentDescription());
        builder.addString(columnInfo.categoryEnIndex, realmObjectSource.realmGet$categoryEn());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The proxy is created after the row exists, with default writes disabled, so it only
        // reflects the stored values.
        com_lorredor_models_PresentRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached before returning so later references to newObject in the same operation reuse
        // this row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Inserts one object as a new row without creating a proxy and returns its row index. A
     * managed object from the same file returns its existing index instead.
     */
    public static long insert(Realm realm, Present object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Present.class);
        long tableNativePtr = table.getNativePtr();
        PresentColumnInfo columnInfo = (PresentColumnInfo) realm.getSchema().getColumnInfo(Present.class);
        // The row is cached before its fields are set, matching the batch version, so the source
        // object maps to this index.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        com_lorredor_models_PresentRealmProxyInterface objectSource = (com_lorredor_models_PresentRealmProxyInterface) object;
        Integer realmGet$presentId = objectSource.realmGet$presentId();
        // Only non-null values are written. A null field leaves the freshly created column in its
        // initial state instead of issuing an explicit set.
        if (realmGet$presentId != null) {
            // The final false marks this as a normal write, not a default value.
            Table.nativeSetLong(tableNativePtr, columnInfo.presentIdIndex, rowIndex, realmGet$presentId, false);
        }
        String realmGet$presentPhoto = objectSource.realmGet$presentPhoto();
        if (realmGet$presentPhoto != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.presentPhotoIndex, rowIndex, realmGet$presentPhoto, false);
        }
        String realmGet$presentName = objectSource.realmGet$presentName();
        if (realmGet$presentName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.presentNameIndex, rowIndex, realmGet$presentName, false);
        }
        Integer realmGet$presentCategory = objectSource.realmGet$presentCategory();
        if (realmGet$presentCategory != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.presentCategoryIndex, rowIndex, realmGet$presentCategory, false);
        }
        Integer realmGet$presentCoins = objectSource.realmGet$presentCoins();
        if (realmGet$presentCoins != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.presentCoinsIndex, rowIndex, realmGet$presentCoins, false);
        }
        Integer realmGet$presentDollars = objectSource.realmGet$presentDollars();
        if (realmGet$presentDollars != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.presentDollarsIndex, rowIndex, realmGet$presentDollars, false);
        }
        String realmGet$presentDescription = objectSource.realmGet$presentDescription();
        if (realmGet$presentDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.presentDescriptionIndex, rowIndex, realmGet$presentDescription, false);
        }
        String realmGet$categoryEn = objectSource.realmGet$categoryEn();
        if (realmGet$categoryEn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryEnIndex, rowIndex, realmGet$categoryEn, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. Table, pointer and column info are looked up once for the whole batch,
     * and rows are created in iterator order.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Present.class);
        long tableNativePtr = table.getNativePtr();
        PresentColumnInfo columnInfo = (PresentColumnInfo) realm.getSchema().getColumnInfo(Present.class);
        Present object = null;
        while (objects.hasNext()) {
            object = (Present) objects.next();
            // Objects already in the cache are skipped, so a Present appearing twice in the
            // iterator is inserted once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A managed object from the same file is recorded with its existing index and gets
                // no new row.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // Each remaining object gets a fresh row before its non-null fields are written.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            com_lorredor_models_PresentRealmProxyInterface objectSource = (com_lorredor_models_PresentRealmProxyInterface) object;
            Integer realmGet$presentId = objectSource.realmGet$presentId();
            if (realmGet$presentId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.presentIdIndex, rowIndex, realmGet$presentId, false);
            }
            String realmGet$presentPhoto = objectSource.realmGet$presentPhoto();
            if (realmGet$presentPhoto != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.presentPhotoIndex, rowIndex, realmGet$presentPhoto, false);
            }
            String realmGet$presentName = objectSource.realmGet$presentName();
            if (realmGet$presentName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.presentNameIndex, rowIndex, realmGet$presentName, false);
            }
            Integer realmGet$presentCategory = objectSource.realmGet$presentCategory();
            if (realmGet$presentCategory != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.presentCategoryIndex, rowIndex, realmGet$presentCategory, false);
            }
            Integer realmGet$presentCoins = objectSource.realmGet$presentCoins();
            if (realmGet$presentCoins != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.presentCoinsIndex, rowIndex, realmGet$presentCoins, false);
            }
            Integer realmGet$presentDollars = objectSource.realmGet$presentDollars();
            if (realmGet$presentDollars != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.presentDollarsIndex, rowIndex, realmGet$presentDollars, false);
            }
            String realmGet$presentDescription = objectSource.realmGet$presentDescription();
            if (realmGet$presentDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.presentDescriptionIndex, rowIndex, realmGet$presentDescription, false);
            }
            String realmGet$categoryEn = objectSource.realmGet$categoryEn();
            if (realmGet$categoryEn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryEnIndex, rowIndex, realmGet$categoryEn, false);
            }
        }
    }

    /**
     * Differs from insert only in writing an explicit null for every null field. After the
     * same-file early return, it still always creates a new row, since no primary key exists to
     * match an existing one.
     */
    public static long insertOrUpdate(Realm realm, Present object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Present.class);
        long tableNativePtr = table.getNativePtr();
        PresentColumnInfo columnInfo = (PresentColumnInfo) realm.getSchema().getColumnInfo(Present.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        com_lorredor_models_PresentRealmProxyInterface objectSource = (com_lorredor_models_PresentRealmProxyInterface) object;
        Integer realmGet$presentId = objectSource.realmGet$presentId();
        if (realmGet$presentId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.presentIdIndex, rowIndex, realmGet$presentId, false);
        } else {
            // Explicit null write for presentId; insert skips this step.
            Table.nativeSetNull(tableNativePtr, columnInfo.presentIdIndex, rowIndex, false);
        }
        String realmGet$presentPhoto = objectSource.realmGet$presentPhoto();
        if (realmGet$presentPhoto != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.presentPhotoIndex, rowIndex, realmGet$presentPhoto, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.presentPhotoIndex, rowIndex, false);
        }
        String realmGet$presentName = objectSource.realmGet$presentName();
        if (realmGet$presentName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.presentNameIndex, rowIndex, realmGet$presentName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.presentNameIndex, rowIndex, false);
        }
        Integer realmGet$presentCategory = objectSource.realmGet$presentCategory();
        if (realmGet$presentCategory != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.presentCategoryIndex, rowIndex, realmGet$presentCategory, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.presentCategoryIndex, rowIndex, false);
        }
        Integer realmGet$presentCoins = objectSource.realmGet$presentCoins();
        if (realmGet$presentCoins != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.presentCoinsIndex, rowIndex, realmGet$presentCoins, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.presentCoinsIndex, rowIndex, false);
        }
        Integer realmGet$presentDollars = objectSource.realmGet$presentDollars();
        if (realmGet$presentDollars != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.presentDollarsIndex, rowIndex, realmGet$presentDollars, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.presentDollarsIndex, rowIndex, false);
        }
        String realmGet$presentDescription = objectSource.realmGet$presentDescription();
        if (realmGet$presentDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.presentDescriptionIndex, rowIndex, realmGet$presentDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.presentDescriptionIndex, rowIndex, false);
        }
        String realmGet$categoryEn = objectSource.realmGet$categoryEn();
        if (realmGet$categoryEn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryEnIndex, rowIndex, realmGet$categoryEn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryEnIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip and same-file shortcut as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Present.class);
        long tableNativePtr = table.getNativePtr();
        PresentColumnInfo columnInfo = (PresentColumnInfo) realm.getSchema().getColumnInfo(Present.class);
        Present object = null;
        while (objects.hasNext()) {
            object = (Present) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // A new row for every object not cached or already managed in this file.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            com_lorredor_models_PresentRealmProxyInterface objectSource = (com_lorredor_models_PresentRealmProxyInterface) object;
            Integer realmGet$presentId = objectSource.realmGet$presentId();
            if (realmGet$presentId != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.presentIdIndex, rowIndex, realmGet$presentId, false);
            } else {
                // Writes null explicitly, like the single-object insertOrUpdate.
                Table.nativeSetNull(tableNativePtr, columnInfo.presentIdIndex, rowIndex, false);
            }
            String realmGet$presentPhoto = objectSource.realmGet$presentPhoto();
            if (realmGet$presentPhoto != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.presentPhotoIndex, rowIndex, realmGet$presentPhoto, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.presentPhotoIndex, rowIndex, false);
            }
            String realmGet$presentName = objectSource.realmGet$presentName();
            if (realmGet$presentName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.presentNameIndex, rowIndex, realmGet$presentName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.presentNameIndex, rowIndex, false);
            }
            Integer realmGet$presentCategory = objectSource.realmGet$presentCategory();
            if (realmGet$presentCategory != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.presentCategoryIndex, rowIndex, realmGet$presentCategory, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.presentCategoryIndex, rowIndex, false);
            }
            Integer realmGet$presentCoins = objectSource.realmGet$presentCoins();
            if (realmGet$presentCoins != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.presentCoinsIndex, rowIndex, realmGet$presentCoins, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.presentCoinsIndex, rowIndex, false);
            }
            Integer realmGet$presentDollars = objectSource.realmGet$presentDollars();
            if (realmGet$presentDollars != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.presentDollarsIndex, rowIndex, realmGet$presentDollars, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.presentDollarsIndex, rowIndex, false);
            }
            String realmGet$presentDescription = objectSource.realmGet$presentDescription();
            if (realmGet$presentDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.presentDescriptionIndex, rowIndex, realmGet$presentDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.presentDescriptionIndex, rowIndex, false);
            }
            String realmGet$categoryEn = objectSource.realmGet$categoryEn();
            if (realmGet$categoryEn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryEnIndex, rowIndex, realmGet$categoryEn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryEnIndex, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed Present into a plain Present that is detached from the Realm. Depth is
     * counted from the root, and anything beyond maxDepth is returned as null; with maxDepth 0,
     * depth 0 is copied and depth 1 gives null.
     */
    public static Present createDetachedCopy(Present realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Present unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Present();
            // The placeholder is cached before its fields are filled, so a repeated reference
            // found during the fill reuses it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Present)cachedObject.object;
            }
            unmanagedObject = (Present)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_lorredor_models_PresentRealmProxyInterface unmanagedCopy = (com_lorredor_models_PresentRealmProxyInterface) unmanagedObject;
        com_lorredor_models_PresentRealmProxyInterface realmSource = (com_lorredor_models_PresentRealmProxyInterface) realmObject;
        // Each getter runs on the managed source, so the source Realm must still be open and on
        // this thread.
        unmanagedCopy.realmSet$presentId(realmSource.realmGet$presentId());
        unmanagedCopy.realmSet$presentPhoto(realmSource.realmGet$presentPhoto());
        unmanagedCopy.realmSet$presentName(realmSource.realmGet$presentName());
        unmanagedCopy.realmSet$presentCategory(realmSource.realmGet$presentCategory());
        unmanagedCopy.realmSet$presentCoins(realmSource.realmGet$presentCoins());
        unmanagedCopy.realmSet$presentDollars(realmSource.realmGet$presentDollars());
        unmanagedCopy.realmSet$presentDescription(realmSource.realmGet$presentDescription());
        unmanagedCopy.realmSet$categoryEn(realmSource.realmGet$categoryEn());

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Checks validity first, so a deleted row or closed Realm gives "Invalid object" instead
        // of throwing from a getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example result: Present =
        // proxy[{presentId:5},{presentPhoto:null},...,{categoryEn:Toys}]. Each getter is called
        // twice, once for the null check and once for the value.
        StringBuilder stringBuilder = new StringBuilder("Present = proxy[");
        stringBuilder.append("{presentId:");
        stringBuilder.append(realmGet$presentId() != null ? realmGet$presentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{presentPhoto:");
        stringBuilder.append(realmGet$presentPhoto() != null ? realmGet$presentPhoto() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{presentName:");
        stringBuilder.append(realmGet$presentName() != null ? realmGet$presentName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{presentCategory:");
        stringBuilder.append(realmGet$presentCategory() != null ? realmGet$presentCategory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{presentCoins:");
        stringBuilder.append(realmGet$presentCoins() != null ? realmGet$presentCoins() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{presentDollars:");
        stringBuilder.append(realmGet$presentDollars() != null ? realmGet$presentDollars() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{presentDescription:");
        stringBuilder.append(realmGet$presentDescription() != null ? realmGet$presentDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryEn:");
        stringBuilder.append(realmGet$categoryEn() != null ? realmGet$categoryEn() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity, meaning Realm path, table name and row index, so editing a field
     * does not change the hash. Example: path and table names null with row index 3 gives
     * 31*(31*17+0)+0+3 = 16340.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR of its high and low halves, so index 3 adds
        // 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point to the same row in the same file. Two rows with
     * identical field values are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass comparison means a plain unmanaged Present never equals a proxy, even with the
        // same values.
        if (o == null || getClass() != o.getClass()) return false;

        com_lorredor_models_PresentRealmProxy aPresent = (com_lorredor_models_PresentRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPresent.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPresent.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, after path and table match.
        if (proxyState.getRow$realm().getIndex() != aPresent.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the same "Present" name used as the schema object name above; the two must stay in
     * step.
     */
    public static String getSimpleClassName() {
        return "Present";
    }

    /**
     * Exposes the internal schema class name as a constant, matching the "Present" name used in
     * the schema and column lookups.
     */
    public final static class ClassNameHelper {
        public final static String INTERNAL_CLASS_NAME = "Present";
    }
}
