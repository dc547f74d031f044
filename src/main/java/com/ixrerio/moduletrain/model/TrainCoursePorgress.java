package com.ixrerio.moduletrain.model;

/**
 * 学习记录与考试进度提交体（TrainCourseInfoApi.saveAndGet 的 @Body）
 */
public class TrainCoursePorgress {
}
