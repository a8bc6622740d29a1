/*
 * Maps the Message model onto a Realm table and back. A managed instance pairs a ProxyState, which
 * holds the Realm and the row, with a MessageColumnInfo of column indices, and its getters and
 * setters read or write that row by index. Static routines build the expected schema, import from
 * a JSONObject or a JsonReader stream, copy or update unmanaged objects, bulk insert or upsert
 * through native table calls, and build unmanaged detached copies. The attachments field is a link
 * list to Attachment rows; each import path hands its elements to the Attachment proxy with a
 * shared cache, so one source object maps to one row. Each proxy constructed here is built right
 * after BaseRealm.objectContext is filled with the realm, row and column info, and that context is
 * cleared right after construction.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.lorredor.models.Attachment;
import com.lorredor.models.Message;

import io.realm.exceptions.RealmException;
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
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extending Message lets a managed proxy stand wherever a Message is expected, so callers holding
 * a Message reach the stored row through the overridden realmGet$ and realmSet$ accessors below.
 */
public class com_lorredor_models_MessageRealmProxy extends Message implements RealmObjectProxy, com_lorredor_models_MessageRealmProxyInterface {
    /**
     * Built once when the class is initialised and shared by every instance;
     * getExpectedObjectSchemaInfo hands out this same object on each call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Wrapper around the row's attachment link list. It is created on the first
     * realmGet$attachments call and returned again on later calls, so repeated reads reuse one
     * RealmList instead of allocating a new one.
     */
    private RealmList<Attachment> attachmentsRealmList;
    /**
     * Column indices for the Message table, taken from the object context in
     * realm$injectObjectContext; every row read and write in the accessors is addressed through
     * these indices.
     */
    private MessageColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; afterwards it holds the Realm, the row and the
     * construction-time flags that the setters consult.
     */
    private ProxyState<Message> proxyState;

    /**
     * This body dereferences proxyState, so the field must already be set when it runs. Its only
     * assignment is in realm$injectObjectContext, which reads the object context that each
     * constructor call in this class fills just before new. Marking construction finished moves
     * the setters off their construction-time branches and onto direct row writes.
     */
    com_lorredor_models_MessageRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override // io.realm.internal.RealmObjectProxy
    public void realm$injectObjectContext() {
        // Makes injection idempotent: once proxyState exists, a later call cannot swap the row or
        // the column info under a proxy that is already built.
        if (this.proxyState != null) {
            return;
        }
        // The context must already hold this Message's realm, row and column info;
        // createOrUpdateUsingJsonObject, copyOrUpdate and newProxyInstance each set it immediately
        // before constructing a proxy.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cast assumes the context carries a MessageColumnInfo; each set call in this class
        // passes the Message column info taken from the schema.
        this.columnInfo = (MessageColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.setRealm$realm(objectContext.getRealm());
        this.proxyState.setRow$realm(objectContext.getRow());
        // While the object is under construction, the scalar setters write only when this flag is
        // true, and the attachments setter returns early when it is false. Each set call in this
        // class passes false.
        this.proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        // Only realmSet$attachments reads this list, and it skips its construction-time write when
        // the list contains "attachments".
        this.proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * The getters of nullable numeric fields follow one pattern: check the Realm, test the cell
     * for null, then box the primitive read from the row.
     */
    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public Long realmGet$messageId() {
        // Each getter in this class calls checkIfValid before it touches the row.
        this.proxyState.getRealm$realm().checkIfValid();
        // The schema marks messageId as not required, so the cell may hold null; this test lets
        // the boxed Long return null, which getLong alone cannot express.
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.messageIdIndex)) {
            return null;
        }
        // Long.valueOf may return a shared cached instance for small values, so compare results
        // with equals rather than ==.
        return Long.valueOf(this.proxyState.getRow$realm().getLong(this.columnInfo.messageIdIndex));
    }

    /**
     * During construction this setter writes nothing, because the key is handed directly to row
     * creation: the key argument of createObjectInternal, createRowWithPrimaryKey, or
     * OsObjectBuilder.addInteger. After construction any call throws, even one with the current
     * value, so a stored message keeps its key.
     */
    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public void realmSet$messageId(Long value) {
        if (!this.proxyState.isUnderConstruction()) {
            // The validity check runs first, so an unusable Realm is reported through checkIfValid
            // before the key error.
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'messageId' cannot be changed after object was created.");
        }
    }

