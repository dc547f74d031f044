/*
 * Course dictionary record: name, code, type and type label, school, station and semester, with
 * links to exam, homework and video packages. Single id fields sit beside list fields such as
 * examPackageIds, videoPackageIdList and courseIdList. The class holds data only and has no logic.
 */
package com.ixrerio.moduleedu.bean;

import java.util.Date;
import java.util.List;

public class CourseDict{
    public static final long serialVersionUID = 1L;

    public Long id;

    /**
     * 课程名称
     */
  
    public String courseName;
    public String examTitle;
    public String homeworkTitle;
    public Long examPackageId;
    public List<Long> examPackageIds;
    public Long homeworkPackageId;
    public Long videoPackageId;
    public List<Long>videoPackageIdList;
    /**
     * 课程编码
     */
  
    public String courseNo;

    /**
     * 站点
     */
  
    public String stationName;

    /**
     * 大类,课程类型
     */
  
    public String courseType;
    public String semester;

    /**
     * 课程类型
     */
  
    public String courseTypeLabel;

    /**
     * 学校id
     */
  
    public Long schoolId;

    public Date gmtCreate;

    public Date gmtModified;

    public Integer delFlag;

    public String schoolName;
    public List<Long>courseIdList;
    public List<String>courseTypeList;
    public List<String>courseTypeLabelList;
    public List<String>courseNoList;
    /**
     * Combined text kept apart from courseName and courseNo, so it must be set on its own.
     */
    public String courseNamePlusCourseNo;

    /**
     * Held separately from videoPackageId and videoPackageIdList.
     */
    public String realVideoPackageName;
    public Long realVideoPackageId;
}
