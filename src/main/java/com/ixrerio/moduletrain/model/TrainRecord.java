/*
 * Course record that can be passed through an Android Parcel. writeToParcel writes nine fields in
 * declaration order, and both the Parcel constructor and readFromParcel read them back in that
 * same order, so any field change must be made in all three places. Prices are floats and flags
 * are ints rather than booleans, and each is written with the matching Parcel call.
 */
package com.ixrerio.moduletrain.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 培训记录
 *
 */

public class TrainRecord implements Parcelable {

    public long id;
    public int hasChild;
    public String courseName;
    public String courseLogo;
    public int isFree;
    public float courseOriginal;
    public float courseDiscount;
    public String introduce;
    public int whoWatchThis ;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeInt(this.hasChild);
        dest.writeString(this.courseName);
        dest.writeString(this.courseLogo);
        dest.writeInt(this.isFree);
        // The two floats are written back to back; reading them in the other order would silently
        // swap the original and discounted prices without any error.
        dest.writeFloat(this.courseOriginal);
        dest.writeFloat(this.courseDiscount);
        dest.writeString(this.introduce);
        dest.writeInt(this.whoWatchThis);
    }

    /**
     * Refills an existing instance in place from a parcel positioned at this record's data,
     * following writeToParcel's order exactly.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readLong();
        this.hasChild = source.readInt();
        this.courseName = source.readString();
        this.courseLogo = source.readString();
        this.isFree = source.readInt();
        this.courseOriginal = source.readFloat();
        this.courseDiscount = source.readFloat();
        this.introduce = source.readString();
        this.whoWatchThis = source.readInt();
    }

    public TrainRecord() {
    }

    /**
     * Reached through CREATOR; keep its read order in step with readFromParcel.
     */
    protected TrainRecord(Parcel in) {
        this.id = in.readLong();
        this.hasChild = in.readInt();
        this.courseName = in.readString();
        this.courseLogo = in.readString();
        this.isFree = in.readInt();
        this.courseOriginal = in.readFloat();
        this.courseDiscount = in.readFloat();
        this.introduce = in.readString();
        this.whoWatchThis = in.readInt();
    }

    /**
     * The platform finds this field by name when unmarshalling, so its name and public static
     * final modifiers must stay.
     */
    public static final Parcelable.Creator<TrainRecord> CREATOR = new Parcelable.Creator<TrainRecord>() {
        @Override
        public TrainRecord createFromParcel(Parcel source) {
            return new TrainRecord(source);
        }

        @Override
        public TrainRecord[] newArray(int size) {
            return new TrainRecord[size];
        }
    };
}
