/*
 * Wraps a CourseStudentInfo with a presence flag, two tip titles and an HTML edit tip, and parcels
 * them as one unit. The nested record is written with writeParcelable and read back through its
 * own CREATOR. Both Parcel readers follow writeToParcel's order.
 */
package com.ixrerio.modulecommon.resume.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CourseStudentInfoVo implements Parcelable {

    public Boolean haveStudentInfo;
    public String bigTipTitle;
    public String littleTipTitle;
    public CourseStudentInfo studentInfo;
    /**
     * Default HTML tip text; reading from a parcel replaces it with whatever was written,
     * including null.
     */
    public String editTips = "<p>提示<br/>1.点击示例图上传<br/>2.背景为蓝底<br/>3.保持面部清晰</p>";

    /**
     * Returns true only when the wrapper is non-null and haveStudentInfo is Boolean.TRUE. A null
     * wrapper, or a null or false flag, gives false.
     */
    public static boolean onlyEditPhoto(CourseStudentInfoVo courseStudentInfoVo, String openWay) {
        if (courseStudentInfoVo!=null&&courseStudentInfoVo.haveStudentInfo!=null&& courseStudentInfoVo.haveStudentInfo) {
            return true;
        }
        return false;
    }

    public CourseStudentInfoVo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.haveStudentInfo);
        dest.writeParcelable(this.studentInfo, flags);
        dest.writeString(this.bigTipTitle);
        dest.writeString(this.littleTipTitle);
        dest.writeString(this.editTips);
    }

    public void readFromParcel(Parcel source) {
        this.haveStudentInfo = (Boolean) source.readValue(Boolean.class.getClassLoader());
        // The CourseStudentInfo class loader is passed so that its CREATOR can be found; a null
        // studentInfo written by writeParcelable reads back as null.
        this.studentInfo = source.readParcelable(CourseStudentInfo.class.getClassLoader());
        this.bigTipTitle = source.readString();
        this.littleTipTitle = source.readString();
        this.editTips = source.readString();
    }

    public static final Creator<CourseStudentInfoVo> CREATOR = new Creator<CourseStudentInfoVo>() {
        @Override
        public CourseStudentInfoVo createFromParcel(Parcel source) {
            return new CourseStudentInfoVo(source);
        }

        @Override
        public CourseStudentInfoVo[] newArray(int size) {
            return new CourseStudentInfoVo[size];
        }
    };

    protected CourseStudentInfoVo(Parcel in) {
        this.haveStudentInfo = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.studentInfo = in.readParcelable(CourseStudentInfo.class.getClassLoader());
        this.bigTipTitle = in.readString();
        this.littleTipTitle = in.readString();
        this.editTips = in.readString();
    }
}
