/*
 * Carries one question's submitted answer, linking a submission id and a question id to the chosen
 * option ids or to text and image answers, and passes it through a Parcel in a fixed five-field
 * order.
 */
package com.ixrerio.moduletrain.exam;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 答案实体
 */
public class ExamItemInfo implements Parcelable {
    public String exam_st_id;//":"报名ID ",
    public String test_id;//":"考试题目ID",
    public String answer_ids;//":"", //答案IDS
    public String answerText;//答案 填空题、简答题使用
    public String answerImg;//答案 填空题、简答题使用

    /**
     * Counts the answer as given when any one of the three answer fields is non-empty. For
     * example, setting only answerText to "abc" gives true, while all three null or empty gives
     * false.
     */
    public boolean done(){
        return !TextUtils.isEmpty(answer_ids) || !TextUtils.isEmpty(answerText) || !TextUtils.isEmpty(answerImg);
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * The read order in readFromParcel and in the Parcel constructor must match this order
     * exactly.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.exam_st_id);
        dest.writeString(this.test_id);
        dest.writeString(this.answer_ids);
        dest.writeString(this.answerText);
        dest.writeString(this.answerImg);
    }

    public void readFromParcel(Parcel source) {
        this.exam_st_id = source.readString();
        this.test_id = source.readString();
        this.answer_ids = source.readString();
        this.answerText = source.readString();
        this.answerImg = source.readString();
    }

    public ExamItemInfo() {
    }

    protected ExamItemInfo(Parcel in) {
        this.exam_st_id = in.readString();
        this.test_id = in.readString();
        this.answer_ids = in.readString();
        this.answerText = in.readString();
        this.answerImg = in.readString();
    }

    public static final Parcelable.Creator<ExamItemInfo> CREATOR = new Parcelable.Creator<ExamItemInfo>() {
        @Override public ExamItemInfo createFromParcel(Parcel source) {
            return new ExamItemInfo(source);
        }

        @Override public ExamItemInfo[] newArray(int size) {
            return new ExamItemInfo[size];
        }
    };
}
