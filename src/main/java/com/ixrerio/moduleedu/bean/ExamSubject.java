/*
 * Pairs an exam question entry's number and subject with its full ExamItem in examMain.
 */
package com.ixrerio.moduleedu.bean;

public class ExamSubject {

    public String id;
    public String exam_no;
    public String exam_subject;
    public String exam_id;

    public ExamItem examMain;
}
