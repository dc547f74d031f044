/*
 * Holds one training-experience entry of a resume, with helpers that judge whether an entry or a
 * list of entries is empty or complete. An entry is empty when all five text values (unit,
 * content, result, start date and end date) are empty, and complete when none of them are. The id,
 * circleUserId, delFlag and resumeCode values play no part in either check. Parceling writes the
 * values in an order that differs from the field declarations, and the Parcel constructor and
 * readFromParcel follow that order.
 */
package com.ixrerio.modulecommon.resume.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ResumeTrainExp implements MultiItemEntity, Cloneable, Parcelable {

    public Long id;
    public Long circleUserId;
    public Integer delFlag;
    public String startDate;
    public String endDate;
    public String unit;
    public String trainContent;
    public String trainResult;

    public Long  resumeCode = 0L;
    
    
    @Override
    public int getItemType() {
        // delFlag equal to 1 gives item type 0; a null flag or any other value gives 1.
        return (delFlag != null && delFlag == 1 ? 0 : 1);
    }


    /**
     * Object.clone copies every field. All fields are Strings or boxed numbers, which cannot be
     * changed in place, so the copy can be edited without touching the original.
     */
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }


    public ResumeTrainExp() {

    }

    /**
     * Reads unit, content and result before the dates, matching writeToParcel rather than the
     * order the fields are declared in.
     */
    protected ResumeTrainExp(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.circleUserId = (Long) in.readValue(Long.class.getClassLoader());
        this.delFlag = (Integer) in.readValue(Integer.class.getClassLoader());
        this.unit = in.readString();
        this.trainContent = in.readString();
        this.trainResult = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.resumeCode = (Long) in.readValue(Long.class.getClassLoader());
    }

    /** 列表为 null 或无元素时为空，否则一律不为空 */
    public static boolean isEmpty(List<ResumeTrainExp> trainExpList) {
        if (trainExpList == null || trainExpList.isEmpty()) {
            return true;
        }
        for (ResumeTrainExp trainExp : trainExpList) {
            if (!isEmpty(trainExp)){
                break;
            }
        }
        return false;
    }
    /**
     * A null entry counts as empty, as does one whose five text values are all null or empty.
     */
    public static boolean isEmpty(ResumeTrainExp trainExp) {
        if (trainExp == null){
            return true;
        }
       return TextUtils.isEmpty(trainExp.unit) && TextUtils.isEmpty(trainExp.trainContent)
               && TextUtils.isEmpty(trainExp.trainResult) && TextUtils.isEmpty(trainExp.startDate) && TextUtils.isEmpty(trainExp.endDate);
    }
    /**以下5项同时不能为空*/
    public static boolean isComplete(ResumeTrainExp trainExp) {
        // Empty entries fail first. The second check then requires all five values to be
        // non-empty, so a partly filled entry is incomplete.
        if (isEmpty(trainExp)){
            return false;
        }
        return !TextUtils.isEmpty(trainExp.unit) && !TextUtils.isEmpty(trainExp.trainContent)
                && !TextUtils.isEmpty(trainExp.trainResult) && !TextUtils.isEmpty(trainExp.startDate) && !TextUtils.isEmpty(trainExp.endDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the contract for the Parcel constructor and readFromParcel. writeValue
        // keeps null boxed numbers as null.
        dest.writeValue(this.id);
        dest.writeValue(this.circleUserId);
        dest.writeValue(this.delFlag);
        dest.writeString(this.unit);
        dest.writeString(this.trainContent);
        dest.writeString(this.trainResult);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeValue(this.resumeCode);
    }

    public void readFromParcel(Parcel source) {
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.circleUserId = (Long) source.readValue(Long.class.getClassLoader());
        this.delFlag = (Integer) source.readValue(Integer.class.getClassLoader());
        this.unit = source.readString();
        this.trainContent = source.readString();
        this.trainResult = source.readString();
        this.startDate = source.readString();
        this.endDate = source.readString();
        this.resumeCode = (Long) source.readValue(Long.class.getClassLoader());
    }

    /**
     * Lets Android recreate entries and arrays from parcels through the protected constructor.
     */
    public static final Parcelable.Creator<ResumeTrainExp> CREATOR = new Parcelable.Creator<ResumeTrainExp>() {
        @Override
        public ResumeTrainExp createFromParcel(Parcel source) {
            return new ResumeTrainExp(source);
        }

        @Override
        public ResumeTrainExp[] newArray(int size) {
            return new ResumeTrainExp[size];
        }
    };
}
