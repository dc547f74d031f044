/*
 * Holds four nullable fields, delFlag, questionType, number and score, and copies them through an
 * Android Parcel. writeToParcel, readFromParcel and the Parcel constructor all use that same field
 * order, which keeps them in step.
 */
package com.ixrerio.moduletrain.exam.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class RandomQuestionQO implements Parcelable {

    public Integer delFlag;
    public Integer questionType;
    public Integer number;
    public BigDecimal score;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.delFlag);
        dest.writeValue(this.questionType);
        dest.writeValue(this.number);
        // score is a BigDecimal, so it goes through writeSerializable and keeps its exact value
        // and scale, where a float would round it; both readers must call readSerializable at this
        // same position.
        dest.writeSerializable(this.score);
    }

    public void readFromParcel(Parcel source) {
        this.delFlag = (Integer) source.readValue(Integer.class.getClassLoader());
        this.questionType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.number = (Integer) source.readValue(Integer.class.getClassLoader());
        this.score = (BigDecimal) source.readSerializable();
    }

    public RandomQuestionQO() {
    }

    /**
     * Called by CREATOR; it mirrors readFromParcel field for field.
     */
    protected RandomQuestionQO(Parcel in) {
        this.delFlag = (Integer) in.readValue(Integer.class.getClassLoader());
        this.questionType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.number = (Integer) in.readValue(Integer.class.getClassLoader());
        this.score = (BigDecimal) in.readSerializable();
    }

    public static final Parcelable.Creator<RandomQuestionQO> CREATOR = new Parcelable.Creator<RandomQuestionQO>() {
        @Override
        public RandomQuestionQO createFromParcel(Parcel source) {
            return new RandomQuestionQO(source);
        }

        @Override
        public RandomQuestionQO[] newArray(int size) {
            return new RandomQuestionQO[size];
        }
    };
}
