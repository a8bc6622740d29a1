/*
 * Maps the Settings model onto its Realm table: it resolves 31 persisted columns to indexes, reads
 * and writes the columns of one row through a proxy object, and moves Settings objects into and
 * out of the database. SettingsColumnInfo holds the indexes, built once against the real schema
 * and handed to each proxy and static helper, while each proxy's ProxyState ties it to one Realm
 * and one row. A proxy gets that state only from the thread-local BaseRealm.objectContext, which
 * the helpers here set right before calling the constructor and clear right after. The static
 * helpers create rows from org.json objects or a JsonReader stream, copy or update unmanaged
 * objects, bulk-insert by primary key and make detached copies. Each helper reaches the linked
 * User through that class's own proxy methods, and a shared cache keeps any object from being
 * written twice in one pass.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorredor.models.Settings;
import com.lorredor.models.User;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends Settings so that a managed row can be used wherever a Settings is expected, with every
 * realmGet$ and realmSet$ call going to the row instead of to Java fields. A proxy is usable only
 * after realm$injectObjectContext has filled its state, so every construction in this file happens
 * while the object context is set.
 */
public class com_lorredor_models_SettingsRealmProxy extends Settings
    implements RealmObjectProxy, com_lorredor_models_SettingsRealmProxyInterface {

    /**
     * Column indexes for every Settings property, resolved by name against the schema actually
     * present in the file, so that accessors can address cells by number without any name lookup.
     * There is one long per persisted property plus maxColumnIndexValue; the ColumnInfo base class
     * keeps the name-to-details map and the mutable flag used when copies are made.
     */
    static final class SettingsColumnInfo extends ColumnInfo {
        /**
         * Index of the nullable primary-key column; every lookup by id in the static helpers
         * searches this column, with findFirstNull for a null key and an integer search otherwise.
         */
        long idIndex;
        /**
         * Index of the link column to User; it is read with isNullLink and getLink and written
         * with setLink or nullifyLink, never as a plain value.
         */
        long userIndex;
        /**
         * String column; hashIndex, langFromIndex, langToIndex and lastBirthdayDateIndex are the
         * four string columns, all read with getString.
         */
        long hashIndex;
        /**
         * Boolean column; isLogin, the eight subscribe flags, firstLogin and monetizationOff are
         * the eleven nullable boolean columns.
         */
        long isLoginIndex;
        /**
         * Integer column; ageFrom, ageTo, offsetDating, userChatStatus, the nine cost columns and
         * userRefill are stored as long and read back narrowed to int.
         */
        long ageFromIndex;
        long ageToIndex;
        long langFromIndex;
        long langToIndex;
        long lastBirthdayDateIndex;
        long offsetDatingIndex;
        long userChatStatusIndex;
        long subscribeMessagesIndex;
        long subscribeUserFavoriteIndex;
        long subscribeGiftIndex;
        long subscribePhotoLikeIndex;
        long subscribePushMessagesIndex;
        long subscribePushUserFavoriteIndex;
        long subscribePushGiftIndex;
        long subscribePushPhotoLikeIndex;
        long costSymbolIndex;
        long costEmojiIndex;
        long costStickerIndex;
        long costSendPhotoIndex;
        long costSendVideoIndex;
        long costSendAudioIndex;
        long costBuyPhotoIndex;
        long costBuyVideoIndex;
        long costBuyAudioIndex;
        long firstLoginIndex;
        long monetizationOffIndex;
        long userRefillIndex;
        /**
         * Largest column index reported by the schema; it sizes OsObjectBuilder in copy and update
         * so that one value slot exists for each column index up to it.
         */
        long maxColumnIndexValue;

        /**
         * Resolves each property's column within the schema entry named "Settings" and registers
         * it in the base class. The 31 given to super matches the 31 addColumnDetails calls below,
         * so a new property needs both a new call and a larger count. Each call passes the Java
         * field name and the internal column name, and the two are identical for every property
         * here.
         */
        SettingsColumnInfo(OsSchemaInfo schemaInfo) {
            super(31);
            // Looks the schema up by the internal class name, the same "Settings" string that
            // getSimpleClassName and ClassNameHelper return.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Settings");
            // The order of these calls only decides insertion into the base class map; the index
            // values themselves come from the schema.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.userIndex = addColumnDetails("user", "user", objectSchemaInfo);
            this.hashIndex = addColumnDetails("hash", "hash", objectSchemaInfo);
            this.isLoginIndex = addColumnDetails("isLogin", "isLogin", objectSchemaInfo);
            this.ageFromIndex = addColumnDetails("ageFrom", "ageFrom", objectSchemaInfo);
            this.ageToIndex = addColumnDetails("ageTo", "ageTo", objectSchemaInfo);
            this.langFromIndex = addColumnDetails("langFrom", "langFrom", objectSchemaInfo);
            this.langToIndex = addColumnDetails("langTo", "langTo", objectSchemaInfo);
            this.lastBirthdayDateIndex = addColumnDetails("lastBirthdayDate", "lastBirthdayDate", objectSchemaInfo);
            this.offsetDatingIndex = addColumnDetails("offsetDating", "offsetDating", objectSchemaInfo);
            this.userChatStatusIndex = addColumnDetails("userChatStatus", "userChatStatus", objectSchemaInfo);
            this.subscribeMessagesIndex = addColumnDetails("subscribeMessages", "subscribeMessages", objectSchemaInfo);
            this.subscribeUserFavoriteIndex = addColumnDetails("subscribeUserFavorite", "subscribeUserFavorite", objectSchemaInfo);
            this.subscribeGiftIndex = addColumnDetails("subscribeGift", "subscribeGift", objectSchemaInfo);
            this.subscribePhotoLikeIndex = addColumnDetails("subscribePhotoLike", "subscribePhotoLike", objectSchemaInfo);
            this.subscribePushMessagesIndex = addColumnDetails("subscribePushMessages", "subscribePushMessages", objectSchemaInfo);
            this.subscribePushUserFavoriteIndex = addColumnDetails("subscribePushUserFavorite", "subscribePushUserFavorite", objectSchemaInfo);
            this.subscribePushGiftIndex = addColumnDetails("subscribePushGift", "subscribePushGift", objectSchemaInfo);
            this.subscribePushPhotoLikeIndex = addColumnDetails("subscribePushPhotoLike", "subscribePushPhotoLike", objectSchemaInfo);
            this.costSymbolIndex = addColumnDetails("costSymbol", "costSymbol", objectSchemaInfo);
            this.costEmojiIndex = addColumnDetails("costEmoji", "costEmoji", objectSchemaInfo);
            this.costStickerIndex = addColumnDetails("costSticker", "costSticker", objectSchemaInfo);
            this.costSendPhotoIndex = addColumnDetails("costSendPhoto", "costSendPhoto", objectSchemaInfo);
            this.costSendVideoIndex = addColumnDetails("costSendVideo", "costSendVideo", objectSchemaInfo);
            this.costSendAudioIndex = addColumnDetails("costSendAudio", "costSendAudio", objectSchemaInfo);
            this.costBuyPhotoIndex = addColumnDetails("costBuyPhoto", "costBuyPhoto", objectSchemaInfo);
            this.costBuyVideoIndex = addColumnDetails("costBuyVideo", "costBuyVideo", objectSchemaInfo);
            this.costBuyAudioIndex = addColumnDetails("costBuyAudio", "costBuyAudio", objectSchemaInfo);
            this.firstLoginIndex = addColumnDetails("firstLogin", "firstLogin", objectSchemaInfo);
            this.monetizationOffIndex = addColumnDetails("monetizationOff", "monetizationOff", objectSchemaInfo);
            this.userRefillIndex = addColumnDetails("userRefill", "userRefill", objectSchemaInfo);
            // Read from the schema after the columns are registered, rather than counted from the
            // calls above.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor behind copy(boolean): the base class first takes src's details and the
         * mutable flag, then copy(src, this) fills every index field from src.
         */
        SettingsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces an independent SettingsColumnInfo with the same indexes, passing mutable
         * through to the base class unchanged.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SettingsColumnInfo(this, mutable);
        }

        /**
         * Copies every index field, maxColumnIndexValue included, from one SettingsColumnInfo to
         * another. Both casts throw ClassCastException if either argument is some other ColumnInfo
         * subtype. An index field left out of this list would stay at the long default of zero in
         * every copy made through the copy constructor.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SettingsColumnInfo src = (SettingsColumnInfo) rawSrc;
            final SettingsColumnInfo dst = (SettingsColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.userIndex = src.userIndex;
            dst.hashIndex = src.hashIndex;
            dst.isLoginIndex = src.isLoginIndex;
            dst.ageFromIndex = src.ageFromIndex;
            dst.ageToIndex = src.ageToIndex;
            dst.langFromIndex = src.langFromIndex;
            dst.langToIndex = src.langToIndex;
            dst.lastBirthdayDateIndex = src.lastBirthdayDateIndex;
            dst.offsetDatingIndex = src.offsetDatingIndex;
            dst.userChatStatusIndex = src.userChatStatusIndex;
            dst.subscribeMessagesIndex = src.subscribeMessagesIndex;
            dst.subscribeUserFavoriteIndex = src.subscribeUserFavoriteIndex;
            dst.subscribeGiftIndex = src.subscribeGiftIndex;
            dst.subscribePhotoLikeIndex = src.subscribePhotoLikeIndex;
            dst.subscribePushMessagesIndex = src.subscribePushMessagesIndex;
            dst.subscribePushUserFavoriteIndex = src.subscribePushUserFavoriteIndex;
            dst.subscribePushGiftIndex = src.subscribePushGiftIndex;
            dst.subscribePushPhotoLikeIndex = src.subscribePushPhotoLikeIndex;
            dst.costSymbolIndex = src.costSymbolIndex;
            dst.costEmojiIndex = src.costEmojiIndex;
            dst.costStickerIndex = src.costStickerIndex;
            dst.costSendPhotoIndex = src.costSendPhotoIndex;
            dst.costSendVideoIndex = src.costSendVideoIndex;
            dst.costSendAudioIndex = src.costSendAudioIndex;
            dst.costBuyPhotoIndex = src.costBuyPhotoIndex;
            dst.costBuyVideoIndex = src.costBuyVideoIndex;
            dst.costBuyAudioIndex = src.costBuyAudioIndex;
            dst.firstLoginIndex = src.firstLoginIndex;
            dst.monetizationOffIndex = src.monetizationOffIndex;
            dst.userRefillIndex = src.userRefillIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is initialised and returned by getExpectedObjectSchemaInfo; the
     * annotation only silences the unused warning for this private static field.
     */
    @SuppressWarnings("unused")
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes this proxy uses for every cell access; taken from the object context in
     * realm$injectObjectContext and null until that runs.
     */
    private SettingsColumnInfo columnInfo;
    /**
     * The proxy's link to its Realm, its row, the default-value policy and the excluded field
     * names; a non-null value also serves as the marker that injection already happened.
     */
    private ProxyState<Settings> proxyState;

    /**
     * The body only marks construction as finished, so proxyState must already be non-null by the
     * time it runs, filled by realm$injectObjectContext from the object context; otherwise this
     * line throws NullPointerException. Until this mark, every setter treats a write as a default
     * value and applies the acceptDefaultValue rule.
     */
    com_lorredor_models_SettingsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the thread-local object context that this file's
     * helpers set just before new and clear afterwards. It copies the realm, the row, the
     * acceptDefaultValue flag and the exclude list into a fresh ProxyState. The early return makes
     * repeat calls harmless, so the context is read at most once per proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // A proxy that is already bound keeps its row; without this guard a later call would
        // rebind it to whatever row the context holds at that moment.
        if (this.proxyState != null) {
            return;
        }

        // Must run while the context holds this object's realm, row and column info, that is,
        // between the caller's set and clear.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast expects the context's column info to be a SettingsColumnInfo, which the callers
        // in this file supply through getColumnInfo(Settings.class).
        this.columnInfo = (SettingsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Settings>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and the exclude list are read only by the setters while construction
        // is unfinished.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key as a boxed Integer. isNull is checked first because getLong returns a
     * primitive that cannot carry null, so a null key cell reads as null instead of 0. The long is
     * narrowed to int, so a stored 4294967297 would read back as 1.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$id() {
        // checkIfValid throws when the Realm is closed or used from a thread other than its own,
        // before any cell is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.idIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Accepts a key only in the sense of ignoring it during construction; after that every call
     * fails. Keys are fixed when the row is created, by createObjectInternal, OsObjectBuilder or
     * createRowWithPrimaryKey in this file.
     */
    public void realmSet$id(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Primary key fields are not allowed to be changed after they have been set.
        proxyState.getRealm$realm().checkIfValid();

        // The validity check runs first, so on a closed Realm or a wrong thread that error is
        // raised instead of this RealmException.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns the linked User or null when the link cell is empty. Each call asks the Realm for a
     * fresh User object over the stored row index, so two calls return two distinct Java objects
     * for one row.
     */
    public User realmGet$user() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.userIndex)) {
            return null;
        }
        // The proxy built here wraps an existing row, so default values are turned off with false
        // and no fields are excluded.
        return proxyState.getRealm$realm().get(User.class, proxyState.getRow$realm().getLink(columnInfo.userIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the link to a User row. During construction the write is dropped if defaults
     * are not accepted, or if "user" is in the exclude list; createOrUpdateUsingJsonObject puts it
     * there so that a model default does not precede the JSON value. At that stage an unmanaged
     * User is first copied into the Realm, so that it has a row to link to.
     */
    public void realmSet$user(User value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The only setter that consults the exclude list; the scalar setters check
            // acceptDefaultValue alone.
            if (proxyState.getExcludeFields$realm().contains("user")) {
                return;
            }
            // Only the construction path copies an unmanaged User in. The cast to Realm throws
            // ClassCastException if the proxy belongs to another BaseRealm subtype.
            if (value != null && !(RealmObject.isManaged(value))) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            // A null default clears the link rather than leaving whatever the row held.
            if (value == null) {
                row.nullifyLink(columnInfo.userIndex);
            } else {
                // checkValidObject vets the User before its row index is read through the
                // RealmObjectProxy cast.
                proxyState.checkValidObject(value);
                // The Table-level setLink with a trailing true records a default-value write,
                // unlike the Row.setLink used once construction is over.
                row.getTable().setLink(columnInfo.userIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // Outside construction there is no copy step, so value must already pass checkValidObject;
        // the validity check on this Realm comes first.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.userIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // Only the target's row index is stored; later reads rebuild a User from that index.
        proxyState.getRow$realm().setLink(columnInfo.userIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns the hash cell directly; a null cell comes back as null with no separate isNull test,
     * unlike the boxed Integer and Boolean getters. The cast to String changes nothing, hence the
     * suppressed warning.
     */
    @SuppressWarnings("cast")
    public String realmGet$hash() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hashIndex);
    }

    /**
     * Two-phase pattern shared by every scalar setter below. While construction is unfinished, the
     * write is skipped unless acceptDefaultValue is true and then goes through the Table with the
     * default flag set. Afterwards the Realm is checked and the write goes through the Row. Null
     * clears the cell in both phases.
     */
    public void realmSet$hash(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // The construction path addresses the cell through the row's Table and row index so
            // that it can pass true, marking the value as a default.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hashIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.hashIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null is stored as an actual null cell through setNull, distinct from an empty string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hashIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.hashIndex, value);
        }
    }

    /**
     * Reads isLogin as a nullable Boolean: isNull is tested first because getBoolean returns a
     * primitive, so an empty cell reads as null instead of false.
     */
    public Boolean realmGet$isLogin() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isLoginIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isLoginIndex);
    }

    /**
     * Writes or clears the isLogin flag. During construction a false acceptDefaultValue drops the
     * write entirely, so the row keeps whatever the row creation gave it.
     */
    public void realmSet$isLogin(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isLoginIndex, row.getIndex(), true);
            } else {
                // The Boolean unboxes to a primitive here, which is safe because null was handled
                // in the branch above.
                row.getTable().setBoolean(columnInfo.isLoginIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isLoginIndex);
        } else {
            // Same unboxing after the null check, now through the Row.
            proxyState.getRow$realm().setBoolean(columnInfo.isLoginIndex, value);
        }
    }

    /**
     * Reads ageFrom as a nullable Integer: null cell first, then the stored long narrowed to int.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$ageFrom() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.ageFromIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.ageFromIndex);
    }

    /**
     * Stores ageFrom widened from int to long, so 18 becomes 18L, or clears the cell on null. The
     * construction path writes only when acceptDefaultValue is true.
     */
    public void realmSet$ageFrom(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ageFromIndex, row.getIndex(), true);
            } else {
                // The Integer unboxes before widening; null never reaches this line because of the
                // branch above.
                row.getTable().setLong(columnInfo.ageFromIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ageFromIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.ageFromIndex, value);
        }
    }

    /**
     * Reads ageTo the same way as ageFrom; the two columns are stored and read independently.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$ageTo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.ageToIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.ageToIndex);
    }

    /**
     * Writes ageTo independently of ageFrom; null clears the cell on both the default path and the
     * normal path.
     */
    public void realmSet$ageTo(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ageToIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.ageToIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Validity is checked only on the normal path; during construction the row is still being
        // set up by the caller.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ageToIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.ageToIndex, value);
        }
    }

    /**
     * Returns the langFrom text or null; a string cell needs no isNull test because getString
     * returns an object reference.
     */
    @SuppressWarnings("cast")
    public String realmGet$langFrom() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.langFromIndex);
    }

    /**
     * Sets or clears langFrom. Strings are stored as given, with no trimming or validation in this
     * class.
     */
    public void realmSet$langFrom(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.langFromIndex, row.getIndex(), true);
            } else {
                // Default-flagged string write used only while the proxy is still under
                // construction.
                row.getTable().setString(columnInfo.langFromIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.langFromIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.langFromIndex, value);
        }
    }

    /**
     * Returns the langTo text or null, read from its own column like langFrom.
     */
    @SuppressWarnings("cast")
    public String realmGet$langTo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.langToIndex);
    }

    /**
     * Sets or clears langTo; an empty string is stored as an empty string, not as null.
     */
    public void realmSet$langTo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.langToIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.langToIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Checked before the write so that a closed Realm fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.langToIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.langToIndex, value);
        }
    }

    /**
     * Returns lastBirthdayDate exactly as stored; it is a plain string column, so no date parsing
     * happens here.
     */
    @SuppressWarnings("cast")
    public String realmGet$lastBirthdayDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastBirthdayDateIndex);
    }

    /**
     * Stores lastBirthdayDate as text; the format is whatever the caller supplies.
     */
    public void realmSet$lastBirthdayDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastBirthdayDateIndex, row.getIndex(), true);
            } else {
                // Default-flagged write during construction, skipped entirely when
                // acceptDefaultValue is false.
                row.getTable().setString(columnInfo.lastBirthdayDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastBirthdayDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lastBirthdayDateIndex, value);
        }
    }

    /**
     * Reads offsetDating as a nullable Integer, narrowing the stored long to int.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$offsetDating() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.offsetDatingIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.offsetDatingIndex);
    }

    /**
     * Writes offsetDating widened to long; negative values such as -3 are stored as -3L and read
     * back unchanged.
     */
    public void realmSet$offsetDating(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.offsetDatingIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.offsetDatingIndex, row.getIndex(), value, true);
            }
            return;
        }

        // The normal path writes through the Row, whose cell addressing uses the same column index
        // as the Table path above.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.offsetDatingIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.offsetDatingIndex, value);
        }
    }

    /**
     * Reads userChatStatus as a nullable Integer; whatever number was stored is returned without
     * interpretation.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$userChatStatus() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.userChatStatusIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.userChatStatusIndex);
    }

    /**
     * Writes or clears userChatStatus; any int is accepted, since no range check happens here.
     */
    public void realmSet$userChatStatus(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userChatStatusIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.userChatStatusIndex, row.getIndex(), value, true);
            }
            return;
        }

        // On the normal path a closed Realm or a wrong thread fails here before the write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userChatStatusIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.userChatStatusIndex, value);
        }
    }

    /**
     * Reads the subscribeMessages flag; null, true and false are three distinct states because of
     * the isNull test.
     */
    public Boolean realmGet$subscribeMessages() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.subscribeMessagesIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.subscribeMessagesIndex);
    }

    /**
     * Writes or clears subscribeMessages; it follows the same construction rule as the other
     * boolean setters.
     */
    public void realmSet$subscribeMessages(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subscribeMessagesIndex, row.getIndex(), true);
            } else {
                // Marked as a default value so that the row creation can tell it apart from an
                // explicit write.
                row.getTable().setBoolean(columnInfo.subscribeMessagesIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subscribeMessagesIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.subscribeMessagesIndex, value);
        }
    }

    /**
     * Reads subscribeUserFavorite as a nullable Boolean, checking isNull before getBoolean.
     */
    public Boolean realmGet$subscribeUserFavorite() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.subscribeUserFavoriteIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.subscribeUserFavoriteIndex);
    }

    /**
     * Writes or clears subscribeUserFavorite; during construction the write depends only on
     * acceptDefaultValue, not on the exclude list.
     */
    public void realmSet$subscribeUserFavorite(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subscribeUserFavoriteIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.subscribeUserFavoriteIndex, row.getIndex(), value, true);
            }
            return;
        }

        // On the normal path the validity check precedes both the null and the value branch.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subscribeUserFavoriteIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.subscribeUserFavoriteIndex, value);
        }
    }

    /**
     * Reads subscribeGift as a nullable Boolean.
     */
    public Boolean realmGet$subscribeGift() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.subscribeGiftIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.subscribeGiftIndex);
    }

    /**
     * Writes or clears subscribeGift with the shared two-phase rule.
     */
    public void realmSet$subscribeGift(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subscribeGiftIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.subscribeGiftIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null clears the cell instead of storing false.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subscribeGiftIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.subscribeGiftIndex, value);
        }
    }

    /**
     * Reads subscribePhotoLike as a nullable Boolean.
     */
    public Boolean realmGet$subscribePhotoLike() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.subscribePhotoLikeIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.subscribePhotoLikeIndex);
    }

    /**
     * Writes or clears subscribePhotoLike; a null argument during construction, with defaults
     * accepted, stores null as the default.
     */
    public void realmSet$subscribePhotoLike(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subscribePhotoLikeIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.subscribePhotoLikeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subscribePhotoLikeIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.subscribePhotoLikeIndex, value);
        }
    }

    /**
     * Reads subscribePushMessages, which is a separate column from subscribeMessages; the two are
     * never derived from each other here.
     */
    public Boolean realmGet$subscribePushMessages() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.subscribePushMessagesIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.subscribePushMessagesIndex);
    }

    /**
     * Writes or clears subscribePushMessages independently of subscribeMessages.
     */
    public void realmSet$subscribePushMessages(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subscribePushMessagesIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.subscribePushMessagesIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subscribePushMessagesIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.subscribePushMessagesIndex, value);
        }
    }

    /**
     * Reads subscribePushUserFavorite as a nullable Boolean from its own column.
     */
    public Boolean realmGet$subscribePushUserFavorite() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.subscribePushUserFavoriteIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.subscribePushUserFavoriteIndex);
    }

    /**
     * Writes or clears subscribePushUserFavorite with the shared two-phase rule.
     */
    public void realmSet$subscribePushUserFavorite(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subscribePushUserFavoriteIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.subscribePushUserFavoriteIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subscribePushUserFavoriteIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.subscribePushUserFavoriteIndex, value);
        }
    }

    /**
     * Reads subscribePushGift as a nullable Boolean.
     */
    public Boolean realmGet$subscribePushGift() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.subscribePushGiftIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.subscribePushGiftIndex);
    }

    /**
     * Writes or clears subscribePushGift; the default path uses the Table with true, the normal
     * path uses the Row.
     */
    public void realmSet$subscribePushGift(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subscribePushGiftIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.subscribePushGiftIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subscribePushGiftIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.subscribePushGiftIndex, value);
        }
    }

    /**
     * Reads subscribePushPhotoLike as a nullable Boolean.
     */
    public Boolean realmGet$subscribePushPhotoLike() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.subscribePushPhotoLikeIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.subscribePushPhotoLikeIndex);
    }

    /**
     * Writes or clears subscribePushPhotoLike, the last of the eight subscribe flags, all of which
     * are handled identically.
     */
    public void realmSet$subscribePushPhotoLike(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.subscribePushPhotoLikeIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.subscribePushPhotoLikeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.subscribePushPhotoLikeIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.subscribePushPhotoLikeIndex, value);
        }
    }

    /**
     * Reads costSymbol as a nullable Integer; the stored long is narrowed, so only values within
     * int range round-trip exactly.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$costSymbol() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.costSymbolIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.costSymbolIndex);
    }

    /**
     * Writes costSymbol widened to long or clears it; the value is stored as given, with no sign
     * or range check.
     */
    public void realmSet$costSymbol(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.costSymbolIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.costSymbolIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.costSymbolIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.costSymbolIndex, value);
        }
    }

    /**
     * Reads costEmoji as a nullable Integer, null-checked before getLong.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$costEmoji() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.costEmojiIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.costEmojiIndex);
    }

    /**
     * Writes or clears costEmoji with the shared two-phase rule.
     */
    public void realmSet$costEmoji(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.costEmojiIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.costEmojiIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.costEmojiIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.costEmojiIndex, value);
        }
    }

    /**
     * Reads costSticker as a nullable Integer.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$costSticker() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.costStickerIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.costStickerIndex);
    }

    /**
     * Writes or clears costSticker; zero is stored as 0, distinct from a null cell.
     */
    public void realmSet$costSticker(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.costStickerIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.costStickerIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.costStickerIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.costStickerIndex, value);
        }
    }

    /**
     * Reads costSendPhoto as a nullable Integer.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$costSendPhoto() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.costSendPhotoIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.costSendPhotoIndex);
    }

    /**
     * Writes or clears costSendPhoto; the construction path is skipped when defaults are not
     * accepted.
     */
    public void realmSet$costSendPhoto(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.costSendPhotoIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.costSendPhotoIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.costSendPhotoIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.costSendPhotoIndex, value);
        }
    }

    /**
     * Reads costSendVideo as a nullable Integer.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$costSendVideo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.costSendVideoIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.costSendVideoIndex);
    }

    /**
     * Writes or clears costSendVideo with the shared two-phase rule.
     */
    public void realmSet$costSendVideo(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.costSendVideoIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.costSendVideoIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.costSendVideoIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.costSendVideoIndex, value);
        }
    }

    /**
     * Reads costSendAudio as a nullable Integer.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$costSendAudio() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.costSendAudioIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.costSendAudioIndex);
    }

    /**
     * Writes or clears costSendAudio; an int such as 250 is stored as 250L.
     */
    public void realmSet$costSendAudio(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.costSendAudioIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.costSendAudioIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.costSendAudioIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.costSendAudioIndex, value);
        }
    }

    /**
     * Reads costBuyPhoto, which is kept in its own column apart from costSendPhoto.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$costBuyPhoto() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.costBuyPhotoIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.costBuyPhotoIndex);
    }

    /**
     * Writes or clears costBuyPhoto independently of the send costs.
     */
    public void realmSet$costBuyPhoto(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.costBuyPhotoIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.costBuyPhotoIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.costBuyPhotoIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.costBuyPhotoIndex, value);
        }
    }

    /**
     * Reads costBuyVideo as a nullable Integer.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$costBuyVideo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.costBuyVideoIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.costBuyVideoIndex);
    }

    /**
     * Writes or clears costBuyVideo with the shared two-phase rule.
     */
    public void realmSet$costBuyVideo(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.costBuyVideoIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.costBuyVideoIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.costBuyVideoIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.costBuyVideoIndex, value);
        }
    }

    /**
     * Reads costBuyAudio, the last of the nine cost columns, which are all handled the same way.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$costBuyAudio() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.costBuyAudioIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.costBuyAudioIndex);
    }

    /**
     * Writes or clears costBuyAudio; validity is checked only on the normal path.
     */
    public void realmSet$costBuyAudio(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.costBuyAudioIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.costBuyAudioIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.costBuyAudioIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.costBuyAudioIndex, value);
        }
    }

    /**
     * Reads firstLogin as a nullable Boolean, with isNull tested before getBoolean.
     */
    public Boolean realmGet$firstLogin() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.firstLoginIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.firstLoginIndex);
    }

    /**
     * Writes or clears firstLogin with the shared two-phase rule.
     */
    public void realmSet$firstLogin(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.firstLoginIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.firstLoginIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firstLoginIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.firstLoginIndex, value);
        }
    }

    /**
     * Reads monetizationOff as a nullable Boolean; a null cell is reported as null, not as false.
     */
    public Boolean realmGet$monetizationOff() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.monetizationOffIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.monetizationOffIndex);
    }

    /**
     * Writes or clears monetizationOff; during construction the write needs acceptDefaultValue to
     * be true.
     */
    public void realmSet$monetizationOff(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.monetizationOffIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.monetizationOffIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.monetizationOffIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.monetizationOffIndex, value);
        }
    }

    /**
     * Reads userRefill as a nullable Integer, narrowing the stored long.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$userRefill() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.userRefillIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.userRefillIndex);
    }

    /**
     * Writes or clears userRefill, the last accessor pair, following the same two-phase rule as
     * the other Integer setters.
     */
    public void realmSet$userRefill(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userRefillIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.userRefillIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userRefillIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.userRefillIndex, value);
        }
    }

    /**
     * Describes the schema this class expects: a "Settings" entry with 31 persisted and 0 computed
     * properties, in the same order as SettingsColumnInfo registers them. For id the flags make it
     * the primary key and indexed but not required, so a null id is a legal key, which is why
     * lookups elsewhere use findFirstNull. Every other value property passes false for all three
     * flags and so is an optional, nullable, unindexed column.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Settings", 31, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, false);
        // A link property takes the internal name of the linked class, "User", instead of flags.
        builder.addPersistedLinkProperty("user", RealmFieldType.OBJECT, "User");
        builder.addPersistedProperty("hash", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isLogin", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("ageFrom", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("ageTo", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("langFrom", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("langTo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastBirthdayDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("offsetDating", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("userChatStatus", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("subscribeMessages", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("subscribeUserFavorite", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("subscribeGift", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("subscribePhotoLike", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("subscribePushMessages", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("subscribePushUserFavorite", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("subscribePushGift", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("subscribePushPhotoLike", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("costSymbol", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("costEmoji", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("costSticker", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("costSendPhoto", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("costSendVideo", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("costSendAudio", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("costBuyPhoto", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("costBuyVideo", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("costBuyAudio", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("firstLogin", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("monetizationOff", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("userRefill", RealmFieldType.INTEGER, false, false, false);
        // The built description is immutable input for schema validation and is kept in the static
        // field above.
        return builder.build();
    }

    /**
     * Returns the single instance created at class load; every caller gets the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves indexes against the given schema rather than the expected one, so positions follow
     * the actual file.
     */
    public static SettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SettingsColumnInfo(schemaInfo);
    }

    /**
     * Internal class name; the column-info constructor looks up the schema by the same "Settings"
     * string.
     */
    public static String getSimpleClassName() {
        return "Settings";
    }

    /**
     * Exposes the same internal name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Settings";
    }

    /**
     * Turns one org.json object into a managed Settings. With update true it first reuses the row
     * whose id matches; otherwise, or when none matches, it creates a row keyed by the JSON id and
     * throws IllegalArgumentException if that key is absent. Each property is then written only if
     * its key is present, with JSON null clearing it, while absent keys keep the row's current or
     * default value. Example: {"id":7,"ageFrom":null} with update true and row 7 present clears
     * ageFrom on row 7 and leaves every other column as it was.
     */
    public static Settings createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update)
        throws JSONException {
        // Capacity 1 because user is the only field that can be excluded; excluding it stops
        // realmSet$user from writing a model default during construction before the JSON value is
        // set below.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("user")) {
            excludeFields.add("user");
        }
        com_lorredor_models_SettingsRealmProxy obj = null;
        // With update false no lookup happens, so the create path below always runs.
        if (update) {
            Table table = realm.getTable(Settings.class);
            SettingsColumnInfo columnInfo = (SettingsColumnInfo) realm.getSchema().getColumnInfo(Settings.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json isNull is also true for a missing key, so with update true and no id at all
            // this searches for a row whose key is null; a miss then reaches the has("id") check
            // and throws.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                // The lookup reads the key with getLong, while creation below uses getInt; for
                // values in int range both address the same key.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set only around new and cleared in finally, so a throwing
                // constructor cannot leave it pointing at this row for later constructions on the
                // thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Passing false for acceptDefaultValue keeps model defaults from overwriting
                    // the existing row's values while the proxy is built.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Settings.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_lorredor_models_SettingsRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // obj is still null when update is false or when no row matched the key.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id creates the row with a null primary key; true lets model
                    // defaults apply, except to the fields in excludeFields.
                    obj = (io.realm.com_lorredor_models_SettingsRealmProxy) realm.createObjectInternal(Settings.class, null, true, excludeFields);
                } else {
                    // getInt coerces the JSON value, so an id of 7.0 or the string "7" both give
                    // key 7.
                    obj = (io.realm.com_lorredor_models_SettingsRealmProxy) realm.createObjectInternal(Settings.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                // Reached only when no existing row was reused, so an update that matched a
                // null-keyed row proceeds even without an id key.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // A nested user object goes through the User proxy's own create-or-update with the same
        // update flag, and the returned managed User is linked; a non-object value makes
        // getJSONObject throw JSONException.
        if (json.has("user")) {
            if (json.isNull("user")) {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$user(null);
            } else {
                User userObj = com_lorredor_models_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("user"), update);
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$user(userObj);
            }
        }
        // Strings are read with getString, which in the Android org.json turns a non-string value
        // such as 12 into "12".
        if (json.has("hash")) {
            if (json.isNull("hash")) {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$hash(null);
            } else {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$hash((String) json.getString("hash"));
            }
        }
        // getBoolean accepts a JSON boolean or the strings "true" and "false" in any case; any
        // other value throws JSONException.
        if (json.has("isLogin")) {
            if (json.isNull("isLogin")) {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$isLogin(null);
            } else {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$isLogin((boolean) json.getBoolean("isLogin"));
            }
        }
        // getInt accepts numbers and numeric strings and truncates fractions, so 30.9 is stored as
        // 30.
        if (json.has("ageFrom")) {
            if (json.isNull("ageFrom")) {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$ageFrom(null);
            } else {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$ageFrom((int) json.getInt("ageFrom"));
            }
        }
        // Handled exactly like ageFrom; the two keys are read and written independently.
        if (json.has("ageTo")) {
            if (json.isNull("ageTo")) {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$ageTo(null);
            } else {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$ageTo((int) json.getInt("ageTo"));
            }
        }
        // langFrom, langTo and lastBirthdayDate below are plain nullable strings, stored as given
        // with no parsing.
        if (json.has("langFrom")) {
            if (json.isNull("langFrom")) {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$langFrom(null);
            } else {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$langFrom((String) json.getString("langFrom"));
            }
        }
        if (json.has("langTo")) {
            if (json.isNull("langTo")) {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$langTo(null);
            } else {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$langTo((String) json.getString("langTo"));
            }
        }
        if (json.has("lastBirthdayDate")) {
            if (json.isNull("lastBirthdayDate")) {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$lastBirthdayDate(null);
            } else {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$lastBirthdayDate((String) json.getString("lastBirthdayDate"));
            }
        }
        // offsetDating and userChatStatus below are nullable ints read with getInt.
        if (json.has("offsetDating")) {
            if (json.isNull("offsetDating")) {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$offsetDating(null);
            } else {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$offsetDating((int) json.getInt("offsetDating"));
            }
        }
        if (json.has("userChatStatus")) {
            if (json.isNull("userChatStatus")) {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$userChatStatus(null);
            } else {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$userChatStatus((int) json.getInt("userChatStatus"));
            }
        }
        // The eight subscribe flags below share one rule: a present null clears, a present value
        // is coerced by getBoolean, an absent key changes nothing.
        if (json.has("subscribeMessages")) {
            if (json.isNull("subscribeMessages")) {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$subscribeMessages(null);
            } else {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$subscribeMessages((boolean) json.getBoolean("subscribeMessages"));
            }
        }
        if (json.has("subscribeUserFavorite")) {
            if (json.isNull("subscribeUserFavorite")) {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$subscribeUserFavorite(null);
            } else {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$subscribeUserFavorite((boolean) json.getBoolean("subscribeUserFavorite"));
            }
        }
        if (json.has("subscribeGift")) {
            if (json.isNull("subscribeGift")) {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$subscribeGift(null);
            } else {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$subscribeGift((boolean) json.getBoolean("subscribeGift"));
            }
        }
        if (json.has("subscribePhotoLike")) {
            if (json.isNull("subscribePhotoLike")) {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$subscribePhotoLike(null);
            } else {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$subscribePhotoLike((boolean) json.getBoolean("subscribePhotoLike"));
            }
        }
        if (json.has("subscribePushMessages")) {
            if (json.isNull("subscribePushMessages")) {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$subscribePushMessages(null);
            } else {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$subscribePushMessages((boolean) json.getBoolean("subscribePushMessages"));
            }
        }
        if (json.has("subscribePushUserFavorite")) {
            if (json.isNull("subscribePushUserFavorite")) {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$subscribePushUserFavorite(null);
            } else {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$subscribePushUserFavorite((boolean) json.getBoolean("subscribePushUserFavorite"));
            }
        }
        if (json.has("subscribePushGift")) {
            if (json.isNull("subscribePushGift")) {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$subscribePushGift(null);
            } else {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$subscribePushGift((boolean) json.getBoolean("subscribePushGift"));
            }
        }
        if (json.has("subscribePushPhotoLike")) {
            if (json.isNull("subscribePushPhotoLike")) {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$subscribePushPhotoLike(null);
            } else {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$subscribePushPhotoLike((boolean) json.getBoolean("subscribePushPhotoLike"));
            }
        }
        // The nine cost fields below are nullable ints read with getInt, so "5" and 5.0 both store
        // 5.
        if (json.has("costSymbol")) {
            if (json.isNull("costSymbol")) {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$costSymbol(null);
            } else {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$costSymbol((int) json.getInt("costSymbol"));
            }
        }
        if (json.has("costEmoji")) {
            if (json.isNull("costEmoji")) {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$costEmoji(null);
            } else {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$costEmoji((int) json.getInt("costEmoji"));
            }
        }
        if (json.has("costSticker")) {
            if (json.isNull("costSticker")) {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$costSticker(null);
            } else {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$costSticker((int) json.getInt("costSticker"));
            }
        }
        if (json.has("costSendPhoto")) {
            if (json.isNull("costSendPhoto")) {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$costSendPhoto(null);
            } else {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$costSendPhoto((int) json.getInt("costSendPhoto"));
            }
        }
        if (json.has("costSendVideo")) {
            if (json.isNull("costSendVideo")) {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$costSendVideo(null);
            } else {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$costSendVideo((int) json.getInt("costSendVideo"));
            }
        }
        if (json.has("costSendAudio")) {
            if (json.isNull("costSendAudio")) {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$costSendAudio(null);
            } else {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$costSendAudio((int) json.getInt("costSendAudio"));
            }
        }
        if (json.has("costBuyPhoto")) {
            if (json.isNull("costBuyPhoto")) {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$costBuyPhoto(null);
            } else {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$costBuyPhoto((int) json.getInt("costBuyPhoto"));
            }
        }
        if (json.has("costBuyVideo")) {
            if (json.isNull("costBuyVideo")) {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$costBuyVideo(null);
            } else {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$costBuyVideo((int) json.getInt("costBuyVideo"));
            }
        }
        if (json.has("costBuyAudio")) {
            if (json.isNull("costBuyAudio")) {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$costBuyAudio(null);
            } else {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$costBuyAudio((int) json.getInt("costBuyAudio"));
            }
        }
        // firstLogin and monetizationOff are nullable booleans following the same rule as the
        // subscribe flags.
        if (json.has("firstLogin")) {
            if (json.isNull("firstLogin")) {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$firstLogin(null);
            } else {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$firstLogin((boolean) json.getBoolean("firstLogin"));
            }
        }
        if (json.has("monetizationOff")) {
            if (json.isNull("monetizationOff")) {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$monetizationOff(null);
            } else {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$monetizationOff((boolean) json.getBoolean("monetizationOff"));
            }
        }
        // userRefill is the last int field; after it the object holds every key present in the
        // JSON.
        if (json.has("userRefill")) {
            if (json.isNull("userRefill")) {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$userRefill(null);
            } else {
                ((com_lorredor_models_SettingsRealmProxyInterface) obj).realmSet$userRefill((int) json.getInt("userRefill"));
            }
        }
        // Returns the managed proxy whether it wraps a reused row or a newly created one.
        return obj;
    }

    /**
     * Reads one JSON object from a streaming reader into a new unmanaged Settings, then copies it
     * into the Realm. Unlike the JSONObject path it has no update mode: the result goes through
     * copyToRealm, and the presence of id is checked only after the whole object has been read.
     * Unknown keys are skipped, and a key that appears twice keeps the later value because each
     * occurrence simply calls the setter again.
     */
    @SuppressWarnings("cast")
    public static Settings createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Tracks only whether an id key appeared, including a null one, not what its value was.
        boolean jsonHasPrimaryKey = false;
        // A plain Settings, not a proxy, so these realmSet$ calls reach the model's own fields and
        // realmSet$id stores the key instead of throwing as the proxy's version does.
        final Settings obj = new Settings();
        final com_lorredor_models_SettingsRealmProxyInterface objProxy = (com_lorredor_models_SettingsRealmProxyInterface) obj;
        // Expects the reader to be positioned at the start of an object; any other token makes
        // beginObject throw.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek chooses between reading a value and consuming a literal null with
                // skipValue, since nextInt on a null token throws IllegalStateException.
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt takes numbers and quoted numbers that fit an int exactly; 7.5 throws
                    // NumberFormatException.
                    objProxy.realmSet$id((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // Set for a null id as well, because a null key is allowed for this column.
                jsonHasPrimaryKey = true;
            } else if (name.equals("user")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$user(null);
                } else {
                    // The nested User is read by its proxy's stream reader, which consumes the
                    // whole nested object from the same reader before the loop continues.
                    final User userObj = com_lorredor_models_UserRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$user(userObj);
                }
            } else if (name.equals("hash")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextString also accepts a number token and returns its text, so 12 becomes
                    // "12".
                    objProxy.realmSet$hash((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$hash(null);
                }
            } else if (name.equals("isLogin")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean accepts only a JSON boolean token; the string "true" throws
                    // IllegalStateException.
                    objProxy.realmSet$isLogin((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isLogin(null);
                }
            } else if (name.equals("ageFrom")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Ints are read exactly as for id: a value with a fractional part or beyond
                    // int range throws NumberFormatException.
                    objProxy.realmSet$ageFrom((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ageFrom(null);
                }
            } else if (name.equals("ageTo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ageTo((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ageTo(null);
                }
            } else if (name.equals("langFrom")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Same null handling as hash: a literal null is skipped and stored as null.
                    objProxy.realmSet$langFrom((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$langFrom(null);
                }
            } else if (name.equals("langTo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$langTo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$langTo(null);
                }
            } else if (name.equals("lastBirthdayDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lastBirthdayDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lastBirthdayDate(null);
                }
            } else if (name.equals("offsetDating")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$offsetDating((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$offsetDating(null);
                }
            } else if (name.equals("userChatStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userChatStatus((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$userChatStatus(null);
                }
            } else if (name.equals("subscribeMessages")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Boolean flags read here must be real JSON booleans, stricter than the
                    // getBoolean coercion in the JSONObject path.
                    objProxy.realmSet$subscribeMessages((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$subscribeMessages(null);
                }
            } else if (name.equals("subscribeUserFavorite")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$subscribeUserFavorite((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$subscribeUserFavorite(null);
                }
            } else if (name.equals("subscribeGift")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$subscribeGift((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$subscribeGift(null);
                }
            } else if (name.equals("subscribePhotoLike")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$subscribePhotoLike((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$subscribePhotoLike(null);
                }
            } else if (name.equals("subscribePushMessages")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$subscribePushMessages((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$subscribePushMessages(null);
                }
            } else if (name.equals("subscribePushUserFavorite")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$subscribePushUserFavorite((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$subscribePushUserFavorite(null);
                }
            } else if (name.equals("subscribePushGift")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$subscribePushGift((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$subscribePushGift(null);
                }
            } else if (name.equals("subscribePushPhotoLike")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$subscribePushPhotoLike((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$subscribePushPhotoLike(null);
                }
            } else if (name.equals("costSymbol")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Cost values share the nextInt rules, so "5" is accepted but 5.5 is not.
                    objProxy.realmSet$costSymbol((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$costSymbol(null);
                }
            } else if (name.equals("costEmoji")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$costEmoji((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$costEmoji(null);
                }
            } else if (name.equals("costSticker")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$costSticker((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$costSticker(null);
                }
            } else if (name.equals("costSendPhoto")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$costSendPhoto((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$costSendPhoto(null);
                }
            } else if (name.equals("costSendVideo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$costSendVideo((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$costSendVideo(null);
                }
            } else if (name.equals("costSendAudio")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$costSendAudio((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$costSendAudio(null);
                }
            } else if (name.equals("costBuyPhoto")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$costBuyPhoto((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$costBuyPhoto(null);
                }
            } else if (name.equals("costBuyVideo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$costBuyVideo((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$costBuyVideo(null);
                }
            } else if (name.equals("costBuyAudio")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$costBuyAudio((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$costBuyAudio(null);
                }
            } else if (name.equals("firstLogin")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$firstLogin((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$firstLogin(null);
                }
            } else if (name.equals("monetizationOff")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$monetizationOff((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$monetizationOff(null);
                }
            } else if (name.equals("userRefill")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Last known key; any name not matched above falls to the skip branch below.
                    objProxy.realmSet$userRefill((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$userRefill(null);
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so the
                // reader stays aligned for the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace of this object, leaving the reader ready for whatever follows
        // it.
        reader.endObject();
        // Checked after the loop, so a missing id is reported only once all input for this object
        // has been consumed.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm creates a new managed row, copying the nested User along with it; there is
        // no update of an existing row with the same id on this path.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps a row that was just created in a fresh proxy, setting the thread-local context for the
     * constructor and clearing it afterwards so that later constructions do not see this row.
     * Defaults are turned off because the row's values were just written by the builder.
     */
    private static com_lorredor_models_SettingsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Settings.class), false, Collections.<String>emptyList());
        io.realm.com_lorredor_models_SettingsRealmProxy obj = new io.realm.com_lorredor_models_SettingsRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for turning a Settings into a managed object in this Realm. Objects already
     * managed here are returned as they are, objects already handled in this operation come from
     * the cache, and otherwise update decides whether an existing row with the same id is
     * overwritten through update or a new row is made through copy. Example: update true with row
     * 3 present goes to update; update true with no row 3, or update false, goes to copy.
     */
    public static Settings copyOrUpdate(Realm realm, SettingsColumnInfo columnInfo, Settings object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only managed objects have a Realm in their proxy state; a plain unmanaged Settings skips
        // this block.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // An object from another thread's Realm instance is rejected before anything is
                // written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Only file paths are compared, so a managed object from a different Realm file
                // falls through and is copied like an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart for this whole operation,
        // so an object reached twice through links is written once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Settings) cachedRealmObject;
        }

        Settings realmObject = null;
        // canUpdate starts as update and turns false when no row has the key, which sends the
        // object down the create path.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Settings.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // The key comes from the source object; a null key is searched with findFirstNull
            // since id is nullable.
            Object primaryKeyValue = ((com_lorredor_models_SettingsRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, ((com_lorredor_models_SettingsRealmProxyInterface) object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // false disables defaults so that building the proxy leaves the existing row's
                    // values untouched before update writes them.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_lorredor_models_SettingsRealmProxy();
                    // Cached before update runs, so a link cycle that leads back to this object
                    // resolves to this row instead of recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Cleared in finally so that a failing constructor does not leave the context
                    // set.
                    objectContext.clear();
                }
            }
        }
        // update receives the managed proxy found above and the source object; copy receives only
        // the source and creates the row itself.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged Settings in two phases: all scalar columns, id included,
     * go through one OsObjectBuilder call, and then the proxy over the new row sets the user link.
     * The object is cached between the phases so that a User linking back to this Settings finds
     * the managed copy. flags go to the builder and to the nested User copy.
     */
    public static Settings copy(Realm realm, SettingsColumnInfo columnInfo, Settings newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the managed copy when this object was already written earlier in the same
        // operation.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Settings) cachedRealmObject;
        }

        com_lorredor_models_SettingsRealmProxyInterface realmObjectSource = (com_lorredor_models_SettingsRealmProxyInterface) newObject;

        Table table = realm.getTable(Settings.class);
        // The builder gathers values by column index and creates the row in one step later; it
        // holds slots up to maxColumnIndexValue.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
        // Each add call reads the source through its getter, so null values are added as nulls and
        // the row's nullable columns receive them.
        builder.addString(columnInfo.hashIndex, realmObjectSource.realmGet$hash());
        builder.addBoolean(columnInfo.isLoginIndex, realmObjectSource.realmGet$isLogin());
        builder.addInteger(columnInfo.ageFromIndex, realmObjectSource.realmGet$ageFrom());
        builder.addInteger(columnInfo.ageToIndex, realmObjectSource.realmGet$ageTo());
        builder.addString(columnInfo.langFromIndex, realmObjectSource.realmGet$langFrom());
        builder.addString(columnInfo.langToIndex, realmObjectSource.realmGet$langTo());
        builder.addString(columnInfo.lastBirthdayDateIndex, realmObjectSource.realmGet$lastBirthdayDate());
        builder.addInteger(columnInfo.offsetDatingIndex, realmObjectSource.realmGet$offsetDating());
        builder.addInteger(columnInfo.userChatStatusIndex, realmObjectSource.realmGet$userChatStatus());
        builder.addBoolean(columnInfo.subscribeMessagesIndex, realmObjectSource.realmGet$subscribeMessages());
        builder.addBoolean(columnInfo.subscribeUserFavoriteIndex, realmObjectSource.realmGet$subscribeUserFavorite());
        builder.addBoolean(columnInfo.subscribeGiftIndex, realmObjectSource.realmGet$subscribeGift());
        builder.addBoolean(columnInfo.subscribePhotoLikeIndex, realmObjectSource.realmGet$subscribePhotoLike());
        builder.addBoolean(columnInfo.subscribePushMessagesIndex, realmObjectSource.realmGet$subscribePushMessages());
        builder.addBoolean(columnInfo.subscribePushUserFavoriteIndex, realmObjectSource.realmGet$subscribePushUserFavorite());
        builder.addBoolean(columnInfo.subscribePushGiftIndex, realmObjectSource.realmGet$subscribePushGift());
        builder.addBoolean(columnInfo.subscribePushPhotoLikeIndex, realmObjectSource.realmGet$subscribePushPhotoLike());
        builder.addInteger(columnInfo.costSymbolIndex, realmObjectSource.realmGet$costSymbol());
        builder.addInteger(columnInfo.costEmojiIndex, realmObjectSource.realmGet$costEmoji());
        builder.addInteger(columnInfo.costStickerIndex, realmObjectSource.realmGet$costSticker());
        builder.addInteger(columnInfo.costSendPhotoIndex, realmObjectSource.realmGet$costSendPhoto());
        builder.addInteger(columnInfo.costSendVideoIndex, realmObjectSource.realmGet$costSendVideo());
        builder.addInteger(columnInfo.costSendAudioIndex, realmObjectSource.realmGet$costSendAudio());
        builder.addInteger(columnInfo.costBuyPhotoIndex, realmObjectSource.realmGet$costBuyPhoto());
        builder.addInteger(columnInfo.costBuyVideoIndex, realmObjectSource.realmGet$costBuyVideo());
        builder.addInteger(columnInfo.costBuyAudioIndex, realmObjectSource.realmGet$costBuyAudio());
        builder.addBoolean(columnInfo.firstLoginIndex, realmObjectSource.realmGet$firstLogin());
        builder.addBoolean(columnInfo.monetizationOffIndex, realmObjectSource.realmGet$monetizationOff());
        builder.addInteger(columnInfo.userRefillIndex, realmObjectSource.realmGet$userRefill());

        // The row is created with all scalar values at once, including its primary key.
        UncheckedRow row = builder.createNewObject();
        // The proxy is fully constructed here, so its setters take the normal path, not the
        // default-value path.
        io.realm.com_lorredor_models_SettingsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached before the link is followed; a User that links back to this Settings then
        // resolves to realmObjectCopy.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        User userObj = realmObjectSource.realmGet$user();
        // Null clears the link through the proxy's normal realmSet$user path.
        if (userObj == null) {
            realmObjectCopy.realmSet$user(null);
        } else {
            // A User already handled in this operation is linked directly; otherwise it is copied
            // or updated with the caller's update flag and the same cache.
            User cacheuser = (User) cache.get(userObj);
            if (cacheuser != null) {
                realmObjectCopy.realmSet$user(cacheuser);
            } else {
                realmObjectCopy.realmSet$user(com_lorredor_models_UserRealmProxy.copyOrUpdate(realm, (com_lorredor_models_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), userObj, update, cache, flags));
            }
        }
        // Returns the new managed proxy, not the source object.
        return realmObjectCopy;
    }

    /**
     * Inserts one object directly into the table without building proxies and returns its row
     * index. It throws through throwDuplicatePrimaryKeyException when the key already exists, and
     * it writes only non-null fields, leaving the rest at the new row's initial values. The cache
     * maps each written model to its row index, so linked objects reached again reuse that row.
     */
    public static long insert(Realm realm, Settings object, Map<RealmModel,Long> cache) {
        // An object already managed in this same Realm file is not inserted again; its existing
        // row index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Settings.class);
        // The native table pointer is fetched once and reused by every native setter below.
        long tableNativePtr = table.getNativePtr();
        SettingsColumnInfo columnInfo = (SettingsColumnInfo) realm.getSchema().getColumnInfo(Settings.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_lorredor_models_SettingsRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            // A null key is looked up with nativeFindFirstNull because id is nullable.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            // The Integer key unboxes to int and widens to long for the native integer search.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Reached only on a miss, so the new row carries its key from the moment it exists.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$id());
        } else {
            // An existing row with this key raises an error instead of being overwritten;
            // insertOrUpdate below has no such branch.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the user link is followed, so a cycle back to this object finds its row
        // index instead of inserting again.
        cache.put(object, rowIndex);

        User userObj = ((com_lorredor_models_SettingsRealmProxyInterface) object).realmGet$user();
        if (userObj != null) {
            // A User inserted earlier in this call is linked by its cached row index; otherwise it
            // is inserted through the User proxy and the returned index is used.
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                cacheuser = com_lorredor_models_UserRealmProxy.insert(realm, userObj, cache);
            }
            // The trailing false marks a normal write rather than a default value; a null user is
            // simply not written on a fresh row.
            Table.nativeSetLink(tableNativePtr, columnInfo.userIndex, rowIndex, cacheuser, false);
        }


        // Each field below follows one rule: null is not written, since a freshly created row has
        // nothing to clear.
        String realmGet$hash = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$hash();
        if (realmGet$hash != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hashIndex, rowIndex, realmGet$hash, false);
        }


        Boolean realmGet$isLogin = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$isLogin();
        if (realmGet$isLogin != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLoginIndex, rowIndex, realmGet$isLogin, false);
        }


        // Integer fields are widened to long for nativeSetLong, so 18 is stored as 18L.
        Integer realmGet$ageFrom = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$ageFrom();
        if (realmGet$ageFrom != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ageFromIndex, rowIndex, realmGet$ageFrom, false);
        }


        Integer realmGet$ageTo = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$ageTo();
        if (realmGet$ageTo != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ageToIndex, rowIndex, realmGet$ageTo, false);
        }


        String realmGet$langFrom = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$langFrom();
        if (realmGet$langFrom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.langFromIndex, rowIndex, realmGet$langFrom, false);
        }


        String realmGet$langTo = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$langTo();
        if (realmGet$langTo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.langToIndex, rowIndex, realmGet$langTo, false);
        }


        String realmGet$lastBirthdayDate = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$lastBirthdayDate();
        if (realmGet$lastBirthdayDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastBirthdayDateIndex, rowIndex, realmGet$lastBirthdayDate, false);
        }


        Integer realmGet$offsetDating = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$offsetDating();
        if (realmGet$offsetDating != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.offsetDatingIndex, rowIndex, realmGet$offsetDating, false);
        }


        Integer realmGet$userChatStatus = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$userChatStatus();
        if (realmGet$userChatStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.userChatStatusIndex, rowIndex, realmGet$userChatStatus, false);
        }


        // Boolean fields are unboxed only after their null check, so a null never reaches
        // nativeSetBoolean.
        Boolean realmGet$subscribeMessages = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$subscribeMessages();
        if (realmGet$subscribeMessages != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.subscribeMessagesIndex, rowIndex, realmGet$subscribeMessages, false);
        }


        Boolean realmGet$subscribeUserFavorite = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$subscribeUserFavorite();
        if (realmGet$subscribeUserFavorite != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.subscribeUserFavoriteIndex, rowIndex, realmGet$subscribeUserFavorite, false);
        }


        Boolean realmGet$subscribeGift = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$subscribeGift();
        if (realmGet$subscribeGift != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.subscribeGiftIndex, rowIndex, realmGet$subscribeGift, false);
        }


        Boolean realmGet$subscribePhotoLike = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$subscribePhotoLike();
        if (realmGet$subscribePhotoLike != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.subscribePhotoLikeIndex, rowIndex, realmGet$subscribePhotoLike, false);
        }


        Boolean realmGet$subscribePushMessages = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$subscribePushMessages();
        if (realmGet$subscribePushMessages != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.subscribePushMessagesIndex, rowIndex, realmGet$subscribePushMessages, false);
        }


        Boolean realmGet$subscribePushUserFavorite = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$subscribePushUserFavorite();
        if (realmGet$subscribePushUserFavorite != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.subscribePushUserFavoriteIndex, rowIndex, realmGet$subscribePushUserFavorite, false);
        }


        Boolean realmGet$subscribePushGift = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$subscribePushGift();
        if (realmGet$subscribePushGift != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.subscribePushGiftIndex, rowIndex, realmGet$subscribePushGift, false);
        }


        Boolean realmGet$subscribePushPhotoLike = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$subscribePushPhotoLike();
        if (realmGet$subscribePushPhotoLike != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.subscribePushPhotoLikeIndex, rowIndex, realmGet$subscribePushPhotoLike, false);
        }


        // The nine cost columns below are written with the same null-skipping rule.
        Integer realmGet$costSymbol = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$costSymbol();
        if (realmGet$costSymbol != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.costSymbolIndex, rowIndex, realmGet$costSymbol, false);
        }


        Integer realmGet$costEmoji = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$costEmoji();
        if (realmGet$costEmoji != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.costEmojiIndex, rowIndex, realmGet$costEmoji, false);
        }


        Integer realmGet$costSticker = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$costSticker();
        if (realmGet$costSticker != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.costStickerIndex, rowIndex, realmGet$costSticker, false);
        }


        Integer realmGet$costSendPhoto = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$costSendPhoto();
        if (realmGet$costSendPhoto != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.costSendPhotoIndex, rowIndex, realmGet$costSendPhoto, false);
        }


        Integer realmGet$costSendVideo = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$costSendVideo();
        if (realmGet$costSendVideo != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.costSendVideoIndex, rowIndex, realmGet$costSendVideo, false);
        }


        Integer realmGet$costSendAudio = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$costSendAudio();
        if (realmGet$costSendAudio != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.costSendAudioIndex, rowIndex, realmGet$costSendAudio, false);
        }


        Integer realmGet$costBuyPhoto = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$costBuyPhoto();
        if (realmGet$costBuyPhoto != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.costBuyPhotoIndex, rowIndex, realmGet$costBuyPhoto, false);
        }


        Integer realmGet$costBuyVideo = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$costBuyVideo();
        if (realmGet$costBuyVideo != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.costBuyVideoIndex, rowIndex, realmGet$costBuyVideo, false);
        }


        Integer realmGet$costBuyAudio = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$costBuyAudio();
        if (realmGet$costBuyAudio != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.costBuyAudioIndex, rowIndex, realmGet$costBuyAudio, false);
        }


        Boolean realmGet$firstLogin = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$firstLogin();
        if (realmGet$firstLogin != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.firstLoginIndex, rowIndex, realmGet$firstLogin, false);
        }


        Boolean realmGet$monetizationOff = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$monetizationOff();
        if (realmGet$monetizationOff != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.monetizationOffIndex, rowIndex, realmGet$monetizationOff, false);
        }


        Integer realmGet$userRefill = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$userRefill();
        if (realmGet$userRefill != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.userRefillIndex, rowIndex, realmGet$userRefill, false);
        }


        // The returned index lets a caller, such as another proxy's insert, link to this row.
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table, its native pointer and the column info are fetched once,
     * then each object is handled like the single insert. Objects already in the cache are
     * skipped, and objects already managed in this file only have their row index recorded. A
     * duplicate key raises the same error as the single insert, stopping the loop at that object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Settings.class);
        long tableNativePtr = table.getNativePtr();
        SettingsColumnInfo columnInfo = (SettingsColumnInfo) realm.getSchema().getColumnInfo(Settings.class);
        long pkColumnIndex = columnInfo.idIndex;
        // Declared outside the loop only for reuse; each iteration assigns it the next element.
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Skips objects written earlier in this batch or reached as links of earlier objects.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Managed objects are cached with their row so that links to them from later
                // objects resolve to that row.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            // The element is cast to the Settings accessor interface, so the iterator is expected
            // to hold Settings objects only.
            Object primaryKeyValue = ((com_lorredor_models_SettingsRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$id());
            } else {
                // A key that already exists in the table throws here, exactly as in the single
                // insert.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before the user link, for the same cycle reason as the single insert.
            cache.put(object, rowIndex);

            User userObj = ((com_lorredor_models_SettingsRealmProxyInterface) object).realmGet$user();
            if (userObj != null) {
                Long cacheuser = cache.get(userObj);
                if (cacheuser == null) {
                    cacheuser = com_lorredor_models_UserRealmProxy.insert(realm, userObj, cache);
                }
                // Here the link goes through table.setLink rather than Table.nativeSetLink; both
                // receive the same column, row indexes and false default flag.
                table.setLink(columnInfo.userIndex, rowIndex, cacheuser, false);
            }


            // Null fields are left unwritten on the new row, as in the single insert.
            String realmGet$hash = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$hash();
            if (realmGet$hash != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hashIndex, rowIndex, realmGet$hash, false);
            }


            Boolean realmGet$isLogin = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$isLogin();
            if (realmGet$isLogin != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLoginIndex, rowIndex, realmGet$isLogin, false);
            }


            Integer realmGet$ageFrom = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$ageFrom();
            if (realmGet$ageFrom != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.ageFromIndex, rowIndex, realmGet$ageFrom, false);
            }


            Integer realmGet$ageTo = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$ageTo();
            if (realmGet$ageTo != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.ageToIndex, rowIndex, realmGet$ageTo, false);
            }


            String realmGet$langFrom = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$langFrom();
            if (realmGet$langFrom != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.langFromIndex, rowIndex, realmGet$langFrom, false);
            }


            String realmGet$langTo = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$langTo();
            if (realmGet$langTo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.langToIndex, rowIndex, realmGet$langTo, false);
            }


            String realmGet$lastBirthdayDate = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$lastBirthdayDate();
            if (realmGet$lastBirthdayDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastBirthdayDateIndex, rowIndex, realmGet$lastBirthdayDate, false);
            }


            Integer realmGet$offsetDating = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$offsetDating();
            if (realmGet$offsetDating != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.offsetDatingIndex, rowIndex, realmGet$offsetDating, false);
            }


            Integer realmGet$userChatStatus = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$userChatStatus();
            if (realmGet$userChatStatus != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.userChatStatusIndex, rowIndex, realmGet$userChatStatus, false);
            }


            Boolean realmGet$subscribeMessages = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$subscribeMessages();
            if (realmGet$subscribeMessages != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.subscribeMessagesIndex, rowIndex, realmGet$subscribeMessages, false);
            }


            Boolean realmGet$subscribeUserFavorite = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$subscribeUserFavorite();
            if (realmGet$subscribeUserFavorite != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.subscribeUserFavoriteIndex, rowIndex, realmGet$subscribeUserFavorite, false);
            }


            Boolean realmGet$subscribeGift = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$subscribeGift();
            if (realmGet$subscribeGift != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.subscribeGiftIndex, rowIndex, realmGet$subscribeGift, false);
            }


            Boolean realmGet$subscribePhotoLike = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$subscribePhotoLike();
            if (realmGet$subscribePhotoLike != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.subscribePhotoLikeIndex, rowIndex, realmGet$subscribePhotoLike, false);
            }


            Boolean realmGet$subscribePushMessages = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$subscribePushMessages();
            if (realmGet$subscribePushMessages != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.subscribePushMessagesIndex, rowIndex, realmGet$subscribePushMessages, false);
            }


            Boolean realmGet$subscribePushUserFavorite = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$subscribePushUserFavorite();
            if (realmGet$subscribePushUserFavorite != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.subscribePushUserFavoriteIndex, rowIndex, realmGet$subscribePushUserFavorite, false);
            }


            Boolean realmGet$subscribePushGift = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$subscribePushGift();
            if (realmGet$subscribePushGift != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.subscribePushGiftIndex, rowIndex, realmGet$subscribePushGift, false);
            }


            Boolean realmGet$subscribePushPhotoLike = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$subscribePushPhotoLike();
            if (realmGet$subscribePushPhotoLike != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.subscribePushPhotoLikeIndex, rowIndex, realmGet$subscribePushPhotoLike, false);
            }


            // Cost values are widened to long before the native write, as with every Integer
            // column here.
            Integer realmGet$costSymbol = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$costSymbol();
            if (realmGet$costSymbol != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.costSymbolIndex, rowIndex, realmGet$costSymbol, false);
            }


            Integer realmGet$costEmoji = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$costEmoji();
            if (realmGet$costEmoji != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.costEmojiIndex, rowIndex, realmGet$costEmoji, false);
            }


            Integer realmGet$costSticker = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$costSticker();
            if (realmGet$costSticker != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.costStickerIndex, rowIndex, realmGet$costSticker, false);
            }


            Integer realmGet$costSendPhoto = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$costSendPhoto();
            if (realmGet$costSendPhoto != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.costSendPhotoIndex, rowIndex, realmGet$costSendPhoto, false);
            }


            Integer realmGet$costSendVideo = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$costSendVideo();
            if (realmGet$costSendVideo != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.costSendVideoIndex, rowIndex, realmGet$costSendVideo, false);
            }


            Integer realmGet$costSendAudio = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$costSendAudio();
            if (realmGet$costSendAudio != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.costSendAudioIndex, rowIndex, realmGet$costSendAudio, false);
            }


            Integer realmGet$costBuyPhoto = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$costBuyPhoto();
            if (realmGet$costBuyPhoto != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.costBuyPhotoIndex, rowIndex, realmGet$costBuyPhoto, false);
            }


            Integer realmGet$costBuyVideo = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$costBuyVideo();
            if (realmGet$costBuyVideo != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.costBuyVideoIndex, rowIndex, realmGet$costBuyVideo, false);
            }


            Integer realmGet$costBuyAudio = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$costBuyAudio();
            if (realmGet$costBuyAudio != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.costBuyAudioIndex, rowIndex, realmGet$costBuyAudio, false);
            }


            Boolean realmGet$firstLogin = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$firstLogin();
            if (realmGet$firstLogin != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.firstLoginIndex, rowIndex, realmGet$firstLogin, false);
            }


            Boolean realmGet$monetizationOff = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$monetizationOff();
            if (realmGet$monetizationOff != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.monetizationOffIndex, rowIndex, realmGet$monetizationOff, false);
            }


            Integer realmGet$userRefill = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$userRefill();
            if (realmGet$userRefill != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.userRefillIndex, rowIndex, realmGet$userRefill, false);
            }

        }
    }

    /**
     * Like insert, but an existing row with the same key is reused and overwritten instead of
     * raising an error. Every column is written, nulls included, and a null user clears the link,
     * so the row ends up matching the object rather than merging with old values. Example: row 4
     * holding hash "a", and an object with id 4 and a null hash, leaves row 4 with a null hash.
     */
    public static long insertOrUpdate(Realm realm, Settings object, Map<RealmModel,Long> cache) {
        // A managed object of this same file is returned as is, and none of its columns are
        // rewritten.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Settings.class);
        long tableNativePtr = table.getNativePtr();
        SettingsColumnInfo columnInfo = (SettingsColumnInfo) realm.getSchema().getColumnInfo(Settings.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_lorredor_models_SettingsRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$id());
        }
        // A miss creates the row; a hit keeps rowIndex and falls through to overwrite every
        // column.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$id());
        }
        // Cached before the link so that a cycle back to this object reuses this row.
        cache.put(object, rowIndex);

        User userObj = ((com_lorredor_models_SettingsRealmProxyInterface) object).realmGet$user();
        if (userObj != null) {
            Long cacheuser = cache.get(userObj);
            if (cacheuser == null) {
                // The nested User goes through insertOrUpdate too, so it is handled by the same
                // insert-or-overwrite rule.
                cacheuser = com_lorredor_models_UserRealmProxy.insertOrUpdate(realm, userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userIndex, rowIndex, cacheuser, false);
        } else {
            // Unlike insert, a null user clears any link the existing row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userIndex, rowIndex);
        }


        String realmGet$hash = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$hash();
        if (realmGet$hash != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hashIndex, rowIndex, realmGet$hash, false);
        } else {
            // Explicit nulls are needed because the row may be an existing one holding an older
            // value.
            Table.nativeSetNull(tableNativePtr, columnInfo.hashIndex, rowIndex, false);
        }


        Boolean realmGet$isLogin = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$isLogin();
        if (realmGet$isLogin != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isLoginIndex, rowIndex, realmGet$isLogin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isLoginIndex, rowIndex, false);
        }


        // For integer fields a null in the object becomes a null cell, not 0.
        Integer realmGet$ageFrom = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$ageFrom();
        if (realmGet$ageFrom != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ageFromIndex, rowIndex, realmGet$ageFrom, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ageFromIndex, rowIndex, false);
        }


        Integer realmGet$ageTo = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$ageTo();
        if (realmGet$ageTo != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ageToIndex, rowIndex, realmGet$ageTo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ageToIndex, rowIndex, false);
        }


        String realmGet$langFrom = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$langFrom();
        if (realmGet$langFrom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.langFromIndex, rowIndex, realmGet$langFrom, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.langFromIndex, rowIndex, false);
        }


        String realmGet$langTo = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$langTo();
        if (realmGet$langTo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.langToIndex, rowIndex, realmGet$langTo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.langToIndex, rowIndex, false);
        }


        String realmGet$lastBirthdayDate = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$lastBirthdayDate();
        if (realmGet$lastBirthdayDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastBirthdayDateIndex, rowIndex, realmGet$lastBirthdayDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastBirthdayDateIndex, rowIndex, false);
        }


        Integer realmGet$offsetDating = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$offsetDating();
        if (realmGet$offsetDating != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.offsetDatingIndex, rowIndex, realmGet$offsetDating, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.offsetDatingIndex, rowIndex, false);
        }


        Integer realmGet$userChatStatus = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$userChatStatus();
        if (realmGet$userChatStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.userChatStatusIndex, rowIndex, realmGet$userChatStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userChatStatusIndex, rowIndex, false);
        }


        // Boolean fields likewise write null explicitly, so a stored true is not kept when the
        // object holds null.
        Boolean realmGet$subscribeMessages = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$subscribeMessages();
        if (realmGet$subscribeMessages != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.subscribeMessagesIndex, rowIndex, realmGet$subscribeMessages, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subscribeMessagesIndex, rowIndex, false);
        }


        Boolean realmGet$subscribeUserFavorite = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$subscribeUserFavorite();
        if (realmGet$subscribeUserFavorite != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.subscribeUserFavoriteIndex, rowIndex, realmGet$subscribeUserFavorite, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subscribeUserFavoriteIndex, rowIndex, false);
        }


        Boolean realmGet$subscribeGift = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$subscribeGift();
        if (realmGet$subscribeGift != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.subscribeGiftIndex, rowIndex, realmGet$subscribeGift, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subscribeGiftIndex, rowIndex, false);
        }


        Boolean realmGet$subscribePhotoLike = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$subscribePhotoLike();
        if (realmGet$subscribePhotoLike != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.subscribePhotoLikeIndex, rowIndex, realmGet$subscribePhotoLike, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subscribePhotoLikeIndex, rowIndex, false);
        }


        Boolean realmGet$subscribePushMessages = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$subscribePushMessages();
        if (realmGet$subscribePushMessages != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.subscribePushMessagesIndex, rowIndex, realmGet$subscribePushMessages, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subscribePushMessagesIndex, rowIndex, false);
        }


        Boolean realmGet$subscribePushUserFavorite = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$subscribePushUserFavorite();
        if (realmGet$subscribePushUserFavorite != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.subscribePushUserFavoriteIndex, rowIndex, realmGet$subscribePushUserFavorite, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subscribePushUserFavoriteIndex, rowIndex, false);
        }


        Boolean realmGet$subscribePushGift = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$subscribePushGift();
        if (realmGet$subscribePushGift != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.subscribePushGiftIndex, rowIndex, realmGet$subscribePushGift, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subscribePushGiftIndex, rowIndex, false);
        }


        Boolean realmGet$subscribePushPhotoLike = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$subscribePushPhotoLike();
        if (realmGet$subscribePushPhotoLike != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.subscribePushPhotoLikeIndex, rowIndex, realmGet$subscribePushPhotoLike, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subscribePushPhotoLikeIndex, rowIndex, false);
        }


        // Cost columns follow the same overwrite rule; together they replace every earlier cost
        // value in the row.
        Integer realmGet$costSymbol = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$costSymbol();
        if (realmGet$costSymbol != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.costSymbolIndex, rowIndex, realmGet$costSymbol, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.costSymbolIndex, rowIndex, false);
        }


        Integer realmGet$costEmoji = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$costEmoji();
        if (realmGet$costEmoji != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.costEmojiIndex, rowIndex, realmGet$costEmoji, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.costEmojiIndex, rowIndex, false);
        }


        Integer realmGet$costSticker = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$costSticker();
        if (realmGet$costSticker != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.costStickerIndex, rowIndex, realmGet$costSticker, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.costStickerIndex, rowIndex, false);
        }


        Integer realmGet$costSendPhoto = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$costSendPhoto();
        if (realmGet$costSendPhoto != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.costSendPhotoIndex, rowIndex, realmGet$costSendPhoto, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.costSendPhotoIndex, rowIndex, false);
        }


        Integer realmGet$costSendVideo = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$costSendVideo();
        if (realmGet$costSendVideo != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.costSendVideoIndex, rowIndex, realmGet$costSendVideo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.costSendVideoIndex, rowIndex, false);
        }


        Integer realmGet$costSendAudio = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$costSendAudio();
        if (realmGet$costSendAudio != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.costSendAudioIndex, rowIndex, realmGet$costSendAudio, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.costSendAudioIndex, rowIndex, false);
        }


        Integer realmGet$costBuyPhoto = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$costBuyPhoto();
        if (realmGet$costBuyPhoto != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.costBuyPhotoIndex, rowIndex, realmGet$costBuyPhoto, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.costBuyPhotoIndex, rowIndex, false);
        }


        Integer realmGet$costBuyVideo = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$costBuyVideo();
        if (realmGet$costBuyVideo != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.costBuyVideoIndex, rowIndex, realmGet$costBuyVideo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.costBuyVideoIndex, rowIndex, false);
        }


        Integer realmGet$costBuyAudio = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$costBuyAudio();
        if (realmGet$costBuyAudio != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.costBuyAudioIndex, rowIndex, realmGet$costBuyAudio, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.costBuyAudioIndex, rowIndex, false);
        }


        Boolean realmGet$firstLogin = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$firstLogin();
        if (realmGet$firstLogin != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.firstLoginIndex, rowIndex, realmGet$firstLogin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstLoginIndex, rowIndex, false);
        }


        Boolean realmGet$monetizationOff = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$monetizationOff();
        if (realmGet$monetizationOff != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.monetizationOffIndex, rowIndex, realmGet$monetizationOff, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.monetizationOffIndex, rowIndex, false);
        }


        Integer realmGet$userRefill = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$userRefill();
        if (realmGet$userRefill != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.userRefillIndex, rowIndex, realmGet$userRefill, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userRefillIndex, rowIndex, false);
        }

        // Returns the row index whether the row was created or reused.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: objects already in the cache are skipped, objects already
     * managed in this file are only recorded, and every other object creates or overwrites the row
     * for its key. Each column is written, with nulls clearing old values, exactly as in the
     * single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Settings.class);
        long tableNativePtr = table.getNativePtr();
        SettingsColumnInfo columnInfo = (SettingsColumnInfo) realm.getSchema().getColumnInfo(Settings.class);
        long pkColumnIndex = columnInfo.idIndex;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Skips objects already handled in this batch, including those reached through an
            // earlier object's user link.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Recording managed objects lets later links point at their existing rows.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_lorredor_models_SettingsRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$id());
            }
            if (rowIndex == Table.NO_MATCH) {
                // Created only when no row holds the key; otherwise the found row is reused with
                // no error.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$id());
            }
            cache.put(object, rowIndex);

            User userObj = ((com_lorredor_models_SettingsRealmProxyInterface) object).realmGet$user();
            if (userObj != null) {
                Long cacheuser = cache.get(userObj);
                if (cacheuser == null) {
                    cacheuser = com_lorredor_models_UserRealmProxy.insertOrUpdate(realm, userObj, cache);
                }
                // Link writes use Table.nativeSetLink here, the same native call as the single
                // insertOrUpdate.
                Table.nativeSetLink(tableNativePtr, columnInfo.userIndex, rowIndex, cacheuser, false);
            } else {
                // A null user clears the link of a reused row.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.userIndex, rowIndex);
            }


            String realmGet$hash = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$hash();
            if (realmGet$hash != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.hashIndex, rowIndex, realmGet$hash, false);
            } else {
                // Null hash is written as a null cell so that an old value in a reused row does
                // not survive.
                Table.nativeSetNull(tableNativePtr, columnInfo.hashIndex, rowIndex, false);
            }


            Boolean realmGet$isLogin = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$isLogin();
            if (realmGet$isLogin != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLoginIndex, rowIndex, realmGet$isLogin, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isLoginIndex, rowIndex, false);
            }


            // Same overwrite rule for every Integer column below: a value is written as long, and
            // null is written as null.
            Integer realmGet$ageFrom = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$ageFrom();
            if (realmGet$ageFrom != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.ageFromIndex, rowIndex, realmGet$ageFrom, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ageFromIndex, rowIndex, false);
            }


            Integer realmGet$ageTo = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$ageTo();
            if (realmGet$ageTo != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.ageToIndex, rowIndex, realmGet$ageTo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ageToIndex, rowIndex, false);
            }


            String realmGet$langFrom = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$langFrom();
            if (realmGet$langFrom != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.langFromIndex, rowIndex, realmGet$langFrom, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.langFromIndex, rowIndex, false);
            }


            String realmGet$langTo = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$langTo();
            if (realmGet$langTo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.langToIndex, rowIndex, realmGet$langTo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.langToIndex, rowIndex, false);
            }


            String realmGet$lastBirthdayDate = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$lastBirthdayDate();
            if (realmGet$lastBirthdayDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastBirthdayDateIndex, rowIndex, realmGet$lastBirthdayDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastBirthdayDateIndex, rowIndex, false);
            }


            Integer realmGet$offsetDating = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$offsetDating();
            if (realmGet$offsetDating != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.offsetDatingIndex, rowIndex, realmGet$offsetDating, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.offsetDatingIndex, rowIndex, false);
            }


            Integer realmGet$userChatStatus = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$userChatStatus();
            if (realmGet$userChatStatus != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.userChatStatusIndex, rowIndex, realmGet$userChatStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userChatStatusIndex, rowIndex, false);
            }


            // Same overwrite rule for every Boolean column below.
            Boolean realmGet$subscribeMessages = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$subscribeMessages();
            if (realmGet$subscribeMessages != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.subscribeMessagesIndex, rowIndex, realmGet$subscribeMessages, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subscribeMessagesIndex, rowIndex, false);
            }


            Boolean realmGet$subscribeUserFavorite = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$subscribeUserFavorite();
            if (realmGet$subscribeUserFavorite != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.subscribeUserFavoriteIndex, rowIndex, realmGet$subscribeUserFavorite, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subscribeUserFavoriteIndex, rowIndex, false);
            }


            Boolean realmGet$subscribeGift = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$subscribeGift();
            if (realmGet$subscribeGift != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.subscribeGiftIndex, rowIndex, realmGet$subscribeGift, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subscribeGiftIndex, rowIndex, false);
            }


            Boolean realmGet$subscribePhotoLike = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$subscribePhotoLike();
            if (realmGet$subscribePhotoLike != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.subscribePhotoLikeIndex, rowIndex, realmGet$subscribePhotoLike, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subscribePhotoLikeIndex, rowIndex, false);
            }


            Boolean realmGet$subscribePushMessages = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$subscribePushMessages();
            if (realmGet$subscribePushMessages != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.subscribePushMessagesIndex, rowIndex, realmGet$subscribePushMessages, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subscribePushMessagesIndex, rowIndex, false);
            }


            Boolean realmGet$subscribePushUserFavorite = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$subscribePushUserFavorite();
            if (realmGet$subscribePushUserFavorite != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.subscribePushUserFavoriteIndex, rowIndex, realmGet$subscribePushUserFavorite, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subscribePushUserFavoriteIndex, rowIndex, false);
            }


            Boolean realmGet$subscribePushGift = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$subscribePushGift();
            if (realmGet$subscribePushGift != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.subscribePushGiftIndex, rowIndex, realmGet$subscribePushGift, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subscribePushGiftIndex, rowIndex, false);
            }


            Boolean realmGet$subscribePushPhotoLike = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$subscribePushPhotoLike();
            if (realmGet$subscribePushPhotoLike != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.subscribePushPhotoLikeIndex, rowIndex, realmGet$subscribePushPhotoLike, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subscribePushPhotoLikeIndex, rowIndex, false);
            }


            Integer realmGet$costSymbol = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$costSymbol();
            if (realmGet$costSymbol != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.costSymbolIndex, rowIndex, realmGet$costSymbol, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.costSymbolIndex, rowIndex, false);
            }


            Integer realmGet$costEmoji = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$costEmoji();
            if (realmGet$costEmoji != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.costEmojiIndex, rowIndex, realmGet$costEmoji, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.costEmojiIndex, rowIndex, false);
            }


            Integer realmGet$costSticker = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$costSticker();
            if (realmGet$costSticker != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.costStickerIndex, rowIndex, realmGet$costSticker, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.costStickerIndex, rowIndex, false);
            }


            Integer realmGet$costSendPhoto = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$costSendPhoto();
            if (realmGet$costSendPhoto != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.costSendPhotoIndex, rowIndex, realmGet$costSendPhoto, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.costSendPhotoIndex, rowIndex, false);
            }


            Integer realmGet$costSendVideo = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$costSendVideo();
            if (realmGet$costSendVideo != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.costSendVideoIndex, rowIndex, realmGet$costSendVideo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.costSendVideoIndex, rowIndex, false);
            }


            Integer realmGet$costSendAudio = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$costSendAudio();
            if (realmGet$costSendAudio != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.costSendAudioIndex, rowIndex, realmGet$costSendAudio, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.costSendAudioIndex, rowIndex, false);
            }


            Integer realmGet$costBuyPhoto = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$costBuyPhoto();
            if (realmGet$costBuyPhoto != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.costBuyPhotoIndex, rowIndex, realmGet$costBuyPhoto, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.costBuyPhotoIndex, rowIndex, false);
            }


            Integer realmGet$costBuyVideo = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$costBuyVideo();
            if (realmGet$costBuyVideo != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.costBuyVideoIndex, rowIndex, realmGet$costBuyVideo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.costBuyVideoIndex, rowIndex, false);
            }


            Integer realmGet$costBuyAudio = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$costBuyAudio();
            if (realmGet$costBuyAudio != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.costBuyAudioIndex, rowIndex, realmGet$costBuyAudio, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.costBuyAudioIndex, rowIndex, false);
            }


            Boolean realmGet$firstLogin = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$firstLogin();
            if (realmGet$firstLogin != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.firstLoginIndex, rowIndex, realmGet$firstLogin, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.firstLoginIndex, rowIndex, false);
            }


            Boolean realmGet$monetizationOff = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$monetizationOff();
            if (realmGet$monetizationOff != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.monetizationOffIndex, rowIndex, realmGet$monetizationOff, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.monetizationOffIndex, rowIndex, false);
            }


            Integer realmGet$userRefill = ((com_lorredor_models_SettingsRealmProxyInterface)object).realmGet$userRefill();
            if (realmGet$userRefill != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.userRefillIndex, rowIndex, realmGet$userRefill, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userRefillIndex, rowIndex, false);
            }

        }
    }

    /**
     * Builds an unmanaged Settings holding the values of a managed one, following the user link no
     * deeper than maxDepth. The cache records each source with the depth at which its copy was
     * made, so an object met again at the same or a deeper depth reuses that copy, while one met
     * at a shallower depth is refilled so its links can go further. Example: with maxDepth 0 the
     * copy gets every scalar field, and user is null because the User call runs at depth 1, which
     * is greater than 0.
     */
    public static Settings createDetachedCopy(Settings realmObject, int currentDepth,
        int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth past the limit, or a null source, yields null; that null is what the caller stores
        // in its link field.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Settings unmanagedObject;
        if (cachedObject == null) {
            // A new copy is cached before its fields are filled, so a link cycle back to this
            // object returns the same copy instead of recursing forever.
            unmanagedObject = new Settings();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth < cachedObject.minDepth) {
            cachedObject.minDepth = currentDepth;
            unmanagedObject = (Settings) cachedObject.object;
        } else {
            // Already copied at this depth or a shallower one, so the existing copy already
            // reaches as deep as this path allows.
            return (Settings) cachedObject.object;
        }
        com_lorredor_models_SettingsRealmProxyInterface unmanagedCopy = (com_lorredor_models_SettingsRealmProxyInterface) unmanagedObject;
        com_lorredor_models_SettingsRealmProxyInterface realmSource = (com_lorredor_models_SettingsRealmProxyInterface) realmObject;
        // The id is set on an unmanaged Settings, whose realmSet$id stores the value; the proxy's
        // version would throw.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of user
        unmanagedCopy.realmSet$user(com_lorredor_models_UserRealmProxy.createDetachedCopy(realmSource.realmGet$user(), currentDepth + 1, maxDepth, cache));
        // Scalar fields are read from the managed source and set on the unmanaged copy, each one a
        // single get and set pair.
        unmanagedCopy.realmSet$hash(realmSource.realmGet$hash());
        unmanagedCopy.realmSet$isLogin(realmSource.realmGet$isLogin());
        unmanagedCopy.realmSet$ageFrom(realmSource.realmGet$ageFrom());
        unmanagedCopy.realmSet$ageTo(realmSource.realmGet$ageTo());
        unmanagedCopy.realmSet$langFrom(realmSource.realmGet$langFrom());
        unmanagedCopy.realmSet$langTo(realmSource.realmGet$langTo());
        unmanagedCopy.realmSet$lastBirthdayDate(realmSource.realmGet$lastBirthdayDate());
        unmanagedCopy.realmSet$offsetDating(realmSource.realmGet$offsetDating());
        unmanagedCopy.realmSet$userChatStatus(realmSource.realmGet$userChatStatus());
        unmanagedCopy.realmSet$subscribeMessages(realmSource.realmGet$subscribeMessages());
        unmanagedCopy.realmSet$subscribeUserFavorite(realmSource.realmGet$subscribeUserFavorite());
        unmanagedCopy.realmSet$subscribeGift(realmSource.realmGet$subscribeGift());
        unmanagedCopy.realmSet$subscribePhotoLike(realmSource.realmGet$subscribePhotoLike());
        unmanagedCopy.realmSet$subscribePushMessages(realmSource.realmGet$subscribePushMessages());
        unmanagedCopy.realmSet$subscribePushUserFavorite(realmSource.realmGet$subscribePushUserFavorite());
        unmanagedCopy.realmSet$subscribePushGift(realmSource.realmGet$subscribePushGift());
        unmanagedCopy.realmSet$subscribePushPhotoLike(realmSource.realmGet$subscribePushPhotoLike());
        unmanagedCopy.realmSet$costSymbol(realmSource.realmGet$costSymbol());
        unmanagedCopy.realmSet$costEmoji(realmSource.realmGet$costEmoji());
        unmanagedCopy.realmSet$costSticker(realmSource.realmGet$costSticker());
        unmanagedCopy.realmSet$costSendPhoto(realmSource.realmGet$costSendPhoto());
        unmanagedCopy.realmSet$costSendVideo(realmSource.realmGet$costSendVideo());
        unmanagedCopy.realmSet$costSendAudio(realmSource.realmGet$costSendAudio());
        unmanagedCopy.realmSet$costBuyPhoto(realmSource.realmGet$costBuyPhoto());
        unmanagedCopy.realmSet$costBuyVideo(realmSource.realmGet$costBuyVideo());
        unmanagedCopy.realmSet$costBuyAudio(realmSource.realmGet$costBuyAudio());
        unmanagedCopy.realmSet$firstLogin(realmSource.realmGet$firstLogin());
        unmanagedCopy.realmSet$monetizationOff(realmSource.realmGet$monetizationOff());
        unmanagedCopy.realmSet$userRefill(realmSource.realmGet$userRefill());

        // Returns the instance held in the cache, so every path to this Settings within one detach
        // shares it.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed Settings with all values from newObject in one
     * OsObjectBuilder pass, id and the user link included, then returns realmObject itself. Null
     * values are added as nulls, so fields that are null in the source are cleared in the row. A
     * User not yet handled in this operation is copied or updated with update set to true.
     */
    static Settings update(Realm realm, SettingsColumnInfo columnInfo, Settings realmObject, Settings newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // realmObject is the managed proxy found in copyOrUpdate; newObject supplies the values.
        com_lorredor_models_SettingsRealmProxyInterface realmObjectTarget = (com_lorredor_models_SettingsRealmProxyInterface) realmObject;
        com_lorredor_models_SettingsRealmProxyInterface realmObjectSource = (com_lorredor_models_SettingsRealmProxyInterface) newObject;
        Table table = realm.getTable(Settings.class);
        // A fresh builder per call gathers every column before the single write at the end.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());

        User userObj = realmObjectSource.realmGet$user();
        if (userObj == null) {
            // A null user is added as a null link so that the builder clears it.
            builder.addNull(columnInfo.userIndex);
        } else {
            User cacheuser = (User) cache.get(userObj);
            if (cacheuser != null) {
                // A cached User is already the managed copy made earlier in this operation.
                builder.addObject(columnInfo.userIndex, cacheuser);
            } else {
                // The nested User is looked up by its own key and overwritten or created, sharing
                // the same cache and flags.
                builder.addObject(columnInfo.userIndex, com_lorredor_models_UserRealmProxy.copyOrUpdate(realm, (com_lorredor_models_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(User.class), userObj, true, cache, flags));
            }
        }

        builder.addString(columnInfo.hashIndex, realmObjectSource.realmGet$hash());
        builder.addBoolean(columnInfo.isLoginIndex, realmObjectSource.realmGet$isLogin());
        builder.addInteger(columnInfo.ageFromIndex, realmObjectSource.realmGet$ageFrom());
        builder.addInteger(columnInfo.ageToIndex, realmObjectSource.realmGet$ageTo());
        builder.addString(columnInfo.langFromIndex, realmObjectSource.realmGet$langFrom());
        builder.addString(columnInfo.langToIndex, realmObjectSource.realmGet$langTo());
        builder.addString(columnInfo.lastBirthdayDateIndex, realmObjectSource.realmGet$lastBirthdayDate());
        builder.addInteger(columnInfo.offsetDatingIndex, realmObjectSource.realmGet$offsetDating());
        builder.addInteger(columnInfo.userChatStatusIndex, realmObjectSource.realmGet$userChatStatus());
        builder.addBoolean(columnInfo.subscribeMessagesIndex, realmObjectSource.realmGet$subscribeMessages());
        builder.addBoolean(columnInfo.subscribeUserFavoriteIndex, realmObjectSource.realmGet$subscribeUserFavorite());
        builder.addBoolean(columnInfo.subscribeGiftIndex, realmObjectSource.realmGet$subscribeGift());
        builder.addBoolean(columnInfo.subscribePhotoLikeIndex, realmObjectSource.realmGet$subscribePhotoLike());
        builder.addBoolean(columnInfo.subscribePushMessagesIndex, realmObjectSource.realmGet$subscribePushMessages());
        builder.addBoolean(columnInfo.subscribePushUserFavoriteIndex, realmObjectSource.realmGet$subscribePushUserFavorite());
        builder.addBoolean(columnInfo.subscribePushGiftIndex, realmObjectSource.realmGet$subscribePushGift());
        builder.addBoolean(columnInfo.subscribePushPhotoLikeIndex, realmObjectSource.realmGet$subscribePushPhotoLike());
        builder.addInteger(columnInfo.costSymbolIndex, realmObjectSource.realmGet$costSymbol());
        builder.addInteger(columnInfo.costEmojiIndex, realmObjectSource.realmGet$costEmoji());
        builder.addInteger(columnInfo.costStickerIndex, realmObjectSource.realmGet$costSticker());
        builder.addInteger(columnInfo.costSendPhotoIndex, realmObjectSource.realmGet$costSendPhoto());
        builder.addInteger(columnInfo.costSendVideoIndex, realmObjectSource.realmGet$costSendVideo());
        builder.addInteger(columnInfo.costSendAudioIndex, realmObjectSource.realmGet$costSendAudio());
        builder.addInteger(columnInfo.costBuyPhotoIndex, realmObjectSource.realmGet$costBuyPhoto());
        builder.addInteger(columnInfo.costBuyVideoIndex, realmObjectSource.realmGet$costBuyVideo());
        builder.addInteger(columnInfo.costBuyAudioIndex, realmObjectSource.realmGet$costBuyAudio());
        builder.addBoolean(columnInfo.firstLoginIndex, realmObjectSource.realmGet$firstLogin());
        builder.addBoolean(columnInfo.monetizationOffIndex, realmObjectSource.realmGet$monetizationOff());
        builder.addInteger(columnInfo.userRefillIndex, realmObjectSource.realmGet$userRefill());
        // Applies all the collected values to the existing row in one step.
        builder.updateExistingObject();
        // Returns the proxy cached in copyOrUpdate, not newObject.
        return realmObject;
    }

    /**
     * Exposes this proxy's ProxyState; the static helpers here read other proxies' Realm and row
     * through this same accessor.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes by Realm path, table name and row index, the same three parts that equals compares,
     * so equal proxies hash alike. The row index folds from 64 to 32 bits by XOR of its halves.
     * Example with a null path and table name and row 5: 17 becomes 527, then 16337, then 31 *
     * 16337 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        // Reads the path and row without checkIfValid, unlike the accessors.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // For a row index under 2^32 the high half is zero, so the fold leaves the index
        // unchanged.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when both are this exact class and point at the same row index of a
     * same-named table in a Realm at the same path; field values are never compared. An unmanaged
     * Settings is never equal to a proxy because getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so only proxies of exactly this class can match.
        if (o == null || getClass() != o.getClass()) return false;

        com_lorredor_models_SettingsRealmProxy aSettings = (com_lorredor_models_SettingsRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aSettings.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal, one null and one non-null do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSettings.proxyState.getRow$realm().getTable().getName();
        // Table names are compared with the same null handling as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index equality comes last and decides the result once path and table match.
        if (proxyState.getRow$realm().getIndex() != aSettings.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
