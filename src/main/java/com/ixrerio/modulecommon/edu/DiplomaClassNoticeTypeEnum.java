/*
 * Maps each notice type constant name to a Chinese label. The static getDesc(String) resolves a
 * stored name, such as NoticeItem.noticeType, to its label.
 */
package com.ixrerio.modulecommon.edu;

import java.util.Objects;

/**
 * @Description 院校教务/公告类型枚举值
 */
public enum DiplomaClassNoticeTypeEnum {

    CLASS_ANNOUNCEMENT("班级公告"),
    CLASS_TEACHER("班主任的话"),
    SYSTEM_ANNOUNCEMENT("系统公告"),

    STUDENT_TASK("学生任务"),
    ;

    /**
     * 中文描述
     */
    private final String desc;

    DiplomaClassNoticeTypeEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Linear exact-name match over all constants, so "STUDENT_TASK" gives "学生任务". A null or
     * unknown name returns an empty string rather than throwing.
     */
    public static String getDesc(String name){
        DiplomaClassNoticeTypeEnum[] dcntes = DiplomaClassNoticeTypeEnum.values();
        String s = "";
        for (DiplomaClassNoticeTypeEnum dcnte : dcntes) {
            if (Objects.equals(dcnte.name(), name)){
                s = dcnte.getDesc();
            }
        }
        return s;
    }
}
