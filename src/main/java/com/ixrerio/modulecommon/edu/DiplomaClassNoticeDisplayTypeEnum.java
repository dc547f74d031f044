/*
 * Maps each notice display position, given by its constant name, to a Chinese label. The static
 * getDesc(String) turns a stored name, such as NoticeItem.displayType, back into that label.
 */
package com.ixrerio.modulecommon.edu;

import java.util.Objects;

/**
 * @Description 院校教务/公告位置枚举值
 */
public enum DiplomaClassNoticeDisplayTypeEnum {

    POP_UP("弹窗"),
    NOTICE("公告"),
    MUST_READ("必读"),
    ;

    /**
     * 中文描述
     */
    private final String desc;

    DiplomaClassNoticeDisplayTypeEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Scans every constant and matches the exact, case-sensitive name, so "NOTICE" gives "公告". A
     * null or unknown name returns an empty string.
     */
    public static String getDesc(String name){
        DiplomaClassNoticeDisplayTypeEnum[] dcndtes = DiplomaClassNoticeDisplayTypeEnum.values();
        String s = "";
        for (DiplomaClassNoticeDisplayTypeEnum dcndte : dcndtes) {
            if (Objects.equals(dcndte.name(), name)){
                s = dcndte.getDesc();
            }
        }
        return s;
    }
}
