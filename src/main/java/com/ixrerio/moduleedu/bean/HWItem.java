/*
 * Holds one homework question with the student's answer and passes it between Android components
 * as a Parcelable. parseAnswerIds fills xStudentAnswer from the raw answerIds string, either for
 * one item or for every hwMain in an HWDetail. studentHasAnswer and showAnswer read that list and
 * getAnswerIds joins it back, so parsing must come first. Equality rests on test_id alone.
 */
package com.ixrerio.moduleedu.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 做作业的某一项题的实体
 * 注意 equals 和 hashCode 需要使用到 test_id
 */
public class HWItem implements Parcelable {

    public String hw_no; // 题的顺序
    public String answerIds;
    public TestExplain hwExplain; // 解析
    public String hw_subject; // 题干

    public List<TestItemAnswer> hwAnswer; // 题的正确答案列表
    public String answerImg; // 学生答案的 图片
    public List<String> answerText; // 学生作答的内容


    public int mainSort; // 大题序号

    public List<TestItemOpt> hwOption; // 题目的选项
    public int test_type;
    public String hw_st_id;
    public String test_img_url; // 作业的题干图片
    public int test_no; // 题号 顺序code
    public String hw_id;
    public String id;
    public double hw_score; // 作业的分数
    public String test_stem;
    public int subSort; // 小题序号
    public String test_id;

    /**
     * 解析【answerIds】的字符串 保存到这个地方。
     */
    public List<String> xStudentAnswer = new ArrayList<>();
    public int xExt;

    /**
     * Joins the parsed list, not answerIds. For example, ["12","34"] gives "12,34", and an empty
     * list gives an empty string.
     */
    public static String getAnswerIds(HWItem hwItem) {
        return TextUtils.join(",", hwItem.xStudentAnswer);
    }

    /**
     * Parses each subject's hwMain in turn. A null detail, a null list, null subjects and subjects
     * without hwMain are skipped instead of failing.
     */
    public static void parseAnswerIds(HWDetail hw) {
        if (hw != null && hw.hwSubjectList != null)
            for (HWSubject subject : hw.hwSubjectList) {
                if (subject == null || subject.hwMain == null) continue;
                HWItem hwItem = subject.hwMain;
                parseAnswerIds(hwItem);
            }
    }

