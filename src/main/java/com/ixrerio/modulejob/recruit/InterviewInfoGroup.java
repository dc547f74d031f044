/*
 * Base list entry that doubles as a date header: a header holds only the day's time string, while
 * InterviewInfo subclasses it for full interview rows. getItemType tells the adapter which layout
 * to use. The parcel methods carry only interviewTime, which subclasses write and read first.
 */
package com.ixrerio.modulejob.recruit;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class InterviewInfoGroup implements MultiItemEntity, Parcelable {
    public String interviewTime;
    public InterviewInfoGroup(){

    }

    /**
     * Header constructor; the adapter passes an interview's full time string here.
     */
    public InterviewInfoGroup(String interviewDate){
        this.interviewTime = interviewDate;
    }

    @Override
    public int getItemType() {
        // Returns 1 for interview records and 0 for plain headers.
        if (this instanceof InterviewInfo){
            return 1;
        }
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.interviewTime);
    }

    public void readFromParcel(Parcel source) {
        this.interviewTime = source.readString();
    }

    protected InterviewInfoGroup(Parcel in) {
        this.interviewTime = in.readString();
    }

    public static final Parcelable.Creator<InterviewInfoGroup> CREATOR = new Parcelable.Creator<InterviewInfoGroup>() {
        @Override
        public InterviewInfoGroup createFromParcel(Parcel source) {
            return new InterviewInfoGroup(source);
        }

        @Override
        public InterviewInfoGroup[] newArray(int size) {
            return new InterviewInfoGroup[size];
        }
    };
}
