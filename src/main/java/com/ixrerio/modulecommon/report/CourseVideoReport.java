/*
 * Holds one video's watch progress for a course, keyed by uniKey, and flattens it to an Android
 * Parcel so a pool can store it. The static factory fills every field except isReported, which
 * stays 0 until the pool sets it. getRateByPercent turns the string watchTime and duration into a
 * whole percent between 0 and 100. isSameState matches two records by uniKey alone.
 */
package com.ixrerio.modulecommon.report;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.math.BigDecimal;

public class CourseVideoReport implements Parcelable {
    public String uniKey;//唯一合并key
    public String courseWithTeachingId;
    public String courseDictId;
    public String videoId;
    public String videoPackageId;
    /**
     * getRateByPercent parses this and duration as floats, so both must be numeric strings in the
     * same unit for the percent to mean anything.
     */
    public String watchTime;//进度
    public String duration;//视频总时长
    public String sort;//排序
    public boolean xExcceedTerm;
    /**
     * Millisecond timestamp. The pool sorts records newest first by it and drops reported records
     * once it is more than 24 hours old.
     */
    public long updateTime;
    public String teachingName;
    public String courseName;
    //0待上报 1已上报
    public int isReported;

    /**
     * Compares only uniKey, so records that differ in every other field still match. A null uniKey
     * on either argument is overwritten with an empty string as a side effect, so two null keys
     * count as the same. A null argument throws.
     */
    public static boolean isSameState(CourseVideoReport cvr1, CourseVideoReport cvr2) {
        if (cvr1.uniKey == null) {
            cvr1.uniKey = "";
        }
        if (cvr2.uniKey == null) {
            cvr2.uniKey = "";
        }
        if (cvr1.uniKey.equals(cvr2.uniKey)) {
            return true;
        }
        return false;
    }


    public static int getRateByPercent(CourseVideoReport data) {
        int completePercent = 0;
        if (data == null) {
            return completePercent;
        }
        // Null, missing or empty strings give 0 without any parsing.
        if (TextUtils.isEmpty(data.watchTime)) {
            return completePercent;
        }
        if (TextUtils.isEmpty(data.duration)) {
            return completePercent;
        }
        try {
            float w = Float.parseFloat(data.watchTime);
            float d = Float.parseFloat(data.duration);
            // For watchTime 50 and duration 150 this is 33.333. A duration of 0 gives Infinity,
            // which the check below clamps to 100 when watchTime is positive.
            float percent = w / d * 100;
            if (percent < 0) {
                return 0;
            }
            if (percent > 100) {
                return 100;
            }
            //四舍五入
            BigDecimal bb = new BigDecimal(percent).setScale(2, BigDecimal.ROUND_HALF_UP);
            // setScale rounds half up to two decimals, and intValue then drops the fraction:
            // 33.333 becomes 33.33 and then 33, while 99.996 becomes 100.00 and then 100.
            return bb.intValue();
        } catch (Exception e) {

        }

        // Reached for unparsable numbers and for 0/0. The NaN from 0/0 passes both clamps, and new
        // BigDecimal then throws on it.
        return completePercent;
    }

    public static CourseVideoReport getEduProgressReport(
            String uniKey,
            String cwtId,
            String cdId,
            String videoId,
            String videoPackageId,
            String watchTime,
            String duration,
            boolean xExcceedTerm,
            long updateTime, String teachingName, String courseName, String sort
    ) {
        // isReported is left at 0, so a fresh record counts as not yet reported.
        CourseVideoReport d = new CourseVideoReport();
        d.uniKey = uniKey;
        d.courseWithTeachingId = cwtId;
        d.courseDictId = cdId;
        d.videoId = videoId;
        d.videoPackageId = videoPackageId;
        d.watchTime = watchTime;
        d.duration = duration;
        d.xExcceedTerm = xExcceedTerm;
        d.updateTime = updateTime;
        d.teachingName = teachingName;
        d.courseName = courseName;
        d.sort = sort;
        return d;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the reads in readFromParcel and in the Parcel
        // constructor exactly. A new field must go at the same position in all three.
        dest.writeString(this.uniKey);
        dest.writeString(this.courseWithTeachingId);
        dest.writeString(this.courseDictId);
        dest.writeString(this.videoId);
        dest.writeString(this.videoPackageId);
        dest.writeString(this.watchTime);
        dest.writeString(this.duration);
        dest.writeString(this.sort);
        // The boolean travels as one byte, and any non-zero byte reads back as true.
        dest.writeByte(this.xExcceedTerm ? (byte) 1 : (byte) 0);
        dest.writeLong(this.updateTime);
        dest.writeString(this.teachingName);
        dest.writeString(this.courseName);
        dest.writeInt(this.isReported);
    }

    /**
     * Refills an existing instance in the same order as writeToParcel, repeating the Parcel
     * constructor's reads.
     */
    public void readFromParcel(Parcel source) {
        this.uniKey = source.readString();
        this.courseWithTeachingId = source.readString();
        this.courseDictId = source.readString();
        this.videoId = source.readString();
        this.videoPackageId = source.readString();
        this.watchTime = source.readString();
        this.duration = source.readString();
        this.sort = source.readString();
        this.xExcceedTerm = source.readByte() != 0;
        this.updateTime = source.readLong();
        this.teachingName = source.readString();
        this.courseName = source.readString();
        this.isReported = source.readInt();
    }

    public CourseVideoReport() {
    }

    protected CourseVideoReport(Parcel in) {
        this.uniKey = in.readString();
        this.courseWithTeachingId = in.readString();
        this.courseDictId = in.readString();
        this.videoId = in.readString();
        this.videoPackageId = in.readString();
        this.watchTime = in.readString();
        this.duration = in.readString();
        this.sort = in.readString();
        this.xExcceedTerm = in.readByte() != 0;
        this.updateTime = in.readLong();
        this.teachingName = in.readString();
        this.courseName = in.readString();
        this.isReported = in.readInt();
    }

    /**
     * Parcel readers, such as the pool's readList, use this to rebuild records through the Parcel
     * constructor.
     */
    public static final Creator<CourseVideoReport> CREATOR = new Creator<CourseVideoReport>() {
        @Override
        public CourseVideoReport createFromParcel(Parcel source) {
            return new CourseVideoReport(source);
        }

        @Override
        public CourseVideoReport[] newArray(int size) {
            return new CourseVideoReport[size];
        }
    };
}
