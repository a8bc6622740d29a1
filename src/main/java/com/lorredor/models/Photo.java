/*
 * Holds one photo as a Realm object that can also travel in a Parcel. writeToParcel writes the
 * seven fields in a fixed order, and CREATOR rebuilds a Photo through the Parcel constructor,
 * which reads them back in that same order.
 */
package com.lorredor.models;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

/**
 * A photo of a user. mylike is the signed-in user's like (null when none); date reads "bought" for a private photo the
 * user has paid for. Parcelable, since Dating writes its photos into a Parcel.
 */
public class Photo extends RealmObject implements Parcelable {

    private Integer id;
    private String path;
    private String date;
    private Integer width;
    private Integer height;
    private Integer like;
    private Integer mylike;

    public Photo() {
    }

    /**
     * writeValue and readValue carry a null Integer through as null, which writeInt and readInt
     * could not; readValue takes the Integer class loader to rebuild each value.
     */
    protected Photo(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        path = in.readString();
        date = in.readString();
        width = (Integer) in.readValue(Integer.class.getClassLoader());
        height = (Integer) in.readValue(Integer.class.getClassLoader());
        like = (Integer) in.readValue(Integer.class.getClassLoader());
        mylike = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild a Photo, and newArray builds arrays of
     * them; a rebuilt Photo is a new, unmanaged Realm object.
     */
    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };

    public Integer getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Integer getWidth() {
        return width;
    }

    public Integer getHeight() {
        return height;
    }

    public Integer getLike() {
        return like;
    }

    public void setLike(Integer like) {
        this.like = like;
    }

    public Integer getMylike() {
        return mylike;
    }

    public void setMylike(Integer mylike) {
        this.mylike = mylike;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /** Written in the order Photo(Parcel) reads. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(path);
        dest.writeString(date);
        dest.writeValue(width);
        dest.writeValue(height);
        dest.writeValue(like);
        dest.writeValue(mylike);
    }
}
