/*
 * Wraps a list of per-semester score groups; the list is null until it is set.
 */
package com.ixrerio.moduleedu.bean;

import java.util.List;

/**
 * @Description: 成绩类，按学期包装成绩列表
 */
public class ScoreInfo {
    public List<SemesterScore> courseList;
}
