/*
 * Holds one person's record (identity, contact, birthday, work-start and region fields) and passes
 * it between Android components as a Parcelable. The Parcel constructor, which CREATOR uses, and
 * readFromParcel both read the fields in exactly the order writeToParcel writes them, so all three
 * must change together. The static helpers work on an instance passed to them. getCityLabel joins
 * province and city, and isComplete looks up each required ResumeInfoOpt's value key in a map that
 * ComUtil builds from the object.
 */
package com.ixrerio.modulecommon.resume.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixrerio.modulecommon.util.ComUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CourseStudentInfo implements Parcelable {
    public static final long serialVersionUID = 1L;

    public Long id;
    /**
     * 删除标志
     */
    public Integer delFlag;

    public Long userId;
    public Long classId;
    // 个人照片
    public  String realPhoto;
    /**
     * 真实姓名
     */
    public  String realName;//姓名
    /**
     * 性别
     */
    public  String gender;
    /**
     * 身份证号码
     */
    public String idNumber;
    /**
     * 出生年月
     */
    public  String birthday;//生日
    /**
     * 民族
     */
    public  String nation;//民族
    // 政治面貌
    public  String openWay;
    /**
     * 电话
     */
    public  String phone;
    // 入职状态
    public  String status;
    /**
     * Primitive, so it is never null; it stays at -1 until it is assigned or read from a parcel.
     */
    public int jobstatus=-1;
    /**
     * 培训机构名称
     */
    public String orgName;

    /**
     * 邮箱
     */
    public  String email;

    /**
     * 开始工作的时间
     */
    public String beginWork;
    //地区
    public String city;
    //省份
    public  String province;
    //工作单位（公司）
    public String employer;


    public CourseStudentInfo() {
    }

    /**
     * Returns province and city joined by a hyphen, so "A" and "B" give "A-B". If either is null
     * or empty the result is "", so no half label is built. A null argument throws
     * NullPointerException.
     */
    public static String getCityLabel(CourseStudentInfo resumeBaseInfo) {
        List<String> label = new ArrayList<>();

        if (TextUtils.isEmpty(resumeBaseInfo.province) || TextUtils.isEmpty(resumeBaseInfo.city)) {
            return "";
        }
        return resumeBaseInfo.province + "-" + resumeBaseInfo.city;
    }

    /**
     * A null option list counts as incomplete and an empty list as complete. Otherwise the object
     * is turned into a map by ComUtil and each option with isRequired set is checked under its
     * value key. For example, an option with value "phone" and isRequired true returns false at
     * once if the "phone" entry is null or absent. Options that are not required are never
     * checked.
     */
    public static boolean isComplete(CourseStudentInfo resumeBaseInfo, ArrayList<ResumeInfoOpt> resumeInfoOpts) {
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
        // writeValue stores a type marker with each boxed number, so a null Long or Integer
        // survives the round trip. The order of these writes is the wire format the readers
        // follow.
        dest.writeValue(this.id);
        dest.writeValue(this.delFlag);
        dest.writeValue(this.userId);
        dest.writeValue(this.classId);
        dest.writeString(this.realPhoto);
        dest.writeString(this.realName);
        dest.writeString(this.idNumber);
        dest.writeString(this.orgName);
        dest.writeString(this.nation);
        dest.writeString(this.openWay);
        dest.writeString(this.gender);
        dest.writeString(this.status);
        dest.writeString(this.employer);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.phone);
        dest.writeString(this.birthday);
        // Written with writeInt because the field is primitive; both readers must call readInt at
        // this same position.
        dest.writeInt(this.jobstatus);
        dest.writeString(this.email);
        dest.writeString(this.beginWork);
    }

    public void readFromParcel(Parcel source) {
        // Fills an existing instance in writeToParcel's order; reading one field out of place
        // shifts every later field.
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.delFlag = (Integer) source.readValue(Integer.class.getClassLoader());
        this.userId = (Long) source.readValue(Long.class.getClassLoader());
        this.classId = (Long) source.readValue(Long.class.getClassLoader());
        this.realPhoto = source.readString();
        this.realName = source.readString();
        this.idNumber = source.readString();
        this.orgName = source.readString();
        this.nation = source.readString();
        this.openWay = source.readString();
        this.gender = source.readString();
        this.status = source.readString();
        this.employer = source.readString();
        this.province = source.readString();
        this.city = source.readString();
        this.phone = source.readString();
        this.birthday = source.readString();
        this.jobstatus = source.readInt();
        this.email = source.readString();
        this.beginWork = source.readString();
    }

    public static void encryptData(CourseStudentInfo courseStudentInfo) {
    }

    public static void decryptData(CourseStudentInfo courseStudentInfo) {
    }

    /**
     * Android calls this to rebuild instances and arrays from a parcel; createFromParcel delegates
     * to the protected Parcel constructor.
     */
    public static final Creator<CourseStudentInfo> CREATOR = new Creator<CourseStudentInfo>() {
        @Override
        public CourseStudentInfo createFromParcel(Parcel source) {
            return new CourseStudentInfo(source);
        }

        @Override
        public CourseStudentInfo[] newArray(int size) {
            return new CourseStudentInfo[size];
        }
    };

    /**
     * Mirrors readFromParcel field for field; both must follow any change to writeToParcel.
     */
    protected CourseStudentInfo(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.delFlag = (Integer) in.readValue(Integer.class.getClassLoader());
        this.userId = (Long) in.readValue(Long.class.getClassLoader());
        this.classId = (Long) in.readValue(Long.class.getClassLoader());
        this.realPhoto = in.readString();
        this.realName = in.readString();
        this.idNumber = in.readString();
        this.orgName = in.readString();
        this.nation= in.readString();
        this.openWay = in.readString();
        this.gender = in.readString();
        this.status = in.readString();
        this.employer = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.phone = in.readString();
        this.birthday = in.readString();
        this.jobstatus = in.readInt();
        this.email = in.readString();
        this.beginWork = in.readString();

    }
}
