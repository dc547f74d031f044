/*
 * Lists the forms a question title can take, each with display text, and maps a constant's name to
 * that text.
 */
package com.ixrerio.moduleedu.bean;

import java.util.Objects;

public enum TaughtQuestionTitleTypeEnum {
    STRING_TEXT("字符串文本"),
    IMAGE("图片"),
    RICH_TEXT("富文本"),
    ;
    private final String desc;
    public String getDesc() {
        return desc;
    }
    TaughtQuestionTitleTypeEnum(String desc) {
        this.desc = desc;
    }

    /**
     * Returns the desc of the constant whose name matches exactly, so "IMAGE" yields its text;
     * null or an unmatched name yields an empty string.
     */
    public static String getDesc(String name) {
        TaughtQuestionTitleTypeEnum[] tetes = TaughtQuestionTitleTypeEnum.values();
        String s = "";
        for (TaughtQuestionTitleTypeEnum tete : tetes) {
            if (Objects.equals(tete.name(), name)) {
                s = tete.getDesc();
            }
        }
        return s;
    }
}
