/*
 * Links one student's exam to a class and a course, and carries the score, status and exam type
 * shown for it. getExamStatusDesc turns a status code into its label. The object travels as a
 * Parcelable whose eleven fields are written and read in one fixed order.
 */
package com.ixrerio.moduletrain.exam.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 班级课程考试关系
 */
public class ExamBetweenClass implements Parcelable {

    /**
     * id ;
     */
    public long id;
    /**
     * 班级id
     */
    public long classId;
    /**
     * 课程id
     */
    public long courseId;
    /**
     * 考试id
     */
    public long examId;
    /**
     * 学生id
     */
    public long userId;
    /**
     * 学生得分
     */
    public String examScore;
    /**
     * 考试状态
     */
    public int examStatus;
    /**
     * 考试标题
     */
    public String examTitle;
    /**
     * 考试状态描述
     */
    public String examStatusDesc;
    /**
     * 考试类型：0-主观题，1-客观题
     */
    public int examType;
    /**
     * 客观题总分
     */
    public String totalScore;

    /**
     * Maps codes 1 to 4 to their four labels, and any other code gives an empty string; for
     * example 5 or 0 returns "". Each comparison unboxes statusCode, so the argument must not be
     * null. The method neither reads nor sets the examStatusDesc field.
     */
    public static String getExamStatusDesc(Integer statusCode) {

        if (1 == statusCode) {
            return "未做";
        } else if (2 == statusCode) {
            return "正在做";
        } else if (3 == statusCode) {
            return "待批改";
        } else if (4 == statusCode) {
            return "已批改";
        } else {
            return "";
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order, readFromParcel and the Parcel constructor must match: five longs, then
        // score, status, title, status description, type and total score.
        dest.writeLong(this.id);
        dest.writeLong(this.classId);
        dest.writeLong(this.courseId);
        dest.writeLong(this.examId);
        dest.writeLong(this.userId);
        dest.writeString(this.examScore);
        dest.writeInt(this.examStatus);
        dest.writeString(this.examTitle);
        dest.writeString(this.examStatusDesc);
        dest.writeInt(this.examType);
        dest.writeString(this.totalScore);
    }

    /**
     * Overwrites every field of this existing instance from the Parcel.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readLong();
        this.classId = source.readLong();
        this.courseId = source.readLong();
        this.examId = source.readLong();
        this.userId = source.readLong();
        this.examScore = source.readString();
        this.examStatus = source.readInt();
        this.examTitle = source.readString();
        this.examStatusDesc = source.readString();
        this.examType = source.readInt();
        this.totalScore = source.readString();
    }

    public ExamBetweenClass() {
    }

    protected ExamBetweenClass(Parcel in) {
        this.id = in.readLong();
        this.classId = in.readLong();
        this.courseId = in.readLong();
        this.examId = in.readLong();
        this.userId = in.readLong();
        this.examScore = in.readString();
        this.examStatus = in.readInt();
        this.examTitle = in.readString();
        this.examStatusDesc = in.readString();
        this.examType = in.readInt();
        this.totalScore = in.readString();
    }

    /**
     * Parcel uses this field to rebuild single instances and arrays of them.
     */
    public static final Parcelable.Creator<ExamBetweenClass> CREATOR = new Parcelable.Creator<ExamBetweenClass>() {
        @Override
        public ExamBetweenClass createFromParcel(Parcel source) {
            return new ExamBetweenClass(source);
        }

        @Override
        public ExamBetweenClass[] newArray(int size) {
            return new ExamBetweenClass[size];
        }
    };
}
