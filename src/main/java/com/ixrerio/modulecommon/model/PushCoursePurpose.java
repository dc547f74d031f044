/*
 * Holds one course-intention record: the record id, the user id, a student id, a flag and a
 * purpose type. The constructor fills every field, and the boxed types allow each one to be null.
 */
package com.ixrerio.modulecommon.model;

public class PushCoursePurpose {

    public Long id;
    public Long userId;
    public String mxStudentId;//经纪人id
    public Integer delFlag;//是否意向课
    public Integer purposeType;//似意向课程的类型(0.职业 1.达·美育 2.其他)

    public PushCoursePurpose(Long id, Long userId, String mxStudentId, Integer delFlag, Integer purposeType) {
        this.id = id;
        this.userId = userId;
        this.mxStudentId = mxStudentId;
        this.delFlag = delFlag;
        this.purposeType = purposeType;
    }
}
