/*
 * Holds one exam question's id, section number, type, score and the student's answer, and carries
 * it between Android components in a Parcel. writeToParcel writes id, section number, type, score
 * and answer in that order. The Parcel constructor and readFromParcel read them back in the same
 * order, and that shared order is what keeps every field in its place. getChina_upperNum turns a
 * section number into a Chinese numeral for display.
 */
package com.ixrerio.moduletrain.exam.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p/>
 * 描述：试题BO
 */
public class QuestionBO  implements Cloneable, Parcelable {
    /**
     * 试题大题号(一、二、三、)
     */
    public Integer questionBigNo;

    /**
     * 试题类型（单多选、判断、填空、简答、综合）
     */
    public Integer questionType;

    /**
     * 试题ID
     */
    public Long id;

    /**
     * 试题分数
     */
    public float questionScore;

    /**
     * 学生试题答案
     */
    public String studentAnswer;


    /**
     * 返回中文数字
     */
    public static String getChina_upperNum(Integer number) {
        // A null number is treated as 0, so it shows the zero numeral instead of failing when the
        // comparisons below unbox it.
        if (number == null) {
            number = 0;
        }


        if (0 == number) {
            return "零";
        }

        if (1 == number) {
            return "一";
        }

        if (2 == number) {
            return "二";
        }

        if (3 == number) {
            return "三";
        }

        if (4 == number) {
            return "四";
        }

        if (5 == number) {
            return "五";
        }

        if (6 == number) {
            return "六";
        }

        if (7 == number) {
            return "七";
        }

        if (8 == number) {
            return "八";
        }

        if (9 == number) {
            return "九";
        }

        if (10 == number) {
            return "十";
        }

        // Only 0 through 10 map to numerals; any other value, such as 11 or -1, comes back as its
        // decimal text, "11" or "-1".
        return "" + number;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag with each boxed value, so a null id, section number or type
        // reads back as null; the order here must match both readers below.
        dest.writeValue(this.id);
        dest.writeValue(this.questionBigNo);
        dest.writeValue(this.questionType);
        dest.writeFloat(this.questionScore);
        dest.writeString(this.studentAnswer);
    }

    public void readFromParcel(Parcel source) {
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.questionBigNo = (Integer) source.readValue(Integer.class.getClassLoader());
        this.questionType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.questionScore = source.readFloat();
        this.studentAnswer = source.readString();
    }

    public QuestionBO() {
    }

    /**
     * Used by CREATOR; it reads the fields in the same order as readFromParcel.
     */
    protected QuestionBO(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.questionBigNo = (Integer) in.readValue(Integer.class.getClassLoader());
        this.questionType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.questionScore = in.readFloat();
        this.studentAnswer = in.readString();
    }

    public static final Creator<QuestionBO> CREATOR = new Creator<QuestionBO>() {
        @Override
        public QuestionBO createFromParcel(Parcel source) {
            return new QuestionBO(source);
        }

        @Override
        public QuestionBO[] newArray(int size) {
            return new QuestionBO[size];
        }
    };

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy, so the copy shares the same String and boxed-number
        // references.
        return super.clone();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
