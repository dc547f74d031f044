/*
 * Plain holder for one exam package: its title, the QuestionVo list in allList, score record and
 * status, course and major links, and homework and exam attempt counts with BigDecimal scores.
 */
package com.ixrerio.moduleedu.bean;

import java.math.BigDecimal;
import java.util.List;

public class ExamPackageQo {

    public Long id;

    public String examTitle;

    public List<QuestionVo> allList;

    public Long studentScoreId;

    public Long userId;

    public String examStatus;

    public BigDecimal examScore;

    public BigDecimal examTime;

    public Long courseWithTeachingId;

    public Long courseDictId;

    public String courseName;

    public Long majorId;

    public   Integer   studentHomeworkTimes;
    public   BigDecimal   studentHomeworkScore;

    public   Integer   studentExamTimes;
    public   BigDecimal   studentExamScore;
}
