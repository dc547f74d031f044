/*
 * Carries one résumé ranking entry, with its rank number and its contact and profile text, and
 * lets Android pass it between components as a Parcel. writeToParcel, the Parcel constructor and
 * readFromParcel must handle the fields in the same order and with the same types. A new field has
 * to be added at the same position in all three.
 */
package com.ixrerio.modulecommon.job;

import android.os.Parcel;
import android.os.Parcelable;

public class ResumeRank implements Parcelable {
    public String intentionId;
    public String postLabel;
    /**
     * Boxed Long, so it may be null; it round-trips through writeValue and readValue, which keep
     * null.
     */
    public Long resumeCode;
    public String userName;
    public String mobilePhone;
    public String resumePhoto;
    /**
     * Primitive int, so it reads as 0 when never set.
     */
    public int rank;
    public String education;
    public String experience;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.intentionId);
        dest.writeString(this.postLabel);
        // writeValue stores a type tag before the value, so the reader must use readValue, not
        // readLong.
        dest.writeValue(this.resumeCode);
        dest.writeString(this.userName);
        dest.writeString(this.mobilePhone);
        dest.writeString(this.resumePhoto);
        dest.writeInt(this.rank);
        dest.writeString(this.education);
        dest.writeString(this.experience);
    }

    /**
     * Refills an existing instance in exactly the order writeToParcel used; reading out of order
     * shifts every later field.
     */
    public void readFromParcel(Parcel source) {
        this.intentionId = source.readString();
        this.postLabel = source.readString();
        this.resumeCode = (Long) source.readValue(Long.class.getClassLoader());
        this.userName = source.readString();
        this.mobilePhone = source.readString();
        this.resumePhoto = source.readString();
        this.rank = source.readInt();
        this.education = source.readString();
        this.experience = source.readString();
    }

    public ResumeRank() {
    }

    protected ResumeRank(Parcel in) {
        this.intentionId = in.readString();
        this.postLabel = in.readString();
        this.resumeCode = (Long) in.readValue(Long.class.getClassLoader());
        this.userName = in.readString();
        this.mobilePhone = in.readString();
        this.resumePhoto = in.readString();
        this.rank = in.readInt();
        this.education = in.readString();
        this.experience = in.readString();
    }

    /**
     * Android looks this static field up by name to rebuild instances; createFromParcel delegates
     * to the Parcel constructor.
     */
    public static final Parcelable.Creator<ResumeRank> CREATOR = new Parcelable.Creator<ResumeRank>() {
        @Override
        public ResumeRank createFromParcel(Parcel source) {
            return new ResumeRank(source);
        }

        @Override
        public ResumeRank[] newArray(int size) {
            return new ResumeRank[size];
        }
    };
}
