/*
 * Holds one question as shown to a student, with options, the student's answer, scores and marking
 * status. Static helpers read its answer, title type and type label.
 */
package com.ixrerio.moduleedu.bean;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.List;

public class QuestionVo {

    public Long id;

    public Long recordId;

    public String questionType; //题目类型

    public String questionTitle; //试题

    public String questionAnswer;
    //需要人工批阅 默认N 代表不需要 Y代表需要，主观题需要人工批阅
    public String isNeedCorrect;


    public Long majorId;

    public String majorName;

    public String majorPName;

    public String studentAnswerDataType;

    public Integer questionDifficulty;

    public BigDecimal questionScore;

    public BigDecimal homeworkGetScore;

    public BigDecimal studentObtainScore;

    public Integer questionSort;

    public List<QuestionBank> optionList;

    public String dataType;

    public String questionSolving;

    public String studentAnswer;

    public String correctStatus;


    public static boolean studentHasAnswer(QuestionVo hwItem) {
        // Only studentAnswer counts, so null or empty means unanswered.
        return !TextUtils.isEmpty(hwItem.studentAnswer);
    }

    public static boolean questionTitleIsImg(QuestionVo questionVo) {
        // A missing dataType is written back as "txt", so the call changes the object and then
        // returns false. "IMAGE" lowercases to "image" and returns true.
        if (questionVo.dataType == null) {
            questionVo.dataType = "txt";
        }
        return questionVo.dataType.toLowerCase().equals("img") || questionVo.dataType.toLowerCase().equals("image");
    }

    public static String getQuestionTypeLabel(QuestionVo questionVo) {
        // Looks questionType up by name and returns that constant's description, or "" when
        // nothing matches.
        TaughtExamTypeEnum enumByName = TaughtExamTypeEnum.getEnumByName(questionVo.questionType);
        if (enumByName == null) return "";
        return enumByName.getDesc();
    }
}
