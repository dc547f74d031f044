/*
 * Holds one exam question with the student's answer and passes it between Android components as a
 * Parcelable. parseAnswerIds splits the raw answerIds string into xStudentAnswer. studentHasAnswer
 * and showAnswer read that list, and getAnswerIds joins it back. Because of this, parseAnswerIds
 * must run after answerIds is filled. Equality rests on test_id alone.
 */
package com.ixrerio.moduleedu.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试的实体
 */
public class ExamItem implements Parcelable {

    public String exam_no;
    public String answerIds;
    public String examExplain;
    public String exam_subject;

    public List<TestItemAnswer> examAnswer;
    public String answerImg;
    public List<String> answerText;

    public int mainSort;

    public List<TestItemOpt> examOption;
    public int test_type;
    public String exam_st_id;
    public String test_img_url;
    public int test_no;
    public String exam_id;
    public String id;

    public double exam_score;
    public String test_stem;
    public int subSort;
    public String test_id;

    /**
     * 解析【answerIds】的字符串 保存到这个地方。
     */
    public List<String> xStudentAnswer = new ArrayList<>();
    public int xExt;

    /**
     * Reads the parsed list, not answerIds. For example, ["12","34"] gives "12,34", and an empty
     * list gives an empty string.
     */
    public static String getAnswerIds(ExamItem hwItem) {
        return TextUtils.join(",", hwItem.xStudentAnswer);
    }

    /**
     * Always starts a new list, so earlier entries are dropped, and a null answerIds leaves it
     * empty. Empty pieces are skipped: "12,,34," splits into 12, an empty piece and 34, because
     * split drops the trailing empty piece, so it yields [12, 34].
     */
    public static void parseAnswerIds(ExamItem hwItem) {
        hwItem.xStudentAnswer = new ArrayList<>();
        if (hwItem.answerIds != null) {
            String[] split = hwItem.answerIds.split(",");
            for (String s : split) {
                if (!TextUtils.isEmpty(s))
                    hwItem.xStudentAnswer.add(s);
            }
        }
    }


    /**
     * Treats the item as answered if parsed choice ids, typed text lines or an answer image are
     * present, checked in that order. answerIds itself is not looked at, so an unparsed raw string
     * does not count.
     */
    public static boolean studentHasAnswer(ExamItem hwItem) {
        if (hwItem.xStudentAnswer != null && hwItem.xStudentAnswer.size() > 0) return true;
        if (hwItem.answerText != null && hwItem.answerText.size() > 0)
            return true;
        if (!TextUtils.isEmpty(hwItem.answerImg)) return true;

        return false;
    }

    /**
     * 显示正确答案和学生回答的答案文字
     */
    public static void showAnswer(ExamItem examItem, TextView tvAnswerExam, TextView tvAnswerStudent) {

        // Either view may be null, and each half runs only for a non-null view.
        if (tvAnswerExam != null) {
            if (examItem.examAnswer != null) {

                StringBuilder s = new StringBuilder();


                // Joins test_answer values with the ideographic comma. Answers A and B build
                // "、A、B", and deleting the first character leaves "A、B". A null answer list clears
                // the view.
                for (TestItemAnswer answer : examItem.examAnswer) {
                    s.append("、" + answer.test_answer);
                }

                // 去头部的顿号
                if (s.length() > 0) s.deleteCharAt(0);

                tvAnswerExam.setText(s.toString());
            } else {
                tvAnswerExam.setText("");
            }

        }

        if (tvAnswerStudent != null) {
            // Clears the student view when nothing is parsed. The return is the method's last
            // step, so nothing else is skipped.
            if (examItem.xStudentAnswer == null || examItem.xStudentAnswer.size() == 0) {
                tvAnswerStudent.setText("");
                return;
            }

            StringBuilder s = new StringBuilder();


            // Output follows examOption order, not the order of xStudentAnswer. Each option whose
            // test_option_id is among the parsed ids adds its test_option text, and ids matching
            // no option add nothing.
            for (TestItemOpt opt : examItem.examOption) {
                if (examItem.xStudentAnswer.contains(opt.test_option_id)) {
                    s.append("、" + opt.test_option);
                }
            }

            // 去头部的顿号
            if (s.length() > 0) s.deleteCharAt(0);

            tvAnswerStudent.setText(s.toString());

        }
    }

