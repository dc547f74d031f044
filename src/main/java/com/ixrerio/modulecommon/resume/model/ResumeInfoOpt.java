/*
 * Describes one field of a personal-info form: a display label, a key in value, a required flag,
 * and the user's input with its hint text and color. The two factory lists give the default field
 * sets, built through newOpt. ResumeDetail.isAllComplete passes the resume set to
 * ResumeBaseInfo.isComplete. Options compare equal by value alone.
 */
package com.ixrerio.modulecommon.resume.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Objects;

public class ResumeInfoOpt implements Parcelable {
    public String label;
    public String value;
    public boolean isRequired;
    public String inputValue;
    public int inputHintColor;
    public String inputHint;

    /**
     * Builds six options keyed avatar, name, gender, birthday, beginWork and email, with all but
     * email marked required. Each call builds a new list, so callers may change it freely.
     */
    public static ArrayList<ResumeInfoOpt> getDefaultResumeInfoOpts() {
        final ArrayList<ResumeInfoOpt> resumeInfoOpts = new ArrayList<>();
        resumeInfoOpts.add(newOpt("电子照片(必填)", "avatar", true));
        resumeInfoOpts.add(newOpt("姓名(必填)", "name", true));
        resumeInfoOpts.add(newOpt("性别(必填)", "gender", true));
        resumeInfoOpts.add(newOpt("出生年月(必填)", "birthday", true));
        resumeInfoOpts.add(newOpt("初次参加工作时间(必填)", "beginWork", true));
        resumeInfoOpts.add(newOpt("电子邮箱(非必填)", "email", false));
        return resumeInfoOpts;
    }
    /**
     * Builds five options, all required, keyed realPhoto, realName, idNumber, nation and gender.
     */
    public static ArrayList<ResumeInfoOpt> getDefaultCourseInfoInfoOpts() {
        final ArrayList<ResumeInfoOpt> resumeInfoOpts = new ArrayList<>();
        resumeInfoOpts.add(newOpt("电子照片(必填)", "realPhoto", true));
        resumeInfoOpts.add(newOpt("姓名(必填)", "realName", true));
        resumeInfoOpts.add(newOpt("身份证(必填)", "idNumber", true));
        resumeInfoOpts.add(newOpt("民族(必填)", "nation", true));
        resumeInfoOpts.add(newOpt("性别(必填)", "gender", true));
        return resumeInfoOpts;
    }

    /**
     * Leaves inputValue, inputHint and inputHintColor at their defaults: null, null and 0.
     */
    public static ResumeInfoOpt newOpt(String label, String value, boolean required) {
        final ResumeInfoOpt info = new ResumeInfoOpt();
        info.label = label;
        info.value = value;
        info.isRequired = required;
        return info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * inputHint is written before inputHintColor, the reverse of the declaration order, and both
     * readers follow this order. The boolean travels as one byte, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.label);
        dest.writeString(this.value);
        dest.writeByte(this.isRequired ? (byte) 1 : (byte) 0);
        dest.writeString(this.inputValue);
        dest.writeString(this.inputHint);
        dest.writeInt(this.inputHintColor);
    }

    public void readFromParcel(Parcel source) {
        this.label = source.readString();
        this.value = source.readString();
        this.isRequired = source.readByte() != 0;
        this.inputValue = source.readString();
        this.inputHint = source.readString();
        this.inputHintColor = source.readInt();
    }

    public ResumeInfoOpt() {
    }

    protected ResumeInfoOpt(Parcel in) {
        this.label = in.readString();
        this.value = in.readString();
        this.isRequired = in.readByte() != 0;
        this.inputValue = in.readString();
        this.inputHint = in.readString();
        this.inputHintColor = in.readInt();
    }

    public static final Parcelable.Creator<ResumeInfoOpt> CREATOR = new Parcelable.Creator<ResumeInfoOpt>() {
        @Override
        public ResumeInfoOpt createFromParcel(Parcel source) {
            return new ResumeInfoOpt(source);
        }

        @Override
        public ResumeInfoOpt[] newArray(int size) {
            return new ResumeInfoOpt[size];
        }
    };

    /**
     * Two options with the same value are equal even when their labels, flags or input differ, so
     * list lookups such as contains or indexOf match by key. hashCode uses the same field to stay
     * consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof ResumeInfoOpt)) return false;

        ResumeInfoOpt that = (ResumeInfoOpt) o;
        return Objects.equals(this.value, that.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value);
    }
}
