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
 * Managed proxy for Message. Every getter and setter reads or writes the bound Realm row instead
 * of a Java field. The static methods handle JSON import, copying, insertion, updating and
 * detaching for the Message table. A proxy is bound to one row and one Realm instance through
 * proxyState.
 */
public class com_lorredor_models_MessageRealmProxy extends Message implements RealmObjectProxy, com_lorredor_models_MessageRealmProxyInterface {
    /**
     * Built once when the class loads. The schema it describes must agree with the columns
     * MessageColumnInfo looks up.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Created lazily by realmGet$attachments and reused afterwards.
     */
    private RealmList<Attachment> attachmentsRealmList;
    private MessageColumnInfo columnInfo;
    private ProxyState<Message> proxyState;

    /**
     * The body assumes proxyState is already set. That field is assigned only in
     * realm$injectObjectContext, which reads the per-thread object context. Every creation site in
     * this class fills that context just before "new" and clears it right after. Constructing this
     * proxy without that context set is outside that precondition.
     */
    com_lorredor_models_MessageRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override // io.realm.internal.RealmObjectProxy
    public void realm$injectObjectContext() {
        // Returning early keeps a second call from replacing the row and column info already bound
        // to this proxy.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so injection has to run on the thread that filled it, between
        // its set() and clear().
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (MessageColumnInfo) realmObjectContext.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.setRealm$realm(realmObjectContext.getRealm());
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        // acceptDefaultValue decides whether setters called during construction write to the row
        // at all. excludeFields names list fields whose construction-time assignment is skipped.
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    /**
     * This returns null until realm$injectObjectContext has run.
     */
    @Override // io.realm.internal.RealmObjectProxy
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public Long realmGet$messageId() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Null is checked first because getLong cannot represent it; a stored null comes back as a
        // null Long rather than 0.
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.messageIdIndex)) {
            return null;
        }
        return Long.valueOf(this.proxyState.getRow$realm().getLong(this.columnInfo.messageIdIndex));
    }

    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public void realmSet$messageId(Long l) {
        // Only construction-time calls get past this check, and even then nothing is written,
        // because the key is fixed when the row is created by createObjectInternal or the object
        // builder. Any later call throws, after checkIfValid has had its chance to fail first on a
        // closed or wrong-thread Realm.
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'messageId' cannot be changed after object was created.");
        }
    }

    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public Long realmGet$conversationId() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.conversationIdIndex)) {
            return null;
        }
        return Long.valueOf(this.proxyState.getRow$realm().getLong(this.columnInfo.conversationIdIndex));
    }

    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public void realmSet$conversationId(Long l) {
        // While the object is under construction, a value is written through the table only when
        // the context accepts default values; otherwise the value passed in is dropped. Once
        // construction is finished, the Realm is validated and the row is written directly. The
        // same pattern holds for every scalar setter below.
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (l == null) {
                    row$realm.getTable().setNull(this.columnInfo.conversationIdIndex, row$realm.getIndex(), true);
                } else {
                    row$realm.getTable().setLong(this.columnInfo.conversationIdIndex, row$realm.getIndex(), l.longValue(), true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (l == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.conversationIdIndex);
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.conversationIdIndex, l.longValue());
            }
        }
    }

    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public String realmGet$conversationType() {
        this.proxyState.getRealm$realm().checkIfValid();
        // A null cell comes back as null from the string read, so no isNull check precedes it.
        return this.proxyState.getRow$realm().getString(this.columnInfo.conversationTypeIndex);
    }

    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public void realmSet$conversationType(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (str == null) {
                    row$realm.getTable().setNull(this.columnInfo.conversationTypeIndex, row$realm.getIndex(), true);
                } else {
                    row$realm.getTable().setString(this.columnInfo.conversationTypeIndex, row$realm.getIndex(), str, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.conversationTypeIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.conversationTypeIndex, str);
            }
        }
    }

    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public String realmGet$messageText() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.messageTextIndex);
    }

    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public void realmSet$messageText(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (str == null) {
                    row$realm.getTable().setNull(this.columnInfo.messageTextIndex, row$realm.getIndex(), true);
                } else {
                    row$realm.getTable().setString(this.columnInfo.messageTextIndex, row$realm.getIndex(), str, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.messageTextIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.messageTextIndex, str);
            }
        }
    }

    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public String realmGet$messageTime() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.messageTimeIndex);
    }

    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public void realmSet$messageTime(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (str == null) {
                    row$realm.getTable().setNull(this.columnInfo.messageTimeIndex, row$realm.getIndex(), true);
                } else {
                    row$realm.getTable().setString(this.columnInfo.messageTimeIndex, row$realm.getIndex(), str, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.messageTimeIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.messageTimeIndex, str);
            }
        }
    }

    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public Long realmGet$messageTimeLong() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.messageTimeLongIndex)) {
            return null;
        }
        return Long.valueOf(this.proxyState.getRow$realm().getLong(this.columnInfo.messageTimeLongIndex));
    }

    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public void realmSet$messageTimeLong(Long l) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (l == null) {
                    row$realm.getTable().setNull(this.columnInfo.messageTimeLongIndex, row$realm.getIndex(), true);
                } else {
                    row$realm.getTable().setLong(this.columnInfo.messageTimeLongIndex, row$realm.getIndex(), l.longValue(), true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (l == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.messageTimeLongIndex);
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.messageTimeLongIndex, l.longValue());
            }
        }
    }

    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public String realmGet$messageTimeStr() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.messageTimeStrIndex);
    }

    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public void realmSet$messageTimeStr(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (str == null) {
                    row$realm.getTable().setNull(this.columnInfo.messageTimeStrIndex, row$realm.getIndex(), true);
                } else {
                    row$realm.getTable().setString(this.columnInfo.messageTimeStrIndex, row$realm.getIndex(), str, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.messageTimeStrIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.messageTimeStrIndex, str);
            }
        }
    }

    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public Integer realmGet$messageRead() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.messageReadIndex)) {
            return null;
        }
        // The column holds a 64-bit integer, and the cast keeps only the low 32 bits. A value
        // outside int range stored in this column reads back changed: 4294967297 (2^32 + 1) reads
        // as 1.
        return Integer.valueOf((int) this.proxyState.getRow$realm().getLong(this.columnInfo.messageReadIndex));
    }

    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public void realmSet$messageRead(Integer num) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (num == null) {
                    row$realm.getTable().setNull(this.columnInfo.messageReadIndex, row$realm.getIndex(), true);
                } else {
                    // num.intValue() is widened to long, so every value written by this setter
                    // fits in int and reads back unchanged.
                    row$realm.getTable().setLong(this.columnInfo.messageReadIndex, row$realm.getIndex(), num.intValue(), true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (num == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.messageReadIndex);
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.messageReadIndex, num.intValue());
            }
        }
    }

    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public String realmGet$type() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.typeIndex);
    }

    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public void realmSet$type(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (str == null) {
                    row$realm.getTable().setNull(this.columnInfo.typeIndex, row$realm.getIndex(), true);
                } else {
                    row$realm.getTable().setString(this.columnInfo.typeIndex, row$realm.getIndex(), str, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.typeIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.typeIndex, str);
            }
        }
    }

    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public String realmGet$link() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.linkIndex);
    }

    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public void realmSet$link(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (str == null) {
                    row$realm.getTable().setNull(this.columnInfo.linkIndex, row$realm.getIndex(), true);
                } else {
                    row$realm.getTable().setString(this.columnInfo.linkIndex, row$realm.getIndex(), str, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.linkIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.linkIndex, str);
            }
        }
    }

    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public Integer realmGet$userId() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.userIdIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.getRow$realm().getLong(this.columnInfo.userIdIndex));
    }

    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public void realmSet$userId(Integer num) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (num == null) {
                    row$realm.getTable().setNull(this.columnInfo.userIdIndex, row$realm.getIndex(), true);
                } else {
                    row$realm.getTable().setLong(this.columnInfo.userIdIndex, row$realm.getIndex(), num.intValue(), true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (num == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.userIdIndex);
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.userIdIndex, num.intValue());
            }
        }
    }

    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public String realmGet$userPhoto() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.userPhotoIndex);
    }

    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public void realmSet$userPhoto(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (str == null) {
                    row$realm.getTable().setNull(this.columnInfo.userPhotoIndex, row$realm.getIndex(), true);
                } else {
                    row$realm.getTable().setString(this.columnInfo.userPhotoIndex, row$realm.getIndex(), str, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.userPhotoIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.userPhotoIndex, str);
            }
        }
    }

    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public Integer realmGet$userRole() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.userRoleIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.getRow$realm().getLong(this.columnInfo.userRoleIndex));
    }

    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public void realmSet$userRole(Integer num) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (num == null) {
                    row$realm.getTable().setNull(this.columnInfo.userRoleIndex, row$realm.getIndex(), true);
                } else {
                    row$realm.getTable().setLong(this.columnInfo.userRoleIndex, row$realm.getIndex(), num.intValue(), true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (num == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.userRoleIndex);
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.userRoleIndex, num.intValue());
            }
        }
    }

    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public String realmGet$userTrueName() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.userTrueNameIndex);
    }

    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public void realmSet$userTrueName(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (str == null) {
                    row$realm.getTable().setNull(this.columnInfo.userTrueNameIndex, row$realm.getIndex(), true);
                } else {
                    row$realm.getTable().setString(this.columnInfo.userTrueNameIndex, row$realm.getIndex(), str, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.userTrueNameIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.userTrueNameIndex, str);
            }
        }
    }

    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public String realmGet$userName() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.userNameIndex);
    }

    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public void realmSet$userName(String str) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (str == null) {
                    row$realm.getTable().setNull(this.columnInfo.userNameIndex, row$realm.getIndex(), true);
                } else {
                    row$realm.getTable().setString(this.columnInfo.userNameIndex, row$realm.getIndex(), str, true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.userNameIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.userNameIndex, str);
            }
        }
    }

    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public Integer realmGet$userVerification() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.userVerificationIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.getRow$realm().getLong(this.columnInfo.userVerificationIndex));
    }

    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public void realmSet$userVerification(Integer num) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (num == null) {
                    row$realm.getTable().setNull(this.columnInfo.userVerificationIndex, row$realm.getIndex(), true);
                } else {
                    row$realm.getTable().setLong(this.columnInfo.userVerificationIndex, row$realm.getIndex(), num.intValue(), true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (num == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.userVerificationIndex);
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.userVerificationIndex, num.intValue());
            }
        }
    }

    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public Integer realmGet$isEdited() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.isEditedIndex)) {
            return null;
        }
        return Integer.valueOf((int) this.proxyState.getRow$realm().getLong(this.columnInfo.isEditedIndex));
    }

    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public void realmSet$isEdited(Integer num) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (num == null) {
                    row$realm.getTable().setNull(this.columnInfo.isEditedIndex, row$realm.getIndex(), true);
                } else {
                    row$realm.getTable().setLong(this.columnInfo.isEditedIndex, row$realm.getIndex(), num.intValue(), true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (num == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.isEditedIndex);
            } else {
                this.proxyState.getRow$realm().setLong(this.columnInfo.isEditedIndex, num.intValue());
            }
        }
    }

    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public RealmList<Attachment> realmGet$attachments() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The wrapper is built once per proxy and cached. Later calls return the same RealmList
        // instance, which stays bound to this row's list column.
        RealmList<Attachment> realmList = this.attachmentsRealmList;
        if (realmList != null) {
            return realmList;
        }
        this.attachmentsRealmList = new RealmList<>(Attachment.class, this.proxyState.getRow$realm().getModelList(this.columnInfo.attachmentsIndex), this.proxyState.getRealm$realm());
        return this.attachmentsRealmList;
    }

    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public void realmSet$attachments(RealmList<Attachment> realmList) {
        if (this.proxyState.isUnderConstruction()) {
            // During construction the list is left alone when defaults are not accepted, or when
            // "attachments" is in the exclude set. createOrUpdateUsingJsonObject puts it there
            // when the JSON carries its own attachments.
            if (!this.proxyState.getAcceptDefaultValue$realm() || this.proxyState.getExcludeFields$realm().contains("attachments")) {
                return;
            }
            // Unmanaged elements are copied into the Realm before they are linked.
            if (realmList != null && !realmList.isManaged()) {
                Realm realm = (Realm) this.proxyState.getRealm$realm();
                RealmList realmList2 = new RealmList();
                Iterator<Attachment> it = realmList.iterator();
                while (it.hasNext()) {
                    Attachment next = it.next();
                    // Null elements and already-managed ones are kept as they are; only unmanaged
                    // elements go through copyToRealm before being linked.
                    if (next == null || RealmObject.isManaged(next)) {
                        realmList2.add(next);
                    } else {
                        realmList2.add(realm.copyToRealm(next));
                    }
                }
                realmList = realmList2;
            }
        }
        // From here on, both the construction path and a normal assignment write through the
        // managed list. Outside construction an unmanaged list is not converted, so each element
        // has to pass checkValidObject below.
        this.proxyState.getRealm$realm().checkIfValid();
        OsList modelList = this.proxyState.getRow$realm().getModelList(this.columnInfo.attachmentsIndex);
        // With equal sizes, rows are overwritten position by position instead of being cleared and
        // re-added. Example: stored [a, b] and new [c, a] give setRow(0, c) then setRow(1, a), and
        // the size stays 2.
        if (realmList != null && realmList.size() == modelList.size()) {
            int size = realmList.size();
            for (int i = 0; i < size; i++) {
                RealmModel realmModel = (Attachment) realmList.get(i);
                this.proxyState.checkValidObject(realmModel);
                // The link list stores each element's row index, not the Java object, so every
                // element must be a proxy bound to a row.
                modelList.setRow(i, ((RealmObjectProxy) realmModel).realmGet$proxyState().getRow$realm().getIndex());
            }
            return;
        }
        // When the sizes differ or the new list is null, everything is removed first, so null
        // leaves an empty list rather than keeping the old links.
        modelList.removeAll();
        if (realmList == null) {
            return;
        }
        int size2 = realmList.size();
        for (int i2 = 0; i2 < size2; i2++) {
            RealmModel realmModel2 = (Attachment) realmList.get(i2);
            this.proxyState.checkValidObject(realmModel2);
            modelList.addRow(((RealmObjectProxy) realmModel2).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public Float realmGet$audioProgress() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.audioProgressIndex)) {
            return null;
        }
        return Float.valueOf(this.proxyState.getRow$realm().getFloat(this.columnInfo.audioProgressIndex));
    }

    @Override // com.lorredor.models.Message, io.realm.com_lorredor_models_MessageRealmProxyInterface
    public void realmSet$audioProgress(Float f) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row$realm = this.proxyState.getRow$realm();
                if (f == null) {
                    row$realm.getTable().setNull(this.columnInfo.audioProgressIndex, row$realm.getIndex(), true);
                } else {
                    row$realm.getTable().setFloat(this.columnInfo.audioProgressIndex, row$realm.getIndex(), f.floatValue(), true);
                }
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (f == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.audioProgressIndex);
            } else {
                this.proxyState.getRow$realm().setFloat(this.columnInfo.audioProgressIndex, f.floatValue());
            }
        }
    }

    /**
     * Returns the same instance on every call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static MessageColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new MessageColumnInfo(osSchemaInfo);
    }

    /**
     * The name "Message" used here, in ClassNameHelper, in the schema builder and in
     * MessageColumnInfo must all agree.
     */
    public static String getSimpleClassName() {
        return "Message";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Message";
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 19 passed here must equal the number of properties added below (18 plain properties
        // plus the attachments link) and the count given to MessageColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Message", 19, 0);
        // The three flags after the type are primary key, indexed and required. messageId is the
        // primary key and indexed but not required, so a null key is accepted and is looked up
        // with findFirstNull elsewhere in this class.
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
        // The link list targets the class named "Attachment", so that class must be in the same
        // schema.
        builder.addPersistedLinkProperty("attachments", RealmFieldType.LIST, "Attachment");
        // The column indices actually used come from MessageColumnInfo, which resolves them by
        // name, not by the order of these calls.
        builder.addPersistedProperty("audioProgress", RealmFieldType.FLOAT, false, false, false);
        return builder.build();
    }

    /**
     * Applies a JSON object to a Message and returns the managed result. With updateExisting, an
     * existing row with the same messageId is reused and only keys present in the JSON change.
     * Otherwise, or when no row matches, a new row is created.
     */
    public static Message createOrUpdateUsingJsonObject(Realm realm, JSONObject jSONObject, boolean updateExisting) throws JSONException {
        com_lorredor_models_MessageRealmProxy com_lorredor_models_messagerealmproxy = null;
        // Holds the field names to exclude from construction-time defaults; its only possible
        // entry is "attachments".
        ArrayList arrayList = new ArrayList(1);
        if (updateExisting) {
            Table table = realm.getTable(Message.class);
            long pkColumnIndex = ((MessageColumnInfo) realm.getSchema().getColumnInfo(Message.class)).messageIdIndex;
            // JSONObject.isNull is also true when the key is missing. So with updateExisting, a
            // JSON object without messageId looks up the row whose key is null instead of failing
            // here.
            long findFirstNull = jSONObject.isNull("messageId") ? table.findFirstNull(pkColumnIndex) : table.findFirstLong(pkColumnIndex, jSONObject.getLong("messageId"));
            if (findFirstNull != -1) {
                BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy for an existing row is built with defaults off and nothing
                    // excluded. Its construction finishes at once, so the setters below write
                    // straight to that row.
                    realmObjectContext.set(realm, table.getUncheckedRow(findFirstNull), realm.getSchema().getColumnInfo(Message.class), false, Collections.emptyList());
                    com_lorredor_models_MessageRealmProxy com_lorredor_models_messagerealmproxy2 = new com_lorredor_models_MessageRealmProxy();
                    // The thread-local context is cleared on both the normal and the failure path.
                    // A stale context would bind the next proxy built on this thread to this row.
                    realmObjectContext.clear();
                    com_lorredor_models_messagerealmproxy = com_lorredor_models_messagerealmproxy2;
                } catch (Throwable th) {
                    realmObjectContext.clear();
                    throw th;
                }
            }
        }
        if (com_lorredor_models_messagerealmproxy == null) {
            // When the JSON brings its own attachments, the field is excluded from
            // construction-time defaults, so the list set below is the only one written.
            if (jSONObject.has("attachments")) {
                arrayList.add("attachments");
            }
            if (jSONObject.has("messageId")) {
                if (jSONObject.isNull("messageId")) {
                    // The key is passed to createObjectInternal as given, null included. The true
                    // flag lets setters run during construction write their values, except for the
                    // excluded fields.
                    com_lorredor_models_messagerealmproxy = (com_lorredor_models_MessageRealmProxy) realm.createObjectInternal(Message.class, null, true, arrayList);
                } else {
                    com_lorredor_models_messagerealmproxy = (com_lorredor_models_MessageRealmProxy) realm.createObjectInternal(Message.class, Long.valueOf(jSONObject.getLong("messageId")), true, arrayList);
                }
            } else {
                // messageId must be present as a key when a new row is needed. An explicit JSON
                // null is allowed and creates the row with a null key.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'messageId'.");
            }
        }
        // Each field is touched only when its key is present. A missing key leaves the stored
        // value, and an explicit null clears it. The same rule holds for every field below.
        if (jSONObject.has("conversationId")) {
            if (jSONObject.isNull("conversationId")) {
                com_lorredor_models_messagerealmproxy.realmSet$conversationId(null);
            } else {
                com_lorredor_models_messagerealmproxy.realmSet$conversationId(Long.valueOf(jSONObject.getLong("conversationId")));
            }
        }
        if (jSONObject.has("conversationType")) {
            if (jSONObject.isNull("conversationType")) {
                com_lorredor_models_messagerealmproxy.realmSet$conversationType(null);
            } else {
                com_lorredor_models_messagerealmproxy.realmSet$conversationType(jSONObject.getString("conversationType"));
            }
        }
        if (jSONObject.has("messageText")) {
            if (jSONObject.isNull("messageText")) {
                com_lorredor_models_messagerealmproxy.realmSet$messageText(null);
            } else {
                com_lorredor_models_messagerealmproxy.realmSet$messageText(jSONObject.getString("messageText"));
            }
        }
        if (jSONObject.has("messageTime")) {
            if (jSONObject.isNull("messageTime")) {
                com_lorredor_models_messagerealmproxy.realmSet$messageTime(null);
            } else {
                com_lorredor_models_messagerealmproxy.realmSet$messageTime(jSONObject.getString("messageTime"));
            }
        }
        if (jSONObject.has("messageTimeLong")) {
            if (jSONObject.isNull("messageTimeLong")) {
                com_lorredor_models_messagerealmproxy.realmSet$messageTimeLong(null);
            } else {
                com_lorredor_models_messagerealmproxy.realmSet$messageTimeLong(Long.valueOf(jSONObject.getLong("messageTimeLong")));
            }
        }
        if (jSONObject.has("messageTimeStr")) {
            if (jSONObject.isNull("messageTimeStr")) {
                com_lorredor_models_messagerealmproxy.realmSet$messageTimeStr(null);
            } else {
                com_lorredor_models_messagerealmproxy.realmSet$messageTimeStr(jSONObject.getString("messageTimeStr"));
            }
        }
        if (jSONObject.has("messageRead")) {
            if (jSONObject.isNull("messageRead")) {
                com_lorredor_models_messagerealmproxy.realmSet$messageRead(null);
            } else {
                // JSONObject.getInt narrows any number to int. A value outside int range is cut to
                // its low 32 bits, so 4294967297 becomes 1, and a fraction is dropped, so 2.9
                // becomes 2. The other Integer fields below follow the same rule.
                com_lorredor_models_messagerealmproxy.realmSet$messageRead(Integer.valueOf(jSONObject.getInt("messageRead")));
            }
        }
        if (jSONObject.has("type")) {
            if (jSONObject.isNull("type")) {
                com_lorredor_models_messagerealmproxy.realmSet$type(null);
            } else {
                com_lorredor_models_messagerealmproxy.realmSet$type(jSONObject.getString("type"));
            }
        }
        if (jSONObject.has("link")) {
            if (jSONObject.isNull("link")) {
                com_lorredor_models_messagerealmproxy.realmSet$link(null);
            } else {
                com_lorredor_models_messagerealmproxy.realmSet$link(jSONObject.getString("link"));
            }
        }
        if (jSONObject.has("userId")) {
            if (jSONObject.isNull("userId")) {
                com_lorredor_models_messagerealmproxy.realmSet$userId(null);
            } else {
                com_lorredor_models_messagerealmproxy.realmSet$userId(Integer.valueOf(jSONObject.getInt("userId")));
            }
        }
        if (jSONObject.has("userPhoto")) {
            if (jSONObject.isNull("userPhoto")) {
                com_lorredor_models_messagerealmproxy.realmSet$userPhoto(null);
            } else {
                com_lorredor_models_messagerealmproxy.realmSet$userPhoto(jSONObject.getString("userPhoto"));
            }
        }
        if (jSONObject.has("userRole")) {
            if (jSONObject.isNull("userRole")) {
                com_lorredor_models_messagerealmproxy.realmSet$userRole(null);
            } else {
                com_lorredor_models_messagerealmproxy.realmSet$userRole(Integer.valueOf(jSONObject.getInt("userRole")));
            }
        }
        if (jSONObject.has("userTrueName")) {
            if (jSONObject.isNull("userTrueName")) {
                com_lorredor_models_messagerealmproxy.realmSet$userTrueName(null);
            } else {
                com_lorredor_models_messagerealmproxy.realmSet$userTrueName(jSONObject.getString("userTrueName"));
            }
        }
        if (jSONObject.has("userName")) {
            if (jSONObject.isNull("userName")) {
                com_lorredor_models_messagerealmproxy.realmSet$userName(null);
            } else {
                com_lorredor_models_messagerealmproxy.realmSet$userName(jSONObject.getString("userName"));
            }
        }
        if (jSONObject.has("userVerification")) {
            if (jSONObject.isNull("userVerification")) {
                com_lorredor_models_messagerealmproxy.realmSet$userVerification(null);
            } else {
                com_lorredor_models_messagerealmproxy.realmSet$userVerification(Integer.valueOf(jSONObject.getInt("userVerification")));
            }
        }
        if (jSONObject.has("isEdited")) {
            if (jSONObject.isNull("isEdited")) {
                com_lorredor_models_messagerealmproxy.realmSet$isEdited(null);
            } else {
                com_lorredor_models_messagerealmproxy.realmSet$isEdited(Integer.valueOf(jSONObject.getInt("isEdited")));
            }
        }
        if (jSONObject.has("attachments")) {
            if (jSONObject.isNull("attachments")) {
                com_lorredor_models_messagerealmproxy.realmSet$attachments(null);
            } else {
                // A non-null array replaces the whole list. The list is cleared and refilled in
                // array order, and each element is created or updated by the Attachment proxy with
                // the same updateExisting flag. An empty array leaves an empty list.
                com_lorredor_models_messagerealmproxy.realmGet$attachments().clear();
                JSONArray jSONArray = jSONObject.getJSONArray("attachments");
                for (int i = 0; i < jSONArray.length(); i++) {
                    // getJSONObject throws JSONException for an element that is not an object. By
                    // then the list has already been cleared and partly refilled.
                    com_lorredor_models_messagerealmproxy.realmGet$attachments().add(com_lorredor_models_AttachmentRealmProxy.createOrUpdateUsingJsonObject(realm, jSONArray.getJSONObject(i), updateExisting));
                }
            }
        }
        if (jSONObject.has("audioProgress")) {
            if (jSONObject.isNull("audioProgress")) {
                com_lorredor_models_messagerealmproxy.realmSet$audioProgress(null);
            } else {
                // The JSON number is read as a double and narrowed to float, so precision beyond
                // float is lost. For example, 0.1 is stored as the nearest float, about
                // 0.100000001.
                com_lorredor_models_messagerealmproxy.realmSet$audioProgress(Float.valueOf((float) jSONObject.getDouble("audioProgress")));
            }
        }
        return com_lorredor_models_messagerealmproxy;
    }

    /**
     * Streams one JSON object into an unmanaged Message and copies it into the Realm only after
     * the whole object has been read. Unknown keys are skipped. Unlike
     * createOrUpdateUsingJsonObject, this method has no update path.
     */
    public static Message createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        Message message = new Message();
        com_lorredor_models_MessageRealmProxyInterface com_lorredor_models_messagerealmproxyinterface = (com_lorredor_models_MessageRealmProxyInterface) message;
        jsonReader.beginObject();
        // This flag is set for any messageId key, including an explicit null; only a missing key
        // makes the method throw.
        boolean hasPrimaryKey = false;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName.equals("messageId")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    // nextLong throws for a value with a fractional part or outside long range,
                    // and the import stops there.
                    com_lorredor_models_messagerealmproxyinterface.realmSet$messageId(Long.valueOf(jsonReader.nextLong()));
                } else {
                    // The null token must still be consumed, so the reader stays positioned at the
                    // next name.
                    jsonReader.skipValue();
                    com_lorredor_models_messagerealmproxyinterface.realmSet$messageId(null);
                }
                hasPrimaryKey = true;
            } else if (nextName.equals("conversationId")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    com_lorredor_models_messagerealmproxyinterface.realmSet$conversationId(Long.valueOf(jsonReader.nextLong()));
                } else {
                    jsonReader.skipValue();
                    com_lorredor_models_messagerealmproxyinterface.realmSet$conversationId(null);
                }
            } else if (nextName.equals("conversationType")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    com_lorredor_models_messagerealmproxyinterface.realmSet$conversationType(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    com_lorredor_models_messagerealmproxyinterface.realmSet$conversationType(null);
                }
            } else if (nextName.equals("messageText")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    com_lorredor_models_messagerealmproxyinterface.realmSet$messageText(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    com_lorredor_models_messagerealmproxyinterface.realmSet$messageText(null);
                }
            } else if (nextName.equals("messageTime")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    com_lorredor_models_messagerealmproxyinterface.realmSet$messageTime(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    com_lorredor_models_messagerealmproxyinterface.realmSet$messageTime(null);
                }
            } else if (nextName.equals("messageTimeLong")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    com_lorredor_models_messagerealmproxyinterface.realmSet$messageTimeLong(Long.valueOf(jsonReader.nextLong()));
                } else {
                    jsonReader.skipValue();
                    com_lorredor_models_messagerealmproxyinterface.realmSet$messageTimeLong(null);
                }
            } else if (nextName.equals("messageTimeStr")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    com_lorredor_models_messagerealmproxyinterface.realmSet$messageTimeStr(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    com_lorredor_models_messagerealmproxyinterface.realmSet$messageTimeStr(null);
                }
            } else if (nextName.equals("messageRead")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    // nextInt throws for a value that does not fit in int, so the Integer fields
                    // never receive more than 32 bits from this path.
                    com_lorredor_models_messagerealmproxyinterface.realmSet$messageRead(Integer.valueOf(jsonReader.nextInt()));
                } else {
                    jsonReader.skipValue();
                    com_lorredor_models_messagerealmproxyinterface.realmSet$messageRead(null);
                }
            } else if (nextName.equals("type")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    com_lorredor_models_messagerealmproxyinterface.realmSet$type(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    com_lorredor_models_messagerealmproxyinterface.realmSet$type(null);
                }
            } else if (nextName.equals("link")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    com_lorredor_models_messagerealmproxyinterface.realmSet$link(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    com_lorredor_models_messagerealmproxyinterface.realmSet$link(null);
                }
            } else if (nextName.equals("userId")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    com_lorredor_models_messagerealmproxyinterface.realmSet$userId(Integer.valueOf(jsonReader.nextInt()));
                } else {
                    jsonReader.skipValue();
                    com_lorredor_models_messagerealmproxyinterface.realmSet$userId(null);
                }
            } else if (nextName.equals("userPhoto")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    com_lorredor_models_messagerealmproxyinterface.realmSet$userPhoto(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    com_lorredor_models_messagerealmproxyinterface.realmSet$userPhoto(null);
                }
            } else if (nextName.equals("userRole")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    com_lorredor_models_messagerealmproxyinterface.realmSet$userRole(Integer.valueOf(jsonReader.nextInt()));
                } else {
                    jsonReader.skipValue();
                    com_lorredor_models_messagerealmproxyinterface.realmSet$userRole(null);
                }
            } else if (nextName.equals("userTrueName")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    com_lorredor_models_messagerealmproxyinterface.realmSet$userTrueName(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    com_lorredor_models_messagerealmproxyinterface.realmSet$userTrueName(null);
                }
            } else if (nextName.equals("userName")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    com_lorredor_models_messagerealmproxyinterface.realmSet$userName(jsonReader.nextString());
                } else {
                    jsonReader.skipValue();
                    com_lorredor_models_messagerealmproxyinterface.realmSet$userName(null);
                }
            } else if (nextName.equals("userVerification")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    com_lorredor_models_messagerealmproxyinterface.realmSet$userVerification(Integer.valueOf(jsonReader.nextInt()));
                } else {
                    jsonReader.skipValue();
                    com_lorredor_models_messagerealmproxyinterface.realmSet$userVerification(null);
                }
            } else if (nextName.equals("isEdited")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    com_lorredor_models_messagerealmproxyinterface.realmSet$isEdited(Integer.valueOf(jsonReader.nextInt()));
                } else {
                    jsonReader.skipValue();
                    com_lorredor_models_messagerealmproxyinterface.realmSet$isEdited(null);
                }
            } else if (nextName.equals("attachments")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    com_lorredor_models_messagerealmproxyinterface.realmSet$attachments(null);
                } else {
                    // A fresh list replaces any earlier one, so a repeated "attachments" key keeps
                    // only the last array's elements.
                    com_lorredor_models_messagerealmproxyinterface.realmSet$attachments(new RealmList<>());
                    jsonReader.beginArray();
                    while (jsonReader.hasNext()) {
                        // Each element is read by the Attachment proxy from the same reader, which
                        // has to leave the reader at the next array element or at the array's end.
                        com_lorredor_models_messagerealmproxyinterface.realmGet$attachments().add(com_lorredor_models_AttachmentRealmProxy.createUsingJsonStream(realm, jsonReader));
                    }
                    jsonReader.endArray();
                }
            } else if (!nextName.equals("audioProgress")) {
                jsonReader.skipValue();
            } else if (jsonReader.peek() != JsonToken.NULL) {
                // nextDouble also accepts a numeric string; the value is then narrowed to float.
                com_lorredor_models_messagerealmproxyinterface.realmSet$audioProgress(Float.valueOf((float) jsonReader.nextDouble()));
            } else {
                jsonReader.skipValue();
                com_lorredor_models_messagerealmproxyinterface.realmSet$audioProgress(null);
            }
        }
        jsonReader.endObject();
        // The check comes after endObject, so when the key is missing the reader has already
        // consumed the whole object before the exception is thrown.
        if (hasPrimaryKey) {
            return realm.copyToRealm(message);
        }
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'messageId'.");
    }

    /**
     * Returns a managed Message for the given object. An already-managed object of the same Realm
     * file is returned as it is, and a managed object from another thread is refused. Anything
     * else is copied, or merged into an existing row with the same messageId when updateExisting
     * is set.
     */
    public static Message copyOrUpdate(Realm realm, MessageColumnInfo messageColumnInfo, Message message, boolean updateExisting, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        boolean canUpdate;
        if (message instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) message;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm$realm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // The thread is checked before the path, so an object from another thread is
                // refused even when it belongs to the same Realm file.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (realm$realm.getPath().equals(realm.getPath())) {
                    return message;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        com_lorredor_models_MessageRealmProxy com_lorredor_models_messagerealmproxy = null;
        // The map holds objects already copied in this call tree. Reusing them keeps one source
        // object from becoming two rows and ends cycles.
        RealmObjectProxy realmObjectProxy2 = map.get(message);
        if (realmObjectProxy2 != null) {
            return (Message) realmObjectProxy2;
        }
        if (updateExisting) {
            Table table = realm.getTable(Message.class);
            long pkColumnIndex = messageColumnInfo.messageIdIndex;
            Long realmGet$messageId = ((com_lorredor_models_MessageRealmProxyInterface) message).realmGet$messageId();
            // This uses the same key lookup as the JSON path: a null key searches for the row
            // whose key is null.
            long findFirstNull = realmGet$messageId == null ? table.findFirstNull(pkColumnIndex) : table.findFirstLong(pkColumnIndex, realmGet$messageId.longValue());
            if (findFirstNull == -1) {
                canUpdate = false;
            } else {
                try {
                    realmObjectContext.set(realm, table.getUncheckedRow(findFirstNull), messageColumnInfo, false, Collections.emptyList());
                    com_lorredor_models_messagerealmproxy = new com_lorredor_models_MessageRealmProxy();
                    // The proxy is registered before update runs, so links that lead back to this
                    // message during the update resolve to this row.
                    map.put(message, com_lorredor_models_messagerealmproxy);
                } finally {
                    // The context is cleared in finally, so a failing lookup does not leave this
                    // row bound to the thread's context.
                    realmObjectContext.clear();
                }
                // canUpdate is true only when a row with the same key was found. A missing row
                // falls through to copy even in update mode.
                canUpdate = updateExisting;
            }
        } else {
            canUpdate = updateExisting;
        }
        if (canUpdate) {
            return update(realm, messageColumnInfo, com_lorredor_models_messagerealmproxy, message, map, set);
        }
        return copy(realm, messageColumnInfo, message, updateExisting, map, set);
    }

    /**
     * Creates a new row from all fields of a Message. The builder receives every scalar column at
     * once, and the attachments link list is filled afterwards through the new proxy.
     */
    public static Message copy(Realm realm, MessageColumnInfo messageColumnInfo, Message message, boolean updateExisting, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        RealmObjectProxy realmObjectProxy = map.get(message);
        if (realmObjectProxy != null) {
            return (Message) realmObjectProxy;
        }
        com_lorredor_models_MessageRealmProxyInterface com_lorredor_models_messagerealmproxyinterface = (com_lorredor_models_MessageRealmProxyInterface) message;
        Table table = realm.getTable(Message.class);
        // maxColumnIndexValue sizes the builder so that every column index handed to it fits.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, messageColumnInfo.maxColumnIndexValue, set);
        osObjectBuilder.addInteger(messageColumnInfo.messageIdIndex, com_lorredor_models_messagerealmproxyinterface.realmGet$messageId());
        osObjectBuilder.addInteger(messageColumnInfo.conversationIdIndex, com_lorredor_models_messagerealmproxyinterface.realmGet$conversationId());
        osObjectBuilder.addString(messageColumnInfo.conversationTypeIndex, com_lorredor_models_messagerealmproxyinterface.realmGet$conversationType());
        osObjectBuilder.addString(messageColumnInfo.messageTextIndex, com_lorredor_models_messagerealmproxyinterface.realmGet$messageText());
        osObjectBuilder.addString(messageColumnInfo.messageTimeIndex, com_lorredor_models_messagerealmproxyinterface.realmGet$messageTime());
        osObjectBuilder.addInteger(messageColumnInfo.messageTimeLongIndex, com_lorredor_models_messagerealmproxyinterface.realmGet$messageTimeLong());
        osObjectBuilder.addString(messageColumnInfo.messageTimeStrIndex, com_lorredor_models_messagerealmproxyinterface.realmGet$messageTimeStr());
        osObjectBuilder.addInteger(messageColumnInfo.messageReadIndex, com_lorredor_models_messagerealmproxyinterface.realmGet$messageRead());
        osObjectBuilder.addString(messageColumnInfo.typeIndex, com_lorredor_models_messagerealmproxyinterface.realmGet$type());
        osObjectBuilder.addString(messageColumnInfo.linkIndex, com_lorredor_models_messagerealmproxyinterface.realmGet$link());
        osObjectBuilder.addInteger(messageColumnInfo.userIdIndex, com_lorredor_models_messagerealmproxyinterface.realmGet$userId());
        osObjectBuilder.addString(messageColumnInfo.userPhotoIndex, com_lorredor_models_messagerealmproxyinterface.realmGet$userPhoto());
        osObjectBuilder.addInteger(messageColumnInfo.userRoleIndex, com_lorredor_models_messagerealmproxyinterface.realmGet$userRole());
        osObjectBuilder.addString(messageColumnInfo.userTrueNameIndex, com_lorredor_models_messagerealmproxyinterface.realmGet$userTrueName());
        osObjectBuilder.addString(messageColumnInfo.userNameIndex, com_lorredor_models_messagerealmproxyinterface.realmGet$userName());
        osObjectBuilder.addInteger(messageColumnInfo.userVerificationIndex, com_lorredor_models_messagerealmproxyinterface.realmGet$userVerification());
        osObjectBuilder.addInteger(messageColumnInfo.isEditedIndex, com_lorredor_models_messagerealmproxyinterface.realmGet$isEdited());
        osObjectBuilder.addFloat(messageColumnInfo.audioProgressIndex, com_lorredor_models_messagerealmproxyinterface.realmGet$audioProgress());
        // createNewObject writes the collected values, primary key included, in one step.
        com_lorredor_models_MessageRealmProxy newProxyInstance = newProxyInstance(realm, osObjectBuilder.createNewObject());
        // The new proxy is registered before the attachments are copied, so an attachment path
        // leading back to this message reuses this row instead of copying it again.
        map.put(message, newProxyInstance);
        RealmList<Attachment> realmGet$attachments = com_lorredor_models_messagerealmproxyinterface.realmGet$attachments();
        // A null list on the source leaves the new row's list as it was created.
        if (realmGet$attachments != null) {
            RealmList<Attachment> realmGet$attachments2 = newProxyInstance.realmGet$attachments();
            // The new row's list is cleared before refilling, so it ends up holding exactly the
            // source elements in source order.
            realmGet$attachments2.clear();
            for (int i = 0; i < realmGet$attachments.size(); i++) {
                // The map is keyed by source objects, so an attachment already handled in this
                // call tree reuses its managed copy.
                Attachment attachment = (Attachment) map.get(realmGet$attachments.get(i));
                if (attachment != null) {
                    realmGet$attachments2.add(attachment);
                } else {
                    // Elements not yet copied go through the Attachment proxy with the same
                    // updateExisting flag and the shared map.
                    realmGet$attachments2.add(com_lorredor_models_AttachmentRealmProxy.copyOrUpdate(realm, (com_lorredor_models_AttachmentRealmProxy.AttachmentColumnInfo) realm.getSchema().getColumnInfo(Attachment.class), realmGet$attachments.get(i), updateExisting, map, set));
                }
            }
        }
        return newProxyInstance;
    }

    /**
     * Inserts one Message and returns its row index without building a proxy. A row that already
     * has the same messageId makes the call throw.
     */
    public static long insert(Realm realm, Message message, Map<RealmModel, Long> map) {
        if (message instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) message;
            // A managed object of the same Realm file is not inserted again. Its existing row
            // index is returned, and it is not recorded in the map.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Message.class);
        long nativePtr = table.getNativePtr();
        MessageColumnInfo messageColumnInfo = (MessageColumnInfo) realm.getSchema().getColumnInfo(Message.class);
        long pkColumnIndex = messageColumnInfo.messageIdIndex;
        com_lorredor_models_MessageRealmProxyInterface com_lorredor_models_messagerealmproxyinterface = (com_lorredor_models_MessageRealmProxyInterface) message;
        Long realmGet$messageId = com_lorredor_models_messagerealmproxyinterface.realmGet$messageId();
        // A null key is looked up with the null search and any other key with the integer search;
        // -1 means no row has that key yet.
        long nativeFindFirstNull = realmGet$messageId == null ? Table.nativeFindFirstNull(nativePtr, pkColumnIndex) : Table.nativeFindFirstInt(nativePtr, pkColumnIndex, com_lorredor_models_messagerealmproxyinterface.realmGet$messageId().longValue());
        if (nativeFindFirstNull == -1) {
            nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, com_lorredor_models_messagerealmproxyinterface.realmGet$messageId());
        } else {
            // insert never overwrites. An existing key, null included, is reported as a duplicate.
            Table.throwDuplicatePrimaryKeyException(realmGet$messageId);
        }
        long rowIndex = nativeFindFirstNull;
        // The row is recorded before the attachments are walked, so a link back to this message
        // reuses the row.
        map.put(message, Long.valueOf(rowIndex));
        // Null fields are skipped rather than written, leaving whatever the new row holds for that
        // column.
        Long realmGet$conversationId = com_lorredor_models_messagerealmproxyinterface.realmGet$conversationId();
        if (realmGet$conversationId != null) {
            Table.nativeSetLong(nativePtr, messageColumnInfo.conversationIdIndex, rowIndex, realmGet$conversationId.longValue(), false);
        }
        String realmGet$conversationType = com_lorredor_models_messagerealmproxyinterface.realmGet$conversationType();
        if (realmGet$conversationType != null) {
            Table.nativeSetString(nativePtr, messageColumnInfo.conversationTypeIndex, rowIndex, realmGet$conversationType, false);
        }
        String realmGet$messageText = com_lorredor_models_messagerealmproxyinterface.realmGet$messageText();
        if (realmGet$messageText != null) {
            Table.nativeSetString(nativePtr, messageColumnInfo.messageTextIndex, rowIndex, realmGet$messageText, false);
        }
        String realmGet$messageTime = com_lorredor_models_messagerealmproxyinterface.realmGet$messageTime();
        if (realmGet$messageTime != null) {
            Table.nativeSetString(nativePtr, messageColumnInfo.messageTimeIndex, rowIndex, realmGet$messageTime, false);
        }
        Long realmGet$messageTimeLong = com_lorredor_models_messagerealmproxyinterface.realmGet$messageTimeLong();
        if (realmGet$messageTimeLong != null) {
            Table.nativeSetLong(nativePtr, messageColumnInfo.messageTimeLongIndex, rowIndex, realmGet$messageTimeLong.longValue(), false);
        }
        String realmGet$messageTimeStr = com_lorredor_models_messagerealmproxyinterface.realmGet$messageTimeStr();
        if (realmGet$messageTimeStr != null) {
            Table.nativeSetString(nativePtr, messageColumnInfo.messageTimeStrIndex, rowIndex, realmGet$messageTimeStr, false);
        }
        Integer realmGet$messageRead = com_lorredor_models_messagerealmproxyinterface.realmGet$messageRead();
        if (realmGet$messageRead != null) {
            Table.nativeSetLong(nativePtr, messageColumnInfo.messageReadIndex, rowIndex, realmGet$messageRead.longValue(), false);
        }
        String realmGet$type = com_lorredor_models_messagerealmproxyinterface.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(nativePtr, messageColumnInfo.typeIndex, rowIndex, realmGet$type, false);
        }
        String realmGet$link = com_lorredor_models_messagerealmproxyinterface.realmGet$link();
        if (realmGet$link != null) {
            Table.nativeSetString(nativePtr, messageColumnInfo.linkIndex, rowIndex, realmGet$link, false);
        }
        Integer realmGet$userId = com_lorredor_models_messagerealmproxyinterface.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetLong(nativePtr, messageColumnInfo.userIdIndex, rowIndex, realmGet$userId.longValue(), false);
        }
        String realmGet$userPhoto = com_lorredor_models_messagerealmproxyinterface.realmGet$userPhoto();
        if (realmGet$userPhoto != null) {
            Table.nativeSetString(nativePtr, messageColumnInfo.userPhotoIndex, rowIndex, realmGet$userPhoto, false);
        }
        Integer realmGet$userRole = com_lorredor_models_messagerealmproxyinterface.realmGet$userRole();
        if (realmGet$userRole != null) {
            Table.nativeSetLong(nativePtr, messageColumnInfo.userRoleIndex, rowIndex, realmGet$userRole.longValue(), false);
        }
        String realmGet$userTrueName = com_lorredor_models_messagerealmproxyinterface.realmGet$userTrueName();
        if (realmGet$userTrueName != null) {
            Table.nativeSetString(nativePtr, messageColumnInfo.userTrueNameIndex, rowIndex, realmGet$userTrueName, false);
        }
        String realmGet$userName = com_lorredor_models_messagerealmproxyinterface.realmGet$userName();
        if (realmGet$userName != null) {
            Table.nativeSetString(nativePtr, messageColumnInfo.userNameIndex, rowIndex, realmGet$userName, false);
        }
        Integer realmGet$userVerification = com_lorredor_models_messagerealmproxyinterface.realmGet$userVerification();
        if (realmGet$userVerification != null) {
            Table.nativeSetLong(nativePtr, messageColumnInfo.userVerificationIndex, rowIndex, realmGet$userVerification.longValue(), false);
        }
        Integer realmGet$isEdited = com_lorredor_models_messagerealmproxyinterface.realmGet$isEdited();
        if (realmGet$isEdited != null) {
            Table.nativeSetLong(nativePtr, messageColumnInfo.isEditedIndex, rowIndex, realmGet$isEdited.longValue(), false);
        }
        RealmList<Attachment> realmGet$attachments = com_lorredor_models_messagerealmproxyinterface.realmGet$attachments();
        if (realmGet$attachments != null) {
            // The list is appended to as is; on a freshly created row it starts empty. Each
            // attachment already in the map reuses its row, and the others are inserted
            // recursively first.
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), messageColumnInfo.attachmentsIndex);
            Iterator<Attachment> it = realmGet$attachments.iterator();
            while (it.hasNext()) {
                Attachment next = it.next();
                Long l = map.get(next);
                if (l == null) {
                    l = Long.valueOf(com_lorredor_models_AttachmentRealmProxy.insert(realm, next, map));
                }
                osList.addRow(l.longValue());
            }
        }
        Float realmGet$audioProgress = com_lorredor_models_messagerealmproxyinterface.realmGet$audioProgress();
        if (realmGet$audioProgress != null) {
            Table.nativeSetFloat(nativePtr, messageColumnInfo.audioProgressIndex, rowIndex, realmGet$audioProgress.floatValue(), false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. Objects already in the map are skipped, so the same object listed
     * twice is written once. Managed objects of this file are only recorded with their row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(Message.class);
        long nativePtr = table.getNativePtr();
        MessageColumnInfo messageColumnInfo = (MessageColumnInfo) realm.getSchema().getColumnInfo(Message.class);
        long pkColumnIndex = messageColumnInfo.messageIdIndex;
        while (it.hasNext()) {
            Message message = (Message) it.next();
            if (!map.containsKey(message)) {
                if (message instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) message;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Recording the existing row lets later references in this batch resolve
                        // to it.
                        map.put(message, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex()));
                        continue;
                    }
                }
                com_lorredor_models_MessageRealmProxyInterface com_lorredor_models_messagerealmproxyinterface = (com_lorredor_models_MessageRealmProxyInterface) message;
                Long realmGet$messageId = com_lorredor_models_messagerealmproxyinterface.realmGet$messageId();
                // This uses the same key lookup and the same duplicate rule as the single-object
                // insert.
                long nativeFindFirstNull = realmGet$messageId == null ? Table.nativeFindFirstNull(nativePtr, pkColumnIndex) : Table.nativeFindFirstInt(nativePtr, pkColumnIndex, com_lorredor_models_messagerealmproxyinterface.realmGet$messageId().longValue());
                if (nativeFindFirstNull == -1) {
                    nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, com_lorredor_models_messagerealmproxyinterface.realmGet$messageId());
                } else {
                    Table.throwDuplicatePrimaryKeyException(realmGet$messageId);
                }
                long rowIndex = nativeFindFirstNull;
                // The row is recorded before the attachments, as in the single insert. This also
                // makes a later repeat of the same object in the iterator get skipped.
                map.put(message, Long.valueOf(rowIndex));
                Long realmGet$conversationId = com_lorredor_models_messagerealmproxyinterface.realmGet$conversationId();
                if (realmGet$conversationId != null) {
                    Table.nativeSetLong(nativePtr, messageColumnInfo.conversationIdIndex, rowIndex, realmGet$conversationId.longValue(), false);
                }
                String realmGet$conversationType = com_lorredor_models_messagerealmproxyinterface.realmGet$conversationType();
                if (realmGet$conversationType != null) {
                    Table.nativeSetString(nativePtr, messageColumnInfo.conversationTypeIndex, rowIndex, realmGet$conversationType, false);
                }
                String realmGet$messageText = com_lorredor_models_messagerealmproxyinterface.realmGet$messageText();
                if (realmGet$messageText != null) {
                    Table.nativeSetString(nativePtr, messageColumnInfo.messageTextIndex, rowIndex, realmGet$messageText, false);
                }
                String realmGet$messageTime = com_lorredor_models_messagerealmproxyinterface.realmGet$messageTime();
                if (realmGet$messageTime != null) {
                    Table.nativeSetString(nativePtr, messageColumnInfo.messageTimeIndex, rowIndex, realmGet$messageTime, false);
                }
                Long realmGet$messageTimeLong = com_lorredor_models_messagerealmproxyinterface.realmGet$messageTimeLong();
                if (realmGet$messageTimeLong != null) {
                    Table.nativeSetLong(nativePtr, messageColumnInfo.messageTimeLongIndex, rowIndex, realmGet$messageTimeLong.longValue(), false);
                }
                String realmGet$messageTimeStr = com_lorredor_models_messagerealmproxyinterface.realmGet$messageTimeStr();
                if (realmGet$messageTimeStr != null) {
                    Table.nativeSetString(nativePtr, messageColumnInfo.messageTimeStrIndex, rowIndex, realmGet$messageTimeStr, false);
                }
                Integer realmGet$messageRead = com_lorredor_models_messagerealmproxyinterface.realmGet$messageRead();
                if (realmGet$messageRead != null) {
                    Table.nativeSetLong(nativePtr, messageColumnInfo.messageReadIndex, rowIndex, realmGet$messageRead.longValue(), false);
                }
                String realmGet$type = com_lorredor_models_messagerealmproxyinterface.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(nativePtr, messageColumnInfo.typeIndex, rowIndex, realmGet$type, false);
                }
                String realmGet$link = com_lorredor_models_messagerealmproxyinterface.realmGet$link();
                if (realmGet$link != null) {
                    Table.nativeSetString(nativePtr, messageColumnInfo.linkIndex, rowIndex, realmGet$link, false);
                }
                Integer realmGet$userId = com_lorredor_models_messagerealmproxyinterface.realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetLong(nativePtr, messageColumnInfo.userIdIndex, rowIndex, realmGet$userId.longValue(), false);
                }
                String realmGet$userPhoto = com_lorredor_models_messagerealmproxyinterface.realmGet$userPhoto();
                if (realmGet$userPhoto != null) {
                    Table.nativeSetString(nativePtr, messageColumnInfo.userPhotoIndex, rowIndex, realmGet$userPhoto, false);
                }
                Integer realmGet$userRole = com_lorredor_models_messagerealmproxyinterface.realmGet$userRole();
                if (realmGet$userRole != null) {
                    Table.nativeSetLong(nativePtr, messageColumnInfo.userRoleIndex, rowIndex, realmGet$userRole.longValue(), false);
                }
                String realmGet$userTrueName = com_lorredor_models_messagerealmproxyinterface.realmGet$userTrueName();
                if (realmGet$userTrueName != null) {
                    Table.nativeSetString(nativePtr, messageColumnInfo.userTrueNameIndex, rowIndex, realmGet$userTrueName, false);
                }
                String realmGet$userName = com_lorredor_models_messagerealmproxyinterface.realmGet$userName();
                if (realmGet$userName != null) {
                    Table.nativeSetString(nativePtr, messageColumnInfo.userNameIndex, rowIndex, realmGet$userName, false);
                }
                Integer realmGet$userVerification = com_lorredor_models_messagerealmproxyinterface.realmGet$userVerification();
                if (realmGet$userVerification != null) {
                    Table.nativeSetLong(nativePtr, messageColumnInfo.userVerificationIndex, rowIndex, realmGet$userVerification.longValue(), false);
                }
                Integer realmGet$isEdited = com_lorredor_models_messagerealmproxyinterface.realmGet$isEdited();
                if (realmGet$isEdited != null) {
                    Table.nativeSetLong(nativePtr, messageColumnInfo.isEditedIndex, rowIndex, realmGet$isEdited.longValue(), false);
                }
                RealmList<Attachment> realmGet$attachments = com_lorredor_models_messagerealmproxyinterface.realmGet$attachments();
                if (realmGet$attachments != null) {
                    OsList osList = new OsList(table.getUncheckedRow(rowIndex), messageColumnInfo.attachmentsIndex);
                    Iterator<Attachment> it2 = realmGet$attachments.iterator();
                    while (it2.hasNext()) {
                        Attachment next = it2.next();
                        Long l = map.get(next);
                        if (l == null) {
                            l = Long.valueOf(com_lorredor_models_AttachmentRealmProxy.insert(realm, next, map));
                        }
                        osList.addRow(l.longValue());
                    }
                }
                Float realmGet$audioProgress = com_lorredor_models_messagerealmproxyinterface.realmGet$audioProgress();
                if (realmGet$audioProgress != null) {
                    Table.nativeSetFloat(nativePtr, messageColumnInfo.audioProgressIndex, rowIndex, realmGet$audioProgress.floatValue(), false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same messageId is reused instead of being
     * reported. Every column is written, nulls included, so the row ends up matching the object
     * field for field.
     */
    public static long insertOrUpdate(Realm realm, Message message, Map<RealmModel, Long> map) {
        if (message instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) message;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(Message.class);
        long nativePtr = table.getNativePtr();
        MessageColumnInfo messageColumnInfo = (MessageColumnInfo) realm.getSchema().getColumnInfo(Message.class);
        long pkColumnIndex = messageColumnInfo.messageIdIndex;
        com_lorredor_models_MessageRealmProxyInterface com_lorredor_models_messagerealmproxyinterface = (com_lorredor_models_MessageRealmProxyInterface) message;
        long nativeFindFirstNull = com_lorredor_models_messagerealmproxyinterface.realmGet$messageId() == null ? Table.nativeFindFirstNull(nativePtr, pkColumnIndex) : Table.nativeFindFirstInt(nativePtr, pkColumnIndex, com_lorredor_models_messagerealmproxyinterface.realmGet$messageId().longValue());
        // Only a missing key creates a row; there is no duplicate check in this method.
        if (nativeFindFirstNull == -1) {
            nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, com_lorredor_models_messagerealmproxyinterface.realmGet$messageId());
        }
        long rowIndex = nativeFindFirstNull;
        map.put(message, Long.valueOf(rowIndex));
        Long realmGet$conversationId = com_lorredor_models_messagerealmproxyinterface.realmGet$conversationId();
        if (realmGet$conversationId != null) {
            Table.nativeSetLong(nativePtr, messageColumnInfo.conversationIdIndex, rowIndex, realmGet$conversationId.longValue(), false);
        } else {
            // Writing null explicitly is what clears a value left on a reused row. Skipping nulls
            // as insert does would keep the old value.
            Table.nativeSetNull(nativePtr, messageColumnInfo.conversationIdIndex, rowIndex, false);
        }
        String realmGet$conversationType = com_lorredor_models_messagerealmproxyinterface.realmGet$conversationType();
        if (realmGet$conversationType != null) {
            Table.nativeSetString(nativePtr, messageColumnInfo.conversationTypeIndex, rowIndex, realmGet$conversationType, false);
        } else {
            Table.nativeSetNull(nativePtr, messageColumnInfo.conversationTypeIndex, rowIndex, false);
        }
        String realmGet$messageText = com_lorredor_models_messagerealmproxyinterface.realmGet$messageText();
        if (realmGet$messageText != null) {
            Table.nativeSetString(nativePtr, messageColumnInfo.messageTextIndex, rowIndex, realmGet$messageText, false);
        } else {
            Table.nativeSetNull(nativePtr, messageColumnInfo.messageTextIndex, rowIndex, false);
        }
        String realmGet$messageTime = com_lorredor_models_messagerealmproxyinterface.realmGet$messageTime();
        if (realmGet$messageTime != null) {
            Table.nativeSetString(nativePtr, messageColumnInfo.messageTimeIndex, rowIndex, realmGet$messageTime, false);
        } else {
            Table.nativeSetNull(nativePtr, messageColumnInfo.messageTimeIndex, rowIndex, false);
        }
        Long realmGet$messageTimeLong = com_lorredor_models_messagerealmproxyinterface.realmGet$messageTimeLong();
        if (realmGet$messageTimeLong != null) {
            Table.nativeSetLong(nativePtr, messageColumnInfo.messageTimeLongIndex, rowIndex, realmGet$messageTimeLong.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, messageColumnInfo.messageTimeLongIndex, rowIndex, false);
        }
        String realmGet$messageTimeStr = com_lorredor_models_messagerealmproxyinterface.realmGet$messageTimeStr();
        if (realmGet$messageTimeStr != null) {
            Table.nativeSetString(nativePtr, messageColumnInfo.messageTimeStrIndex, rowIndex, realmGet$messageTimeStr, false);
        } else {
            Table.nativeSetNull(nativePtr, messageColumnInfo.messageTimeStrIndex, rowIndex, false);
        }
        Integer realmGet$messageRead = com_lorredor_models_messagerealmproxyinterface.realmGet$messageRead();
        if (realmGet$messageRead != null) {
            Table.nativeSetLong(nativePtr, messageColumnInfo.messageReadIndex, rowIndex, realmGet$messageRead.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, messageColumnInfo.messageReadIndex, rowIndex, false);
        }
        String realmGet$type = com_lorredor_models_messagerealmproxyinterface.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(nativePtr, messageColumnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(nativePtr, messageColumnInfo.typeIndex, rowIndex, false);
        }
        String realmGet$link = com_lorredor_models_messagerealmproxyinterface.realmGet$link();
        if (realmGet$link != null) {
            Table.nativeSetString(nativePtr, messageColumnInfo.linkIndex, rowIndex, realmGet$link, false);
        } else {
            Table.nativeSetNull(nativePtr, messageColumnInfo.linkIndex, rowIndex, false);
        }
        Integer realmGet$userId = com_lorredor_models_messagerealmproxyinterface.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetLong(nativePtr, messageColumnInfo.userIdIndex, rowIndex, realmGet$userId.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, messageColumnInfo.userIdIndex, rowIndex, false);
        }
        String realmGet$userPhoto = com_lorredor_models_messagerealmproxyinterface.realmGet$userPhoto();
        if (realmGet$userPhoto != null) {
            Table.nativeSetString(nativePtr, messageColumnInfo.userPhotoIndex, rowIndex, realmGet$userPhoto, false);
        } else {
            Table.nativeSetNull(nativePtr, messageColumnInfo.userPhotoIndex, rowIndex, false);
        }
        Integer realmGet$userRole = com_lorredor_models_messagerealmproxyinterface.realmGet$userRole();
        if (realmGet$userRole != null) {
            Table.nativeSetLong(nativePtr, messageColumnInfo.userRoleIndex, rowIndex, realmGet$userRole.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, messageColumnInfo.userRoleIndex, rowIndex, false);
        }
        String realmGet$userTrueName = com_lorredor_models_messagerealmproxyinterface.realmGet$userTrueName();
        if (realmGet$userTrueName != null) {
            Table.nativeSetString(nativePtr, messageColumnInfo.userTrueNameIndex, rowIndex, realmGet$userTrueName, false);
        } else {
            Table.nativeSetNull(nativePtr, messageColumnInfo.userTrueNameIndex, rowIndex, false);
        }
        String realmGet$userName = com_lorredor_models_messagerealmproxyinterface.realmGet$userName();
        if (realmGet$userName != null) {
            Table.nativeSetString(nativePtr, messageColumnInfo.userNameIndex, rowIndex, realmGet$userName, false);
        } else {
            Table.nativeSetNull(nativePtr, messageColumnInfo.userNameIndex, rowIndex, false);
        }
        Integer realmGet$userVerification = com_lorredor_models_messagerealmproxyinterface.realmGet$userVerification();
        if (realmGet$userVerification != null) {
            Table.nativeSetLong(nativePtr, messageColumnInfo.userVerificationIndex, rowIndex, realmGet$userVerification.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, messageColumnInfo.userVerificationIndex, rowIndex, false);
        }
        Integer realmGet$isEdited = com_lorredor_models_messagerealmproxyinterface.realmGet$isEdited();
        if (realmGet$isEdited != null) {
            Table.nativeSetLong(nativePtr, messageColumnInfo.isEditedIndex, rowIndex, realmGet$isEdited.longValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, messageColumnInfo.isEditedIndex, rowIndex, false);
        }
        // The list accessor is created whether or not the source has attachments, because a null
        // source list must still clear what is stored.
        OsList osList = new OsList(table.getUncheckedRow(rowIndex), messageColumnInfo.attachmentsIndex);
        RealmList<Attachment> realmGet$attachments = com_lorredor_models_messagerealmproxyinterface.realmGet$attachments();
        // A null list or a change in size rebuilds the list from scratch; a null list leaves it
        // empty.
        if (realmGet$attachments == null || realmGet$attachments.size() != osList.size()) {
            osList.removeAll();
            if (realmGet$attachments != null) {
                Iterator<Attachment> it = realmGet$attachments.iterator();
                while (it.hasNext()) {
                    Attachment next = it.next();
                    Long l = map.get(next);
                    if (l == null) {
                        // Attachments not yet in the map are upserted recursively with the same
                        // map before being linked.
                        l = Long.valueOf(com_lorredor_models_AttachmentRealmProxy.insertOrUpdate(realm, next, map));
                    }
                    osList.addRow(l.longValue());
                }
            }
        } else {
            // With equal sizes, each position is overwritten in place. Example: stored [r5, r7]
            // and new elements mapping to rows [r7, r9] give setRow(0, r7) then setRow(1, r9).
            int size = realmGet$attachments.size();
            for (int i = 0; i < size; i++) {
                Attachment attachment = realmGet$attachments.get(i);
                Long l2 = map.get(attachment);
                if (l2 == null) {
                    l2 = Long.valueOf(com_lorredor_models_AttachmentRealmProxy.insertOrUpdate(realm, attachment, map));
                }
                osList.setRow(i, l2.longValue());
            }
        }
        Float realmGet$audioProgress = com_lorredor_models_messagerealmproxyinterface.realmGet$audioProgress();
        if (realmGet$audioProgress != null) {
            Table.nativeSetFloat(nativePtr, messageColumnInfo.audioProgressIndex, rowIndex, realmGet$audioProgress.floatValue(), false);
        } else {
            Table.nativeSetNull(nativePtr, messageColumnInfo.audioProgressIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Objects already in the map are skipped, and managed objects of
     * this file are only recorded with their row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(Message.class);
        long nativePtr = table.getNativePtr();
        MessageColumnInfo messageColumnInfo = (MessageColumnInfo) realm.getSchema().getColumnInfo(Message.class);
        long pkColumnIndex = messageColumnInfo.messageIdIndex;
        while (it.hasNext()) {
            Message message = (Message) it.next();
            if (!map.containsKey(message)) {
                if (message instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) message;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        map.put(message, Long.valueOf(realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex()));
                        continue;
                    }
                }
                com_lorredor_models_MessageRealmProxyInterface com_lorredor_models_messagerealmproxyinterface = (com_lorredor_models_MessageRealmProxyInterface) message;
                long nativeFindFirstNull = com_lorredor_models_messagerealmproxyinterface.realmGet$messageId() == null ? Table.nativeFindFirstNull(nativePtr, pkColumnIndex) : Table.nativeFindFirstInt(nativePtr, pkColumnIndex, com_lorredor_models_messagerealmproxyinterface.realmGet$messageId().longValue());
                // An existing row is reused without any duplicate error.
                if (nativeFindFirstNull == -1) {
                    nativeFindFirstNull = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, com_lorredor_models_messagerealmproxyinterface.realmGet$messageId());
                }
                map.put(message, Long.valueOf(nativeFindFirstNull));
                Long realmGet$conversationId = com_lorredor_models_messagerealmproxyinterface.realmGet$conversationId();
                if (realmGet$conversationId != null) {
                    Table.nativeSetLong(nativePtr, messageColumnInfo.conversationIdIndex, nativeFindFirstNull, realmGet$conversationId.longValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, messageColumnInfo.conversationIdIndex, nativeFindFirstNull, false);
                }
                String realmGet$conversationType = com_lorredor_models_messagerealmproxyinterface.realmGet$conversationType();
                if (realmGet$conversationType != null) {
                    Table.nativeSetString(nativePtr, messageColumnInfo.conversationTypeIndex, nativeFindFirstNull, realmGet$conversationType, false);
                } else {
                    Table.nativeSetNull(nativePtr, messageColumnInfo.conversationTypeIndex, nativeFindFirstNull, false);
                }
                String realmGet$messageText = com_lorredor_models_messagerealmproxyinterface.realmGet$messageText();
                if (realmGet$messageText != null) {
                    Table.nativeSetString(nativePtr, messageColumnInfo.messageTextIndex, nativeFindFirstNull, realmGet$messageText, false);
                } else {
                    Table.nativeSetNull(nativePtr, messageColumnInfo.messageTextIndex, nativeFindFirstNull, false);
                }
                String realmGet$messageTime = com_lorredor_models_messagerealmproxyinterface.realmGet$messageTime();
                if (realmGet$messageTime != null) {
                    Table.nativeSetString(nativePtr, messageColumnInfo.messageTimeIndex, nativeFindFirstNull, realmGet$messageTime, false);
                } else {
                    Table.nativeSetNull(nativePtr, messageColumnInfo.messageTimeIndex, nativeFindFirstNull, false);
                }
                Long realmGet$messageTimeLong = com_lorredor_models_messagerealmproxyinterface.realmGet$messageTimeLong();
                if (realmGet$messageTimeLong != null) {
                    Table.nativeSetLong(nativePtr, messageColumnInfo.messageTimeLongIndex, nativeFindFirstNull, realmGet$messageTimeLong.longValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, messageColumnInfo.messageTimeLongIndex, nativeFindFirstNull, false);
                }
                String realmGet$messageTimeStr = com_lorredor_models_messagerealmproxyinterface.realmGet$messageTimeStr();
                if (realmGet$messageTimeStr != null) {
                    Table.nativeSetString(nativePtr, messageColumnInfo.messageTimeStrIndex, nativeFindFirstNull, realmGet$messageTimeStr, false);
                } else {
                    Table.nativeSetNull(nativePtr, messageColumnInfo.messageTimeStrIndex, nativeFindFirstNull, false);
                }
                Integer realmGet$messageRead = com_lorredor_models_messagerealmproxyinterface.realmGet$messageRead();
                if (realmGet$messageRead != null) {
                    Table.nativeSetLong(nativePtr, messageColumnInfo.messageReadIndex, nativeFindFirstNull, realmGet$messageRead.longValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, messageColumnInfo.messageReadIndex, nativeFindFirstNull, false);
                }
                String realmGet$type = com_lorredor_models_messagerealmproxyinterface.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(nativePtr, messageColumnInfo.typeIndex, nativeFindFirstNull, realmGet$type, false);
                } else {
                    Table.nativeSetNull(nativePtr, messageColumnInfo.typeIndex, nativeFindFirstNull, false);
                }
                String realmGet$link = com_lorredor_models_messagerealmproxyinterface.realmGet$link();
                if (realmGet$link != null) {
                    Table.nativeSetString(nativePtr, messageColumnInfo.linkIndex, nativeFindFirstNull, realmGet$link, false);
                } else {
                    Table.nativeSetNull(nativePtr, messageColumnInfo.linkIndex, nativeFindFirstNull, false);
                }
                Integer realmGet$userId = com_lorredor_models_messagerealmproxyinterface.realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetLong(nativePtr, messageColumnInfo.userIdIndex, nativeFindFirstNull, realmGet$userId.longValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, messageColumnInfo.userIdIndex, nativeFindFirstNull, false);
                }
                String realmGet$userPhoto = com_lorredor_models_messagerealmproxyinterface.realmGet$userPhoto();
                if (realmGet$userPhoto != null) {
                    Table.nativeSetString(nativePtr, messageColumnInfo.userPhotoIndex, nativeFindFirstNull, realmGet$userPhoto, false);
                } else {
                    Table.nativeSetNull(nativePtr, messageColumnInfo.userPhotoIndex, nativeFindFirstNull, false);
                }
                Integer realmGet$userRole = com_lorredor_models_messagerealmproxyinterface.realmGet$userRole();
                if (realmGet$userRole != null) {
                    Table.nativeSetLong(nativePtr, messageColumnInfo.userRoleIndex, nativeFindFirstNull, realmGet$userRole.longValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, messageColumnInfo.userRoleIndex, nativeFindFirstNull, false);
                }
                String realmGet$userTrueName = com_lorredor_models_messagerealmproxyinterface.realmGet$userTrueName();
                if (realmGet$userTrueName != null) {
                    Table.nativeSetString(nativePtr, messageColumnInfo.userTrueNameIndex, nativeFindFirstNull, realmGet$userTrueName, false);
                } else {
                    Table.nativeSetNull(nativePtr, messageColumnInfo.userTrueNameIndex, nativeFindFirstNull, false);
                }
                String realmGet$userName = com_lorredor_models_messagerealmproxyinterface.realmGet$userName();
                if (realmGet$userName != null) {
                    Table.nativeSetString(nativePtr, messageColumnInfo.userNameIndex, nativeFindFirstNull, realmGet$userName, false);
                } else {
                    Table.nativeSetNull(nativePtr, messageColumnInfo.userNameIndex, nativeFindFirstNull, false);
                }
                Integer realmGet$userVerification = com_lorredor_models_messagerealmproxyinterface.realmGet$userVerification();
                if (realmGet$userVerification != null) {
                    Table.nativeSetLong(nativePtr, messageColumnInfo.userVerificationIndex, nativeFindFirstNull, realmGet$userVerification.longValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, messageColumnInfo.userVerificationIndex, nativeFindFirstNull, false);
                }
                Integer realmGet$isEdited = com_lorredor_models_messagerealmproxyinterface.realmGet$isEdited();
                if (realmGet$isEdited != null) {
                    Table.nativeSetLong(nativePtr, messageColumnInfo.isEditedIndex, nativeFindFirstNull, realmGet$isEdited.longValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, messageColumnInfo.isEditedIndex, nativeFindFirstNull, false);
                }
                OsList osList = new OsList(table.getUncheckedRow(nativeFindFirstNull), messageColumnInfo.attachmentsIndex);
                RealmList<Attachment> realmGet$attachments = com_lorredor_models_messagerealmproxyinterface.realmGet$attachments();
                if (realmGet$attachments == null || realmGet$attachments.size() != osList.size()) {
                    osList.removeAll();
                    if (realmGet$attachments != null) {
                        Iterator<Attachment> it2 = realmGet$attachments.iterator();
                        while (it2.hasNext()) {
                            Attachment next = it2.next();
                            Long l = map.get(next);
                            if (l == null) {
                                l = Long.valueOf(com_lorredor_models_AttachmentRealmProxy.insertOrUpdate(realm, next, map));
                            }
                            osList.addRow(l.longValue());
                        }
                    }
                } else {
                    int size = realmGet$attachments.size();
                    for (int i = 0; i < size; i++) {
                        Attachment attachment = realmGet$attachments.get(i);
                        Long l2 = map.get(attachment);
                        if (l2 == null) {
                            l2 = Long.valueOf(com_lorredor_models_AttachmentRealmProxy.insertOrUpdate(realm, attachment, map));
                        }
                        osList.setRow(i, l2.longValue());
                    }
                }
                Float realmGet$audioProgress = com_lorredor_models_messagerealmproxyinterface.realmGet$audioProgress();
                if (realmGet$audioProgress != null) {
                    Table.nativeSetFloat(nativePtr, messageColumnInfo.audioProgressIndex, nativeFindFirstNull, realmGet$audioProgress.floatValue(), false);
                } else {
                    Table.nativeSetNull(nativePtr, messageColumnInfo.audioProgressIndex, nativeFindFirstNull, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a Message and, up to maxDepth, of its attachments. It returns
     * null when called beyond maxDepth or with null. The map is keyed by source objects, so shared
     * or cyclic links produce a single copy.
     */
    public static Message createDetachedCopy(Message message, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        Message message2;
        if (currentDepth > maxDepth || message == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(message);
        // Cache rule: a copy made at the same or a shallower depth is reused as is. A copy made
        // deeper than the current visit is refilled, because the deeper visit may have cut off
        // links this one can follow. Example: with maxDepth 2, a message first reached at depth 2
        // gets null attachments; reached again at depth 1, the same object is refilled with
        // attachments copied at depth 2.
        if (cacheData == null) {
            message2 = new Message();
            // The copy is registered before fields and links are filled, so a cycle back to this
            // message returns the copy still being built.
            map.put(message, new RealmObjectProxy.CacheData<>(currentDepth, message2));
        } else if (currentDepth >= cacheData.minDepth) {
            return (Message) cacheData.object;
        } else {
            message2 = (Message) cacheData.object;
            cacheData.minDepth = currentDepth;
        }
        com_lorredor_models_MessageRealmProxyInterface com_lorredor_models_messagerealmproxyinterface = (com_lorredor_models_MessageRealmProxyInterface) message2;
        com_lorredor_models_MessageRealmProxyInterface com_lorredor_models_messagerealmproxyinterface2 = (com_lorredor_models_MessageRealmProxyInterface) message;
        com_lorredor_models_messagerealmproxyinterface.realmSet$messageId(com_lorredor_models_messagerealmproxyinterface2.realmGet$messageId());
        com_lorredor_models_messagerealmproxyinterface.realmSet$conversationId(com_lorredor_models_messagerealmproxyinterface2.realmGet$conversationId());
        com_lorredor_models_messagerealmproxyinterface.realmSet$conversationType(com_lorredor_models_messagerealmproxyinterface2.realmGet$conversationType());
        com_lorredor_models_messagerealmproxyinterface.realmSet$messageText(com_lorredor_models_messagerealmproxyinterface2.realmGet$messageText());
        com_lorredor_models_messagerealmproxyinterface.realmSet$messageTime(com_lorredor_models_messagerealmproxyinterface2.realmGet$messageTime());
        com_lorredor_models_messagerealmproxyinterface.realmSet$messageTimeLong(com_lorredor_models_messagerealmproxyinterface2.realmGet$messageTimeLong());
        com_lorredor_models_messagerealmproxyinterface.realmSet$messageTimeStr(com_lorredor_models_messagerealmproxyinterface2.realmGet$messageTimeStr());
        com_lorredor_models_messagerealmproxyinterface.realmSet$messageRead(com_lorredor_models_messagerealmproxyinterface2.realmGet$messageRead());
        com_lorredor_models_messagerealmproxyinterface.realmSet$type(com_lorredor_models_messagerealmproxyinterface2.realmGet$type());
        com_lorredor_models_messagerealmproxyinterface.realmSet$link(com_lorredor_models_messagerealmproxyinterface2.realmGet$link());
        com_lorredor_models_messagerealmproxyinterface.realmSet$userId(com_lorredor_models_messagerealmproxyinterface2.realmGet$userId());
        com_lorredor_models_messagerealmproxyinterface.realmSet$userPhoto(com_lorredor_models_messagerealmproxyinterface2.realmGet$userPhoto());
        com_lorredor_models_messagerealmproxyinterface.realmSet$userRole(com_lorredor_models_messagerealmproxyinterface2.realmGet$userRole());
        com_lorredor_models_messagerealmproxyinterface.realmSet$userTrueName(com_lorredor_models_messagerealmproxyinterface2.realmGet$userTrueName());
        com_lorredor_models_messagerealmproxyinterface.realmSet$userName(com_lorredor_models_messagerealmproxyinterface2.realmGet$userName());
        com_lorredor_models_messagerealmproxyinterface.realmSet$userVerification(com_lorredor_models_messagerealmproxyinterface2.realmGet$userVerification());
        com_lorredor_models_messagerealmproxyinterface.realmSet$isEdited(com_lorredor_models_messagerealmproxyinterface2.realmGet$isEdited());
        // At maxDepth the attachments list is set to null, not to an empty list, marking links
        // that were not followed.
        if (currentDepth == maxDepth) {
            com_lorredor_models_messagerealmproxyinterface.realmSet$attachments(null);
        } else {
            RealmList<Attachment> realmGet$attachments = com_lorredor_models_messagerealmproxyinterface2.realmGet$attachments();
            RealmList<Attachment> realmList = new RealmList<>();
            com_lorredor_models_messagerealmproxyinterface.realmSet$attachments(realmList);
            int nextDepth = currentDepth + 1;
            int size = realmGet$attachments.size();
            for (int i = 0; i < size; i++) {
                // Children are copied one level deeper and share the same map.
                realmList.add(com_lorredor_models_AttachmentRealmProxy.createDetachedCopy(realmGet$attachments.get(i), nextDepth, maxDepth, map));
            }
        }
        // audioProgress is copied whatever the depth; only the list depends on depth.
        com_lorredor_models_messagerealmproxyinterface.realmSet$audioProgress(com_lorredor_models_messagerealmproxyinterface2.realmGet$audioProgress());
        return message2;
    }

    /**
     * Overwrites the existing row behind message with every field of message2 and returns message.
     * Null scalar fields are written as null, not skipped.
     */
    static Message update(Realm realm, MessageColumnInfo messageColumnInfo, Message message, Message message2, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        com_lorredor_models_MessageRealmProxyInterface com_lorredor_models_messagerealmproxyinterface = (com_lorredor_models_MessageRealmProxyInterface) message;
        com_lorredor_models_MessageRealmProxyInterface com_lorredor_models_messagerealmproxyinterface2 = (com_lorredor_models_MessageRealmProxyInterface) message2;
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.getTable(Message.class), messageColumnInfo.maxColumnIndexValue, set);
        // messageId is included so the builder's write lands on the row that has this key.
        osObjectBuilder.addInteger(messageColumnInfo.messageIdIndex, com_lorredor_models_messagerealmproxyinterface2.realmGet$messageId());
        osObjectBuilder.addInteger(messageColumnInfo.conversationIdIndex, com_lorredor_models_messagerealmproxyinterface2.realmGet$conversationId());
        osObjectBuilder.addString(messageColumnInfo.conversationTypeIndex, com_lorredor_models_messagerealmproxyinterface2.realmGet$conversationType());
        osObjectBuilder.addString(messageColumnInfo.messageTextIndex, com_lorredor_models_messagerealmproxyinterface2.realmGet$messageText());
        osObjectBuilder.addString(messageColumnInfo.messageTimeIndex, com_lorredor_models_messagerealmproxyinterface2.realmGet$messageTime());
        osObjectBuilder.addInteger(messageColumnInfo.messageTimeLongIndex, com_lorredor_models_messagerealmproxyinterface2.realmGet$messageTimeLong());
        osObjectBuilder.addString(messageColumnInfo.messageTimeStrIndex, com_lorredor_models_messagerealmproxyinterface2.realmGet$messageTimeStr());
        osObjectBuilder.addInteger(messageColumnInfo.messageReadIndex, com_lorredor_models_messagerealmproxyinterface2.realmGet$messageRead());
        osObjectBuilder.addString(messageColumnInfo.typeIndex, com_lorredor_models_messagerealmproxyinterface2.realmGet$type());
        osObjectBuilder.addString(messageColumnInfo.linkIndex, com_lorredor_models_messagerealmproxyinterface2.realmGet$link());
        osObjectBuilder.addInteger(messageColumnInfo.userIdIndex, com_lorredor_models_messagerealmproxyinterface2.realmGet$userId());
        osObjectBuilder.addString(messageColumnInfo.userPhotoIndex, com_lorredor_models_messagerealmproxyinterface2.realmGet$userPhoto());
        osObjectBuilder.addInteger(messageColumnInfo.userRoleIndex, com_lorredor_models_messagerealmproxyinterface2.realmGet$userRole());
        osObjectBuilder.addString(messageColumnInfo.userTrueNameIndex, com_lorredor_models_messagerealmproxyinterface2.realmGet$userTrueName());
        osObjectBuilder.addString(messageColumnInfo.userNameIndex, com_lorredor_models_messagerealmproxyinterface2.realmGet$userName());
        osObjectBuilder.addInteger(messageColumnInfo.userVerificationIndex, com_lorredor_models_messagerealmproxyinterface2.realmGet$userVerification());
        osObjectBuilder.addInteger(messageColumnInfo.isEditedIndex, com_lorredor_models_messagerealmproxyinterface2.realmGet$isEdited());
        RealmList<Attachment> realmGet$attachments = com_lorredor_models_messagerealmproxyinterface2.realmGet$attachments();
        // Each attachment already copied in this call tree is reused. The rest go through
        // copyOrUpdate with update forced on, whatever flag the caller passed.
        if (realmGet$attachments != null) {
            RealmList realmList = new RealmList();
            for (int i = 0; i < realmGet$attachments.size(); i++) {
                Attachment attachment = realmGet$attachments.get(i);
                Attachment attachment2 = (Attachment) map.get(attachment);
                if (attachment2 != null) {
                    realmList.add(attachment2);
                } else {
                    realmList.add(com_lorredor_models_AttachmentRealmProxy.copyOrUpdate(realm, (com_lorredor_models_AttachmentRealmProxy.AttachmentColumnInfo) realm.getSchema().getColumnInfo(Attachment.class), attachment, true, map, set));
                }
            }
            osObjectBuilder.addObjectList(messageColumnInfo.attachmentsIndex, realmList);
        } else {
            // A null source list is written as an empty list, so update clears the stored
            // attachments.
            osObjectBuilder.addObjectList(messageColumnInfo.attachmentsIndex, new RealmList());
        }
        osObjectBuilder.addFloat(messageColumnInfo.audioProgressIndex, com_lorredor_models_messagerealmproxyinterface2.realmGet$audioProgress());
        // Nothing reaches the row until this call; every value above has only been collected.
        osObjectBuilder.updateExistingObject();
        return message;
    }

    /**
     * Wraps an existing row in a proxy through the per-thread context. The context is cleared
     * right after construction, so no later proxy on this thread picks up this row.
     */
    private static com_lorredor_models_MessageRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        realmObjectContext.set(realm, row, realm.getSchema().getColumnInfo(Message.class), false, Collections.emptyList());
        com_lorredor_models_MessageRealmProxy com_lorredor_models_messagerealmproxy = new com_lorredor_models_MessageRealmProxy();
        realmObjectContext.clear();
        return com_lorredor_models_messagerealmproxy;
    }

    /**
     * Column indices for Message, resolved by property name from the stored schema, so they need
     * not follow declaration order. Adding a property means adding a field here, a lookup in the
     * schema constructor and a line in copy, and raising the count of 19.
     */
    static final class MessageColumnInfo extends ColumnInfo {
        long attachmentsIndex;
        long audioProgressIndex;
        long conversationIdIndex;
        long conversationTypeIndex;
        long isEditedIndex;
        long linkIndex;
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

        @Override // io.realm.internal.ColumnInfo
        protected final ColumnInfo copy(boolean mutable) {
            return new MessageColumnInfo(this, mutable);
        }

        MessageColumnInfo(OsSchemaInfo osSchemaInfo) {
            // The 19 must match the number of addColumnDetails calls below.
            super(19);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("Message");
            // The property name and the column name are passed as the same string, so the Java
            // field name is the stored column name.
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
            // Taken from the stored schema and used to size OsObjectBuilder in copy and update.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        MessageColumnInfo(ColumnInfo columnInfo, boolean mutable) {
            super(columnInfo, mutable);
            // Fills this instance from the source through the copy method below.
            copy(columnInfo, this);
        }

        @Override // io.realm.internal.ColumnInfo
        protected final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            MessageColumnInfo messageColumnInfo = (MessageColumnInfo) columnInfo;
            MessageColumnInfo messageColumnInfo2 = (MessageColumnInfo) columnInfo2;
            // Every field, maxColumnIndexValue included, must be copied. A field left out would
            // hold 0 in the copy instead of the real index.
            messageColumnInfo2.messageIdIndex = messageColumnInfo.messageIdIndex;
            messageColumnInfo2.conversationIdIndex = messageColumnInfo.conversationIdIndex;
            messageColumnInfo2.conversationTypeIndex = messageColumnInfo.conversationTypeIndex;
            messageColumnInfo2.messageTextIndex = messageColumnInfo.messageTextIndex;
            messageColumnInfo2.messageTimeIndex = messageColumnInfo.messageTimeIndex;
            messageColumnInfo2.messageTimeLongIndex = messageColumnInfo.messageTimeLongIndex;
            messageColumnInfo2.messageTimeStrIndex = messageColumnInfo.messageTimeStrIndex;
            messageColumnInfo2.messageReadIndex = messageColumnInfo.messageReadIndex;
            messageColumnInfo2.typeIndex = messageColumnInfo.typeIndex;
            messageColumnInfo2.linkIndex = messageColumnInfo.linkIndex;
            messageColumnInfo2.userIdIndex = messageColumnInfo.userIdIndex;
            messageColumnInfo2.userPhotoIndex = messageColumnInfo.userPhotoIndex;
            messageColumnInfo2.userRoleIndex = messageColumnInfo.userRoleIndex;
            messageColumnInfo2.userTrueNameIndex = messageColumnInfo.userTrueNameIndex;
            messageColumnInfo2.userNameIndex = messageColumnInfo.userNameIndex;
            messageColumnInfo2.userVerificationIndex = messageColumnInfo.userVerificationIndex;
            messageColumnInfo2.isEditedIndex = messageColumnInfo.isEditedIndex;
            messageColumnInfo2.attachmentsIndex = messageColumnInfo.attachmentsIndex;
            messageColumnInfo2.audioProgressIndex = messageColumnInfo.audioProgressIndex;
            messageColumnInfo2.maxColumnIndexValue = messageColumnInfo.maxColumnIndexValue;
        }
    }
}