    /**
     * Only test_id is compared, so two copies of a question holding different answers are equal in
     * lists and sets.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExamItem)) return false;
        ExamItem hwItem = (ExamItem) o;
        return test_id.equals(hwItem.test_id);
    }

    /**
     * Matches equals by hashing test_id alone, with 0 for a null id.
     */
    @Override
    public int hashCode() {
        return test_id != null ? test_id.hashCode() : 0;
    }


    public ExamItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the contract. readFromParcel and the Parcel constructor read the
     * same sequence, so adding or moving a field means changing all three. Null lists come back as
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.exam_no);
        dest.writeString(this.answerIds);
        dest.writeString(this.examExplain);
        dest.writeString(this.exam_subject);
        dest.writeTypedList(this.examAnswer);
        dest.writeString(this.answerImg);
        dest.writeStringList(this.answerText);
        dest.writeInt(this.mainSort);
        dest.writeTypedList(this.examOption);
        dest.writeInt(this.test_type);
        dest.writeString(this.exam_st_id);
        dest.writeString(this.test_img_url);
        dest.writeInt(this.test_no);
        dest.writeString(this.exam_id);
        dest.writeString(this.id);
        dest.writeDouble(this.exam_score);
        dest.writeString(this.test_stem);
        dest.writeInt(this.subSort);
        dest.writeString(this.test_id);
        dest.writeStringList(this.xStudentAnswer);
        dest.writeInt(this.xExt);
    }

    /**
     * Overwrites every field of an existing instance, including xStudentAnswer.
     */
    public void readFromParcel(Parcel source) {
        this.exam_no = source.readString();
        this.answerIds = source.readString();
        this.examExplain = source.readString();
        this.exam_subject = source.readString();
        this.examAnswer = source.createTypedArrayList(TestItemAnswer.CREATOR);
        this.answerImg = source.readString();
        this.answerText = source.createStringArrayList();
        this.mainSort = source.readInt();
        this.examOption = source.createTypedArrayList(TestItemOpt.CREATOR);
        this.test_type = source.readInt();
        this.exam_st_id = source.readString();
        this.test_img_url = source.readString();
        this.test_no = source.readInt();
        this.exam_id = source.readString();
        this.id = source.readString();
        this.exam_score = source.readDouble();
        this.test_stem = source.readString();
        this.subSort = source.readInt();
        this.test_id = source.readString();
        this.xStudentAnswer = source.createStringArrayList();
        this.xExt = source.readInt();
    }

    protected ExamItem(Parcel in) {
        this.exam_no = in.readString();
        this.answerIds = in.readString();
        this.examExplain = in.readString();
        this.exam_subject = in.readString();
        this.examAnswer = in.createTypedArrayList(TestItemAnswer.CREATOR);
        this.answerImg = in.readString();
        this.answerText = in.createStringArrayList();
        this.mainSort = in.readInt();
        this.examOption = in.createTypedArrayList(TestItemOpt.CREATOR);
        this.test_type = in.readInt();
        this.exam_st_id = in.readString();
        this.test_img_url = in.readString();
        this.test_no = in.readInt();
        this.exam_id = in.readString();
        this.id = in.readString();
        this.exam_score = in.readDouble();
        this.test_stem = in.readString();
        this.subSort = in.readInt();
        this.test_id = in.readString();
        this.xStudentAnswer = in.createStringArrayList();
        this.xExt = in.readInt();
    }

    /**
     * Lets Parcel and Intent extras rebuild ExamItem instances and arrays.
     */
    public static final Parcelable.Creator<ExamItem> CREATOR = new Parcelable.Creator<ExamItem>() {
        @Override
        public ExamItem createFromParcel(Parcel source) {
            return new ExamItem(source);
        }

        @Override
        public ExamItem[] newArray(int size) {
            return new ExamItem[size];
        }
    };
}
