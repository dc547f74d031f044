/*
 * Read-only holder for one payment notice: the four private fields have getters only, and nothing
 * in this class assigns them, so a plain new instance returns null from every getter.
 */
package com.ixrerio.moduleedu.activity.myclass;

/**
 * 学校缴费须知：标题、HTML 内容，以及需要学生照抄确认的文字（可为空）
 */
public class SchoolPaymentNotice {

    private Long id;
    private String title;
    private String noticeContent;
    private String requiredText;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public String getRequiredText() {
        return requiredText;
    }
}
