/*
 * Holds one homework question: its stem, options, standard answers, score, time limit and type,
 * with its explanation nested as a WorkExplain. Two items are equal when their test_id strings are
 * equal, and hashCode also uses only test_id, so sets and maps treat items as one question per id.
 * The item is passed as a Parcelable. writeToParcel, readFromParcel and the Parcel constructor
 * must keep one field order. The nested answer, option and explanation values are rebuilt through
 * the CREATOR fields of WorkItemAnswer, WorkItemOpt and WorkExplain.
 */
package com.ixrerio.moduletrain.exam;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Objects;

public class WorkItem implements Parcelable {

    /**
     * answerImg, answerText and xExt are not written to the Parcel, so after unparceling through
     * CREATOR they are null.
     */
    public String answerImg;
    public String answerText;
    public Object xExt;
    public int total;//总题数
    public String hw_no;//作业序列 置空
    public String hw_subject;//作业主题（一般同课程名） 置空
    public int subSort;
    public int optionNum;//多个选项（有题目，当限时时）
    public String test_stem;//题目
    public String test_img_url;//题目图片地址  置空
    public String eduCoursePlanId;// 置空
    public String test_id;
    public String hw_id;
    public String hw_st_id;// 置空
    public List<WorkItemAnswer> hwAnswer;//标准答案
    public List<WorkItemOpt> hwOption;//选项
    public int surplusCount;// 置空
    public int alreadyCount;// 置空
    public String hwScoreSum;//该题分值
    public int exam_time_limit;//限制秒数
    public int test_type;//题目类型（1 单选 2 多选 3 判断  4 填空5简答）
    public String answerIds;//作答的答案ID （以逗号拼接） 置空

    public WorkExplain hwExplain;

    @Override
    public boolean equals(Object obj) {
        // instanceof lets a subclass instance equal a WorkItem with the same test_id. test_id must
        // be set on this object before comparing, since equals is called on it.
        if (this == obj) return true;//地址相等
        if (!(obj instanceof WorkItem)) return false;//类型相等
        WorkItem objT = (WorkItem) obj;
        return this.test_id.equals(objT.test_id);//属性相等
    }

    @Override
    public int hashCode() {
        // Matches equals because both depend only on test_id, so other fields can change without
        // moving the item within a hash set.
        return Objects.hash(test_id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the fixed value 2 for every instance, whatever test_type holds.
     */
    public int getType() {
        return 2;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.total);
        dest.writeString(this.hw_no);
        dest.writeString(this.hw_subject);
        dest.writeInt(this.subSort);
        dest.writeInt(this.optionNum);
        dest.writeString(this.test_stem);
        dest.writeString(this.test_img_url);
        dest.writeString(this.eduCoursePlanId);
        dest.writeString(this.test_id);
        dest.writeString(this.hw_id);
        dest.writeString(this.hw_st_id);
        // Each list element is written through its own writeToParcel. createTypedArrayList on the
        // read side rebuilds it as a new ArrayList with the matching CREATOR.
        dest.writeTypedList(this.hwAnswer);
        dest.writeTypedList(this.hwOption);
        dest.writeInt(this.surplusCount);
        dest.writeInt(this.alreadyCount);
        dest.writeString(this.hwScoreSum);
        dest.writeInt(this.exam_time_limit);
        dest.writeInt(this.test_type);
        dest.writeString(this.answerIds);
        // hwExplain is written with its class name, so readParcelable on the read side needs a
        // class loader that can see WorkExplain.
        dest.writeParcelable(this.hwExplain, flags);
    }

    /**
     * Refills this existing object in the same order as writeToParcel. The three fields that are
     * not parceled keep their current values.
     */
    public void readFromParcel(Parcel source) {
        this.total = source.readInt();
        this.hw_no = source.readString();
        this.hw_subject = source.readString();
        this.subSort = source.readInt();
        this.optionNum = source.readInt();
        this.test_stem = source.readString();
        this.test_img_url = source.readString();
        this.eduCoursePlanId = source.readString();
        this.test_id = source.readString();
        this.hw_id = source.readString();
        this.hw_st_id = source.readString();
        this.hwAnswer = source.createTypedArrayList(WorkItemAnswer.CREATOR);
        this.hwOption = source.createTypedArrayList(WorkItemOpt.CREATOR);
        this.surplusCount = source.readInt();
        this.alreadyCount = source.readInt();
        this.hwScoreSum = source.readString();
        this.exam_time_limit = source.readInt();
        this.test_type = source.readInt();
        this.answerIds = source.readString();
        this.hwExplain = source.readParcelable(WorkExplain.class.getClassLoader());
    }

    public WorkItem() {
    }

    protected WorkItem(Parcel in) {
        this.total = in.readInt();
        this.hw_no = in.readString();
        this.hw_subject = in.readString();
        this.subSort = in.readInt();
        this.optionNum = in.readInt();
        this.test_stem = in.readString();
        this.test_img_url = in.readString();
        this.eduCoursePlanId = in.readString();
        this.test_id = in.readString();
        this.hw_id = in.readString();
        this.hw_st_id = in.readString();
        this.hwAnswer = in.createTypedArrayList(WorkItemAnswer.CREATOR);
        this.hwOption = in.createTypedArrayList(WorkItemOpt.CREATOR);
        this.surplusCount = in.readInt();
        this.alreadyCount = in.readInt();
        this.hwScoreSum = in.readString();
        this.exam_time_limit = in.readInt();
        this.test_type = in.readInt();
        this.answerIds = in.readString();
        this.hwExplain = in.readParcelable(WorkExplain.class.getClassLoader());
    }

    public static final Creator<WorkItem> CREATOR = new Creator<WorkItem>() {
        @Override
        public WorkItem createFromParcel(Parcel source) {
            return new WorkItem(source);
        }

        @Override
        public WorkItem[] newArray(int size) {
            return new WorkItem[size];
        }
    };
}
