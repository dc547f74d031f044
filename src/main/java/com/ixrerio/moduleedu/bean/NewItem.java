/*
 * Carries one news entry (title, body text, cover, video link and two dates, all strings) and
 * passes it between Android components as a Parcelable.
 */
package com.ixrerio.moduleedu.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 新闻条目
 */
public class NewItem implements Parcelable {
    public String id;
    public String title;
    public String text;
    public String cover;
    public String videoUrl;
    public String updateDate;
    public String createDate;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the seven strings in a fixed order that readFromParcel and the Parcel constructor
     * read back, so a field added or moved must change in all three. Null strings return as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.text);
        dest.writeString(this.cover);
        dest.writeString(this.videoUrl);
        dest.writeString(this.updateDate);
        dest.writeString(this.createDate);
    }

    /**
     * Overwrites every field of an existing instance, in the write order.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.title = source.readString();
        this.text = source.readString();
        this.cover = source.readString();
        this.videoUrl = source.readString();
        this.updateDate = source.readString();
        this.createDate = source.readString();
    }

    public NewItem() {
    }

    protected NewItem(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.text = in.readString();
        this.cover = in.readString();
        this.videoUrl = in.readString();
        this.updateDate = in.readString();
        this.createDate = in.readString();
    }

    /**
     * Rebuilds entries and arrays through the Parcel constructor.
     */
    public static final Parcelable.Creator<NewItem> CREATOR = new Parcelable.Creator<NewItem>() {
        @Override
        public NewItem createFromParcel(Parcel source) {
            return new NewItem(source);
        }

        @Override
        public NewItem[] newArray(int size) {
            return new NewItem[size];
        }
    };
}
