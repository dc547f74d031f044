/*
 * Serializable course search criteria that default to page 1 with 20 rows; the other filters stay
 * null unless set.
 */
package com.ixrerio.modulecommon.train;

import java.io.Serializable;

public class CourseInfoSearchBO implements Serializable {
    public Integer pageNum = 1;
    public Integer pageSize = 20;
    public Long userId;
    public String courseName;
    public Long classId;
    public String orgNo;
    public Integer isHfield;
}
