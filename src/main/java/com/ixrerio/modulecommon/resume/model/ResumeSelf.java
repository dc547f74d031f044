/*
 * Holds the self-description part of a resume and can be passed through a Parcel. isComplete only
 * checks that content has text, and the three parcel methods share one field order.
 */
package com.ixrerio.modulecommon.resume.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class ResumeSelf implements Parcelable {
    public Long id;
    public Long circleUserId;
    public String content;

    /**
     * Unlike the other resume models it has no default value, so it stays null until it is set or
     * read from a parcel.
     */
    public Long resumeCode;

    public static final int content_maxLength = 250;

    /**
     * Null or empty content is incomplete; a null self throws.
     */
    public static boolean isComplete(ResumeSelf self) {
        return !TextUtils.isEmpty(self.content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract for readFromParcel and the Parcel constructor.
        dest.writeValue(this.id);
        dest.writeValue(this.circleUserId);
        dest.writeString(this.content);
        dest.writeValue(this.resumeCode);
    }

    /**
     * Same order as writeToParcel and the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.circleUserId = (Long) source.readValue(Long.class.getClassLoader());
        this.content = source.readString();
        this.resumeCode = (Long) source.readValue(Long.class.getClassLoader());
    }

    public ResumeSelf() {
    }

    protected ResumeSelf(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.circleUserId = (Long) in.readValue(Long.class.getClassLoader());
        this.content = in.readString();
        this.resumeCode = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<ResumeSelf> CREATOR = new Parcelable.Creator<ResumeSelf>() {
        @Override
        public ResumeSelf createFromParcel(Parcel source) {
            return new ResumeSelf(source);
        }

        @Override
        public ResumeSelf[] newArray(int size) {
            return new ResumeSelf[size];
        }
    };
}
