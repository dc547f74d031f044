/*
 * Video watching progress for a course, chapter and section, with watched and total times,
 * passable through an Android Parcel. writeToParcel and both readers use the same six-field order:
 * four strings, then watchTime and videoTime as longs. CREATOR rebuilds instances through the
 * protected constructor.
 */
package com.ixrerio.moduletrain.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoProgressRecord implements Parcelable {
    public String courseId;
    public String chapterId;
    /**
     * Empty rather than null only for objects built with the no-argument constructor; the parcel
     * constructor replaces it with whatever was written, null included.
     */
    public String sectionId = "";
    public String videoUrl;
    public long watchTime;
    public long videoTime;



    @Override
    public int describeContents() {
        return 0;
    }


    public VideoProgressRecord() {
    }

    /**
     * Reads in writeToParcel's order; the two longs come last, so a field inserted before them
     * would shift both times.
     */
    protected VideoProgressRecord(Parcel in) {
        this.courseId = in.readString();
        this.chapterId = in.readString();
        this.sectionId = in.readString();
        this.videoUrl = in.readString();
        this.watchTime = in.readLong();
        this.videoTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.courseId);
        dest.writeString(this.chapterId);
        dest.writeString(this.sectionId);
        dest.writeString(this.videoUrl);
        dest.writeLong(this.watchTime);
        dest.writeLong(this.videoTime);
    }

    /**
     * Refills this instance from a parcel, duplicating the constructor's read order; keep the two
     * in step.
     */
    public void readFromParcel(Parcel source) {
        this.courseId = source.readString();
        this.chapterId = source.readString();
        this.sectionId = source.readString();
        this.videoUrl = source.readString();
        this.watchTime = source.readLong();
        this.videoTime = source.readLong();
    }

    /**
     * Android locates this field by name to rebuild instances, so its name and modifiers must
     * stay.
     */
    public static final Parcelable.Creator<VideoProgressRecord> CREATOR = new Parcelable.Creator<VideoProgressRecord>() {
        @Override
        public VideoProgressRecord createFromParcel(Parcel source) {
            return new VideoProgressRecord(source);
        }

        @Override
        public VideoProgressRecord[] newArray(int size) {
            return new VideoProgressRecord[size];
        }
    };
}
