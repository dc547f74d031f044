package com.ixrerio.moduleedu.activity.myclass;

/**
 * 须知阅读记录（readNoticeLog/add 的表单字段）
 */
public class StudentReadNoticeLog {

    public Long noticeId;
    public Long userId;
    public String studentId;
    public String requiredText;

    /**
     * Builds the log for one notice, carrying the text the student typed.
     */
    public static StudentReadNoticeLog getItem(SchoolPaymentNotice notice, Long userId, String studentId, String inputText) {
        StudentReadNoticeLog log = new StudentReadNoticeLog();
        log.noticeId = notice.getId();
        log.userId = userId;
        log.studentId = studentId;
        log.requiredText = inputText;
        return log;
    }
}
