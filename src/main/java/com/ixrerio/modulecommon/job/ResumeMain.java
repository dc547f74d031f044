/*
 * Describes one resume entry, keyed by several ids and a folder name, with paging fields for list
 * queries; it serves as a single-type list item and as a Parcelable. writeToParcel, the Parcel
 * constructor and readFromParcel handle the same thirteen fields in the same order. pageNum and
 * pageSize are not parceled and start at 0 and 15 on every new instance, including one rebuilt
 * from a Parcel.
 */
package com.ixrerio.modulecommon.job;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixrerio.modulecommon.model.Industry;

public class ResumeMain implements MultiItemEntity, Parcelable {
    public Long id;
    public Long resumeCode;
    public Integer isUse;
    public Long jobId;
    public Long recruitersId;
    public Long hrId;
    public Long circleUserId;
    public Long postId;
    public Long parentId;
    public String folderName;
    public String smartType;
    public Integer rankScore;
    public Integer isCollect;
    /**
     * Primitive paging values with defaults of 0 and 15; field initializers also run in the Parcel
     * constructor, so a rebuilt copy gets these defaults back rather than the sender's values.
     */
    public int pageNum = 0;
    public int pageSize = 15;

    /**
     * Always 0, so all instances share one item type in a multi-item adapter.
     */
    @Override
    public int getItemType() {
        return 0;
    }


    public ResumeMain() {
    }

    /**
     * The read order must match writeToParcel field by field; readValue restores null for the
     * boxed ids, so an unset id stays null rather than 0.
     */
    protected ResumeMain(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        resumeCode = (Long) in.readValue(Long.class.getClassLoader());
        isUse = (Integer) in.readValue(Integer.class.getClassLoader());
        jobId = (Long) in.readValue(Long.class.getClassLoader());
        recruitersId = (Long) in.readValue(Long.class.getClassLoader());
        hrId = (Long) in.readValue(Long.class.getClassLoader());
        circleUserId = (Long) in.readValue(Long.class.getClassLoader());
        postId = (Long) in.readValue(Long.class.getClassLoader());
        parentId = (Long) in.readValue(Long.class.getClassLoader());
        folderName = in.readString();
        smartType = in.readString();
        rankScore = (Integer) in.readValue(Integer.class.getClassLoader());
        isCollect = (Integer) in.readValue(Industry.class.getClassLoader());
    }

    public static final Creator<ResumeMain> CREATOR = new Creator<ResumeMain>() {
        @Override
        public ResumeMain createFromParcel(Parcel source) {
            return new ResumeMain(source);
        }

        @Override
        public ResumeMain[] newArray(int size) {
            return new ResumeMain[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Boxed numbers use writeValue so that null is kept; the two strings use writeString, which
     * also handles null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.resumeCode);
        dest.writeValue(this.isUse);
        dest.writeValue(this.jobId);
        dest.writeValue(this.recruitersId);
        dest.writeValue(this.hrId);
        dest.writeValue(this.circleUserId);
        dest.writeValue(this.postId);
        dest.writeValue(this.parentId);
        dest.writeString(this.folderName);
        dest.writeString(this.smartType);
        dest.writeValue(this.rankScore);
        dest.writeValue(this.isCollect);
    }

    /**
     * Fills an existing instance in the constructor's order and leaves pageNum and pageSize
     * untouched.
     */
    public void readFromParcel(Parcel source) {
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.resumeCode = (Long) source.readValue(Long.class.getClassLoader());
        this.isUse = (Integer) source.readValue(Integer.class.getClassLoader());
        this.jobId = (Long) source.readValue(Long.class.getClassLoader());
        this.recruitersId = (Long) source.readValue(Long.class.getClassLoader());
        this.hrId = (Long) source.readValue(Long.class.getClassLoader());
        this.circleUserId = (Long) source.readValue(Long.class.getClassLoader());
        this.postId = (Long) source.readValue(Long.class.getClassLoader());
        this.parentId = (Long) source.readValue(Long.class.getClassLoader());
        this.folderName = source.readString();
        this.smartType = source.readString();
        this.rankScore = (Integer) source.readValue(Integer.class.getClassLoader());
        this.isCollect = (Integer) source.readValue(Integer.class.getClassLoader());
    }
}