    /**
     * Same nullable pattern as messageId: a null cell gives null, not 0.
     */
    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public Long realmGet$conversationId() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.conversationIdIndex)) {
            return null;
        }
        return Long.valueOf(this.proxyState.getRow$realm().getLong(this.columnInfo.conversationIdIndex));
    }

    /**
     * Scalar setters have two write paths. While the object is under construction, the value is
     * written only if the context accepts defaults, and then through the Table with the row index
     * and a trailing true flag. Once construction is finished, the value goes straight to the row
     * after a validity check. With acceptDefaultValue false during construction, the call is
     * dropped without error and the cell keeps what row creation put there.
     */
    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public void realmSet$conversationId(Long value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                // A null argument stores null rather than being skipped, so passing null is how a
                // caller clears the field.
                if (value == null) {
                    row$realm.getTable().setNull(this.columnInfo.conversationIdIndex, row$realm.getIndex(), true);
                } else {
                    row$realm.getTable().setLong(this.columnInfo.conversationIdIndex, row$realm.getIndex(), value.longValue(), true);
                }
            }
        } else {
            // Only the finished path checks validity before writing; the construction-time path
            // writes through the Table with no check.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.conversationIdIndex);
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.conversationIdIndex, value.longValue());
            }
        }
    }

    /**
     * Unlike the numeric getters, this one has no isNull test; the String from getString is
     * returned as it is.
     */
    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public String realmGet$conversationType() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.conversationTypeIndex);
    }

    /**
     * Same two paths as realmSet$conversationId, with setString in place of setLong. An empty
     * string is not null, so it is stored as an empty string rather than cleared.
     */
    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public void realmSet$conversationType(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (value == null) {
                    row$realm.getTable().setNull(this.columnInfo.conversationTypeIndex, row$realm.getIndex(), true);
                } else {
                    row$realm.getTable().setString(this.columnInfo.conversationTypeIndex, row$realm.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.conversationTypeIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.conversationTypeIndex, value);
            }
        }
    }

    /**
     * Plain string read of the messageText column; no trimming or conversion is applied.
     */
    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public String realmGet$messageText() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.messageTextIndex);
    }

    /**
     * Writes only the messageText column and leaves every other field alone. During construction
     * with defaults refused, the text passed here is dropped without error.
     */
    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public void realmSet$messageText(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (value == null) {
                    row$realm.getTable().setNull(this.columnInfo.messageTextIndex, row$realm.getIndex(), true);
                } else {
                    row$realm.getTable().setString(this.columnInfo.messageTextIndex, row$realm.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.messageTextIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.messageTextIndex, value);
            }
        }
    }

    /**
     * messageTime is stored as text. The getter does no parsing, and nothing in this class keeps
     * it in step with messageTimeLong or messageTimeStr.
     */
    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public String realmGet$messageTime() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.messageTimeIndex);
    }

    /**
     * Stores the text exactly as given, with no format check; neither messageTimeLong nor
     * messageTimeStr is updated to match.
     */
    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public void realmSet$messageTime(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (value == null) {
                    row$realm.getTable().setNull(this.columnInfo.messageTimeIndex, row$realm.getIndex(), true);
                } else {
                    row$realm.getTable().setString(this.columnInfo.messageTimeIndex, row$realm.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.messageTimeIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.messageTimeIndex, value);
            }
        }
    }

    /**
     * A separate 64-bit integer column from messageTime; a null cell gives null instead of 0.
     */
    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public Long realmGet$messageTimeLong() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.messageTimeLongIndex)) {
            return null;
        }
        return Long.valueOf(this.proxyState.getRow$realm().getLong(this.columnInfo.messageTimeLongIndex));
    }

    /**
     * The full long range round-trips, because the value is written with setLong and read with
     * getLong; 1234567890123, for example, is read back unchanged.
     */
    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public void realmSet$messageTimeLong(Long value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (value == null) {
                    row$realm.getTable().setNull(this.columnInfo.messageTimeLongIndex, row$realm.getIndex(), true);
                } else {
                    row$realm.getTable().setLong(this.columnInfo.messageTimeLongIndex, row$realm.getIndex(), value.longValue(), true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.messageTimeLongIndex);
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.messageTimeLongIndex, value.longValue());
            }
        }
    }

    /**
     * Another independent text column; its value does not follow from messageTime or
     * messageTimeLong in this class.
     */
    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public String realmGet$messageTimeStr() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.messageTimeStrIndex);
    }

    /**
     * Like realmSet$messageTime, this keeps the string as given, and no other time column is
     * touched.
     */
    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public void realmSet$messageTimeStr(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (value == null) {
                    row$realm.getTable().setNull(this.columnInfo.messageTimeStrIndex, row$realm.getIndex(), true);
                } else {
                    row$realm.getTable().setString(this.columnInfo.messageTimeStrIndex, row$realm.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.messageTimeStrIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.messageTimeStrIndex, value);
            }
        }
    }

    /**
     * The column is a 64-bit integer read back through an int cast that keeps only the low 32
     * bits, so a cell holding 4294967297 would read as 1. Values written by this class start as
     * int and fit.
     */
    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public Integer realmGet$messageRead() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.messageReadIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.getRow$realm().getLong(this.columnInfo.messageReadIndex));
    }

    /**
     * Accepts any int, negatives included, since no range check is made. The JSON paths feed it
     * the results of getInt or nextInt.
     */
    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public void realmSet$messageRead(Integer value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (value == null) {
                    row$realm.getTable().setNull(this.columnInfo.messageReadIndex, row$realm.getIndex(), true);
                } else {
                    // value.intValue() is widened to long, so every value written by this setter
                    // fits in int and reads back unchanged.
                    row$realm.getTable().setLong(this.columnInfo.messageReadIndex, row$realm.getIndex(), value.intValue(), true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.messageReadIndex);
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.messageReadIndex, value.intValue());
            }
        }
    }

    /**
     * String getter for the type column; a null cell yields null.
     */
    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public String realmGet$type() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.typeIndex);
    }

    /**
     * String column; null and non-null values are handled as in realmSet$conversationType.
     */
    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public void realmSet$type(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (value == null) {
                    row$realm.getTable().setNull(this.columnInfo.typeIndex, row$realm.getIndex(), true);
                } else {
                    row$realm.getTable().setString(this.columnInfo.typeIndex, row$realm.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.typeIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.typeIndex, value);
            }
        }
    }

    /**
     * Returns the stored link text as is; no parsing happens here.
     */
    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public String realmGet$link() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.linkIndex);
    }

    /**
     * The string is stored as given; no format or length check is made here.
     */
    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public void realmSet$link(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (value == null) {
                    row$realm.getTable().setNull(this.columnInfo.linkIndex, row$realm.getIndex(), true);
                } else {
                    row$realm.getTable().setString(this.columnInfo.linkIndex, row$realm.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.linkIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.linkIndex, value);
            }
        }
    }

    /**
     * Integer column read through the same int cast as messageRead; a null cell gives null.
     */
    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public Integer realmGet$userId() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.userIdIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.getRow$realm().getLong(this.columnInfo.userIdIndex));
    }

    /**
     * Handled like messageRead: on write, intValue is widened to long; on read, the value is cast
     * back to int; null is stored as null.
     */
    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public void realmSet$userId(Integer value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (value == null) {
                    row$realm.getTable().setNull(this.columnInfo.userIdIndex, row$realm.getIndex(), true);
                } else {
                    row$realm.getTable().setLong(this.columnInfo.userIdIndex, row$realm.getIndex(), value.intValue(), true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.userIdIndex);
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.userIdIndex, value.intValue());
            }
        }
    }

    /**
     * String getter; a null cell yields null.
     */
    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public String realmGet$userPhoto() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.userPhotoIndex);
    }

    /**
     * Two-path string setter as in realmSet$conversationType; only the userPhoto column is
     * written.
     */
    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public void realmSet$userPhoto(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (value == null) {
                    row$realm.getTable().setNull(this.columnInfo.userPhotoIndex, row$realm.getIndex(), true);
                } else {
                    row$realm.getTable().setString(this.columnInfo.userPhotoIndex, row$realm.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.userPhotoIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.userPhotoIndex, value);
            }
        }
    }

    /**
     * Integer column with the same null test and int cast as messageRead.
     */
    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public Integer realmGet$userRole() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.userRoleIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.getRow$realm().getLong(this.columnInfo.userRoleIndex));
    }

    /**
     * Integer setter following messageRead: null clears, and any int is stored without a range
     * check.
     */
    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public void realmSet$userRole(Integer value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (value == null) {
                    row$realm.getTable().setNull(this.columnInfo.userRoleIndex, row$realm.getIndex(), true);
                } else {
                    row$realm.getTable().setLong(this.columnInfo.userRoleIndex, row$realm.getIndex(), value.intValue(), true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.userRoleIndex);
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.userRoleIndex, value.intValue());
            }
        }
    }

    /**
     * String getter for userTrueName; a null cell yields null.
     */
    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public String realmGet$userTrueName() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.userTrueNameIndex);
    }

    /**
     * Two-path string setter; only the userTrueName column changes, and userName is left as it
     * was.
     */
    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public void realmSet$userTrueName(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (value == null) {
                    row$realm.getTable().setNull(this.columnInfo.userTrueNameIndex, row$realm.getIndex(), true);
                } else {
                    row$realm.getTable().setString(this.columnInfo.userTrueNameIndex, row$realm.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.userTrueNameIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.userTrueNameIndex, value);
            }
        }
    }

    /**
     * String getter for userName, independent of userTrueName.
     */
    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public String realmGet$userName() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.userNameIndex);
    }

    /**
     * Two-path string setter for userName; null clears the column.
     */
    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public void realmSet$userName(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (value == null) {
                    row$realm.getTable().setNull(this.columnInfo.userNameIndex, row$realm.getIndex(), true);
                } else {
                    row$realm.getTable().setString(this.columnInfo.userNameIndex, row$realm.getIndex(), value, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.userNameIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.userNameIndex, value);
            }
        }
    }

    /**
     * Integer column read with the int cast, so it is not mapped to true or false here.
     */
    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public Integer realmGet$userVerification() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.userVerificationIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.getRow$realm().getLong(this.columnInfo.userVerificationIndex));
    }

    /**
     * Integer setter like messageRead: no range check, null stored as null.
     */
    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public void realmSet$userVerification(Integer value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (value == null) {
                    row$realm.getTable().setNull(this.columnInfo.userVerificationIndex, row$realm.getIndex(), true);
                } else {
                    row$realm.getTable().setLong(this.columnInfo.userVerificationIndex, row$realm.getIndex(), value.intValue(), true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.userVerificationIndex);
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.userVerificationIndex, value.intValue());
            }
        }
    }

    /**
     * The schema declares this column INTEGER, so the getter returns whatever int was stored, null
     * included, with no mapping to true or false.
     */
    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public Integer realmGet$isEdited() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.isEditedIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.getRow$realm().getLong(this.columnInfo.isEditedIndex));
    }

    /**
     * Any int is accepted and stored; the setter does not restrict the value to a fixed set.
     */
    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public void realmSet$isEdited(Integer value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (value == null) {
                    row$realm.getTable().setNull(this.columnInfo.isEditedIndex, row$realm.getIndex(), true);
                } else {
                    row$realm.getTable().setLong(this.columnInfo.isEditedIndex, row$realm.getIndex(), value.intValue(), true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.isEditedIndex);
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.isEditedIndex, value.intValue());
            }
        }
    }

    /**
     * For a managed proxy this getter never returns null: the first call wraps the row's model
     * list from getModelList, and later calls return that same wrapper. The list is backed by the
     * stored links, so changes made through it reach the row.
     */
    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public RealmList<Attachment> realmGet$attachments() {
        this.proxyState.getRealm$realm().checkIfValid();
        RealmList<Attachment> realmList = this.attachmentsRealmList;
        if (realmList != null) {
            return realmList;
        }
        this.attachmentsRealmList = new RealmList<>(Attachment.class, this.proxyState.getRow$realm().getModelList(this.columnInfo.attachmentsIndex), this.proxyState.getRealm$realm());
        return this.attachmentsRealmList;
    }

    /**
     * Replaces the stored attachment links with the elements of value, in order. During
     * construction, unmanaged elements are first copied into the Realm. After construction no
     * copying happens, and each element goes straight to checkValidObject.
     */
    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public void realmSet$attachments(RealmList<Attachment> value) {
        if (this.proxyState.isUnderConstruction()) {
            // Returns without writing during construction when defaults are refused or when the
            // caller excluded the field. The JSON import relies on this exclusion and fills the
            // list itself later through realmGet$attachments.
            if (!this.proxyState.getAcceptDefaultValue$realm() || this.proxyState.getExcludeFields$realm().contains("attachments")) {
                return;
            }
            // Unmanaged elements are copied into the Realm before they are linked.
            if (value != null && !value.isManaged()) {
                // The cast to Realm gives access to copyToRealm; it presumes the proxy's realm is
                // a Realm instance.
                Realm realm = (Realm) this.proxyState.getRealm$realm();
                RealmList managedAttachments = new RealmList();
                Iterator<Attachment> it = value.iterator();
                while (it.hasNext()) {
                    Attachment next = it.next();
                    // Nulls and already-managed elements pass through unchanged; only unmanaged
                    // elements go through copyToRealm.
                    if (next == null || RealmObject.isManaged(next)) {
                        managedAttachments.add(next);
                    } else {
                        managedAttachments.add(realm.copyToRealm(next));
                    }
                }
                // The local reference is replaced, so the rest of the method links the managed
                // copies; the list the caller passed in is not modified.
                value = managedAttachments;
            }
        }
        // From here on, the construction path and the finished path share the same write.
        this.proxyState.getRealm$realm().checkIfValid();
        OsList modelList = this.proxyState.getRow$realm().getModelList(this.columnInfo.attachmentsIndex);
        // Equal sizes reuse the existing slots: with 3 stored links and a new list of 3, each slot
        // i is repointed with setRow and nothing is removed.
        if (value != null && value.size() == modelList.size()) {
            int size = value.size();
            for (int i = 0; i < size; i++) {
                RealmModel realmModel = (Attachment) value.get(i);
                this.proxyState.checkValidObject(realmModel);
                // The stored link is the target's row index, read from the element's own proxy
                // state.
                modelList.setRow(i, ((RealmObjectProxy) realmModel).realmGet$proxyState().getRow$realm().getIndex());
            }
            return;
        }
        // Any other size, or a null value, empties the list first. For example, 3 stored links and
        // a new list of 2 give removeAll followed by two addRow calls, while null leaves the list
        // empty.
        modelList.removeAll();
        if (value == null) {
            return;
        }
        int size = value.size();
        for (int i = 0; i < size; i++) {
            RealmModel realmModel = (Attachment) value.get(i);
            this.proxyState.checkValidObject(realmModel);
            modelList.addRow(((RealmObjectProxy) realmModel).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * FLOAT column read with getFloat; a null cell gives null instead of 0.0f.
     */
    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public Float realmGet$audioProgress() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.audioProgressIndex)) {
            return null;
        }
        return Float.valueOf(this.proxyState.getRow$realm().getFloat(this.columnInfo.audioProgressIndex));
    }

    /**
     * No range check is made, so any float value is handed to setFloat; null clears the cell.
     */
    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public void realmSet$audioProgress(Float value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (value == null) {
                    row$realm.getTable().setNull(this.columnInfo.audioProgressIndex, row$realm.getIndex(), true);
                } else {
                    row$realm.getTable().setFloat(this.columnInfo.audioProgressIndex, row$realm.getIndex(), value.floatValue(), true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.audioProgressIndex);
            } else {
                this.proxyState.getRow$realm().setFloat(this.columnInfo.audioProgressIndex, value.floatValue());
            }
        }
    }

    /**
     * Returns the schema built at class initialisation; every caller gets the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call resolves column indices anew against the given schema; nothing is cached here.
     */
    public static MessageColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new MessageColumnInfo(osSchemaInfo);
    }

    /**
     * The name "Message" is used by the schema builder, by ClassNameHelper and by the schema
     * lookup in MessageColumnInfo, so all of them must stay the same.
     */
    public static String getSimpleClassName() {
        return "Message";
    }

    /**
     * Exposes the table's internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Message";
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 19 matches the nineteen addPersisted calls below, one per column, and the super(19)
        // in MessageColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Message", 19, 0);
        // messageId is the primary key and is indexed but not required. That is why every key
        // lookup in this class sends a null key to findFirstNull or nativeFindFirstNull.
        builder.addPersistedProperty("messageId", RealmFieldType.INTEGER, true, true, false);
        builder.addPersistedProperty("conversationId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("conversationType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("messageText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("messageTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("messageTimeLong", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("messageTimeStr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("messageRead", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("link", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("userPhoto", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userRole", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("userTrueName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userVerification", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("isEdited", RealmFieldType.INTEGER, false, false, false);
        // The list column links to the class named "Attachment", which must be in the same schema
        // for this one to build.
        builder.addPersistedLinkProperty("attachments", RealmFieldType.LIST, "Attachment");
        builder.addPersistedProperty("audioProgress", RealmFieldType.FLOAT, false, false, false);
        return builder.build();
    }

    /**
     * Creates or updates a managed Message from a JSONObject. With updateExisting, a row with the
     * same key is reused; otherwise, or when no row matches, a new row is created with the key.
     * Each field present in the JSON is then written: absent keys are left alone, and explicit
     * nulls clear the field.
     */
    public static Message createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean updateExisting) throws JSONException {
        com_lorredor_models_MessageRealmProxy obj = null;
        // Can hold at most "attachments", the only field this method may exclude, hence the
        // initial size of 1.
        ArrayList excludeFields = new ArrayList(1);
        if (updateExisting) {
            Table table = realm.getTable(Message.class);
            long pkColumnIndex = ((MessageColumnInfo) realm.getSchema().getColumnInfo(Message.class)).messageIdIndex;
            // JSONObject.isNull is also true when the key is absent. So with updateExisting, a
            // JSON object without messageId looks up the row whose key is null and updates it if
            // one exists, instead of reaching the missing-key error below.
            long rowIndex = json.isNull("messageId") ? table.findFirstNull(pkColumnIndex) : table.findFirstLong(pkColumnIndex, json.getLong("messageId"));
            // NO_MATCH falls through to creation further down.
            if (rowIndex != Table.NO_MATCH) {
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The existing row is wrapped with acceptDefaultValue false and no excluded
                    // fields. Since construction finishes, the field setters below write straight
                    // to that row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Message.class), false, Collections.emptyList());
                    obj = new com_lorredor_models_MessageRealmProxy();
                    // The context is cleared on both the normal and the failing path, so a stale
                    // row cannot reach the next proxy construction.
                    objectContext.clear();
                } catch (Throwable th) {
                    objectContext.clear();
                    throw th;
                }
            }
        }
        if (obj == null) {
            // The name is passed to createObjectInternal as an excluded field.
            // realmSet$attachments returns early during construction when it sees that name, and
            // the list is filled near the end of this method.
            if (json.has("attachments")) {
                excludeFields.add("attachments");
            }
            if (json.has("messageId")) {
                if (json.isNull("messageId")) {
                    // A JSON null key creates the row with a null key, which the nullable key
                    // column accepts.
                    obj = (com_lorredor_models_MessageRealmProxy) realm.createObjectInternal(Message.class, null, true, excludeFields);
                } else {
                    obj = (com_lorredor_models_MessageRealmProxy) realm.createObjectInternal(Message.class, Long.valueOf(json.getLong("messageId")), true, excludeFields);
                }
            } else {
                // Reached only when no existing row was used and the key is absent, so with
                // updateExisting false a missing messageId always fails here.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'messageId'.");
            }
        }
        // The same rule holds for every field below: an absent key leaves the stored value
        // unchanged, and an explicit JSON null writes null.
        if (json.has("conversationId")) {
            if (json.isNull("conversationId")) {
                obj.realmSet$conversationId(null);
            } else {
                // getLong converts any JSON number, so 12.9 is stored as 12, and it also parses a
                // numeric string such as "12"; a non-numeric string throws JSONException.
                obj.realmSet$conversationId(Long.valueOf(json.getLong("conversationId")));
            }
        }
        if (json.has("conversationType")) {
            if (json.isNull("conversationType")) {
                obj.realmSet$conversationType(null);
            } else {
                // On Android, getString turns a non-string value into its text, so a JSON number 5
                // is stored as "5".
                obj.realmSet$conversationType(json.getString("conversationType"));
            }
        }
        if (json.has("messageText")) {
            if (json.isNull("messageText")) {
                obj.realmSet$messageText(null);
            } else {
                obj.realmSet$messageText(json.getString("messageText"));
            }
        }
        if (json.has("messageTime")) {
            if (json.isNull("messageTime")) {
                obj.realmSet$messageTime(null);
            } else {
                obj.realmSet$messageTime(json.getString("messageTime"));
            }
        }
        if (json.has("messageTimeLong")) {
            if (json.isNull("messageTimeLong")) {
                obj.realmSet$messageTimeLong(null);
            } else {
                obj.realmSet$messageTimeLong(Long.valueOf(json.getLong("messageTimeLong")));
            }
        }
        if (json.has("messageTimeStr")) {
            if (json.isNull("messageTimeStr")) {
                obj.realmSet$messageTimeStr(null);
            } else {
                obj.realmSet$messageTimeStr(json.getString("messageTimeStr"));
            }
        }
        if (json.has("messageRead")) {
            if (json.isNull("messageRead")) {
                obj.realmSet$messageRead(null);
            } else {
                // getInt narrows a JSON number with intValue, so 3.7 is stored as 3.
                obj.realmSet$messageRead(Integer.valueOf(json.getInt("messageRead")));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                obj.realmSet$type(null);
            } else {
                obj.realmSet$type(json.getString("type"));
            }
        }
        if (json.has("link")) {
            if (json.isNull("link")) {
                obj.realmSet$link(null);
            } else {
                obj.realmSet$link(json.getString("link"));
            }
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                obj.realmSet$userId(null);
            } else {
                // Same getInt conversion; a fraction in the JSON is truncated before it reaches
                // the setter.
                obj.realmSet$userId(Integer.valueOf(json.getInt("userId")));
            }
        }
        if (json.has("userPhoto")) {
            if (json.isNull("userPhoto")) {
                obj.realmSet$userPhoto(null);
            } else {
                obj.realmSet$userPhoto(json.getString("userPhoto"));
            }
        }
        if (json.has("userRole")) {
            if (json.isNull("userRole")) {
                obj.realmSet$userRole(null);
            } else {
                obj.realmSet$userRole(Integer.valueOf(json.getInt("userRole")));
            }
        }
        if (json.has("userTrueName")) {
            if (json.isNull("userTrueName")) {
                obj.realmSet$userTrueName(null);
            } else {
                obj.realmSet$userTrueName(json.getString("userTrueName"));
            }
        }
        if (json.has("userName")) {
            if (json.isNull("userName")) {
                obj.realmSet$userName(null);
            } else {
                obj.realmSet$userName(json.getString("userName"));
            }
        }
        if (json.has("userVerification")) {
            if (json.isNull("userVerification")) {
                obj.realmSet$userVerification(null);
            } else {
                obj.realmSet$userVerification(Integer.valueOf(json.getInt("userVerification")));
            }
        }
        if (json.has("isEdited")) {
            if (json.isNull("isEdited")) {
                obj.realmSet$isEdited(null);
            } else {
                obj.realmSet$isEdited(Integer.valueOf(json.getInt("isEdited")));
            }
        }
        if (json.has("attachments")) {
            if (json.isNull("attachments")) {
                obj.realmSet$attachments(null);
            } else {
                // Clearing first makes the JSON array replace the stored list rather than add to
                // it; an empty array leaves no links.
                obj.realmGet$attachments().clear();
                JSONArray array = json.getJSONArray("attachments");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is created or updated by the Attachment proxy with the same
                    // updateExisting flag; realmGet$attachments returns the same cached wrapper on
                    // every pass.
                    obj.realmGet$attachments().add(com_lorredor_models_AttachmentRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), updateExisting));
                }
            }
        }
        if (json.has("audioProgress")) {
            if (json.isNull("audioProgress")) {
                obj.realmSet$audioProgress(null);
            } else {
                // The JSON double is narrowed to float, so 0.1 is stored as the nearest float,
                // about 0.100000001.
                obj.realmSet$audioProgress(Float.valueOf((float) json.getDouble("audioProgress")));
            }
        }
        // The returned object is the managed proxy, whether it was found or newly created.
        return obj;
    }

    /**
     * Parses one JSON object from the stream into an unmanaged Message, then copies it into the
     * Realm with a single copyToRealm call. Property names it does not know are skipped.
     */
    public static Message createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        Message message = new Message();
        com_lorredor_models_MessageRealmProxyInterface objProxy = (com_lorredor_models_MessageRealmProxyInterface) message;
        reader.beginObject();
        // Set for any messageId token, null included, since the key column accepts null.
        boolean hasPrimaryKey = false;
        while (reader.hasNext()) {
            String nextName = reader.nextName();
            if (nextName.equals("messageId")) {
                // Peeking comes first because nextLong cannot read a null token. Nulls are
                // consumed with skipValue so the reader moves past them, and are written as null.
                if (reader.peek() != JsonToken.NULL) {
                    // nextLong accepts a number or a quoted number, but throws
                    // NumberFormatException for a value it cannot represent exactly, such as 1.5.
                    objProxy.realmSet$messageId(Long.valueOf(reader.nextLong()));
                } else {
                    reader.skipValue();
                    objProxy.realmSet$messageId(null);
                }
                hasPrimaryKey = true;
            } else if (nextName.equals("conversationId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$conversationId(Long.valueOf(reader.nextLong()));
                } else {
                    reader.skipValue();
                    objProxy.realmSet$conversationId(null);
                }
            } else if (nextName.equals("conversationType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$conversationType(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$conversationType(null);
                }
            } else if (nextName.equals("messageText")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$messageText(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$messageText(null);
                }
            } else if (nextName.equals("messageTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$messageTime(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$messageTime(null);
                }
            } else if (nextName.equals("messageTimeLong")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$messageTimeLong(Long.valueOf(reader.nextLong()));
                } else {
                    reader.skipValue();
                    objProxy.realmSet$messageTimeLong(null);
                }
            } else if (nextName.equals("messageTimeStr")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$messageTimeStr(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$messageTimeStr(null);
                }
            } else if (nextName.equals("messageRead")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt likewise rejects a value outside the int range, so 2147483648 throws
                    // instead of wrapping.
                    objProxy.realmSet$messageRead(Integer.valueOf(reader.nextInt()));
                } else {
                    reader.skipValue();
                    objProxy.realmSet$messageRead(null);
                }
            } else if (nextName.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                }
            } else if (nextName.equals("link")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$link(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$link(null);
                }
            } else if (nextName.equals("userId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userId(Integer.valueOf(reader.nextInt()));
                } else {
                    reader.skipValue();
                    objProxy.realmSet$userId(null);
                }
            } else if (nextName.equals("userPhoto")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userPhoto(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$userPhoto(null);
                }
            } else if (nextName.equals("userRole")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userRole(Integer.valueOf(reader.nextInt()));
                } else {
                    reader.skipValue();
                    objProxy.realmSet$userRole(null);
                }
            } else if (nextName.equals("userTrueName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userTrueName(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$userTrueName(null);
                }
            } else if (nextName.equals("userName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userName(reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$userName(null);
                }
            } else if (nextName.equals("userVerification")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userVerification(Integer.valueOf(reader.nextInt()));
                } else {
                    reader.skipValue();
                    objProxy.realmSet$userVerification(null);
                }
            } else if (nextName.equals("isEdited")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isEdited(Integer.valueOf(reader.nextInt()));
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isEdited(null);
                }
            } else if (nextName.equals("attachments")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$attachments(null);
                } else {
                    // A fresh unmanaged list is set before the array is read, and each parsed
                    // Attachment is appended to it through realmGet$attachments.
                    objProxy.realmSet$attachments(new RealmList<>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is read by the Attachment proxy from the same reader, which
                        // leaves it positioned at the next array element.
                        objProxy.realmGet$attachments().add(com_lorredor_models_AttachmentRealmProxy.createUsingJsonStream(realm, reader));
                    }
                    reader.endArray();
                }
            } else if (!nextName.equals("audioProgress")) {
                reader.skipValue();
            } else if (reader.peek() != JsonToken.NULL) {
                // nextDouble followed by a float cast, as in the JSONObject path, so precision
                // beyond float is lost.
                objProxy.realmSet$audioProgress(Float.valueOf((float) reader.nextDouble()));
            } else {
                reader.skipValue();
                objProxy.realmSet$audioProgress(null);
            }
        }
        // The whole object is consumed before the key check, so a missing messageId is reported
        // only after the reader has passed the closing brace.
        reader.endObject();
        if (hasPrimaryKey) {
            // Fields never named in the stream keep the values that new Message() gave them when
            // the object is copied.
            return realm.copyToRealm(message);
        }
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'messageId'.");
    }

    /**
     * Returns a managed Message for the given object. An object already managed by a Realm at the
     * same path is returned as it is, and one from another thread is rejected. Anything else is
     * updated in place when updateExisting finds its key, or otherwise copied into a new row.
     */
    public static Message copyOrUpdate(Realm realm, MessageColumnInfo columnInfo, Message message, boolean updateExisting, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        boolean canUpdate;
        if (message instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) message;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so a managed object from another thread
                // fails even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return message;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        com_lorredor_models_MessageRealmProxy realmObject = null;
        // The cache holds objects already copied in this call tree. Reusing them keeps one source
        // object from becoming two rows and ends cycles.
        RealmObjectProxy cachedRealmObject = cache.get(message);
        if (cachedRealmObject != null) {
            return (Message) cachedRealmObject;
        }
        if (updateExisting) {
            Table table = realm.getTable(Message.class);
            long pkColumnIndex = columnInfo.messageIdIndex;
            Long realmGet$messageId = ((com_lorredor_models_MessageRealmProxyInterface) message).realmGet$messageId();
            // A null key is searched with findFirstNull and any other key by value, matching the
            // nullable key column.
            long rowIndex = realmGet$messageId == null ? table.findFirstNull(pkColumnIndex) : table.findFirstLong(pkColumnIndex, realmGet$messageId.longValue());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The existing row is wrapped in a new proxy; the finally block clears the
                    // context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new com_lorredor_models_MessageRealmProxy();
                    // The proxy is cached before update runs, so attachments that lead back to
                    // this message resolve to it instead of recursing.
                    cache.put(message, realmObject);
                } finally {
                    objectContext.clear();
                }
                // canUpdate ends true only when a row with the key exists; in every other case it
                // is false and the object is copied.
                canUpdate = updateExisting;
            }
        } else {
            canUpdate = updateExisting;
        }
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, message, cache, flags);
        }
        // When updateExisting is true but no row matched, copy still receives true and forwards it
        // to the Attachment proxy for the list elements.
        return copy(realm, columnInfo, message, updateExisting, cache, flags);
    }

    /**
     * Writes the scalar fields of message into a new row through OsObjectBuilder, wraps the row in
     * a proxy, and then fills the attachment list.
     */
    public static Message copy(Realm realm, MessageColumnInfo columnInfo, Message message, boolean updateExisting, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returning the cached proxy keeps a source that is reached twice in one call tree from
        // being written twice.
        RealmObjectProxy realmObjectProxy = cache.get(message);
        if (realmObjectProxy != null) {
            return (Message) realmObjectProxy;
        }
        com_lorredor_models_MessageRealmProxyInterface realmObjectSource = (com_lorredor_models_MessageRealmProxyInterface) message;
        Table table = realm.getTable(Message.class);
        // maxColumnIndexValue gives the builder the table's column range; the import flags are
        // passed through unchanged.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // The key goes into the builder with the other fields, so the row is created with it in
        // one step; realmSet$messageId never writes it.
        osObjectBuilder.addInteger(columnInfo.messageIdIndex, realmObjectSource.realmGet$messageId());
        osObjectBuilder.addInteger(columnInfo.conversationIdIndex, realmObjectSource.realmGet$conversationId());
        osObjectBuilder.addString(columnInfo.conversationTypeIndex, realmObjectSource.realmGet$conversationType());
        osObjectBuilder.addString(columnInfo.messageTextIndex, realmObjectSource.realmGet$messageText());
        osObjectBuilder.addString(columnInfo.messageTimeIndex, realmObjectSource.realmGet$messageTime());
        osObjectBuilder.addInteger(columnInfo.messageTimeLongIndex, realmObjectSource.realmGet$messageTimeLong());
        osObjectBuilder.addString(columnInfo.messageTimeStrIndex, realmObjectSource.realmGet$messageTimeStr());
        osObjectBuilder.addInteger(columnInfo.messageReadIndex, realmObjectSource.realmGet$messageRead());
        osObjectBuilder.addString(columnInfo.typeIndex, realmObjectSource.realmGet$type());
        osObjectBuilder.addString(columnInfo.linkIndex, realmObjectSource.realmGet$link());
        osObjectBuilder.addInteger(columnInfo.userIdIndex, realmObjectSource.realmGet$userId());
        osObjectBuilder.addString(columnInfo.userPhotoIndex, realmObjectSource.realmGet$userPhoto());
        osObjectBuilder.addInteger(columnInfo.userRoleIndex, realmObjectSource.realmGet$userRole());
        osObjectBuilder.addString(columnInfo.userTrueNameIndex, realmObjectSource.realmGet$userTrueName());
        osObjectBuilder.addString(columnInfo.userNameIndex, realmObjectSource.realmGet$userName());
        osObjectBuilder.addInteger(columnInfo.userVerificationIndex, realmObjectSource.realmGet$userVerification());
        osObjectBuilder.addInteger(columnInfo.isEditedIndex, realmObjectSource.realmGet$isEdited());
        osObjectBuilder.addFloat(columnInfo.audioProgressIndex, realmObjectSource.realmGet$audioProgress());
        // createNewObject writes the row, and newProxyInstance wraps it with acceptDefaultValue
        // false, so this proxy's setters write straight to the row.
        com_lorredor_models_MessageRealmProxy realmObjectCopy = newProxyInstance(realm, osObjectBuilder.createNewObject());
        // Cached before the attachments are handled, so a cycle through an attachment back to this
        // message stops at this copy.
        cache.put(message, realmObjectCopy);
        RealmList<Attachment> attachmentsList = realmObjectSource.realmGet$attachments();
        // A null list from the source leaves the new row's list as creation left it.
        if (attachmentsList != null) {
            RealmList<Attachment> attachmentsRealmList = realmObjectCopy.realmGet$attachments();
            // The new row's list is emptied before the source elements are appended in order.
            attachmentsRealmList.clear();
            for (int i = 0; i < attachmentsList.size(); i++) {
                // The cache is keyed by source objects, so an attachment already handled in this
                // call tree reuses its managed copy.
                Attachment attachment = (Attachment) cache.get(attachmentsList.get(i));
                if (attachment != null) {
                    attachmentsRealmList.add(attachment);
                } else {
                    // Elements not yet copied go through the Attachment proxy with the same
                    // updateExisting flag and the shared cache.
                    attachmentsRealmList.add(com_lorredor_models_AttachmentRealmProxy.copyOrUpdate(realm, (com_lorredor_models_AttachmentRealmProxy.AttachmentColumnInfo) realm.getSchema().getColumnInfo(Attachment.class), attachmentsList.get(i), updateExisting, cache, flags));
                }
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes an unmanaged Message straight into the table through native calls, without building a
     * proxy, and returns its row index. It throws when the key is already taken. Null fields are
     * skipped, which leaves the new row's starting values in place.
     */
    public static long insert(Realm realm, Message message, Map<RealmModel, Long> cache) {
        if (message instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) message;
            // A managed object of the same Realm file is not inserted again. Its existing row
            // index is returned, and attachmentsIterator is not recorded in the cache.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Message.class);
        long nativePtr = table.getNativePtr();
        MessageColumnInfo columnInfo = (MessageColumnInfo) realm.getSchema().getColumnInfo(Message.class);
        long pkColumnIndex = columnInfo.messageIdIndex;
        com_lorredor_models_MessageRealmProxyInterface objProxy = (com_lorredor_models_MessageRealmProxyInterface) message;
        Long realmGet$messageId = objProxy.realmGet$messageId();
        // A null key is looked up with the null search and any other key with the integer search;
        // NO_MATCH means no row has that key yet.
        long rowIndex = realmGet$messageId == null ? Table.nativeFindFirstNull(nativePtr, pkColumnIndex) : Table.nativeFindFirstInt(nativePtr, pkColumnIndex, objProxy.realmGet$messageId().longValue());
        // NO_MATCH means the key is free, and a row is created with it. Inserting messageId 42
        // twice, for example, throws on the second call inside throwDuplicatePrimaryKeyException.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, objProxy.realmGet$messageId());
        } else {
            Table.throwDuplicatePrimaryKeyException(realmGet$messageId);
        }
        // Recorded before the attachments are written, so an attachment that refers back to this
        // message finds its row index in the cache.
        cache.put(message, Long.valueOf(rowIndex));
        Long realmGet$conversationId = objProxy.realmGet$conversationId();
        // Null values are skipped rather than written; on a row that was just created they keep
        // whatever the row started with.
        if (realmGet$conversationId != null) {
            // The trailing false is the flag that the construction-time setters pass as true.
            Table.nativeSetLong(nativePtr, columnInfo.conversationIdIndex, rowIndex, realmGet$conversationId.longValue(), false);
        }
        String realmGet$conversationType = objProxy.realmGet$conversationType();
        if (realmGet$conversationType != null) {
            Table.nativeSetString(nativePtr, columnInfo.conversationTypeIndex, rowIndex, realmGet$conversationType, false);
        }
        String realmGet$messageText = objProxy.realmGet$messageText();
        if (realmGet$messageText != null) {
            Table.nativeSetString(nativePtr, columnInfo.messageTextIndex, rowIndex, realmGet$messageText, false);
        }
        String realmGet$messageTime = objProxy.realmGet$messageTime();
        if (realmGet$messageTime != null) {
            Table.nativeSetString(nativePtr, columnInfo.messageTimeIndex, rowIndex, realmGet$messageTime, false);
        }
        Long realmGet$messageTimeLong = objProxy.realmGet$messageTimeLong();
        if (realmGet$messageTimeLong != null) {
            Table.nativeSetLong(nativePtr, columnInfo.messageTimeLongIndex, rowIndex, realmGet$messageTimeLong.longValue(), false);
        }
        String realmGet$messageTimeStr = objProxy.realmGet$messageTimeStr();
        if (realmGet$messageTimeStr != null) {
            Table.nativeSetString(nativePtr, columnInfo.messageTimeStrIndex, rowIndex, realmGet$messageTimeStr, false);
        }
        Integer realmGet$messageRead = objProxy.realmGet$messageRead();
        if (realmGet$messageRead != null) {
            // Integer.longValue widens without loss, so the int cast in the getter reads back the
            // same number.
            Table.nativeSetLong(nativePtr, columnInfo.messageReadIndex, rowIndex, realmGet$messageRead.longValue(), false);
        }
        String realmGet$type = objProxy.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(nativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }
        String realmGet$link = objProxy.realmGet$link();
        if (realmGet$link != null) {
            Table.nativeSetString(nativePtr, columnInfo.linkIndex, rowIndex, realmGet$link, false);
        }
        Integer realmGet$userId = objProxy.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetLong(nativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId.longValue(), false);
        }
        String realmGet$userPhoto = objProxy.realmGet$userPhoto();
        if (realmGet$userPhoto != null) {
            Table.nativeSetString(nativePtr, columnInfo.userPhotoIndex, rowIndex, realmGet$userPhoto, false);
        }
        Integer realmGet$userRole = objProxy.realmGet$userRole();
        if (realmGet$userRole != null) {
            Table.nativeSetLong(nativePtr, columnInfo.userRoleIndex, rowIndex, realmGet$userRole.longValue(), false);
        }
        String realmGet$userTrueName = objProxy.realmGet$userTrueName();
        if (realmGet$userTrueName != null) {
            Table.nativeSetString(nativePtr, columnInfo.userTrueNameIndex, rowIndex, realmGet$userTrueName, false);
        }
        String realmGet$userName = objProxy.realmGet$userName();
        if (realmGet$userName != null) {
            Table.nativeSetString(nativePtr, columnInfo.userNameIndex, rowIndex, realmGet$userName, false);
        }
        Integer realmGet$userVerification = objProxy.realmGet$userVerification();
        if (realmGet$userVerification != null) {
            Table.nativeSetLong(nativePtr, columnInfo.userVerificationIndex, rowIndex, realmGet$userVerification.longValue(), false);
        }
        Integer realmGet$isEdited = objProxy.realmGet$isEdited();
        if (realmGet$isEdited != null) {
            Table.nativeSetLong(nativePtr, columnInfo.isEditedIndex, rowIndex, realmGet$isEdited.longValue(), false);
        }
        RealmList<Attachment> realmGet$attachments = objProxy.realmGet$attachments();
        if (realmGet$attachments != null) {
            // The list is appended to as is; on a freshly created row attachmentsIterator starts empty. Each
            // attachment already in the cache reuses its row, and the others are inserted
            // recursively first.
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attachmentsIndex);
            Iterator<Attachment> attachmentsIterator = realmGet$attachments.iterator();
            while (attachmentsIterator.hasNext()) {
                Attachment next = attachmentsIterator.next();
                Long cacheItemIndexattachments = cache.get(next);
                if (cacheItemIndexattachments == null) {
                    cacheItemIndexattachments = Long.valueOf(com_lorredor_models_AttachmentRealmProxy.insert(realm, next, cache));
                }
                // The link is appended by row index, whether it came from the cache or from the
                // recursive insert.
                osList.addRow(cacheItemIndexattachments.longValue());
            }
        }
        Float realmGet$audioProgress = objProxy.realmGet$audioProgress();
        if (realmGet$audioProgress != null) {
            // The float is written as is; a null audioProgress leaves the cell untouched.
            Table.nativeSetFloat(nativePtr, columnInfo.audioProgressIndex, rowIndex, realmGet$audioProgress.floatValue(), false);
        }
        // The index returned is the one also stored in the cache for this message.
        return rowIndex;
    }

    /**
     * Batch form of insert. Objects already in the cache are skipped, so the same object listed
     * twice is written once. Managed objects of this file are only recorded with their row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, native pointer and column info are looked up once and reused for every object
        // in the iterator.
        Table table = realm.getTable(Message.class);
        long nativePtr = table.getNativePtr();
        MessageColumnInfo columnInfo = (MessageColumnInfo) realm.getSchema().getColumnInfo(Message.class);
        long pkColumnIndex = columnInfo.messageIdIndex;
        while (objects.hasNext()) {
            // Each element is cast to Message, so the iterator must yield only Message objects.
            Message message = (Message) objects.next();
            // Objects already in the cache are passed over, whether they were written earlier in
            // this batch or by a recursive call.
            if (!cache.containsKey(message)) {
                if (message instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) message;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Recording the existing row lets later references in this batch resolve
                        // to objects.
                        cache.put(message, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex()));
                        continue;
                    }
                }
                com_lorredor_models_MessageRealmProxyInterface objProxy = (com_lorredor_models_MessageRealmProxyInterface) message;
                Long realmGet$messageId = objProxy.realmGet$messageId();
                long rowIndex = realmGet$messageId == null ? Table.nativeFindFirstNull(nativePtr, pkColumnIndex) : Table.nativeFindFirstInt(nativePtr, pkColumnIndex, objProxy.realmGet$messageId().longValue());
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, objProxy.realmGet$messageId());
                } else {
                    // Objects earlier in the iterator have already been written when this throws.
                    Table.throwDuplicatePrimaryKeyException(realmGet$messageId);
                }
                // The row index is cached before the links are written, as in the single insert.
                cache.put(message, Long.valueOf(rowIndex));
                Long realmGet$conversationId = objProxy.realmGet$conversationId();
                if (realmGet$conversationId != null) {
                    Table.nativeSetLong(nativePtr, columnInfo.conversationIdIndex, rowIndex, realmGet$conversationId.longValue(), false);
                }
                String realmGet$conversationType = objProxy.realmGet$conversationType();
                if (realmGet$conversationType != null) {
                    Table.nativeSetString(nativePtr, columnInfo.conversationTypeIndex, rowIndex, realmGet$conversationType, false);
                }
                String realmGet$messageText = objProxy.realmGet$messageText();
                if (realmGet$messageText != null) {
                    Table.nativeSetString(nativePtr, columnInfo.messageTextIndex, rowIndex, realmGet$messageText, false);
                }
                String realmGet$messageTime = objProxy.realmGet$messageTime();
                if (realmGet$messageTime != null) {
                    Table.nativeSetString(nativePtr, columnInfo.messageTimeIndex, rowIndex, realmGet$messageTime, false);
                }
                Long realmGet$messageTimeLong = objProxy.realmGet$messageTimeLong();
                if (realmGet$messageTimeLong != null) {
                    Table.nativeSetLong(nativePtr, columnInfo.messageTimeLongIndex, rowIndex, realmGet$messageTimeLong.longValue(), false);
                }
                String realmGet$messageTimeStr = objProxy.realmGet$messageTimeStr();
                if (realmGet$messageTimeStr != null) {
                    Table.nativeSetString(nativePtr, columnInfo.messageTimeStrIndex, rowIndex, realmGet$messageTimeStr, false);
                }
                Integer realmGet$messageRead = objProxy.realmGet$messageRead();
                if (realmGet$messageRead != null) {
                    Table.nativeSetLong(nativePtr, columnInfo.messageReadIndex, rowIndex, realmGet$messageRead.longValue(), false);
                }
                String realmGet$type = objProxy.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(nativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                }
                String realmGet$link = objProxy.realmGet$link();
                if (realmGet$link != null) {
                    Table.nativeSetString(nativePtr, columnInfo.linkIndex, rowIndex, realmGet$link, false);
                }
                Integer realmGet$userId = objProxy.realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetLong(nativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId.longValue(), false);
                }
                String realmGet$userPhoto = objProxy.realmGet$userPhoto();
                if (realmGet$userPhoto != null) {
                    Table.nativeSetString(nativePtr, columnInfo.userPhotoIndex, rowIndex, realmGet$userPhoto, false);
                }
                Integer realmGet$userRole = objProxy.realmGet$userRole();
                if (realmGet$userRole != null) {
                    Table.nativeSetLong(nativePtr, columnInfo.userRoleIndex, rowIndex, realmGet$userRole.longValue(), false);
                }
                String realmGet$userTrueName = objProxy.realmGet$userTrueName();
                if (realmGet$userTrueName != null) {
                    Table.nativeSetString(nativePtr, columnInfo.userTrueNameIndex, rowIndex, realmGet$userTrueName, false);
                }
                String realmGet$userName = objProxy.realmGet$userName();
                if (realmGet$userName != null) {
                    Table.nativeSetString(nativePtr, columnInfo.userNameIndex, rowIndex, realmGet$userName, false);
                }
                Integer realmGet$userVerification = objProxy.realmGet$userVerification();
                if (realmGet$userVerification != null) {
                    Table.nativeSetLong(nativePtr, columnInfo.userVerificationIndex, rowIndex, realmGet$userVerification.longValue(), false);
                }
                Integer realmGet$isEdited = objProxy.realmGet$isEdited();
                if (realmGet$isEdited != null) {
                    Table.nativeSetLong(nativePtr, columnInfo.isEditedIndex, rowIndex, realmGet$isEdited.longValue(), false);
                }
                RealmList<Attachment> realmGet$attachments = objProxy.realmGet$attachments();
                if (realmGet$attachments != null) {
                    OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attachmentsIndex);
                    Iterator<Attachment> attachmentsIterator = realmGet$attachments.iterator();
                    while (attachmentsIterator.hasNext()) {
                        Attachment next = attachmentsIterator.next();
                        Long cacheItemIndexattachments = cache.get(next);
                        if (cacheItemIndexattachments == null) {
                            // An attachment not yet written is inserted through the Attachment
                            // proxy with the same cache, and its row index is linked.
                            cacheItemIndexattachments = Long.valueOf(com_lorredor_models_AttachmentRealmProxy.insert(realm, next, cache));
                        }
                        osList.addRow(cacheItemIndexattachments.longValue());
                    }
                }
                Float realmGet$audioProgress = objProxy.realmGet$audioProgress();
                if (realmGet$audioProgress != null) {
                    Table.nativeSetFloat(nativePtr, columnInfo.audioProgressIndex, rowIndex, realmGet$audioProgress.floatValue(), false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same key is reused instead of rejected. Every
     * field is written, nulls included, so the row ends up mirroring the object. Returns the row
     * index.
     */
    public static long insertOrUpdate(Realm realm, Message message, Map<RealmModel, Long> cache) {
        if (message instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) message;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Message.class);
        long nativePtr = table.getNativePtr();
        MessageColumnInfo columnInfo = (MessageColumnInfo) realm.getSchema().getColumnInfo(Message.class);
        long pkColumnIndex = columnInfo.messageIdIndex;
        com_lorredor_models_MessageRealmProxyInterface objProxy = (com_lorredor_models_MessageRealmProxyInterface) message;
        long rowIndex = objProxy.realmGet$messageId() == null ? Table.nativeFindFirstNull(nativePtr, pkColumnIndex) : Table.nativeFindFirstInt(nativePtr, pkColumnIndex, objProxy.realmGet$messageId().longValue());
        // A free key creates a new row; a taken key simply reuses that row, with no duplicate
        // error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, objProxy.realmGet$messageId());
        }
        // Cached before the links are written, so attachments that lead back here reuse this row
        // index.
        cache.put(message, Long.valueOf(rowIndex));
        Long realmGet$conversationId = objProxy.realmGet$conversationId();
        if (realmGet$conversationId != null) {
            Table.nativeSetLong(nativePtr, columnInfo.conversationIdIndex, rowIndex, realmGet$conversationId.longValue(), false);
        } else {
            // Null becomes an explicit null write, unlike in insert, so a field set to null in the
            // object clears the stored value: a stored conversationId of 7 becomes null.
            Table.nativeSetNull(nativePtr, columnInfo.conversationIdIndex, rowIndex, false);
        }
        String realmGet$conversationType = objProxy.realmGet$conversationType();
        if (realmGet$conversationType != null) {
            Table.nativeSetString(nativePtr, columnInfo.conversationTypeIndex, rowIndex, realmGet$conversationType, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.conversationTypeIndex, rowIndex, false);
        }
        String realmGet$messageText = objProxy.realmGet$messageText();
        if (realmGet$messageText != null) {
            Table.nativeSetString(nativePtr, columnInfo.messageTextIndex, rowIndex, realmGet$messageText, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.messageTextIndex, rowIndex, false);
        }
        String realmGet$messageTime = objProxy.realmGet$messageTime();
        if (realmGet$messageTime != null) {
            Table.nativeSetString(nativePtr, columnInfo.messageTimeIndex, rowIndex, realmGet$messageTime, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.messageTimeIndex, rowIndex, false);
        }
        Long realmGet$messageTimeLong = objProxy.realmGet$messageTimeLong();
        if (realmGet$messageTimeLong != null) {
            Table.nativeSetLong(nativePtr, columnInfo.messageTimeLongIndex, rowIndex, realmGet$messageTimeLong.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.messageTimeLongIndex, rowIndex, false);
        }
        String realmGet$messageTimeStr = objProxy.realmGet$messageTimeStr();
        if (realmGet$messageTimeStr != null) {
            Table.nativeSetString(nativePtr, columnInfo.messageTimeStrIndex, rowIndex, realmGet$messageTimeStr, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.messageTimeStrIndex, rowIndex, false);
        }
        Integer realmGet$messageRead = objProxy.realmGet$messageRead();
        if (realmGet$messageRead != null) {
            Table.nativeSetLong(nativePtr, columnInfo.messageReadIndex, rowIndex, realmGet$messageRead.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.messageReadIndex, rowIndex, false);
        }
        String realmGet$type = objProxy.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(nativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        String realmGet$link = objProxy.realmGet$link();
        if (realmGet$link != null) {
            Table.nativeSetString(nativePtr, columnInfo.linkIndex, rowIndex, realmGet$link, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.linkIndex, rowIndex, false);
        }
        Integer realmGet$userId = objProxy.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetLong(nativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.userIdIndex, rowIndex, false);
        }
        String realmGet$userPhoto = objProxy.realmGet$userPhoto();
        if (realmGet$userPhoto != null) {
            Table.nativeSetString(nativePtr, columnInfo.userPhotoIndex, rowIndex, realmGet$userPhoto, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.userPhotoIndex, rowIndex, false);
        }
        Integer realmGet$userRole = objProxy.realmGet$userRole();
        if (realmGet$userRole != null) {
            Table.nativeSetLong(nativePtr, columnInfo.userRoleIndex, rowIndex, realmGet$userRole.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.userRoleIndex, rowIndex, false);
        }
        String realmGet$userTrueName = objProxy.realmGet$userTrueName();
        if (realmGet$userTrueName != null) {
            Table.nativeSetString(nativePtr, columnInfo.userTrueNameIndex, rowIndex, realmGet$userTrueName, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.userTrueNameIndex, rowIndex, false);
        }
        String realmGet$userName = objProxy.realmGet$userName();
        if (realmGet$userName != null) {
            Table.nativeSetString(nativePtr, columnInfo.userNameIndex, rowIndex, realmGet$userName, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.userNameIndex, rowIndex, false);
        }
        Integer realmGet$userVerification = objProxy.realmGet$userVerification();
        if (realmGet$userVerification != null) {
            Table.nativeSetLong(nativePtr, columnInfo.userVerificationIndex, rowIndex, realmGet$userVerification.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.userVerificationIndex, rowIndex, false);
        }
        Integer realmGet$isEdited = objProxy.realmGet$isEdited();
        if (realmGet$isEdited != null) {
            Table.nativeSetLong(nativePtr, columnInfo.isEditedIndex, rowIndex, realmGet$isEdited.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.isEditedIndex, rowIndex, false);
        }
        // The list is opened on the row whether the row is new or existing.
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attachmentsIndex);
        RealmList<Attachment> realmGet$attachments = objProxy.realmGet$attachments();
        // A null list or a change in size rebuilds the list from scratch; a null list leaves attachmentsIterator
        // empty.
        if (realmGet$attachments == null || realmGet$attachments.size() != osList.size()) {
            // For example, 3 stored links and 5 attachments in the object give removeAll followed
            // by five addRow calls.
            osList.removeAll();
            if (realmGet$attachments != null) {
                Iterator<Attachment> attachmentsIterator = realmGet$attachments.iterator();
                while (attachmentsIterator.hasNext()) {
                    Attachment next = attachmentsIterator.next();
                    Long cacheItemIndexattachments = cache.get(next);
                    if (cacheItemIndexattachments == null) {
                        // Attachments not yet in the cache are upserted recursively with the same
                        // cache before being linked.
                        cacheItemIndexattachments = Long.valueOf(com_lorredor_models_AttachmentRealmProxy.insertOrUpdate(realm, next, cache));
                    }
                    osList.addRow(cacheItemIndexattachments.longValue());
                }
            }
        } else {
            // With equal sizes each slot is overwritten in place; two stored links and two
            // attachments give two setRow calls and no removal.
            int size = realmGet$attachments.size();
            for (int i = 0; i < size; i++) {
                Attachment attachment = realmGet$attachments.get(i);
                Long l2 = cache.get(attachment);
                if (l2 == null) {
                    l2 = Long.valueOf(com_lorredor_models_AttachmentRealmProxy.insertOrUpdate(realm, attachment, cache));
                }
                osList.setRow(i, l2.longValue());
            }
        }
        Float realmGet$audioProgress = objProxy.realmGet$audioProgress();
        if (realmGet$audioProgress != null) {
            Table.nativeSetFloat(nativePtr, columnInfo.audioProgressIndex, rowIndex, realmGet$audioProgress.floatValue(), false);
        } else {
            // A null audioProgress is written as null, as with every other field in this method.
            Table.nativeSetNull(nativePtr, columnInfo.audioProgressIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Objects already in the cache are skipped, and managed objects of
     * this file are only recorded with their row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Same per-object steps as the single insertOrUpdate, with the table, pointer and column
        // info looked up once for the whole iterator.
        Table table = realm.getTable(Message.class);
        long nativePtr = table.getNativePtr();
        MessageColumnInfo columnInfo = (MessageColumnInfo) realm.getSchema().getColumnInfo(Message.class);
        long pkColumnIndex = columnInfo.messageIdIndex;
        while (objects.hasNext()) {
            Message message = (Message) objects.next();
            // Objects already in the cache are passed over, so an object listed twice is written
            // once.
            if (!cache.containsKey(message)) {
                if (message instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) message;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this file is only recorded with its row index; none
                        // of its fields are written.
                        cache.put(message, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex()));
                        continue;
                    }
                }
                com_lorredor_models_MessageRealmProxyInterface objProxy = (com_lorredor_models_MessageRealmProxyInterface) message;
                long rowIndex = objProxy.realmGet$messageId() == null ? Table.nativeFindFirstNull(nativePtr, pkColumnIndex) : Table.nativeFindFirstInt(nativePtr, pkColumnIndex, objProxy.realmGet$messageId().longValue());
                if (rowIndex == Table.NO_MATCH) {
                    // No duplicate check here: a matching row is reused, and every field below
                    // overwrites it.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, objProxy.realmGet$messageId());
                }
                cache.put(message, Long.valueOf(rowIndex));
                Long realmGet$conversationId = objProxy.realmGet$conversationId();
                if (realmGet$conversationId != null) {
                    Table.nativeSetLong(nativePtr, columnInfo.conversationIdIndex, rowIndex, realmGet$conversationId.longValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.conversationIdIndex, rowIndex, false);
                }
                String realmGet$conversationType = objProxy.realmGet$conversationType();
                if (realmGet$conversationType != null) {
                    Table.nativeSetString(nativePtr, columnInfo.conversationTypeIndex, rowIndex, realmGet$conversationType, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.conversationTypeIndex, rowIndex, false);
                }
                String realmGet$messageText = objProxy.realmGet$messageText();
                if (realmGet$messageText != null) {
                    Table.nativeSetString(nativePtr, columnInfo.messageTextIndex, rowIndex, realmGet$messageText, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.messageTextIndex, rowIndex, false);
                }
                String realmGet$messageTime = objProxy.realmGet$messageTime();
                if (realmGet$messageTime != null) {
                    Table.nativeSetString(nativePtr, columnInfo.messageTimeIndex, rowIndex, realmGet$messageTime, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.messageTimeIndex, rowIndex, false);
                }
                Long realmGet$messageTimeLong = objProxy.realmGet$messageTimeLong();
                if (realmGet$messageTimeLong != null) {
                    Table.nativeSetLong(nativePtr, columnInfo.messageTimeLongIndex, rowIndex, realmGet$messageTimeLong.longValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.messageTimeLongIndex, rowIndex, false);
                }
                String realmGet$messageTimeStr = objProxy.realmGet$messageTimeStr();
                if (realmGet$messageTimeStr != null) {
                    Table.nativeSetString(nativePtr, columnInfo.messageTimeStrIndex, rowIndex, realmGet$messageTimeStr, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.messageTimeStrIndex, rowIndex, false);
                }
                Integer realmGet$messageRead = objProxy.realmGet$messageRead();
                if (realmGet$messageRead != null) {
                    Table.nativeSetLong(nativePtr, columnInfo.messageReadIndex, rowIndex, realmGet$messageRead.longValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.messageReadIndex, rowIndex, false);
                }
                String realmGet$type = objProxy.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(nativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.typeIndex, rowIndex, false);
                }
                String realmGet$link = objProxy.realmGet$link();
                if (realmGet$link != null) {
                    Table.nativeSetString(nativePtr, columnInfo.linkIndex, rowIndex, realmGet$link, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.linkIndex, rowIndex, false);
                }
                Integer realmGet$userId = objProxy.realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetLong(nativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId.longValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.userIdIndex, rowIndex, false);
                }
                String realmGet$userPhoto = objProxy.realmGet$userPhoto();
                if (realmGet$userPhoto != null) {
                    Table.nativeSetString(nativePtr, columnInfo.userPhotoIndex, rowIndex, realmGet$userPhoto, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.userPhotoIndex, rowIndex, false);
                }
                Integer realmGet$userRole = objProxy.realmGet$userRole();
                if (realmGet$userRole != null) {
                    Table.nativeSetLong(nativePtr, columnInfo.userRoleIndex, rowIndex, realmGet$userRole.longValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.userRoleIndex, rowIndex, false);
                }
                String realmGet$userTrueName = objProxy.realmGet$userTrueName();
                if (realmGet$userTrueName != null) {
                    Table.nativeSetString(nativePtr, columnInfo.userTrueNameIndex, rowIndex, realmGet$userTrueName, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.userTrueNameIndex, rowIndex, false);
                }
                String realmGet$userName = objProxy.realmGet$userName();
                if (realmGet$userName != null) {
                    Table.nativeSetString(nativePtr, columnInfo.userNameIndex, rowIndex, realmGet$userName, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.userNameIndex, rowIndex, false);
                }
                Integer realmGet$userVerification = objProxy.realmGet$userVerification();
                if (realmGet$userVerification != null) {
                    Table.nativeSetLong(nativePtr, columnInfo.userVerificationIndex, rowIndex, realmGet$userVerification.longValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.userVerificationIndex, rowIndex, false);
                }
                Integer realmGet$isEdited = objProxy.realmGet$isEdited();
                if (realmGet$isEdited != null) {
                    Table.nativeSetLong(nativePtr, columnInfo.isEditedIndex, rowIndex, realmGet$isEdited.longValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.isEditedIndex, rowIndex, false);
                }
                OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attachmentsIndex);
                RealmList<Attachment> realmGet$attachments = objProxy.realmGet$attachments();
                // A null list or a change in size rebuilds the links from scratch, as in the
                // single insertOrUpdate.
                if (realmGet$attachments == null || realmGet$attachments.size() != osList.size()) {
                    osList.removeAll();
                    if (realmGet$attachments != null) {
                        Iterator<Attachment> attachmentsIterator = realmGet$attachments.iterator();
                        while (attachmentsIterator.hasNext()) {
                            Attachment next = attachmentsIterator.next();
                            Long cacheItemIndexattachments = cache.get(next);
                            if (cacheItemIndexattachments == null) {
                                cacheItemIndexattachments = Long.valueOf(com_lorredor_models_AttachmentRealmProxy.insertOrUpdate(realm, next, cache));
                            }
                            osList.addRow(cacheItemIndexattachments.longValue());
                        }
                    }
                } else {
                    int size = realmGet$attachments.size();
                    for (int i = 0; i < size; i++) {
                        Attachment attachment = realmGet$attachments.get(i);
                        Long l2 = cache.get(attachment);
                        if (l2 == null) {
                            l2 = Long.valueOf(com_lorredor_models_AttachmentRealmProxy.insertOrUpdate(realm, attachment, cache));
                        }
                        // Equal sizes repoint each slot in place without removing links.
                        osList.setRow(i, l2.longValue());
                    }
                }
                Float realmGet$audioProgress = objProxy.realmGet$audioProgress();
                if (realmGet$audioProgress != null) {
                    Table.nativeSetFloat(nativePtr, columnInfo.audioProgressIndex, rowIndex, realmGet$audioProgress.floatValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.audioProgressIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a Message and, up to maxDepth, of its attachments. It returns
     * null when called beyond maxDepth or with null. The cache is keyed by source objects, so shared
     * or cyclic links produce a single copy.
     */
    public static Message createDetachedCopy(Message message, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        Message unmanagedObject;
        if (currentDepth > maxDepth || message == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(message);
        // On a first visit, a new Message is cached with this depth before its fields are filled,
        // so cycles back to it end at the cache.
        if (cacheData == null) {
            unmanagedObject = new Message();
            cache.put(message, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cacheData.minDepth) {
            return (Message) cacheData.object;
        } else {
            // Seen before only at a greater depth: the same object is refilled from this shallower
            // depth, so it can carry links the deeper visit cut off. If it was first reached at
            // depth 2 with maxDepth 2, its attachments were set to null; reached again at depth 0,
            // they are copied.
            unmanagedObject = (Message) cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        com_lorredor_models_MessageRealmProxyInterface unmanagedCopy = (com_lorredor_models_MessageRealmProxyInterface) unmanagedObject;
        com_lorredor_models_MessageRealmProxyInterface realmSource = (com_lorredor_models_MessageRealmProxyInterface) message;
        unmanagedCopy.realmSet$messageId(realmSource.realmGet$messageId());
        unmanagedCopy.realmSet$conversationId(realmSource.realmGet$conversationId());
        unmanagedCopy.realmSet$conversationType(realmSource.realmGet$conversationType());
        unmanagedCopy.realmSet$messageText(realmSource.realmGet$messageText());
        unmanagedCopy.realmSet$messageTime(realmSource.realmGet$messageTime());
        unmanagedCopy.realmSet$messageTimeLong(realmSource.realmGet$messageTimeLong());
        unmanagedCopy.realmSet$messageTimeStr(realmSource.realmGet$messageTimeStr());
        unmanagedCopy.realmSet$messageRead(realmSource.realmGet$messageRead());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$link(realmSource.realmGet$link());
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        unmanagedCopy.realmSet$userPhoto(realmSource.realmGet$userPhoto());
        unmanagedCopy.realmSet$userRole(realmSource.realmGet$userRole());
        unmanagedCopy.realmSet$userTrueName(realmSource.realmGet$userTrueName());
        unmanagedCopy.realmSet$userName(realmSource.realmGet$userName());
        unmanagedCopy.realmSet$userVerification(realmSource.realmGet$userVerification());
        unmanagedCopy.realmSet$isEdited(realmSource.realmGet$isEdited());
        // At maxDepth the copy's attachments are null, not an empty list; with maxDepth 0, a
        // top-level copy has null attachments.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$attachments(null);
        } else {
            RealmList<Attachment> realmGet$attachments = realmSource.realmGet$attachments();
            RealmList<Attachment> realmList = new RealmList<>();
            unmanagedCopy.realmSet$attachments(realmList);
            int nextDepth = currentDepth + 1;
            // Elements are copied in order, so the detached list keeps the stored order.
            int size = realmGet$attachments.size();
            for (int i = 0; i < size; i++) {
                // Children are copied one level deeper and share the same cache.
                realmList.add(com_lorredor_models_AttachmentRealmProxy.createDetachedCopy(realmGet$attachments.get(i), nextDepth, maxDepth, cache));
            }
        }
        // audioProgress is copied after the list, even when the list was cut off at the depth
        // limit.
        unmanagedCopy.realmSet$audioProgress(realmSource.realmGet$audioProgress());
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject and returns
     * realmObject. Null scalar fields are written as null, not skipped.
     */
    static Message update(Realm realm, MessageColumnInfo columnInfo, Message realmObject, Message newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_lorredor_models_MessageRealmProxyInterface realmObjectTarget = (com_lorredor_models_MessageRealmProxyInterface) realmObject;
        com_lorredor_models_MessageRealmProxyInterface realmObjectSource = (com_lorredor_models_MessageRealmProxyInterface) newObject;
        // The builder collects every value for the whole row, which is then rewritten in one
        // updateExistingObject call.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.getTable(Message.class), columnInfo.maxColumnIndexValue, flags);
        // The key is written back too; it equals the stored key, because copyOrUpdate found
        // realmObject by that same key.
        osObjectBuilder.addInteger(columnInfo.messageIdIndex, realmObjectSource.realmGet$messageId());
        osObjectBuilder.addInteger(columnInfo.conversationIdIndex, realmObjectSource.realmGet$conversationId());
        osObjectBuilder.addString(columnInfo.conversationTypeIndex, realmObjectSource.realmGet$conversationType());
        osObjectBuilder.addString(columnInfo.messageTextIndex, realmObjectSource.realmGet$messageText());
        osObjectBuilder.addString(columnInfo.messageTimeIndex, realmObjectSource.realmGet$messageTime());
        osObjectBuilder.addInteger(columnInfo.messageTimeLongIndex, realmObjectSource.realmGet$messageTimeLong());
        osObjectBuilder.addString(columnInfo.messageTimeStrIndex, realmObjectSource.realmGet$messageTimeStr());
        osObjectBuilder.addInteger(columnInfo.messageReadIndex, realmObjectSource.realmGet$messageRead());
        osObjectBuilder.addString(columnInfo.typeIndex, realmObjectSource.realmGet$type());
        osObjectBuilder.addString(columnInfo.linkIndex, realmObjectSource.realmGet$link());
        osObjectBuilder.addInteger(columnInfo.userIdIndex, realmObjectSource.realmGet$userId());
        osObjectBuilder.addString(columnInfo.userPhotoIndex, realmObjectSource.realmGet$userPhoto());
        osObjectBuilder.addInteger(columnInfo.userRoleIndex, realmObjectSource.realmGet$userRole());
        osObjectBuilder.addString(columnInfo.userTrueNameIndex, realmObjectSource.realmGet$userTrueName());
        osObjectBuilder.addString(columnInfo.userNameIndex, realmObjectSource.realmGet$userName());
        osObjectBuilder.addInteger(columnInfo.userVerificationIndex, realmObjectSource.realmGet$userVerification());
        osObjectBuilder.addInteger(columnInfo.isEditedIndex, realmObjectSource.realmGet$isEdited());
        RealmList<Attachment> realmGet$attachments = realmObjectSource.realmGet$attachments();
        if (realmGet$attachments != null) {
            RealmList realmList = new RealmList();
            // Each element comes from the cache or goes through copyOrUpdate with updateExisting
            // true, so attachments with existing keys are updated as well.
            for (int i = 0; i < realmGet$attachments.size(); i++) {
                Attachment attachment = realmGet$attachments.get(i);
                Attachment cachedAttachment = (Attachment) cache.get(attachment);
                if (cachedAttachment != null) {
                    realmList.add(cachedAttachment);
                } else {
                    realmList.add(com_lorredor_models_AttachmentRealmProxy.copyOrUpdate(realm, (com_lorredor_models_AttachmentRealmProxy.AttachmentColumnInfo) realm.getSchema().getColumnInfo(Attachment.class), attachment, true, cache, flags));
                }
            }
            // The finished list replaces the stored links as a whole.
            osObjectBuilder.addObjectList(columnInfo.attachmentsIndex, realmList);
        } else {
            // A null source list is written as an empty list, which removes all links rather than
            // keeping them.
            osObjectBuilder.addObjectList(columnInfo.attachmentsIndex, new RealmList());
        }
        osObjectBuilder.addFloat(columnInfo.audioProgressIndex, realmObjectSource.realmGet$audioProgress());
        // The Message row itself is written only here, after any attachment rows were handled
        // above.
        osObjectBuilder.updateExistingObject();
        return realmObject;
    }

    /**
     * Wraps an existing row in a new proxy. The context gets the row, the Message column info and
     * acceptDefaultValue false for the constructor to read, and is cleared right after.
     */
    private static com_lorredor_models_MessageRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Message.class), false, Collections.emptyList());
        com_lorredor_models_MessageRealmProxy obj = new com_lorredor_models_MessageRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Column indices of the Message table, resolved by name against the live schema, so the
     * accessors do not depend on the property order given in the builder.
     */
    static final class MessageColumnInfo extends ColumnInfo {
        long attachmentsIndex;
        long audioProgressIndex;
        long conversationIdIndex;
        long conversationTypeIndex;
        long isEditedIndex;
        long linkIndex;
        /**
         * Highest column index in the table, read from the schema and handed to each
         * OsObjectBuilder.
         */
        long maxColumnIndexValue;
        long messageIdIndex;
        long messageReadIndex;
        long messageTextIndex;
        long messageTimeIndex;
        long messageTimeLongIndex;
        long messageTimeStrIndex;
        long typeIndex;
        long userIdIndex;
        long userNameIndex;
        long userPhotoIndex;
        long userRoleIndex;
        long userTrueNameIndex;
        long userVerificationIndex;

        /**
         * Produces a copy with the given mutability through the copy constructor below.
         */
        @Override // io.realm.internal.ColumnInfo
        protected final ColumnInfo copy(boolean mutable) {
            return new MessageColumnInfo(this, mutable);
        }

        MessageColumnInfo(OsSchemaInfo osSchemaInfo) {
            // Capacity for the 19 column entries registered below.
            super(19);
            // Looks up the schema by the same "Message" name the builder uses.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("Message");
            // Each addColumnDetails call maps the Java field name to the stored column name,
            // identical here, and returns its index.
            this.messageIdIndex = addColumnDetails("messageId", "messageId", objectSchemaInfo);
            this.conversationIdIndex = addColumnDetails("conversationId", "conversationId", objectSchemaInfo);
            this.conversationTypeIndex = addColumnDetails("conversationType", "conversationType", objectSchemaInfo);
            this.messageTextIndex = addColumnDetails("messageText", "messageText", objectSchemaInfo);
            this.messageTimeIndex = addColumnDetails("messageTime", "messageTime", objectSchemaInfo);
            this.messageTimeLongIndex = addColumnDetails("messageTimeLong", "messageTimeLong", objectSchemaInfo);
            this.messageTimeStrIndex = addColumnDetails("messageTimeStr", "messageTimeStr", objectSchemaInfo);
            this.messageReadIndex = addColumnDetails("messageRead", "messageRead", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.linkIndex = addColumnDetails("link", "link", objectSchemaInfo);
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.userPhotoIndex = addColumnDetails("userPhoto", "userPhoto", objectSchemaInfo);
            this.userRoleIndex = addColumnDetails("userRole", "userRole", objectSchemaInfo);
            this.userTrueNameIndex = addColumnDetails("userTrueName", "userTrueName", objectSchemaInfo);
            this.userNameIndex = addColumnDetails("userName", "userName", objectSchemaInfo);
            this.userVerificationIndex = addColumnDetails("userVerification", "userVerification", objectSchemaInfo);
            this.isEditedIndex = addColumnDetails("isEdited", "isEdited", objectSchemaInfo);
            this.attachmentsIndex = addColumnDetails("attachments", "attachments", objectSchemaInfo);
            this.audioProgressIndex = addColumnDetails("audioProgress", "audioProgress", objectSchemaInfo);
            // Read after all columns are registered, from the same schema object.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        MessageColumnInfo(ColumnInfo src, boolean mutable) {
            // The superclass constructor handles its own state; the copy call then fills the
            // Message-specific indices.
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Copies all 19 indices and maxColumnIndexValue. A column field added to this class must
         * also be added here, or copies would keep 0 for it.
         */
        @Override // io.realm.internal.ColumnInfo
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            MessageColumnInfo src = (MessageColumnInfo) rawSrc;
            MessageColumnInfo dst = (MessageColumnInfo) rawDst;
            dst.messageIdIndex = src.messageIdIndex;
            dst.conversationIdIndex = src.conversationIdIndex;
            dst.conversationTypeIndex = src.conversationTypeIndex;
            dst.messageTextIndex = src.messageTextIndex;
            dst.messageTimeIndex = src.messageTimeIndex;
            dst.messageTimeLongIndex = src.messageTimeLongIndex;
            dst.messageTimeStrIndex = src.messageTimeStrIndex;
            dst.messageReadIndex = src.messageReadIndex;
            dst.typeIndex = src.typeIndex;
            dst.linkIndex = src.linkIndex;
            dst.userIdIndex = src.userIdIndex;
            dst.userPhotoIndex = src.userPhotoIndex;
            dst.userRoleIndex = src.userRoleIndex;
            dst.userTrueNameIndex = src.userTrueNameIndex;
            dst.userNameIndex = src.userNameIndex;
            dst.userVerificationIndex = src.userVerificationIndex;
            dst.isEditedIndex = src.isEditedIndex;
            dst.attachmentsIndex = src.attachmentsIndex;
            dst.audioProgressIndex = src.audioProgressIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }
}
