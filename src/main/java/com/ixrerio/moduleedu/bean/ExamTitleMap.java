/*
 * Plain holder for an exam's title, course, type code and time limit.
 */
package com.ixrerio.moduleedu.bean;

public class ExamTitleMap {

    public String id;
    public String course_id;
    public String hw_title;
    public int hw_type;
    public int exam_time_limit;

}
