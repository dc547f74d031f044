/*
 * Plain data holder for one notice, with public fields for school, major, class, content and
 * display settings. The type and position are kept as enum constant names in strings, and taskList
 * nests further NoticeItem entries.
 */
package com.ixrerio.modulecommon.edu;

import java.util.List;

public class NoticeItem {
    public Long id;
    public String parentMajorName;
    public String majorName;
    public Long majorId;
    public String className;
    public Long classId;
    public String grade;
    public String schoolName;
    public Long schoolId;
    public Integer sort;
    public String noticeTitle;
    public boolean isTop;
    public String noticeContent;
    public Integer delFlag;

    /**
     * {@link DiplomaClassNoticeTypeEnum}
     */
    public String noticeType;

    /**
     * {@link DiplomaClassNoticeDisplayTypeEnum}
     */
    public String displayType;

    /**
     * Field defaults that apply when nothing overwrites them: 10 for mustReadTime and a fixed
     * confirmation label for the button.
     */
    public Integer mustReadTime = 10;
    public String mustReadBtnLabel="我已阅读并同意上述内容";

    public String jumpType;
    public String jumpParam;

    public List<NoticeItem> taskList;
}
