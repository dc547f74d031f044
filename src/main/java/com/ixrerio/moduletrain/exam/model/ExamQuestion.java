/*
 * Models one exam question. It has separate option and answer fields for single-choice,
 * multiple-choice, judgement, fill-in and short-answer types, plus the student's answer and score.
 * Two static helpers read questionType: one picks the heading for the question, and the other
 * builds the labelled option list to display. Equality and hashing rely on id alone, and clone
 * gives a shallow copy.
 */
package com.ixrerio.moduletrain.exam.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ExamQuestion implements Cloneable {


    /**
     * 题目ID
     */
    public Long id;
    /**
     * 课程id
     */
    public Long courseId;
    public Long courseClassExamId;

    /**
     * 课程名称
     */
    public String courseName;
    /**
     * 是否删除(0 否 1 是)
     */
    public Integer delFlag;
    /**
     * 分值设置
     */
    public Integer questionDifficulty;
    /**
     * 填空题答案
     */
    public String questionGap;
    /**
     * 判断题正确答案
     */
    public String questionJudge;
    /**
     * 判断题A
     */
    public String questionJudgeA;
    /**
     * 判断题B
     */
    public String questionJudgeB;

    /**
     * 简答题参考答案
     */
    public String questionParsing;
    /**
     * 简答题问题
     */
    public String questionShort;
    /**
     * 多选题正确答案
     */
    public String questionCheckBox;
    /**
     * 多选题A
     */
    public String questionCheckBoxA;
    /**
     * 多选题B
     */
    public String questionCheckBoxB;
    /**
     * 多选题C
     */
    public String questionCheckBoxC;
    /**
     * 多选题D
     */
    public String questionCheckBoxD;
    /**
     * 单选题正确答案
     */
    public String questionRadio;
    /**
     * 单选题A
     */
    public String questionRadioA;
    /**
     * 单选题B
     */
    public String questionRadioB;
    /**
     * 单选题C
     */
    public String questionRadioC;
    /**
     * 单选题D
     */
    public String questionRadioD;
    /**
     * 简单题问题
     */
    public String questionMain;

    /**
     * getBigMainTitle returns this as the heading for question types outside 1 to 5, when it is
     * non-empty.
     */
    public String questionYD;
    /**
     * 题目分类（1 单选 2 多选 3 判断 4 填空 5 简答 6 综合单选 7 综合多选 8 综合判断
     */
    public Integer questionType;
    /**
     * 用户id
     */
    public Long userId;

    /**
     * 正确答案
     */
    public String questionRightAnswer;
    /**
     * 正确答案-单选
     */
    public String questionRightAnswerRadio;
    /**
     * 正确答案-多选
     */
    public List<String> questionRightAnswerCheckBox;
    /**
     * 正确答案-填空
     */
    public String questionRightAnswerGap;
    /**
     * 正确答案-简单
     */
    public String questionRightAnswerShort;
    /**
     * 正确答案-判断
     */
    public String questionRightAnswerJudge;
    /**
     * 学生答案
     */
    public String studentAnswer;
    /**
     * 学生成绩
     */
    public String studentScore = "0";


    /**
     * questionType must be set, because each comparison unboxes it. Types 1 to 5 give a fixed
     * heading. Any other type, for example 6, returns questionYD when that is non-empty and an
     * empty string otherwise.
     */
    public static String getBigMainTitle(ExamQuestion examQuestion) {
        if (1 == examQuestion.questionType) {
            return "单选题";
        } else if (2 == examQuestion.questionType) {
            return "多选题";
        } else if (3 == examQuestion.questionType) {
            return "判断题";
        } else if (4 == examQuestion.questionType) {
            return "填空题";
        } else if (5 == examQuestion.questionType) {
            return "简答题";
        } else {
            if (!TextUtils.isEmpty(examQuestion.questionYD)) {
                return examQuestion.questionYD;//如果是答案阅读理解题，直接返回文章内容
            }
            return "";
        }
    }

    /**
     * Builds display options from the field set that matches questionType. Types 1 and 6 use the
     * questionRadio fields keyed A to D, types 2 and 7 the questionCheckBox fields, and types 3
     * and 8 the two questionJudge fields keyed "1" and "2". Null or empty option texts are
     * skipped, so keys can have gaps: with C empty, a single-choice question gives A, B, D. Type
     * 4, type 5 and any other value return an empty list, never null.
     */
    public static ArrayList<TestOption> getTestOptionList(ExamQuestion examQuestion) {
        ArrayList<TestOption> dataArray = new ArrayList<TestOption>();
        if (1 == examQuestion.questionType || 6 == examQuestion.questionType) {
            //单选题、综合单选题
            if (!TextUtils.isEmpty(examQuestion.questionRadioA)) {
                dataArray.add(new TestOption("A", examQuestion.questionRadioA));
            }
            if (!TextUtils.isEmpty(examQuestion.questionRadioB)) {
                dataArray.add(new TestOption("B", examQuestion.questionRadioB));
            }
            if (!TextUtils.isEmpty(examQuestion.questionRadioC)) {
                dataArray.add(new TestOption("C", examQuestion.questionRadioC));
            }
            if (!TextUtils.isEmpty(examQuestion.questionRadioD)) {
                dataArray.add(new TestOption("D", examQuestion.questionRadioD));
            }
        } else if (2 == examQuestion.questionType || 7 == examQuestion.questionType) {
            //多选题、综合多选题
            if (!TextUtils.isEmpty(examQuestion.questionCheckBoxA)) {
                dataArray.add(new TestOption("A", examQuestion.questionCheckBoxA));
            }
            if (!TextUtils.isEmpty(examQuestion.questionCheckBoxB)) {
                dataArray.add(new TestOption("B", examQuestion.questionCheckBoxB));
            }
            if (!TextUtils.isEmpty(examQuestion.questionCheckBoxC)) {
                dataArray.add(new TestOption("C", examQuestion.questionCheckBoxC));
            }
            if (!TextUtils.isEmpty(examQuestion.questionCheckBoxD)) {
                dataArray.add(new TestOption("D", examQuestion.questionCheckBoxD));
            }
        } else if (3 == examQuestion.questionType || 8 == examQuestion.questionType) {
            //判断题、综合判断题
            if (!TextUtils.isEmpty(examQuestion.questionJudgeA)) {
                dataArray.add(new TestOption("1", examQuestion.questionJudgeA));
            }
            if (!TextUtils.isEmpty(examQuestion.questionJudgeB)) {
                dataArray.add(new TestOption("2", examQuestion.questionJudgeB));
            }
        }
        return dataArray;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;//地址相等
        // getClass rather than instanceof means a subclass instance never equals a plain
        // ExamQuestion. id must be non-null on this object.
        if (obj == null || getClass() != obj.getClass()) return false;//类型相等
        ExamQuestion objT = (ExamQuestion) obj;
        return this.id.equals(objT.id);//属性相等
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing only id, so a question keeps its hash while its answers and
        // score change.
        return Objects.hash(id);//根据对象的属性值计算并返回hash码
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies each field as it is. The strings and boxed values are shared, and
        // questionRightAnswerCheckBox is the same List in both copies, so changing its contents
        // through one copy shows in the other.
        return super.clone();
    }
}
