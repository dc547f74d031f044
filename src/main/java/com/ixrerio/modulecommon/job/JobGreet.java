/*
 * Holds one greeting text a user can send, with its owner ids and a default flag, and carries it
 * between Android components as a Parcelable. Every field is written with writeValue or
 * writeString and read back in that same order by both the parcel constructor and readFromParcel,
 * so those three methods must change together.
 */
package com.ixrerio.modulecommon.job;

import android.os.Parcel;
import android.os.Parcelable;

public class JobGreet implements Parcelable {
    public Long id;
    public String text;
    public Long sysUserId;

    public Long circleUserId;
    //是否默认，1 表示默认
    public Integer isDefault = 0;


    public static final Creator<JobGreet> CREATOR = new Creator<JobGreet>() {
        @Override
        public JobGreet createFromParcel(Parcel source) {
            return new JobGreet(source);
        }

        @Override
        public JobGreet[] newArray(int size) {
            return new JobGreet[size];
        }
    };

    /**
     * writeValue stores a type tag with each value, so null ids and a null isDefault survive the
     * round trip; the field default of 0 is replaced by whatever was written.
     */
    protected JobGreet(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        text = in.readString();
        sysUserId = (Long) in.readValue(Long.class.getClassLoader());
        circleUserId = (Long) in.readValue(Long.class.getClassLoader());
        isDefault = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public JobGreet() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(text);
        dest.writeValue(sysUserId);
        dest.writeValue(circleUserId);
        dest.writeValue(isDefault);
    }

    /**
     * Refills an existing instance from a parcel in the same order as the constructor, overwriting
     * every field.
     */
    public void readFromParcel(Parcel source) {
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.text = source.readString();
        this.sysUserId = (Long) source.readValue(Long.class.getClassLoader());
        this.circleUserId = (Long) source.readValue(Long.class.getClassLoader());
        this.isDefault = (Integer) source.readValue(Integer.class.getClassLoader());
    }

}
