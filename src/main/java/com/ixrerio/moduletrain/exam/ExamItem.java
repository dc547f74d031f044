/*
 * Holds one exam question as received from the server, together with exam-wide counters and the
 * per-question answer records, and moves it between Android components as a Parcelable. Identity
 * is the question id alone, so lists and sets treat two items with the same test_id as one.
 * getType folds a test_type 1 question that has no usable third option into type 0 and leaves
 * other types unchanged. writeToParcel, readFromParcel and the Parcel constructor must keep the
 * same field order, since Parcel values are read back by position only.
 */
package com.ixrerio.moduletrain.exam;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ExamItem implements Parcelable {
    public String exam_no;//": "kaoshihao001",//试卷编号
    public String exam_subject;//": "考试题目",//试卷标题
    public int subSort;//": 1,
    public String test_stem;//": "excel 工作表中列标采用___表示",//题目描述
    public String test_img_url;//": "", //题目图片
    public String eduCoursePlanId;//": "", //课程计划ID
    public String test_id;//": "33636C71BAEE446694375505E5C50542", //考试题目 ID
    public String exam_id;//": "34636C71BAEE446694375505E5C50542", //试卷 试卷ID
    public String exam_st_id;//": "44636C71BAEE446694375505E5C50542", //试卷 提交ID

    /**
     * Both lists are parcelled as typed lists through the CREATOR of WorkItemAnswer and
     * WorkItemOpt, so both element types must stay Parcelable.
     */
    public List<WorkItemAnswer> examAnswer;//": 四个选项
    public List<WorkItemOpt> examOption;//": 四个选项
    public int total;//题目总数
    public int surplusCount;//题目剩余数量
    public int alreadyCount;//题目答完数量
    public String examScoreSum;//考试总分
    public int examTimeLimit;//考试时间 单位分钟
    /**
     * answerText, answerImg and xExt are not written to the parcel, so an item rebuilt from a
     * Parcel has them null.
     */
    public String answerText;//答案
    public String answerImg;//答案

    public int optionNum;
    /**
     * 题目类型 -1 其他
     * 1 单选
     * 2 多选
     * 3 填空
     * 4 简答
     */
    public int test_type;//": 1, //题目类型
    public String answerIds;//": "ABC" //答案

    public Object xExt;//记录随机选项

    //for exam
    public List<ExamItemInfo> examTestIds;//List<examTestId>

    /**
     * Equality looks only at test_id: two items with the same id but different answers or options
     * compare equal, and two items whose test_id is null also compare equal.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExamItem)) return false;
        ExamItem examItem = (ExamItem) o;
        return Objects.equals(test_id, examItem.test_id);
    }

    /**
     * Hashes the same single field as equals, so the two stay consistent in hash-based
     * collections.
     */
    @Override public int hashCode() {
        return Objects.hash(test_id);
    }

    /**
     * 判断题判定  options == 2
     */
    public int getType() {
        // For test_type 1, returns 0 when there are fewer than three options, or when the third
        // option (index 2) has neither text nor image. For example, options A and B only give 0,
        // while A, B and a C with text give 1. Any other test_type is returned unchanged. If the
        // check throws, for example because examOption is null, the method falls through to return
        // 2.
        try {
            if (test_type == 1) {
                if (examOption.size() < 3) {
                    return 0;
                } else {
                    if (TextUtils.isEmpty(examOption.get(2).test_option_stem) && TextUtils.isEmpty(examOption.get(2).test_option_img_url))
                        return 0;
                    else return 1;
                }
            }
            return test_type;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 2;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that both readers mirror, so a new field must be added at
     * the same position in all three methods.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.exam_no);
        dest.writeString(this.exam_subject);
        dest.writeInt(this.subSort);
        dest.writeString(this.test_stem);
        dest.writeString(this.test_img_url);
        dest.writeString(this.eduCoursePlanId);
        dest.writeString(this.test_id);
        dest.writeString(this.exam_id);
        dest.writeString(this.exam_st_id);
        dest.writeTypedList(this.examAnswer);
        dest.writeTypedList(this.examOption);
        dest.writeInt(this.total);
        dest.writeInt(this.surplusCount);
        dest.writeInt(this.alreadyCount);
        dest.writeString(this.examScoreSum);
        dest.writeInt(this.examTimeLimit);
        dest.writeInt(this.optionNum);
        dest.writeInt(this.test_type);
        dest.writeString(this.answerIds);
        // examTestIds goes through the untyped writeList, so each entry is written with its class
        // and read back using ExamItemInfo's class loader.
        dest.writeList(examTestIds);
    }

    /**
     * Refills an existing instance with the same sequence the Parcel constructor reads, and
     * replaces examTestIds with a fresh list rather than merging into the old one.
     */
    public void readFromParcel(Parcel source) {
        this.exam_no = source.readString();
        this.exam_subject = source.readString();
        this.subSort = source.readInt();
        this.test_stem = source.readString();
        this.test_img_url = source.readString();
        this.eduCoursePlanId = source.readString();
        this.test_id = source.readString();
        this.exam_id = source.readString();
        this.exam_st_id = source.readString();
        this.examAnswer = source.createTypedArrayList(WorkItemAnswer.CREATOR);
        this.examOption = source.createTypedArrayList(WorkItemOpt.CREATOR);
        this.total = source.readInt();
        this.surplusCount = source.readInt();
        this.alreadyCount = source.readInt();
        this.examScoreSum = source.readString();
        this.examTimeLimit = source.readInt();
        this.optionNum = source.readInt();
        this.test_type = source.readInt();
        this.answerIds = source.readString();
        // readList appends into the list it is given, so a new empty list is created first.
        examTestIds = new ArrayList<>();
        source.readList(examTestIds, ExamItemInfo.class.getClassLoader());
    }

    public ExamItem() {
    }

    /**
     * Called by CREATOR; it reads in exactly the order writeToParcel writes.
     */
    protected ExamItem(Parcel in) {
        this.exam_no = in.readString();
        this.exam_subject = in.readString();
        this.subSort = in.readInt();
        this.test_stem = in.readString();
        this.test_img_url = in.readString();
        this.eduCoursePlanId = in.readString();
        this.test_id = in.readString();
        this.exam_id = in.readString();
        this.exam_st_id = in.readString();
        this.examAnswer = in.createTypedArrayList(WorkItemAnswer.CREATOR);
        this.examOption = in.createTypedArrayList(WorkItemOpt.CREATOR);
        this.total = in.readInt();
        this.surplusCount = in.readInt();
        this.alreadyCount = in.readInt();
        this.examScoreSum = in.readString();
        this.examTimeLimit = in.readInt();
        this.optionNum = in.readInt();
        this.test_type = in.readInt();
        this.answerIds = in.readString();
        examTestIds = new ArrayList<>();
        in.readList(examTestIds, ExamItemInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<ExamItem> CREATOR = new Parcelable.Creator<ExamItem>() {
        @Override public ExamItem createFromParcel(Parcel source) {
            return new ExamItem(source);
        }

        @Override public ExamItem[] newArray(int size) {
            return new ExamItem[size];
        }
    };
}
