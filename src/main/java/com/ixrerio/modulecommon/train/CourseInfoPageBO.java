/*
 * Serializable paging and filter criteria for course list queries. They default to page 1 with 20
 * rows and status 1, and the other boxed filters stay null until set.
 */
package com.ixrerio.modulecommon.train;

import java.io.Serializable;

public class CourseInfoPageBO implements Serializable {

    public int pageNum = 1;
    public int pageSize = 20;
    public Long categoryId;
    public String courseName;
    public Long classId;
    public Long areaId;
    public Long cityId;
    public Long provinceId;
    public Long userId;
    public Integer isFree;
    public Integer hierarchy;
    public Integer isBuy;
    //审核状态
    public Long auditStatus;
    /**
     * 指定一个上下线状态
     */
    public Long statusId = 1L;

    public CourseInfoPageBO() {

    }
}
