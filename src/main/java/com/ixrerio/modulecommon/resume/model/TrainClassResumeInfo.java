/*
 * Describes which extra resume fields a training class collects, as one flag string, and turns
 * that string into ResumeInfoOpt choices for the caller. It is Parcelable, with three strings
 * written and read in the same order by writeToParcel, the Parcel constructor and readFromParcel.
 */
package com.ixrerio.modulecommon.resume.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public class TrainClassResumeInfo implements Cloneable, Parcelable {
    public String id;
    public String userId;
    public String collectionWhichFields;


    /**
     * 获取可选项
     */
    public static ArrayList<ResumeInfoOpt> getFieldsOpt(TrainClassResumeInfo trainClassResumeInfo) {
        // Always returns a list, never null; a null info or an empty flag string gives an empty
        // list.
        ArrayList<ResumeInfoOpt> arrayList = new ArrayList<>();

        if (trainClassResumeInfo == null || TextUtils.isEmpty(trainClassResumeInfo.collectionWhichFields)) {
            return arrayList;
        }

        // Keys are found by substring search, so "NATIONAL,ID_NUMBER" still yields the id-number
        // option first and the national option second. The output order is fixed by these checks,
        // not by the string.
        if (trainClassResumeInfo.collectionWhichFields.contains("ID_NUMBER")) {
            ResumeInfoOpt opt = ResumeInfoOpt.newOpt("身份证号(必填)", "idNumber", true);
            arrayList.add(opt);
        }

        if (trainClassResumeInfo.collectionWhichFields.contains("NATIONAL")) {
            ResumeInfoOpt opt = ResumeInfoOpt.newOpt("民族(必填)", "national", true);
            arrayList.add(opt);
        }


        return arrayList;
    }

    /**
     * Field order must stay the same as in readFromParcel and the Parcel constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.userId);
        dest.writeString(this.collectionWhichFields);
    }

    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.userId = source.readString();
        this.collectionWhichFields = source.readString();
    }

    public TrainClassResumeInfo() {
    }

    protected TrainClassResumeInfo(Parcel in) {
        this.id = in.readString();
        this.userId = in.readString();
        this.collectionWhichFields = in.readString();
    }

    public static final Creator<TrainClassResumeInfo> CREATOR = new Creator<TrainClassResumeInfo>() {
        @Override
        public TrainClassResumeInfo createFromParcel(Parcel source) {
            return new TrainClassResumeInfo(source);
        }

        @Override
        public TrainClassResumeInfo[] newArray(int size) {
            return new TrainClassResumeInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
