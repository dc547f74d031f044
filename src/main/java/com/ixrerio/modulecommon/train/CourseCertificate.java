/*
 * Carries one course certificate record between Android components as a Parcelable: the student,
 * template, class, print status and mailing details. writeToParcel, the Parcel constructor that
 * CREATOR calls, and readFromParcel must all handle the same fields in the same order, because a
 * Parcel is read back strictly by position. Boxed fields go through writeValue and readValue, so a
 * null value survives the round trip. Primitive fields go through writeLong and writeInt, and they
 * hold 0 when never set.
 */
package com.ixrerio.modulecommon.train;

import android.os.Parcel;
import android.os.Parcelable;

public class CourseCertificate implements Parcelable {

    public Long id;
    public String certificateImage;
    public String paramData;
    /**
     * 课程单元id
     */
    public Long classId;
    public Long templateId;
    public Long studentId;
    public Integer delFlag;
    public String studentName;
    public String templateName;
    public String className;
    public String backGroundImage;
    public Integer status;
    public Long printTime;
    /**
     * These ids are primitive, so an absent value is 0 rather than null.
     */
    public long provinceId;
    public long cityId;
    public long areaId;
    public String addressDetail;
    public String postalCode;
    public long buyerId;
    public String buyerMobile;
    public String buyerName;

    /**
     * @see CourseCertificate.CanPrint
     */
    public int canPrint;

    /**
     * These are the status values for canPrint, from 0 (not passed) to 3 (rejected, may apply
     * again). canPrint stores the code, so compare against code; here code happens to equal the
     * ordinal.
     */
    public enum CanPrint {
        NOT_PASS(0, "未及格"),
        PASSED(1, "已及格,可以申请"),
        APPLY(2, "已经申请,等待打印"),
        REAPPLY(3, "审核驳回,修改后课重新申请")
        ;
        /**
         * code is the value stored in canPrint, and info is its display text.
         */
        public int code;
        public String info;

        CanPrint(int code, String info) {
            this.code = code;
            this.info = info;
        }
    }

    /**
     * Nothing in the parcel is a file descriptor, so this returns 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This field order is the parcel layout. A new field must be written and read at the same
     * position in all three places, or every later field shifts and is read as the wrong type.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before the value, so a null Long or Integer is read back as
        // null.
        dest.writeValue(this.id);
        dest.writeString(this.certificateImage);
        dest.writeString(this.paramData);
        dest.writeValue(this.classId);
        dest.writeValue(this.templateId);
        dest.writeValue(this.studentId);
        dest.writeValue(this.delFlag);
        dest.writeString(this.studentName);
        dest.writeString(this.templateName);
        dest.writeString(this.className);
        dest.writeString(this.backGroundImage);
        dest.writeValue(this.status);
        dest.writeValue(this.printTime);
        // writeLong takes a plain long, which matches these primitive fields.
        dest.writeLong(this.provinceId);
        dest.writeLong(this.cityId);
        dest.writeLong(this.areaId);
        dest.writeString(this.addressDetail);
        dest.writeString(this.postalCode);
        dest.writeLong(this.buyerId);
        dest.writeString(this.buyerMobile);
        dest.writeString(this.buyerName);
        // canPrint is written last, so both readers must also read it last.
        dest.writeInt(this.canPrint);
    }

    /**
     * Refills an existing instance in the same order as the Parcel constructor. The parcel must be
     * positioned at the start of a record written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        // The cast holds because writeValue filled this slot with a Long or with null.
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.certificateImage = source.readString();
        this.paramData = source.readString();
        this.classId = (Long) source.readValue(Long.class.getClassLoader());
        this.templateId = (Long) source.readValue(Long.class.getClassLoader());
        this.studentId = (Long) source.readValue(Long.class.getClassLoader());
        this.delFlag = (Integer) source.readValue(Integer.class.getClassLoader());
        this.studentName = source.readString();
        this.templateName = source.readString();
        this.className = source.readString();
        this.backGroundImage = source.readString();
        this.status = (Integer) source.readValue(Integer.class.getClassLoader());
        this.printTime = (Long) source.readValue(Long.class.getClassLoader());
        this.provinceId = source.readLong();
        this.cityId = source.readLong();
        this.areaId = source.readLong();
        this.addressDetail = source.readString();
        this.postalCode = source.readString();
        this.buyerId = source.readLong();
        this.buyerMobile = source.readString();
        this.buyerName = source.readString();
        this.canPrint = source.readInt();
    }

    /**
     * All fields start as null or 0, and canPrint starts as 0.
     */
    public CourseCertificate() {
    }

    /**
     * CREATOR calls this constructor; it reads the fields in exactly the writeToParcel order.
     */
    protected CourseCertificate(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.certificateImage = in.readString();
        this.paramData = in.readString();
        this.classId = (Long) in.readValue(Long.class.getClassLoader());
        this.templateId = (Long) in.readValue(Long.class.getClassLoader());
        this.studentId = (Long) in.readValue(Long.class.getClassLoader());
        this.delFlag = (Integer) in.readValue(Integer.class.getClassLoader());
        this.studentName = in.readString();
        this.templateName = in.readString();
        this.className = in.readString();
        this.backGroundImage = in.readString();
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.printTime = (Long) in.readValue(Long.class.getClassLoader());
        this.provinceId = in.readLong();
        this.cityId = in.readLong();
        this.areaId = in.readLong();
        this.addressDetail = in.readString();
        this.postalCode = in.readString();
        this.buyerId = in.readLong();
        this.buyerMobile = in.readString();
        this.buyerName = in.readString();
        this.canPrint = in.readInt();
    }

    /**
     * Parcelable requires this so Android can rebuild single instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<CourseCertificate> CREATOR = new Parcelable.Creator<CourseCertificate>() {
        @Override
        public CourseCertificate createFromParcel(Parcel source) {
            return new CourseCertificate(source);
        }

        @Override
        public CourseCertificate[] newArray(int size) {
            return new CourseCertificate[size];
        }
    };
}
