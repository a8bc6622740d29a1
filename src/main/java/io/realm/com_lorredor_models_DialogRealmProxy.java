/*
 * Binds the Dialog model to a Realm table: each instance wraps one stored row, and each
 * realmGet$/realmSet$ pair reads or writes one of fifteen columns through that row, using column
 * indices held in DialogColumnInfo. A proxy is never built with arguments. Its creators first put
 * the realm, row and column info into the thread's BaseRealm.objectContext, then construct the
 * proxy and clear the context, so that realm$injectObjectContext can pick them up. Static methods
 * bring data in from JSON objects or streams, from unmanaged Dialog instances through copy or
 * update, or by writing straight to the native table in insert and insertOrUpdate.
 * createDetachedCopy copies data back out into plain objects.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorredor.models.Dialog;

import io.realm.exceptions.RealmException;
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
 * Extends Dialog, so a stored row can be handed out wherever a Dialog is expected. Its getters and
 * setters then read and write the row instead of plain fields.
 */
public class com_lorredor_models_DialogRealmProxy extends Dialog
        implements RealmObjectProxy, com_lorredor_models_DialogRealmProxyInterface {

    /**
     * Holds the position of each Dialog column as the live schema reports it. Every accessor and
     * writer in this class goes through these indices rather than fixed numbers, so the column
     * order in the file does not matter to them.
     */
    static final class DialogColumnInfo extends ColumnInfo {
        long conversationIdIndex;
        long senderIdIndex;
        long messageTimeIndex;
        long messageTimeStrIndex;
        long messageTimeLongIndex;
        long messageTextIndex;
        long typeIndex;
        long linkIndex;
        long favoriteIndex;
        long profileIdIndex;
        long profilePhotoIndex;
        long profileNameIndex;
        long profileStreamIndex;
        long profileRoleIndex;
        long unreadCountIndex;
        /**
         * The highest column index the schema reports. OsObjectBuilder in copy and update is sized
         * by this value, so it must be kept in step with the individual indices.
         */
        long maxColumnIndexValue;

        /**
         * Looks up each column by name in the "Dialog" object schema. The 15 passed to super
         * matches the fifteen addColumnDetails calls, and the class name must agree with
         * getSimpleClassName and the schema builder.
         */
        DialogColumnInfo(OsSchemaInfo schemaInfo) {
            super(15);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Dialog");
            // Each call pairs the model field name with the internal column name; for every column
            // here the two are identical.
            this.conversationIdIndex = addColumnDetails("conversationId", "conversationId", objectSchemaInfo);
            this.senderIdIndex = addColumnDetails("senderId", "senderId", objectSchemaInfo);
            this.messageTimeIndex = addColumnDetails("messageTime", "messageTime", objectSchemaInfo);
            this.messageTimeStrIndex = addColumnDetails("messageTimeStr", "messageTimeStr", objectSchemaInfo);
            this.messageTimeLongIndex = addColumnDetails("messageTimeLong", "messageTimeLong", objectSchemaInfo);
            this.messageTextIndex = addColumnDetails("messageText", "messageText", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.linkIndex = addColumnDetails("link", "link", objectSchemaInfo);
            this.favoriteIndex = addColumnDetails("favorite", "favorite", objectSchemaInfo);
            this.profileIdIndex = addColumnDetails("profileId", "profileId", objectSchemaInfo);
            this.profilePhotoIndex = addColumnDetails("profilePhoto", "profilePhoto", objectSchemaInfo);
            this.profileNameIndex = addColumnDetails("profileName", "profileName", objectSchemaInfo);
            this.profileStreamIndex = addColumnDetails("profileStream", "profileStream", objectSchemaInfo);
            this.profileRoleIndex = addColumnDetails("profileRole", "profileRole", objectSchemaInfo);
            this.unreadCountIndex = addColumnDetails("unreadCount", "unreadCount", objectSchemaInfo);
            // Read only after every column has been registered, from the same object schema.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor reached through copy(boolean). The superclass records the mutable flag,
         * then copy(src, this) fills in the fifteen indices and the maximum.
         */
        DialogColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DialogColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DialogColumnInfo src = (DialogColumnInfo) rawSrc;
            final DialogColumnInfo dst = (DialogColumnInfo) rawDst;
            dst.conversationIdIndex = src.conversationIdIndex;
            dst.senderIdIndex = src.senderIdIndex;
            dst.messageTimeIndex = src.messageTimeIndex;
            dst.messageTimeStrIndex = src.messageTimeStrIndex;
            dst.messageTimeLongIndex = src.messageTimeLongIndex;
            dst.messageTextIndex = src.messageTextIndex;
            dst.typeIndex = src.typeIndex;
            dst.linkIndex = src.linkIndex;
            dst.favoriteIndex = src.favoriteIndex;
            dst.profileIdIndex = src.profileIdIndex;
            dst.profilePhotoIndex = src.profilePhotoIndex;
            dst.profileNameIndex = src.profileNameIndex;
            dst.profileStreamIndex = src.profileStreamIndex;
            dst.profileRoleIndex = src.profileRoleIndex;
            dst.unreadCountIndex = src.unreadCountIndex;
            // Copied along with the indices so that a copied holder sizes OsObjectBuilder the same
            // way.
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Null until realm$injectObjectContext runs. Every accessor uses it without a null check.
     */
    private DialogColumnInfo columnInfo;
    /**
     * Carries the realm, row and construction flags for this proxy. It is filled once and then
     * only read.
     */
    private ProxyState<Dialog> proxyState;

    /**
     * Takes no arguments. proxyState must already be set when this body runs, and
     * realm$injectObjectContext sets it from the thread's object context; every creator in this
     * class fills that context before calling new. Marking construction as finished ends the
     * window in which setters treat writes as default values.
     */
    com_lorredor_models_DialogRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is a per-thread slot, so whoever constructs a proxy must fill it on the same
        // thread beforehand.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast expects the context to hold Dialog column info; column info of another model
        // fails here.
        this.columnInfo = (DialogColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Dialog>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called during construction write their values to the row or drop
        // them.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public Long realmGet$conversationId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.conversationIdIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.conversationIdIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$conversationId(Long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Validity is checked first, so a closed Realm reports that problem rather than the
        // key-change error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'conversationId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public Integer realmGet$senderId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.senderIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.senderIdIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$senderId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, a value set during construction must not reach
            // the row, so the call returns without writing.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the row's table and index rather than the
            // Row object itself.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.senderIdIndex, row.getIndex(), true);
            } else {
                // The Integer is unboxed and widened to long for the table write.
                row.getTable().setLong(columnInfo.senderIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction a write requires a valid Realm; the check fails instead of writing
        // through a closed instance.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.senderIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.senderIdIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$messageTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.messageTimeIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$messageTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.messageTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.messageTimeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.messageTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.messageTimeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$messageTimeStr() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.messageTimeStrIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$messageTimeStr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.messageTimeStrIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.messageTimeStrIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.messageTimeStrIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.messageTimeStrIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public long realmGet$messageTimeLong() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.messageTimeLongIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$messageTimeLong(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // During construction the value is written only when default values are accepted, the
            // same as the other setters.
            row.getTable().setLong(columnInfo.messageTimeLongIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.messageTimeLongIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$messageText() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.messageTextIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$messageText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.messageTextIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.messageTextIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.messageTextIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.messageTextIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.typeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$link() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.linkIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$link(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.linkIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.linkIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$favorite() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.favoriteIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.favoriteIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$favorite(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.favoriteIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.favoriteIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.favoriteIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.favoriteIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$profileId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.profileIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.profileIdIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$profileId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.profileIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.profileIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.profileIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.profileIdIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$profilePhoto() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.profilePhotoIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$profilePhoto(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.profilePhotoIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.profilePhotoIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.profilePhotoIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.profilePhotoIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$profileName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.profileNameIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$profileName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.profileNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.profileNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.profileNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.profileNameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$profileStream() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.profileStreamIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.profileStreamIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$profileStream(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.profileStreamIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.profileStreamIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.profileStreamIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.profileStreamIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$profileRole() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.profileRoleIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.profileRoleIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$profileRole(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.profileRoleIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.profileRoleIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.profileRoleIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.profileRoleIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$unreadCount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.unreadCountIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.unreadCountIndex);
    }

    @SuppressWarnings("cast")
    public void realmSet$unreadCount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unreadCountIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.unreadCountIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unreadCountIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.unreadCountIndex, value);
        }
    }

    /**
     * Describes the table this proxy expects: fifteen persisted properties, matching the 15 given
     * to the builder and to DialogColumnInfo. Only conversationId is the primary key and indexed,
     * and only messageTimeLong is required. That is why its getter has no null check and both JSON
     * readers reject null for it.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Dialog", 15, 0);
        // flags: primary key, indexed, required
        builder.addPersistedProperty("conversationId", RealmFieldType.INTEGER, true, true, false);
        // All the other integer columns are nullable, matching their Integer getters and setters.
        builder.addPersistedProperty("senderId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("messageTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("messageTimeStr", RealmFieldType.STRING, false, false, false);
        // The required flag is set for this column only.
        builder.addPersistedProperty("messageTimeLong", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("messageText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("link", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("favorite", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("profileId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("profilePhoto", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("profileName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("profileStream", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("profileRole", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("unreadCount", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built when the class loaded, not a fresh one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds the column-index holder from a live schema. Callers pass the result into
     * copyOrUpdate, copy and update.
     */
    public static DialogColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DialogColumnInfo(schemaInfo);
    }

    /**
     * Must agree with the name used in the schema builder and in DialogColumnInfo, since all three
     * identify the same table.
     */
    public static String getSimpleClassName() {
        return "Dialog";
    }

    /**
     * Exposes the same table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Dialog";
    }

    /**
     * Returns a managed Dialog filled from a JSONObject. With update set, it first looks for a row
     * with the same conversationId and wraps it; otherwise, or when none is found, it creates a
     * row keyed by that id. Each field whose key appears in the JSON is then written through the
     * proxy setters: absent keys leave the stored value alone, and JSON null clears it.
     */
    public static Dialog createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        Dialog obj = null;
        // An existing row is reused only in update mode; without it a new row is always requested.
        if (update) {
            Table table = realm.getTable(Dialog.class);
            // Column info is fetched from the schema on each call rather than passed in.
            long pkColumnIndex = ((DialogColumnInfo) realm.getSchema().getColumnInfo(Dialog.class)).conversationIdIndex;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for an explicit null and for a missing key. So in
            // update mode, JSON without conversationId looks for the row whose key is null.
            if (json.isNull("conversationId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                // getLong reads the key and throws JSONException when the value cannot be read as
                // a number.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("conversationId"));
            }
            // On NO_MATCH, obj stays null and control falls through to the creation step below.
            if (rowIndex != Table.NO_MATCH) {
                // The context is filled so the proxy constructor picks up this row. The finally
                // block clears it even if construction throws, so a later construction on this
                // thread never sees this row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Dialog.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_lorredor_models_DialogRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when not updating or when no row matched. Creation needs the key to be present,
        // though its value may be null.
        if (obj == null) {
            if (json.has("conversationId")) {
                if (json.isNull("conversationId")) {
                    // An explicit JSON null creates the row with a null primary key.
                    obj = (io.realm.com_lorredor_models_DialogRealmProxy) realm.createObjectInternal(Dialog.class, null, true, Collections.<String>emptyList());
                } else {
                    obj = (io.realm.com_lorredor_models_DialogRealmProxy) realm.createObjectInternal(Dialog.class, json.getLong("conversationId"), true, Collections.<String>emptyList());
                }
            } else {
                // Thrown only on the create path. In update mode, a missing key can still match an
                // existing null-key row above.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'conversationId'.");
            }
        }
        // From here on, writes go through the interface setters, which on a finished proxy check
        // the Realm and write to the row.
        final com_lorredor_models_DialogRealmProxyInterface objProxy = (com_lorredor_models_DialogRealmProxyInterface) obj;
        // Every block below follows one pattern: skip an absent key, store null for JSON null, and
        // otherwise convert the value. Integer columns are read with getInt, so each value arrives
        // as a Java int.
        if (json.has("senderId")) {
            if (json.isNull("senderId")) {
                objProxy.realmSet$senderId(null);
            } else {
                objProxy.realmSet$senderId((int) json.getInt("senderId"));
            }
        }
        if (json.has("messageTime")) {
            if (json.isNull("messageTime")) {
                objProxy.realmSet$messageTime(null);
            } else {
                objProxy.realmSet$messageTime((String) json.getString("messageTime"));
            }
        }
        if (json.has("messageTimeStr")) {
            if (json.isNull("messageTimeStr")) {
                objProxy.realmSet$messageTimeStr(null);
            } else {
                objProxy.realmSet$messageTimeStr((String) json.getString("messageTimeStr"));
            }
        }
        // messageTimeLong is required, so JSON null throws. By then the row has already been
        // created or located, and the earlier fields have been written.
        if (json.has("messageTimeLong")) {
            if (json.isNull("messageTimeLong")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'messageTimeLong' to null.");
            } else {
                objProxy.realmSet$messageTimeLong((long) json.getLong("messageTimeLong"));
            }
        }
        if (json.has("messageText")) {
            if (json.isNull("messageText")) {
                objProxy.realmSet$messageText(null);
            } else {
                objProxy.realmSet$messageText((String) json.getString("messageText"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("link")) {
            if (json.isNull("link")) {
                objProxy.realmSet$link(null);
            } else {
                objProxy.realmSet$link((String) json.getString("link"));
            }
        }
        if (json.has("favorite")) {
            if (json.isNull("favorite")) {
                objProxy.realmSet$favorite(null);
            } else {
                objProxy.realmSet$favorite((int) json.getInt("favorite"));
            }
        }
        if (json.has("profileId")) {
            if (json.isNull("profileId")) {
                objProxy.realmSet$profileId(null);
            } else {
                objProxy.realmSet$profileId((int) json.getInt("profileId"));
            }
        }
        if (json.has("profilePhoto")) {
            if (json.isNull("profilePhoto")) {
                objProxy.realmSet$profilePhoto(null);
            } else {
                objProxy.realmSet$profilePhoto((String) json.getString("profilePhoto"));
            }
        }
        if (json.has("profileName")) {
            if (json.isNull("profileName")) {
                objProxy.realmSet$profileName(null);
            } else {
                objProxy.realmSet$profileName((String) json.getString("profileName"));
            }
        }
        if (json.has("profileStream")) {
            if (json.isNull("profileStream")) {
                objProxy.realmSet$profileStream(null);
            } else {
                objProxy.realmSet$profileStream((int) json.getInt("profileStream"));
            }
        }
        if (json.has("profileRole")) {
            if (json.isNull("profileRole")) {
                objProxy.realmSet$profileRole(null);
            } else {
                objProxy.realmSet$profileRole((int) json.getInt("profileRole"));
            }
        }
        if (json.has("unreadCount")) {
            if (json.isNull("unreadCount")) {
                objProxy.realmSet$unreadCount(null);
            } else {
                objProxy.realmSet$unreadCount((int) json.getInt("unreadCount"));
            }
        }
        // Returns the proxy, which is managed by realm whether it was found or created.
        return obj;
    }

    @SuppressWarnings("cast")
    public static Dialog createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Set whenever the key name appears, even with a null value. It is checked only after the
        // object has been fully read.
        boolean jsonHasPrimaryKey = false;
        // An unmanaged Dialog, so the realmSet$ calls below run on Dialog itself, not on this
        // proxy. Nothing reaches the Realm until copyToRealm.
        Dialog obj = new Dialog();
        final com_lorredor_models_DialogRealmProxyInterface objProxy = (com_lorredor_models_DialogRealmProxyInterface) obj;
        reader.beginObject();
        // Keys may arrive in any order. Each name is matched in turn and its value consumed
        // exactly once; otherwise the reader would fall out of step with the input.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("conversationId")) {
                // peek detects JSON null before reading, because nextLong cannot consume a null
                // token; the null branch skips that token explicitly.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$conversationId((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$conversationId(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("senderId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$senderId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$senderId(null);
                }
            } else if (name.equals("messageTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$messageTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$messageTime(null);
                }
            } else if (name.equals("messageTimeStr")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$messageTimeStr((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$messageTimeStr(null);
                }
            } else if (name.equals("messageTimeLong")) {
                // The null token is skipped before throwing, so the reader is already past the
                // value when the exception leaves. Nothing has been written to the Realm at this
                // point.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'messageTimeLong' to null.");
                } else {
                    objProxy.realmSet$messageTimeLong((long) reader.nextLong());
                }
            } else if (name.equals("messageText")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$messageText((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$messageText(null);
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                }
            } else if (name.equals("link")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$link((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$link(null);
                }
            } else if (name.equals("favorite")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$favorite((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$favorite(null);
                }
            } else if (name.equals("profileId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$profileId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$profileId(null);
                }
            } else if (name.equals("profilePhoto")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$profilePhoto((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$profilePhoto(null);
                }
            } else if (name.equals("profileName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$profileName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$profileName(null);
                }
            } else if (name.equals("profileStream")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$profileStream((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$profileStream(null);
                }
            } else if (name.equals("profileRole")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$profileRole((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$profileRole(null);
                }
            } else if (name.equals("unreadCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$unreadCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$unreadCount(null);
                }
            } else {
                // Unknown keys are skipped along with their whole value, nested or not, so extra
                // fields in the input do not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the caller's reader just after this object, for
        // example ready for the next array element.
        reader.endObject();
        // An object such as {"senderId":3} with no conversationId fails here, after it has been
        // read completely.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'conversationId'.");
        }
        // Only now is the Realm touched; the managed object returned here replaces the parsed one.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Wraps an existing row in a new proxy by filling the thread's context, constructing the proxy
     * and clearing the context; copy uses it after OsObjectBuilder has created the row. Default
     * values are not accepted, so setters called during construction drop their values and cannot
     * overwrite what the builder wrote.
     */
    private static com_lorredor_models_DialogRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Dialog.class), false, Collections.<String>emptyList());
        io.realm.com_lorredor_models_DialogRealmProxy obj = new io.realm.com_lorredor_models_DialogRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Decides how an incoming Dialog reaches this Realm. An object already managed by the same
     * Realm file is returned as is, and one from another thread is rejected. In update mode a row
     * with the same conversationId is wrapped and overwritten by update; otherwise copy creates a
     * new row. For example, with update true, an existing key 42 leads to update, while a missing
     * key 42 leads to copy with key 42.
     */
    public static Dialog copyOrUpdate(Realm realm, DialogColumnInfo columnInfo, Dialog object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only managed proxies have a non-null Realm; plain Dialog instances skip this block.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object on the same thread but in a different file falls through and is copied
            // like an unmanaged one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Keyed by the source object, so the same instance passed twice in one operation yields
        // one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Dialog) cachedRealmObject;
        }

        Dialog realmObject = null;
        // Cleared when no row matches, which turns an update request into a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Dialog.class);
            long pkColumnIndex = columnInfo.conversationIdIndex;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$conversationId();
            // A null key searches for the row whose key is null, matching the way null keys are
            // stored.
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$conversationId());
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Passing false for default values keeps construction of the proxy from
                    // changing the existing row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_lorredor_models_DialogRealmProxy();
                    // Cached before update runs, so a repeat of this source within the same
                    // operation gets this same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // copy receives the caller's original update flag even when canUpdate was cleared.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding every field of newObject, conversationId included, and wraps it in
     * a proxy. The fields are collected in an OsObjectBuilder and written in a single
     * createNewObject call; the flags are passed to the builder unchanged.
     */
    public static Dialog copy(Realm realm, DialogColumnInfo columnInfo, Dialog newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again here because copy can also be called directly, not only from
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Dialog) cachedRealmObject;
        }

        com_lorredor_models_DialogRealmProxyInterface realmObjectSource = (com_lorredor_models_DialogRealmProxyInterface) newObject;

        Table table = realm.getTable(Dialog.class);
        // The builder is sized by the highest column index, not by the count of columns.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.conversationIdIndex, realmObjectSource.realmGet$conversationId());
        builder.addInteger(columnInfo.senderIdIndex, realmObjectSource.realmGet$senderId());
        builder.addString(columnInfo.messageTimeIndex, realmObjectSource.realmGet$messageTime());
        builder.addString(columnInfo.messageTimeStrIndex, realmObjectSource.realmGet$messageTimeStr());
        // A primitive long, so a value is always supplied; the other addInteger calls may receive
        // null.
        builder.addInteger(columnInfo.messageTimeLongIndex, realmObjectSource.realmGet$messageTimeLong());
        builder.addString(columnInfo.messageTextIndex, realmObjectSource.realmGet$messageText());
        builder.addString(columnInfo.typeIndex, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.linkIndex, realmObjectSource.realmGet$link());
        builder.addInteger(columnInfo.favoriteIndex, realmObjectSource.realmGet$favorite());
        builder.addInteger(columnInfo.profileIdIndex, realmObjectSource.realmGet$profileId());
        builder.addString(columnInfo.profilePhotoIndex, realmObjectSource.realmGet$profilePhoto());
        builder.addString(columnInfo.profileNameIndex, realmObjectSource.realmGet$profileName());
        builder.addInteger(columnInfo.profileStreamIndex, realmObjectSource.realmGet$profileStream());
        builder.addInteger(columnInfo.profileRoleIndex, realmObjectSource.realmGet$profileRole());
        builder.addInteger(columnInfo.unreadCountIndex, realmObjectSource.realmGet$unreadCount());

        // The row exists once createNewObject returns; newProxyInstance only wraps it.
        com_lorredor_models_DialogRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded so that later references to the same source reuse this copy.
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one Dialog straight into the native table without creating a proxy, and returns its
     * row index. A managed object already in this Realm file returns its own index instead.
     * Otherwise the key must be new: an existing row with the same conversationId, including a
     * second null key, makes it throw. Null fields are not written, and only messageTimeLong is
     * always set.
     */
    public static long insert(Realm realm, Dialog object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // Only the file path is compared, not the thread; a match means the row is already
            // stored here.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Dialog.class);
        // The native pointer and column info are fetched once and reused for every write below.
        long tableNativePtr = table.getNativePtr();
        DialogColumnInfo columnInfo = (DialogColumnInfo) realm.getSchema().getColumnInfo(Dialog.class);
        long pkColumnIndex = columnInfo.conversationIdIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$conversationId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$conversationId());
        }
        // createRowWithPrimaryKey sets the key while creating the row, which is why the key column
        // is not written again below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$conversationId());
        } else {
            // An existing key is an error here; insertOrUpdate is the variant that reuses the row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the fields are written. The cache maps each source object to its row
        // index.
        cache.put(object, rowIndex);
        // Boxed values are read as Number so that longValue can widen any Integer before the
        // native call.
        Number realmGet$senderId = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$senderId();
        if (realmGet$senderId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.senderIdIndex, rowIndex, realmGet$senderId.longValue(), false);
        }
        String realmGet$messageTime = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$messageTime();
        if (realmGet$messageTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageTimeIndex, rowIndex, realmGet$messageTime, false);
        }
        String realmGet$messageTimeStr = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$messageTimeStr();
        if (realmGet$messageTimeStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageTimeStrIndex, rowIndex, realmGet$messageTimeStr, false);
        }
        // Written unconditionally because the primitive getter cannot return null.
        Table.nativeSetLong(tableNativePtr, columnInfo.messageTimeLongIndex, rowIndex, ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$messageTimeLong(), false);
        String realmGet$messageText = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$messageText();
        if (realmGet$messageText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageTextIndex, rowIndex, realmGet$messageText, false);
        }
        String realmGet$type = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }
        String realmGet$link = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$link();
        if (realmGet$link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkIndex, rowIndex, realmGet$link, false);
        }
        Number realmGet$favorite = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$favorite();
        if (realmGet$favorite != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.favoriteIndex, rowIndex, realmGet$favorite.longValue(), false);
        }
        Number realmGet$profileId = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$profileId();
        if (realmGet$profileId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.profileIdIndex, rowIndex, realmGet$profileId.longValue(), false);
        }
        String realmGet$profilePhoto = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$profilePhoto();
        if (realmGet$profilePhoto != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profilePhotoIndex, rowIndex, realmGet$profilePhoto, false);
        }
        String realmGet$profileName = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$profileName();
        if (realmGet$profileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileNameIndex, rowIndex, realmGet$profileName, false);
        }
        Number realmGet$profileStream = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$profileStream();
        if (realmGet$profileStream != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.profileStreamIndex, rowIndex, realmGet$profileStream.longValue(), false);
        }
        Number realmGet$profileRole = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$profileRole();
        if (realmGet$profileRole != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.profileRoleIndex, rowIndex, realmGet$profileRole.longValue(), false);
        }
        Number realmGet$unreadCount = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$unreadCount();
        if (realmGet$unreadCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.unreadCountIndex, rowIndex, realmGet$unreadCount.longValue(), false);
        }
        // The index of the newly created row, which is also stored in the cache.
        return rowIndex;
    }

    /**
     * Bulk form of insert that fetches the table, pointer and column info once for all objects.
     * Objects already in the cache are skipped, so an instance repeated in the iterator is written
     * once. Managed objects of this file are only recorded with their existing index. Every other
     * object must carry a new key, or the loop throws at that object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Dialog.class);
        long tableNativePtr = table.getNativePtr();
        DialogColumnInfo columnInfo = (DialogColumnInfo) realm.getSchema().getColumnInfo(Dialog.class);
        long pkColumnIndex = columnInfo.conversationIdIndex;
        Dialog object = null;
        // The cast fails if the iterator yields an object of another model type.
        while (objects.hasNext()) {
            object = (Dialog) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getIndex());
                        // continue skips the field writes, since the row already holds this
                        // object's values.
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$conversationId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$conversationId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$conversationId());
                } else {
                    // Stops the batch at the first duplicate key; objects handled before it have
                    // already been written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Number realmGet$senderId = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$senderId();
                if (realmGet$senderId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.senderIdIndex, rowIndex, realmGet$senderId.longValue(), false);
                }
                String realmGet$messageTime = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$messageTime();
                if (realmGet$messageTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageTimeIndex, rowIndex, realmGet$messageTime, false);
                }
                String realmGet$messageTimeStr = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$messageTimeStr();
                if (realmGet$messageTimeStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageTimeStrIndex, rowIndex, realmGet$messageTimeStr, false);
                }
                // The required column is written for every inserted object.
                Table.nativeSetLong(tableNativePtr, columnInfo.messageTimeLongIndex, rowIndex, ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$messageTimeLong(), false);
                String realmGet$messageText = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$messageText();
                if (realmGet$messageText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageTextIndex, rowIndex, realmGet$messageText, false);
                }
                String realmGet$type = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                }
                String realmGet$link = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$link();
                if (realmGet$link != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkIndex, rowIndex, realmGet$link, false);
                }
                Number realmGet$favorite = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$favorite();
                if (realmGet$favorite != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.favoriteIndex, rowIndex, realmGet$favorite.longValue(), false);
                }
                Number realmGet$profileId = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$profileId();
                if (realmGet$profileId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.profileIdIndex, rowIndex, realmGet$profileId.longValue(), false);
                }
                String realmGet$profilePhoto = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$profilePhoto();
                if (realmGet$profilePhoto != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.profilePhotoIndex, rowIndex, realmGet$profilePhoto, false);
                }
                String realmGet$profileName = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$profileName();
                if (realmGet$profileName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.profileNameIndex, rowIndex, realmGet$profileName, false);
                }
                Number realmGet$profileStream = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$profileStream();
                if (realmGet$profileStream != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.profileStreamIndex, rowIndex, realmGet$profileStream.longValue(), false);
                }
                Number realmGet$profileRole = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$profileRole();
                if (realmGet$profileRole != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.profileRoleIndex, rowIndex, realmGet$profileRole.longValue(), false);
                }
                Number realmGet$unreadCount = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$unreadCount();
                if (realmGet$unreadCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.unreadCountIndex, rowIndex, realmGet$unreadCount.longValue(), false);
                }
            }
        }
    }

    /**
     * Works like insert, but an existing row with the same conversationId is reused instead of
     * rejected, and every column is written, with nulls stored as null cells. For example, a
     * stored row 42 with senderId 7, given an object with key 42 and senderId null, ends up with
     * senderId null.
     */
    public static long insertOrUpdate(Realm realm, Dialog object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Dialog.class);
        long tableNativePtr = table.getNativePtr();
        DialogColumnInfo columnInfo = (DialogColumnInfo) realm.getSchema().getColumnInfo(Dialog.class);
        long pkColumnIndex = columnInfo.conversationIdIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$conversationId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$conversationId());
        }
        // A new row is created only when the key is not found; otherwise rowIndex already points
        // at the row to overwrite.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$conversationId());
        }
        // The cache records the row index whether the row was created or reused.
        cache.put(object, rowIndex);
        Number realmGet$senderId = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$senderId();
        if (realmGet$senderId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.senderIdIndex, rowIndex, realmGet$senderId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.senderIdIndex, rowIndex, false);
        }
        String realmGet$messageTime = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$messageTime();
        if (realmGet$messageTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageTimeIndex, rowIndex, realmGet$messageTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageTimeIndex, rowIndex, false);
        }
        String realmGet$messageTimeStr = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$messageTimeStr();
        if (realmGet$messageTimeStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageTimeStrIndex, rowIndex, realmGet$messageTimeStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageTimeStrIndex, rowIndex, false);
        }
        // Always written, as in insert.
        Table.nativeSetLong(tableNativePtr, columnInfo.messageTimeLongIndex, rowIndex, ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$messageTimeLong(), false);
        String realmGet$messageText = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$messageText();
        if (realmGet$messageText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageTextIndex, rowIndex, realmGet$messageText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageTextIndex, rowIndex, false);
        }
        String realmGet$type = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        String realmGet$link = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$link();
        if (realmGet$link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkIndex, rowIndex, realmGet$link, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkIndex, rowIndex, false);
        }
        Number realmGet$favorite = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$favorite();
        if (realmGet$favorite != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.favoriteIndex, rowIndex, realmGet$favorite.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.favoriteIndex, rowIndex, false);
        }
        Number realmGet$profileId = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$profileId();
        if (realmGet$profileId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.profileIdIndex, rowIndex, realmGet$profileId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profileIdIndex, rowIndex, false);
        }
        String realmGet$profilePhoto = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$profilePhoto();
        if (realmGet$profilePhoto != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profilePhotoIndex, rowIndex, realmGet$profilePhoto, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profilePhotoIndex, rowIndex, false);
        }
        String realmGet$profileName = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$profileName();
        if (realmGet$profileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileNameIndex, rowIndex, realmGet$profileName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profileNameIndex, rowIndex, false);
        }
        Number realmGet$profileStream = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$profileStream();
        if (realmGet$profileStream != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.profileStreamIndex, rowIndex, realmGet$profileStream.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profileStreamIndex, rowIndex, false);
        }
        Number realmGet$profileRole = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$profileRole();
        if (realmGet$profileRole != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.profileRoleIndex, rowIndex, realmGet$profileRole.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profileRoleIndex, rowIndex, false);
        }
        Number realmGet$unreadCount = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$unreadCount();
        if (realmGet$unreadCount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.unreadCountIndex, rowIndex, realmGet$unreadCount.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unreadCountIndex, rowIndex, false);
        }
        // The index of the created or reused row.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate that shares one table pointer and column info. Objects already
     * in the cache are skipped, and managed objects of this file are only recorded. Every other
     * object creates or overwrites the row for its key, so two objects with the same key in one
     * batch leave the later one's values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Dialog.class);
        long tableNativePtr = table.getNativePtr();
        DialogColumnInfo columnInfo = (DialogColumnInfo) realm.getSchema().getColumnInfo(Dialog.class);
        long pkColumnIndex = columnInfo.conversationIdIndex;
        Dialog object = null;
        while (objects.hasNext()) {
            object = (Dialog) objects.next();
            // A repeated instance is handled once, while a distinct instance with the same key
            // still overwrites the row.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$conversationId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$conversationId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$conversationId());
                }
                cache.put(object, rowIndex);
                Number realmGet$senderId = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$senderId();
                if (realmGet$senderId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.senderIdIndex, rowIndex, realmGet$senderId.longValue(), false);
                } else {
                    // Clears a previously stored senderId when the incoming value is null.
                    Table.nativeSetNull(tableNativePtr, columnInfo.senderIdIndex, rowIndex, false);
                }
                String realmGet$messageTime = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$messageTime();
                if (realmGet$messageTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageTimeIndex, rowIndex, realmGet$messageTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.messageTimeIndex, rowIndex, false);
                }
                String realmGet$messageTimeStr = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$messageTimeStr();
                if (realmGet$messageTimeStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageTimeStrIndex, rowIndex, realmGet$messageTimeStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.messageTimeStrIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.messageTimeLongIndex, rowIndex, ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$messageTimeLong(), false);
                String realmGet$messageText = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$messageText();
                if (realmGet$messageText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.messageTextIndex, rowIndex, realmGet$messageText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.messageTextIndex, rowIndex, false);
                }
                String realmGet$type = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
                }
                String realmGet$link = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$link();
                if (realmGet$link != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkIndex, rowIndex, realmGet$link, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.linkIndex, rowIndex, false);
                }
                Number realmGet$favorite = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$favorite();
                if (realmGet$favorite != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.favoriteIndex, rowIndex, realmGet$favorite.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.favoriteIndex, rowIndex, false);
                }
                Number realmGet$profileId = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$profileId();
                if (realmGet$profileId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.profileIdIndex, rowIndex, realmGet$profileId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.profileIdIndex, rowIndex, false);
                }
                String realmGet$profilePhoto = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$profilePhoto();
                if (realmGet$profilePhoto != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.profilePhotoIndex, rowIndex, realmGet$profilePhoto, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.profilePhotoIndex, rowIndex, false);
                }
                String realmGet$profileName = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$profileName();
                if (realmGet$profileName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.profileNameIndex, rowIndex, realmGet$profileName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.profileNameIndex, rowIndex, false);
                }
                Number realmGet$profileStream = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$profileStream();
                if (realmGet$profileStream != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.profileStreamIndex, rowIndex, realmGet$profileStream.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.profileStreamIndex, rowIndex, false);
                }
                Number realmGet$profileRole = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$profileRole();
                if (realmGet$profileRole != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.profileRoleIndex, rowIndex, realmGet$profileRole.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.profileRoleIndex, rowIndex, false);
                }
                Number realmGet$unreadCount = ((com_lorredor_models_DialogRealmProxyInterface) object).realmGet$unreadCount();
                if (realmGet$unreadCount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.unreadCountIndex, rowIndex, realmGet$unreadCount.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.unreadCountIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Dialog holding the values of a managed one. It returns null for null
     * input or once currentDepth exceeds maxDepth. The cache keeps one copy per source, together
     * with the smallest depth at which that source was reached.
     */
    public static Dialog createDetachedCopy(Dialog realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // For example, maxDepth 0 with currentDepth 1 returns null, while currentDepth 0 makes a
        // copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        Dialog unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Dialog();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else {
            // A copy already made at the same or a shallower depth is returned unchanged; for
            // example, one cached at depth 1 and requested at depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (Dialog) cachedObject.object;
            }
            // When the source is reached at a shallower depth than before, the same instance is
            // refilled and its recorded depth lowered, for example from 2 to 1.
            unmanagedObject = (Dialog) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_lorredor_models_DialogRealmProxyInterface unmanagedCopy = (com_lorredor_models_DialogRealmProxyInterface) unmanagedObject;
        com_lorredor_models_DialogRealmProxyInterface realmSource = (com_lorredor_models_DialogRealmProxyInterface) realmObject;
        // Every value is read through the managed getters, each of which first checks that the
        // source Realm is still valid.
        unmanagedCopy.realmSet$conversationId(realmSource.realmGet$conversationId());
        unmanagedCopy.realmSet$senderId(realmSource.realmGet$senderId());
        unmanagedCopy.realmSet$messageTime(realmSource.realmGet$messageTime());
        unmanagedCopy.realmSet$messageTimeStr(realmSource.realmGet$messageTimeStr());
        unmanagedCopy.realmSet$messageTimeLong(realmSource.realmGet$messageTimeLong());
        unmanagedCopy.realmSet$messageText(realmSource.realmGet$messageText());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$link(realmSource.realmGet$link());
        unmanagedCopy.realmSet$favorite(realmSource.realmGet$favorite());
        unmanagedCopy.realmSet$profileId(realmSource.realmGet$profileId());
        unmanagedCopy.realmSet$profilePhoto(realmSource.realmGet$profilePhoto());
        unmanagedCopy.realmSet$profileName(realmSource.realmGet$profileName());
        unmanagedCopy.realmSet$profileStream(realmSource.realmGet$profileStream());
        unmanagedCopy.realmSet$profileRole(realmSource.realmGet$profileRole());
        unmanagedCopy.realmSet$unreadCount(realmSource.realmGet$unreadCount());
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject, key included, in one
     * updateExistingObject call, and returns the same proxy. Each field is handed to the builder
     * whether it is null or not.
     */
    static Dialog update(Realm realm, DialogColumnInfo columnInfo, Dialog realmObject, Dialog newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_lorredor_models_DialogRealmProxyInterface realmObjectTarget = (com_lorredor_models_DialogRealmProxyInterface) realmObject;
        com_lorredor_models_DialogRealmProxyInterface realmObjectSource = (com_lorredor_models_DialogRealmProxyInterface) newObject;
        Table table = realm.getTable(Dialog.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // The key matches the row, because copyOrUpdate located that row by this same value.
        builder.addInteger(columnInfo.conversationIdIndex, realmObjectSource.realmGet$conversationId());
        builder.addInteger(columnInfo.senderIdIndex, realmObjectSource.realmGet$senderId());
        builder.addString(columnInfo.messageTimeIndex, realmObjectSource.realmGet$messageTime());
        builder.addString(columnInfo.messageTimeStrIndex, realmObjectSource.realmGet$messageTimeStr());
        builder.addInteger(columnInfo.messageTimeLongIndex, realmObjectSource.realmGet$messageTimeLong());
        builder.addString(columnInfo.messageTextIndex, realmObjectSource.realmGet$messageText());
        builder.addString(columnInfo.typeIndex, realmObjectSource.realmGet$type());
        builder.addString(columnInfo.linkIndex, realmObjectSource.realmGet$link());
        builder.addInteger(columnInfo.favoriteIndex, realmObjectSource.realmGet$favorite());
        builder.addInteger(columnInfo.profileIdIndex, realmObjectSource.realmGet$profileId());
        builder.addString(columnInfo.profilePhotoIndex, realmObjectSource.realmGet$profilePhoto());
        builder.addString(columnInfo.profileNameIndex, realmObjectSource.realmGet$profileName());
        builder.addInteger(columnInfo.profileStreamIndex, realmObjectSource.realmGet$profileStream());
        builder.addInteger(columnInfo.profileRoleIndex, realmObjectSource.realmGet$profileRole());
        builder.addInteger(columnInfo.unreadCountIndex, realmObjectSource.realmGet$unreadCount());
        builder.updateExistingObject();
        // Returns the target proxy, not newObject, so callers continue with the managed object.
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();
        int result = 17;
        // A null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int the way Long.hashCode does; for index 5 the high half
        // is 0, so the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

}
