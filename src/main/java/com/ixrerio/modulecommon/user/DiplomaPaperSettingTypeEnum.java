/*
 * Lists the diploma paper setting types, each pairing a Chinese display description with a key.
 * Most keys are the name() of a DiplomaPaperStatusEnum constant, so they track those constant
 * names; CHECK_ENTRY uses its own literal key. Three static lookups scan every constant: by
 * constant name to description, by constant name to key, and by key to description.
 */
package com.ixrerio.modulecommon.user;

import java.util.Objects;

public enum DiplomaPaperSettingTypeEnum {

    PAPER_TITLE("题目申请", DiplomaPaperStatusEnum.title.name()),
    TASK_BOOK("任务书", DiplomaPaperStatusEnum.taskBook.name()),
    PROPOSAL_REPORT("开题报告", DiplomaPaperStatusEnum.proposalReport.name()),
    CHECK_ENTRY("查重入口", "checkEntry"),
    REVIEW_REPORT("查重报告", DiplomaPaperStatusEnum.reviewReport.name()),
    GRADUATION_PRACTICE("毕业实习",DiplomaPaperStatusEnum.graduationPractice.name()),
    GRADUATION_THESIS("毕业论文", DiplomaPaperStatusEnum.graduationThesis.name()),
    GRADUATION_DESIGN("毕业设计", DiplomaPaperStatusEnum.graduationDesign.name());

    private final String key;
    private final String desc;

    public String getKey() {
        return key;
    }

    public String getDesc() {
        return desc;
    }



    /**
     * Parameter order is description first, then key, the reverse of the field order above.
     */
    DiplomaPaperSettingTypeEnum(String desc, String key) {
        this.desc = desc;
        this.key = key;
    }    /**
     * 根据name获取对象描述
     */
    public static String getDesc(String name) {
        // The scan does not stop at a match; an unknown or null name leaves the result as the
        // empty string.
        String typeDesc = "";
        for (DiplomaPaperSettingTypeEnum item : DiplomaPaperSettingTypeEnum.values()) {
            if (Objects.equals(item.name(), name)) {
                typeDesc = item.getDesc();
            }
        }
        return typeDesc;
    }

    public static String getKey(String name) {
        String key = "";
        for (DiplomaPaperSettingTypeEnum item : DiplomaPaperSettingTypeEnum.values()) {
            if (Objects.equals(item.name(), name)) {
                key = item.getKey();
            }
        }
        return key;
    }

    /**
     * Example: getDescByKey("taskBook") matches TASK_BOOK, whose key is
     * DiplomaPaperStatusEnum.taskBook.name(), and returns 任务书.
     */
    public static String getDescByKey(String key) {
        String typeDesc = "";
        for (DiplomaPaperSettingTypeEnum item : DiplomaPaperSettingTypeEnum.values()) {
            if (Objects.equals(item.getKey(), key)) {
                typeDesc = item.getDesc();
            }
        }
        return typeDesc;
    }

}
