/*
 * Plain data holder for one course's exam result inside TrainScoreData.courseList, with total and
 * passing scores as floats and the real scores kept as strings.
 */
package com.ixrerio.moduletrain.model;

import java.util.List;

public class TrainCourseExamRecord {
    /**
     * 课程id
     */
    public Long id ;

    public String courseName;
    //课程type
    public String courseType;

    public boolean isPassExam;

    public float totalScore;

    public float passingScore;
    public String realExamScore;
    public String realVideoSocre;
    public List<Integer> auditStatusList;
}
