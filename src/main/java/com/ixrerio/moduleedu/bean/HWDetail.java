/*
 * Homework detail: title data, HWSubject entries whose hwMain items HWItem.parseAnswerIds
 * processes, counts, score, status and course links.
 */
package com.ixrerio.moduleedu.bean;

import java.util.List;

/**
 * 作业的详情信息
 */
public class HWDetail {

   public HWTitleMap hwTitleMap;
   public int surplusCount;
   public int remainTest; // 剩余做题数
   public List<HWSubject> hwSubjectList;
   public String exceedTerm;
   public double hwScore;
   public String imageHost;
   public String hwStatus;
   public int alreadyCount;
   public String eduCoursePlanId;
   public String semesterId;
   public String courseId;
   public String testIds;
   public String courseName;
}
