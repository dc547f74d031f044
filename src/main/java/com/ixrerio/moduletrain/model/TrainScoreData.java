/*
 * Aggregate exam result holding an all-pass flag, per-course TrainCourseExamRecord entries and
 * nullable passed and failed course counts.
 */
package com.ixrerio.moduletrain.model;

import java.util.List;

public class TrainScoreData {
    public boolean isAllPass ;
    public List<TrainCourseExamRecord> courseList;
    public String residueCourseDesc;

    public Long isPassCourseNumber ;

    public Long notPassCourseNumber ;
}
