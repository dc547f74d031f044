/*
 * Describes a question-bank entry or one of its options, since optionList holds entries of the
 * same type. It also keeps a selected flag for SelectEnable, whose getLabel here returns an empty
 * string.
 */
package com.ixrerio.moduleedu.bean;

import com.ixrerio.modulecommon.model.SelectEnable;

import java.math.BigDecimal;
import java.util.List;

public class QuestionBank implements SelectEnable {


    public Long id;

    public String questionType;

    public String questionTitle;

    public String questionAnswer;

    public String questionSolving;

    public Integer questionDifficulty;

    public Long questionSort;

    public List<QuestionBank> optionList;

    public Long majorId;

    public List<String> questionTypeList;

    public String majorName;

    public String isNeedCorrect; //是否需要人工批阅

    public BigDecimal questionScore;

    public String dataType;

    public String secret; // 是否为密题

    public Long parentId; //父id，当为多个主观题子题时，父id为主题id

    public String optionValue;

    //判断选项文字为图片
    public static boolean optTitleIsImg(QuestionBank questionVo) {
        // dataType must be non-null here. It is lowercased first, so "IMG" or "Image" also count
        // as an image.
        return questionVo.dataType.toLowerCase().equals("img") || questionVo.dataType.toLowerCase().equals("image");
    }

    public static final long serialVersionUID = 1L;

    /**
     * Package-private selection state, read and written through isSelect and setSelected.
     */
    boolean selected;

    @Override
    public boolean isSelect() {
        return selected;
    }

    @Override
    public void setSelected(boolean b) {
        selected = b;
    }

    @Override
    public String getLabel() {
        return "";
    }
}
