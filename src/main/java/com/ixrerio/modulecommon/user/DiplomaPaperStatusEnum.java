/*
 * Enumerates diploma paper stage keys, a rejection-reason key and the review statuses, each with a
 * Chinese description. The lowercase stage names are used as keys by DiplomaPaperSettingTypeEnum,
 * so renaming them changes those keys.
 */
package com.ixrerio.modulecommon.user;

import java.util.Objects;

public enum DiplomaPaperStatusEnum {

    title("题目键"),
    taskBook("任务书键"),
    proposalReport("开题报告键"),
    reviewReport("查重报告键"),
    graduationPractice("毕业实习键"),
    graduationThesis("毕业论文键"),
    graduationDesign("毕业设计键"),


    FailReason("驳回键"),

    NOT_SUBMITTED("未提交"),SUBMITTED("已提交"),WAIT_AUTH("待审核"),
    AUTH_SUCCESS("审核通过"),AUTH_FAIL("审核驳回"),CORRECTED("已批改");

    private final String desc;

    DiplomaPaperStatusEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }


    /**
     * 根据name获取对象描述
     */
    public static String getDesc(String name) {
        // An unknown or null name gives the empty string.
        String typeDesc = "";
        for (DiplomaPaperStatusEnum item : DiplomaPaperStatusEnum.values()) {
            if (Objects.equals(item.name(), name)) {
                typeDesc = item.getDesc();
            }
        }
        return typeDesc;
    }
}
