/*
 * Enumerates question types and option labels, each with display text, plus an UN_KNOW fallback;
 * two static lookups map a constant's name string to its text or to the constant.
 */
package com.ixrerio.moduleedu.bean;

import java.util.Objects;

public enum TaughtExamTypeEnum {

    QUESTION_TITLE_SINGLE_CHOICE("单选题"),
    QUESTION_TITLE_JUDGMENT("判断题"),
    QUESTION_TITLE_MULTIPLE_CHOICE("多选题"),
    QUESTION_TITLE_FILL_BLANK("填空题"),
    QUESTION_TITLE_SHORT_ANSWER("简答题"),

    OPTION_A("选项A"),
    OPTION_B("选项B"),
    OPTION_C("选项C"),
    OPTION_D("选项D"),


    UN_KNOW("未知")
    ;
    private final String desc;
    TaughtExamTypeEnum(String desc) {
        this.desc = desc;
    }
    public String getDesc() {
        return desc;
    }
    /**
     * Scans every constant and keeps the text of the one whose name matches exactly and
     * case-sensitively; for example, "OPTION_A" gives its desc, while "option_a", null or an
     * unknown name give an empty string.
     */
    public static String getDesc(String name) {
        TaughtExamTypeEnum[] tetes = TaughtExamTypeEnum.values();
        String s = "";
        for (TaughtExamTypeEnum tete : tetes) {
            if (Objects.equals(tete.name(), name)) {
                s = tete.getDesc();
            }
        }
        return s;
    }
    /**
     * Returns the matching constant, or UN_KNOW when nothing matches (null input included), so
     * callers never receive null.
     */
    public static TaughtExamTypeEnum getEnumByName(String name) {
        for (TaughtExamTypeEnum tete : TaughtExamTypeEnum.values()) {
            if (Objects.equals(tete.name(), name)) {
                return tete ;
            }
        }
        return UN_KNOW;
    }
}
