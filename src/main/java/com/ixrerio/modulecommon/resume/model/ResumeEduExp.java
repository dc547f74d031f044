/*
 * Describes one education entry of a resume, shown as a list item and passed between screens as a
 * Parcel. Emptiness and completeness are judged on five text fields (school, education, major,
 * startDate, endDate); desc and the ids play no part. ResumeDetail.isAllComplete calls isComplete
 * on the first entry, and the parcel writer, reader and constructor share one field order.
 */
package com.ixrerio.modulecommon.resume.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ResumeEduExp implements MultiItemEntity, Cloneable, Parcelable {
    public Long id;
    public Long circleUserId;
    public Integer delFlag;
    public String school;//学校名称
    public String education;
    public String major;//专业
    public String startDate;
    public String endDate;
    public String desc;
    /**
     * Defaults to 0L, while the other ids start null.
     */
    public Long resumeCode = 0L;

    /**
     * Picks the list view type: delFlag 1 gives 0, and anything else, including null, gives 1.
     */
    @Override
    public int getItemType() {
        return this.delFlag != null && this.delFlag == 1 ? 0 : 1;
    }

    public ResumeEduExp() {
    }

    /**
     * True for a null or empty list and when every entry is empty; a single entry with any of the
     * five fields set makes it false.
     */
    public static boolean isEmpty(List<ResumeEduExp> resumeEduExp) {
        if (resumeEduExp == null || resumeEduExp.isEmpty()) {
            return true;
        }
        for (ResumeEduExp exp : resumeEduExp) {
            if (!isEmpty(exp)) {
                return false;
            }
        }
        return true;
    }

    /**
     * An entry is empty when it is null or all five fields are null or empty strings. desc is
     * ignored, so an entry with only a description counts as empty.
     */
    public static boolean isEmpty(ResumeEduExp resumeEduExp) {
        return resumeEduExp == null || TextUtils.isEmpty(resumeEduExp.school) && TextUtils.isEmpty(resumeEduExp.education) && TextUtils.isEmpty(resumeEduExp.major) && TextUtils.isEmpty(resumeEduExp.startDate) && TextUtils.isEmpty(resumeEduExp.endDate);
    }

    /**
     * Requires all five fields to be non-empty. The isEmpty call first also handles a null
     * argument, so the field reads below cannot fail.
     */
    public static boolean isComplete(ResumeEduExp resumeEduExp) {
        if (isEmpty(resumeEduExp)) {
            return false;
        }
        return !TextUtils.isEmpty(resumeEduExp.school)
                && !TextUtils.isEmpty(resumeEduExp.education)
                && !TextUtils.isEmpty(resumeEduExp.major)
                && !TextUtils.isEmpty(resumeEduExp.startDate)
                && !TextUtils.isEmpty(resumeEduExp.endDate);
    }

    /**
     * Shallow copy through Object.clone; callers cast the returned Object back to ResumeEduExp.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        ResumeEduExp info = (ResumeEduExp) super.clone();
        return info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the contract that readFromParcel and the Parcel constructor follow.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.circleUserId);
        dest.writeValue(this.delFlag);
        dest.writeString(this.school);
        dest.writeString(this.education);
        dest.writeString(this.major);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeString(this.desc);
        dest.writeValue(this.resumeCode);
    }

    public void readFromParcel(Parcel source) {
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.circleUserId = (Long) source.readValue(Long.class.getClassLoader());
        this.delFlag = (Integer) source.readValue(Integer.class.getClassLoader());
        this.school = source.readString();
        this.education = source.readString();
        this.major = source.readString();
        this.startDate = source.readString();
        this.endDate = source.readString();
        this.desc = source.readString();
        this.resumeCode = (Long) source.readValue(Long.class.getClassLoader());
    }

    protected ResumeEduExp(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.circleUserId = (Long) in.readValue(Long.class.getClassLoader());
        this.delFlag = (Integer) in.readValue(Integer.class.getClassLoader());
        this.school = in.readString();
        this.education = in.readString();
        this.major = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.desc = in.readString();
        this.resumeCode = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<ResumeEduExp> CREATOR = new Parcelable.Creator<ResumeEduExp>() {
        @Override
        public ResumeEduExp createFromParcel(Parcel source) {
            return new ResumeEduExp(source);
        }

        @Override
        public ResumeEduExp[] newArray(int size) {
            return new ResumeEduExp[size];
        }
    };
}
