/*
 * Holds one chat attachment as a Realm-stored object that can also be parceled between Android
 * components and turned into JSON. Values come in through setters and leave through the parcel
 * pair (the Parcel constructor and writeToParcel, which must keep the same field order) or through
 * toJSON, whose keys depend on the type. Equality and hashing read only type, thumbPath and path,
 * so two attachments with different ids or sizes can still be equal.
 */
package com.lorredor.models;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

import org.json.JSONException;
import org.json.JSONObject;

public class Attachment extends RealmObject implements Parcelable {
    private String type;
    private Integer attachmentId;
    private String path;
    /**
     * Not written to or read from the parcel, and not used by toJSON or equals.
     */
    private String localPath;
    private String thumbPath;
    private Integer thumbWidth;
    private Integer thumbHeight;

    public Attachment() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: id, type, path, thumbPath,
     * width, height. Changing one side without the other shifts every later value, and localPath
     * stays null on the rebuilt object.
     */
    protected Attachment(Parcel in) {
        setAttachmentId(in.readInt());
        setType(in.readString());
        setPath(in.readString());
        setThumbPath(in.readString());
        setThumbWidth(in.readInt());
        setThumbHeight(in.readInt());
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getAttachmentId() {
        return attachmentId;
    }

    public void setAttachmentId(Integer attachmentId) {
        this.attachmentId = attachmentId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public Integer getThumbWidth() {
        return thumbWidth;
    }

    public void setThumbWidth(Integer thumbWidth) {
        this.thumbWidth = thumbWidth;
    }

    public Integer getThumbHeight() {
        return thumbHeight;
    }

    public void setThumbHeight(Integer thumbHeight) {
        this.thumbHeight = thumbHeight;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    /**
     * Type must be set before this is called, since it is dereferenced. A "photo" yields path
     * (taken from thumbPath), width and height; any other type yields path and thumbPath. Example:
     * a photo with thumbPath "t.jpg" at 640 by 480 gives
     * {"path":"t.jpg","width":640,"height":480}.
     */
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = new JSONObject();
        if (getType().equals("photo")) {
            ret.put("path", getThumbPath());
            ret.put("width", getThumbWidth());
            ret.put("height", getThumbHeight());
        } else {
            ret.put("path", getPath());
            ret.put("thumbPath", getThumbPath());
        }
        return ret;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A parcel int cannot hold null, so a missing id is written as 0 and read back as 0, not
        // null.
        dest.writeInt(getAttachmentId() != null ? getAttachmentId() : 0);
        dest.writeString(getType());
        dest.writeString(getPath());
        dest.writeString(getThumbPath());
        // Missing thumbnail sizes are written as 100, so an attachment without sizes comes back
        // from a parcel as 100 by 100.
        dest.writeInt(getThumbWidth() != null ? getThumbWidth() : 100);
        dest.writeInt(getThumbHeight() != null ? getThumbHeight() : 100);
    }

    public static final Creator<Attachment> CREATOR = new Creator<Attachment>() {
        @Override
        public Attachment createFromParcel(Parcel in) {
            return new Attachment(in);
        }

        @Override
        public Attachment[] newArray(int size) {
            return new Attachment[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Attachment)) return false;

        Attachment that = (Attachment) o;

        if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null)
            return false;
        // a null path and an empty path are treated as the same
        if (getThumbPath() == null || that.getThumbPath() == null) {
            if (getThumbPath() != null && !getThumbPath().isEmpty()) {
                return false;
            } else if (that.getThumbPath() != null && !that.getThumbPath().isEmpty()) {
                return false;
            }
        } else if (!getThumbPath().equals(that.getThumbPath())) return false;
        // Same rule as for thumbPath: when either path is null, the pair matches only if neither
        // side has a non-empty value. For example, null against "" is equal, while null against
        // "a.jpg" is not.
        if (getPath() == null || that.getPath() == null) {
            if (getPath() != null && !getPath().isEmpty()) {
                return false;
            } else if (that.getPath() != null && !that.getPath().isEmpty()) {
                return false;
            }
        } else if (!getPath().equals(that.getPath())) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals with the usual multiplier of 31, and a null
        // field adds 0.
        int result = getType() != null ? getType().hashCode() : 0;
        result = 31 * result + (getThumbPath() != null ? getThumbPath().hashCode() : 0);
        result = 31 * result + (getPath() != null ? getPath().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Attachment{" +
                "attachmentId=" + getAttachmentId() +
                ", type='" + getType() + '\'' +
                ", thumbPath='" + getThumbPath() + '\'' +
                ", thumbWidth=" + getThumbWidth() +
                ", thumbHeight=" + getThumbHeight() +
                ", path='" + getPath() + '\'' +
                '}';
    }
}
