/*
 * Holds one interview record, which serves both as a calendar marker and as a row in the interview
 * list, and moves between components through Android Parcel. It extends InterviewInfoGroup, so the
 * interview's time lives in the inherited interviewTime field, and list code can mix these records
 * with date headers of the base type. Its parcel methods write the base part first and then each
 * field in a fixed order, and both readers read back in that same order. Static and instance
 * helpers work out the other party's ID for chat and the set of days that have interviews.
 */
package com.ixrerio.modulejob.recruit;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.util.DateUtil;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 关于面试需要通过日历标记和列表显示 所以设计为可以自由转化
 */
public class InterviewInfo extends InterviewInfoGroup{

    // 面试信息ID
    public Long id;

    // 人才ID
    public Long circleUserId;

    // 系统用户名称
    public String sysUserName;

    // 系统用户手机号
    public String sysUserPhone;

    // 系统用户ID
    public Long sysUserId;

    // 面试状态
    public Integer interviewStatus;

    // 申请职位ID
    public Long jobsId;

    // 面试地点ID
    public Long addressId;

    // 删除标志
    public String delFlag;

    // 面试地址详情
    public String addressDetail;

    // 关联岗位名称
    public String jobsName;
    /**
     * Candidate fields shown in the list row and on the detail screen; an empty mobilePhone hides
     * the call button on the detail screen and the divider in the list row.
     */
    public String userName;
    public String mobilePhone;
    public String avatar;
    public String gender;
    public String resumeAttachFileUrl;

    /**
     * Picks the party on the other side from the signed-in user. When the current circle user ID
     * equals sysUserId, the other party is the candidate's circleUserId; otherwise it is
     * sysUserId. The detail screen passes the result as the chat target.
     */
    public static Long getOtherId(InterviewInfo otherInterviewInfo){
        if (BaseViewModel.getCircleUserID().equals(otherInterviewInfo.sysUserId)){
            return otherInterviewInfo.circleUserId;
        }else {
            return otherInterviewInfo.sysUserId;
        }
    }

    /**
     * Reduces the list to distinct interview days for calendar marks. Each interviewTime is
     * reformatted to yyyy-MM-dd by DateUtil.datetime_str2str, and the HashSet keeps one entry per
     * day, so two interviews on the same day yield one string; the set keeps no order. It reads
     * only the argument, not this object.
     */
    public Set<String> parseListForDateList(List<InterviewInfo> list){
        Set<String> set = new HashSet<>();
        for (InterviewInfo info : list){
            set.add(DateUtil.datetime_str2str(String.valueOf(info.interviewTime),"","yyyy-MM-dd"));
        }
        return set;
    }

    /**
     * Type 1 matches the interview row layout registered by the list adapter; headers use type 0.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    public InterviewInfo(){}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue lets null Long and Integer fields survive the round trip; the read side casts
        // readValue back to the same boxed types.
        dest.writeValue(this.id);
        dest.writeValue(this.circleUserId);
        dest.writeString(this.sysUserName);
        dest.writeString(this.sysUserPhone);
        dest.writeValue(this.sysUserId);
        dest.writeValue(this.interviewTime);
        dest.writeValue(this.interviewStatus);
        dest.writeValue(this.jobsId);
        dest.writeValue(this.addressId);
        dest.writeString(this.delFlag);
        dest.writeString(this.addressDetail);
        dest.writeString(this.jobsName);
        dest.writeString(this.userName);
        dest.writeString(this.mobilePhone);
        dest.writeString(this.avatar);
        dest.writeString(this.gender);
        dest.writeString(this.resumeAttachFileUrl);
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.circleUserId = (Long) source.readValue(Long.class.getClassLoader());
        this.sysUserName = source.readString();
        this.sysUserPhone = source.readString();
        this.sysUserId = (Long) source.readValue(Long.class.getClassLoader());
        this.interviewTime = (String) source.readValue(String.class.getClassLoader());
        this.interviewStatus = (Integer) source.readValue(Integer.class.getClassLoader());
        this.jobsId = (Long) source.readValue(Long.class.getClassLoader());
        this.addressId = (Long) source.readValue(Long.class.getClassLoader());
        this.delFlag = source.readString();
        this.addressDetail = source.readString();
        this.jobsName = source.readString();
        this.userName = source.readString();
        this.mobilePhone = source.readString();
        this.avatar = source.readString();
        this.gender = source.readString();
        this.resumeAttachFileUrl = source.readString();
    }

    /**
     * Used by CREATOR; it reads through the base constructor first, then mirrors the write order
     * field by field.
     */
    protected InterviewInfo(Parcel in) {
        super(in);
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.circleUserId = (Long) in.readValue(Long.class.getClassLoader());
        this.sysUserName = in.readString();
        this.sysUserPhone = in.readString();
        this.sysUserId = (Long) in.readValue(Long.class.getClassLoader());
        this.interviewTime = (String) in.readValue(String.class.getClassLoader());
        this.interviewStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        this.jobsId = (Long) in.readValue(Long.class.getClassLoader());
        this.addressId = (Long) in.readValue(Long.class.getClassLoader());
        this.delFlag = in.readString();
        this.addressDetail = in.readString();
        this.jobsName = in.readString();
        this.userName = in.readString();
        this.mobilePhone = in.readString();
        this.avatar = in.readString();
        this.gender = in.readString();
        this.resumeAttachFileUrl = in.readString();
    }

    /**
     * Declared here so that a Parcel holding an InterviewInfo is rebuilt as this subclass rather
     * than through the base CREATOR.
     */
    public static final Creator<InterviewInfo> CREATOR = new Creator<InterviewInfo>() {
        @Override
        public InterviewInfo createFromParcel(Parcel source) {
            return new InterviewInfo(source);
        }

        @Override
        public InterviewInfo[] newArray(int size) {
            return new InterviewInfo[size];
        }
    };
}
