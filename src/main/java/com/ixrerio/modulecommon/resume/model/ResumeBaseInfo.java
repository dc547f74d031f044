/*
 * Holds a person's profile fields (identity, contact, birthday, work start, region, avatar and
 * background image) and parcels them between Android components. getCityLabel builds a
 * "province-city" label. isComplete checks required ResumeInfoOpt keys against a map that ComUtil
 * builds from the object. The Parcel constructor and readFromParcel read the fields in the exact
 * order writeToParcel writes them.
 */
package com.ixrerio.modulecommon.resume.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixrerio.modulecommon.util.ComUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ResumeBaseInfo implements Cloneable, Parcelable {

    /**
     * 主键
     */
    public Long id;

    /**
     * 简历编码：Customcode
     */
    public Long resumeCode = 0L;

    public Long circleUserId;
    public String mxStudentId;

    /**
     * 头像
     */
    public String avatar;
    /**
     * 姓名
     */
    public String name;

    /**
     * 出生年月
     */
    public String birthday;
    /**
     * 开始工作的时间
     */
    public String beginWork;
    //地区
    public String city;
    //省份
    public String province;
    /**
     * Defaults to -1 and, being primitive, is never null; it is parceled with writeInt and
     * readInt.
     */
    public int jobstatus = -1;
    /**
     * 性别
     */
    public String gender;

    /**
     * 国籍
     */
    public String national;

    /**
     * 证件号
     */
    public String idNumber;

    /**
     * 邮箱
     */
    public String email;

    //工作单位（公司）
    public String employer;


    /**
     * 手机号
     */
    public String phone;

    public String chat;

    // 背景图片
    public String backgroundImg;

    public ResumeBaseInfo() {
    }

    /**
     * A null or empty province or city gives ""; otherwise the two are joined with a hyphen, so
     * "A" and "B" give "A-B".
     */
    public static String getCityLabel(ResumeBaseInfo resumeBaseInfo) {
        List<String> label = new ArrayList<>();

        if (TextUtils.isEmpty(resumeBaseInfo.province) || TextUtils.isEmpty(resumeBaseInfo.city)) {
            return "";
        }
        return resumeBaseInfo.province + "-" + resumeBaseInfo.city;
    }

    /**
     * A null list means incomplete and an empty list means complete. Otherwise the first required
     * option whose value key has a null or absent entry in the ComUtil map returns false, and
     * options that are not required are skipped.
     */
    public static boolean isComplete(ResumeBaseInfo resumeBaseInfo, ArrayList<ResumeInfoOpt> resumeInfoOpts) {
        if (resumeInfoOpts == null) return false;

        if (resumeInfoOpts == null || resumeInfoOpts.size() == 0) {
            return true;
        }
        Map<String, Object> map = ComUtil.toJSONObjectWithOutNUll(resumeBaseInfo);
        for (ResumeInfoOpt opt : resumeInfoOpts) {
            if (opt.isRequired && map.get(opt.value) == null) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format: id and circleUserId go first as boxed values, and
        // resumeCode is appended last.
        dest.writeValue(this.id);
        dest.writeValue(this.circleUserId);
        dest.writeString(this.mxStudentId);
        dest.writeString(this.avatar);
        dest.writeString(this.name);
        dest.writeString(this.gender);
        dest.writeString(this.birthday);
        dest.writeString(this.beginWork);
        dest.writeString(this.national);
        dest.writeInt(this.jobstatus);
        dest.writeString(this.email);
        dest.writeString(this.idNumber);
        dest.writeString(this.backgroundImg);
        dest.writeString(this.employer);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.phone);
        dest.writeString(this.chat);
        // Written after chat, so both readers must take it as the final value.
        dest.writeValue(this.resumeCode);
    }

    /**
     * Reads into an existing instance in writeToParcel's order; a reader that falls out of step
     * would assign strings to the wrong fields.
     */
    public void readFromParcel(Parcel source) {
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.circleUserId = (Long) source.readValue(Long.class.getClassLoader());
        this.mxStudentId = source.readString();
        this.avatar = source.readString();
        this.name = source.readString();
        this.gender = source.readString();
        this.birthday = source.readString();
        this.beginWork = source.readString();
        this.national = source.readString();
        this.jobstatus = source.readInt();
        this.email = source.readString();
        this.idNumber = source.readString();
        this.backgroundImg=source.readString();
        this.employer = source.readString();
        this.province = source.readString();
        this.city = source.readString();
        this.phone = source.readString();
        this.chat = source.readString();
        this.resumeCode = (Long) source.readValue(Long.class.getClassLoader());
    }

    /**
     * Rebuilds instances through the protected Parcel constructor and allocates typed arrays for
     * Android's parcel machinery.
     */
    public static final Creator<ResumeBaseInfo> CREATOR = new Creator<ResumeBaseInfo>() {
        @Override
        public ResumeBaseInfo createFromParcel(Parcel source) {
            return new ResumeBaseInfo(source);
        }

        @Override
        public ResumeBaseInfo[] newArray(int size) {
            return new ResumeBaseInfo[size];
        }
    };

    /**
     * Same sequence as readFromParcel; change both whenever writeToParcel changes.
     */
    protected ResumeBaseInfo(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.circleUserId = (Long) in.readValue(Long.class.getClassLoader());
        this.mxStudentId = in.readString();
        this.avatar = in.readString();
        this.name = in.readString();
        this.gender = in.readString();
        this.birthday = in.readString();
        this.beginWork = in.readString();
        this.national = in.readString();
        this.jobstatus = in.readInt();
        this.email = in.readString();
        this.idNumber = in.readString();
        this.backgroundImg= in.readString();
        this.employer = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.phone = in.readString();
        this.chat = in.readString();
        this.resumeCode = (Long) in.readValue(Long.class.getClassLoader());
    }
}
