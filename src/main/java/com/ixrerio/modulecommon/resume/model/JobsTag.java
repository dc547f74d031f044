/*
 * Describes one job tag with owner, type, text and a selected flag, and parcels it for passing
 * between components. equals and hashCode use id alone, so tags with the same id collapse in sets
 * and match in list lookups, while text and selection are ignored. writeToParcel, readFromParcel
 * and the Parcel constructor share one field order.
 */
package com.ixrerio.modulecommon.resume.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class JobsTag implements Parcelable {

    public Long id;
    public Integer tagStatus;
    public Long userId;
    public String tagText;
    public Integer tagType;
    public String belongType;
    public String keyWordsIds;
    public Integer delFlag;
    public Long tagBetween;
    /**
     * Selection state that is parceled as a single byte but takes no part in equals or hashCode.
     */
    public boolean selected;
    public String userName;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.tagStatus);
        dest.writeValue(this.userId);
        dest.writeString(this.tagText);
        dest.writeValue(this.tagType);
        dest.writeString(this.belongType);
        dest.writeString(this.keyWordsIds);
        dest.writeValue(this.delFlag);
        dest.writeString(this.userName);
        dest.writeValue(this.tagBetween);
        // The boolean is stored as byte 1 or 0; the readers treat any non-zero byte as true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    /**
     * Same order as writeToParcel. userName comes before tagBetween here, unlike the field
     * declarations, so the writer and both readers must stay aligned.
     */
    public void readFromParcel(Parcel source) {
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.tagStatus = (Integer) source.readValue(Integer.class.getClassLoader());
        this.userId = (Long) source.readValue(Long.class.getClassLoader());
        this.tagText = source.readString();
        this.tagType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.belongType = source.readString();
        this.keyWordsIds = source.readString();
        this.delFlag = (Integer) source.readValue(Integer.class.getClassLoader());
        this.userName = source.readString();
        this.tagBetween = (Long) source.readValue(Long.class.getClassLoader());
        this.selected = source.readByte() != 0;
    }

    public JobsTag() {
    }

    protected JobsTag(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.tagStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.userId = (Long) in.readValue(Long.class.getClassLoader());
        this.tagText = in.readString();
        this.tagType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.belongType = in.readString();
        this.keyWordsIds = in.readString();
        this.delFlag = (Integer) in.readValue(Integer.class.getClassLoader());
        this.userName = in.readString();
        this.tagBetween = (Long) in.readValue(Long.class.getClassLoader());
        this.selected = in.readByte() != 0;
    }

    public static final Creator<JobsTag> CREATOR = new Creator<JobsTag>() {
        @Override
        public JobsTag createFromParcel(Parcel source) {
            return new JobsTag(source);
        }

        @Override
        public JobsTag[] newArray(int size) {
            return new JobsTag[size];
        }
    };


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        JobsTag jobsTag = (JobsTag) o;
        return Objects.equals(id, jobsTag.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