    /**
     * Replaces xStudentAnswer with a new list each time, and a null answerIds leaves it empty.
     * "12,,34," yields [12, 34]: the middle empty piece is skipped, and split already drops the
     * trailing one.
     */
    public static void parseAnswerIds(HWItem hwItem) {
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
     * Answered means parsed ids, typed text lines or an answer image exist, checked in that order.
     * An unparsed answerIds string does not count.
     */
    public static boolean studentHasAnswer(HWItem hwItem) {
        if (hwItem.xStudentAnswer != null && hwItem.xStudentAnswer.size() > 0) return true;
        if (hwItem.answerText != null && hwItem.answerText.size() > 0) return true;
        if (!TextUtils.isEmpty(hwItem.answerImg)) return true;

        return false;
    }

    /**
     * 显示正确答案和学生回答的答案文字
     */
    public static void showAnswer(HWItem hwItem, TextView tvAnswerExam, TextView tvAnswerStudent) {

        // Each view is handled only when non-null.
        if (tvAnswerExam != null) {
            if (hwItem.hwAnswer != null) {

                StringBuilder s = new StringBuilder();


                // Builds "、A、B" for answers A and B, then deleting the first character leaves
                // "A、B". A null answer list clears the view.
                for (TestItemAnswer answer : hwItem.hwAnswer) {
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
            // Clears the student view when nothing is parsed. The return ends the method, since
            // this is its last block.
            if (hwItem.xStudentAnswer == null || hwItem.xStudentAnswer.size() == 0) {
                tvAnswerStudent.setText("");
                return;
            }
            StringBuilder s = new StringBuilder();
            // Text follows hwOption order. Each option whose test_option_id is among the parsed
            // ids adds its test_option, and unmatched ids add nothing.
            for (TestItemOpt opt : hwItem.hwOption) {
                if (hwItem.xStudentAnswer.contains(opt.test_option_id)) {
                    s.append("、" + opt.test_option);
                }
            }
            // 去头部的顿号
            if (s.length() > 0) s.deleteCharAt(0);
            tvAnswerStudent.setText(s.toString());
        }
    }


    /**
     * Only test_id is compared, so copies of a question with different answers are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HWItem)) return false;
        HWItem hwItem = (HWItem) o;
        return test_id.equals(hwItem.test_id);
    }

    /**
     * Objects.hash over the single id gives 31 plus the id's hash, or 31 for a null id. This keeps
     * hashCode consistent with equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(test_id);
    }

    public HWItem() {
    }

    /**
     * Reads fields in the order writeToParcel writes them. xStudentAnswer is not in the parcel, so
     * a rebuilt item keeps the empty list from its initializer until parseAnswerIds runs on the
     * answerIds carried across.
     */
    protected HWItem(Parcel in) {
        this.hw_no = in.readString();
        this.answerIds = in.readString();
        this.hwExplain = in.readParcelable(TestExplain.class.getClassLoader());
        this.hw_subject = in.readString();
        this.hwAnswer = in.createTypedArrayList(TestItemAnswer.CREATOR);
        this.answerImg = in.readString();
        this.answerText = in.createStringArrayList();
        this.mainSort = in.readInt();
        this.hwOption = in.createTypedArrayList(TestItemOpt.CREATOR);
        this.test_type = in.readInt();
        this.hw_st_id = in.readString();
        this.test_img_url = in.readString();
        this.test_no = in.readInt();
        this.hw_id = in.readString();
        this.id = in.readString();
        this.hw_score = in.readDouble();
        this.test_stem = in.readString();
        this.subSort = in.readInt();
        this.test_id = in.readString();
        this.xExt = in.readInt();
    }

    /**
     * Rebuilds items through the Parcel constructor.
     */
    public static final Parcelable.Creator<HWItem> CREATOR = new Parcelable.Creator<HWItem>() {
        @Override
        public HWItem createFromParcel(Parcel source) {
            return new HWItem(source);
        }

        @Override
        public HWItem[] newArray(int size) {
            return new HWItem[size];
        }
    };

    /**
     * No file descriptors are written, so this returns 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order is the contract shared with the Parcel constructor and readFromParcel. A
     * field added or moved must change in all three.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.hw_no);
        dest.writeString(this.answerIds);
        dest.writeParcelable(this.hwExplain, flags);
        dest.writeString(this.hw_subject);
        dest.writeTypedList(this.hwAnswer);
        dest.writeString(this.answerImg);
        dest.writeStringList(this.answerText);
        dest.writeInt(this.mainSort);
        dest.writeTypedList(this.hwOption);
        dest.writeInt(this.test_type);
        dest.writeString(this.hw_st_id);
        dest.writeString(this.test_img_url);
        dest.writeInt(this.test_no);
        dest.writeString(this.hw_id);
        dest.writeString(this.id);
        dest.writeDouble(this.hw_score);
        dest.writeString(this.test_stem);
        dest.writeInt(this.subSort);
        dest.writeString(this.test_id);
        dest.writeInt(this.xExt);
    }

    /**
     * Overwrites every parcelled field of an existing instance, but leaves xStudentAnswer as it
     * was.
     */
    public void readFromParcel(Parcel source) {
        this.hw_no = source.readString();
        this.answerIds = source.readString();
        this.hwExplain = source.readParcelable(TestExplain.class.getClassLoader());
        this.hw_subject = source.readString();
        this.hwAnswer = source.createTypedArrayList(TestItemAnswer.CREATOR);
        this.answerImg = source.readString();
        this.answerText = source.createStringArrayList();
        this.mainSort = source.readInt();
        this.hwOption = source.createTypedArrayList(TestItemOpt.CREATOR);
        this.test_type = source.readInt();
        this.hw_st_id = source.readString();
        this.test_img_url = source.readString();
        this.test_no = source.readInt();
        this.hw_id = source.readString();
        this.id = source.readString();
        this.hw_score = source.readDouble();
        this.test_stem = source.readString();
        this.subSort = source.readInt();
        this.test_id = source.readString();
        this.xExt = source.readInt();
    }
}
