/*
 * Bundles an exam request: questions grouped by type plus a list of all questions, the class ids,
 * time, course, scores, title, type and ids. It is passed as a Parcelable, and writeToParcel,
 * readFromParcel and the Parcel constructor share one field order. Nullable boxed numbers are
 * written with writeValue so that a null survives the round trip. xStudentAnswerLocalCache is not
 * parceled and is null after unparceling through CREATOR. clone makes a shallow copy.
 */
package com.ixrerio.moduletrain.exam.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ExamREQ implements Cloneable, Parcelable {

    /**
     * 单选题
     */
    public List<QuestionBO> radioQuestion;
    /**
     * 多选题
     */
    public List<QuestionBO> checkBoxQuestion;
    /**
     * 判断题
     */
    public List<QuestionBO> judgeQuestion;
    /**
     * 填空题
     */
    public List<QuestionBO> gapQuestion;
    /**
     * 简单题
     */
    public List<QuestionBO> shortQuestion;
    /**
     * 阅读题
     */
    public List<QuestionBO> readQuestion;
    /**
     * 全部题
     */
    public List<QuestionBO> allQuestion;
    /**
     * ids
     */
    public List<Long> checkClass;
    /**
     * 考试时间
     */
    public String examTime;
    /**
     * 课程ID
     */
    public Long courseId;
    /**
     * 考试总分
     */
    public float examScore;
    /**
     * 随机考试总分
     */
    public float examScoreRandom;
    /**
     * 考试标题
     */
    public String examTitle;
    /**
     * 考试类型：0-主观题，1-客观题
     */
    public Integer examType;
    /**
     * 考试ID
     */
    public Long id;
    /**
     * 用户ID
     */
    public Long userId;
    /**
     * 中间表ID
     */
    public Long classCourseExamId;

    /**
     * Lookups depend on QuestionBO's equals and hashCode. A clone shares this same map object with
     * the original.
     */
    public Map<QuestionBO, ExamQuestion> xStudentAnswerLocalCache;//题目答案缓存

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Shallow copy: every question list, checkClass and the answer cache are shared with the
        // original, so adding a question to one copy's list also shows in the other.
        return super.clone();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each typed list is written through QuestionBO's own writeToParcel. The read side must
        // call createTypedArrayList with QuestionBO.CREATOR in this same seven-list order.
        dest.writeTypedList(this.radioQuestion);
        dest.writeTypedList(this.checkBoxQuestion);
        dest.writeTypedList(this.judgeQuestion);
        dest.writeTypedList(this.gapQuestion);
        dest.writeTypedList(this.shortQuestion);
        dest.writeTypedList(this.readQuestion);
        dest.writeTypedList(this.allQuestion);
        // writeList stores each Long with a type tag, which lets readList restore Long values.
        dest.writeList(this.checkClass);
        dest.writeString(this.examTime);
        // writeValue stores a type tag before the value, so a null courseId, examType, id, userId
        // or classCourseExamId reads back as null. The two scores are primitive floats and use
        // writeFloat.
        dest.writeValue(this.courseId);
        dest.writeFloat(this.examScore);
        dest.writeFloat(this.examScoreRandom);
        dest.writeString(this.examTitle);
        dest.writeValue(this.examType);
        dest.writeValue(this.id);
        dest.writeValue(this.userId);
        dest.writeValue(this.classCourseExamId);
    }

    /**
     * Refills this instance in the same order as writeToParcel and leaves xStudentAnswerLocalCache
     * untouched.
     */
    public void readFromParcel(Parcel source) {
        this.radioQuestion = source.createTypedArrayList(QuestionBO.CREATOR);
        this.checkBoxQuestion = source.createTypedArrayList(QuestionBO.CREATOR);
        this.judgeQuestion = source.createTypedArrayList(QuestionBO.CREATOR);
        this.gapQuestion = source.createTypedArrayList(QuestionBO.CREATOR);
        this.shortQuestion = source.createTypedArrayList(QuestionBO.CREATOR);
        this.readQuestion = source.createTypedArrayList(QuestionBO.CREATOR);
        this.allQuestion = source.createTypedArrayList(QuestionBO.CREATOR);
        // checkClass is a new, non-null list after reading; readList appends the stored Longs into
        // it.
        this.checkClass = new ArrayList<Long>();
        source.readList(this.checkClass, Long.class.getClassLoader());
        this.examTime = source.readString();
        // readValue returns Object, so each boxed field is cast to the type written for it.
        // Reading in a different order would fail a cast or swap values between fields.
        this.courseId = (Long) source.readValue(Long.class.getClassLoader());
        this.examScore = source.readFloat();
        this.examScoreRandom = source.readFloat();
        this.examTitle = source.readString();
        this.examType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.userId = (Long) source.readValue(Long.class.getClassLoader());
        this.classCourseExamId = (Long) source.readValue(Long.class.getClassLoader());
    }

    public ExamREQ() {
    }

    protected ExamREQ(Parcel in) {
        this.radioQuestion = in.createTypedArrayList(QuestionBO.CREATOR);
        this.checkBoxQuestion = in.createTypedArrayList(QuestionBO.CREATOR);
        this.judgeQuestion = in.createTypedArrayList(QuestionBO.CREATOR);
        this.gapQuestion = in.createTypedArrayList(QuestionBO.CREATOR);
        this.shortQuestion = in.createTypedArrayList(QuestionBO.CREATOR);
        this.readQuestion = in.createTypedArrayList(QuestionBO.CREATOR);
        this.allQuestion = in.createTypedArrayList(QuestionBO.CREATOR);
        this.checkClass = new ArrayList<Long>();
        in.readList(this.checkClass, Long.class.getClassLoader());
        this.examTime = in.readString();
        this.courseId = (Long) in.readValue(Long.class.getClassLoader());
        this.examScore = in.readFloat();
        this.examScoreRandom = in.readFloat();
        this.examTitle = in.readString();
        this.examType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.userId = (Long) in.readValue(Long.class.getClassLoader());
        this.classCourseExamId = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<ExamREQ> CREATOR = new Parcelable.Creator<ExamREQ>() {
        @Override
        public ExamREQ createFromParcel(Parcel source) {
            return new ExamREQ(source);
        }

        @Override
        public ExamREQ[] newArray(int size) {
            return new ExamREQ[size];
        }
    };
}
