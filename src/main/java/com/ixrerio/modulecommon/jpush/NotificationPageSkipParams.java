/*
 * Carries what is needed to open a page from a notification: jump type and raw params, optional
 * tab targets with finished flags, and ids for class, course, certificate order, recruiting,
 * store, service and résumé screens. It travels between Android components as a Parcel, so
 * writeToParcel, readFromParcel and the Parcel constructor must keep the same field order and
 * types. MessageCenter.getPageSkip fills it by parsing jumpPageParams JSON.
 */
package com.ixrerio.modulecommon.jpush;

import android.os.Parcel;
import android.os.Parcelable;

public class NotificationPageSkipParams implements Parcelable {

    /* 记录一些post请求，点击通知跳转后的继续post网络请求的字段，还在此基础上扩展一些其他字段*/

    public String jumpPageType;
    /**
     * Raw JSON string that the other fields were parsed from in MessageCenter.getPageSkip, kept
     * alongside them.
     */
    public String jumpPageParams;
    // 打开的页面，如果需要的话，一些需要操作的业务
    public String skipPageName;
    public String skipTab1;
    public String skipTab2;
    /**
     * Each is written as one byte, 1 for true and 0 for false, and any non-zero byte reads back as
     * true.
     */
    public boolean skipTab1Finished;
    public boolean skipTab2Finished;

    // 班级成绩页的参数
    public Long classId;
    public Long courseId;
    public Long certificateOrderNo;// 证书订单号

    // 招聘模块参数
    public Long jobId;
    public Long circleId;
    public Long recruiterId;
    public Long hrId;

    // 达能模块参数
    public Long storeId;
    public Long serviceId;
    // 招聘者招聘版参数
    public Long resumeCode;
    // 邀约语
    public String greetText;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings come first, then the two flag bytes, then each Long through writeValue, and
        // greetText comes last.
        dest.writeString(this.jumpPageType);
        dest.writeString(this.jumpPageParams);
        dest.writeString(this.skipPageName);
        dest.writeString(this.skipTab1);
        dest.writeString(this.skipTab2);
        dest.writeByte(this.skipTab1Finished ? (byte) 1 : (byte) 0);
        dest.writeByte(this.skipTab2Finished ? (byte) 1 : (byte) 0);
        // writeValue stores a type tag with each Long, so a missing id reads back as null rather
        // than 0.
        dest.writeValue(this.classId);
        dest.writeValue(this.courseId);
        dest.writeValue(this.certificateOrderNo);
        dest.writeValue(this.jobId);
        dest.writeValue(this.circleId);
        dest.writeValue(this.recruiterId);
        dest.writeValue(this.hrId);
        dest.writeValue(this.storeId);
        dest.writeValue(this.serviceId);
        dest.writeValue(this.resumeCode);
        // Last in the stream; a new field appended after it must also be read after it in both
        // readers.
        dest.writeString(this.greetText);
    }

    /**
     * Refills this instance in the same order writeToParcel uses; any change in order shifts every
     * later field.
     */
    public void readFromParcel(Parcel source) {
        this.jumpPageType = source.readString();
        this.jumpPageParams = source.readString();
        this.skipPageName = source.readString();
        this.skipTab1 = source.readString();
        this.skipTab2 = source.readString();
        this.skipTab1Finished = source.readByte() != 0;
        this.skipTab2Finished = source.readByte() != 0;
        this.classId = (Long) source.readValue(Long.class.getClassLoader());
        this.courseId = (Long) source.readValue(Long.class.getClassLoader());
        this.certificateOrderNo = (Long) source.readValue(Long.class.getClassLoader());
        this.jobId = (Long) source.readValue(Long.class.getClassLoader());
        this.circleId = (Long) source.readValue(Long.class.getClassLoader());
        this.recruiterId = (Long) source.readValue(Long.class.getClassLoader());
        this.hrId = (Long) source.readValue(Long.class.getClassLoader());
        this.storeId = (Long) source.readValue(Long.class.getClassLoader());
        this.serviceId = (Long) source.readValue(Long.class.getClassLoader());
        this.resumeCode = (Long) source.readValue(Long.class.getClassLoader());
        this.greetText = source.readString();
    }

    public NotificationPageSkipParams() {
    }

    /**
     * Used by CREATOR to rebuild an instance and mirrors readFromParcel field for field.
     */
    protected NotificationPageSkipParams(Parcel in) {
        this.jumpPageType = in.readString();
        this.jumpPageParams = in.readString();
        this.skipPageName = in.readString();
        this.skipTab1 = in.readString();
        this.skipTab2 = in.readString();
        this.skipTab1Finished = in.readByte() != 0;
        this.skipTab2Finished = in.readByte() != 0;
        this.classId = (Long) in.readValue(Long.class.getClassLoader());
        this.courseId = (Long) in.readValue(Long.class.getClassLoader());
        this.certificateOrderNo = (Long) in.readValue(Long.class.getClassLoader());
        this.jobId = (Long) in.readValue(Long.class.getClassLoader());
        this.circleId = (Long) in.readValue(Long.class.getClassLoader());
        this.recruiterId = (Long) in.readValue(Long.class.getClassLoader());
        this.hrId = (Long) in.readValue(Long.class.getClassLoader());
        this.storeId = (Long) in.readValue(Long.class.getClassLoader());
        this.serviceId = (Long) in.readValue(Long.class.getClassLoader());
        this.resumeCode = (Long) in.readValue(Long.class.getClassLoader());
        this.greetText = in.readString();
    }

    /**
     * Android finds this static CREATOR by name when unparceling; newArray only allocates an array
     * of nulls.
     */
    public static final Creator<NotificationPageSkipParams> CREATOR = new Creator<NotificationPageSkipParams>() {
        @Override
        public NotificationPageSkipParams createFromParcel(Parcel source) {
            return new NotificationPageSkipParams(source);
        }

        @Override
        public NotificationPageSkipParams[] newArray(int size) {
            return new NotificationPageSkipParams[size];
        }
    };
}
