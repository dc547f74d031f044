/*
 * Plain data record of one video page visit, sent as the body of MonitorApi's report call.
 * MonitorViewModel writes its public fields directly: before sending, it replaces the two boxed
 * difference fields with the current record's value minus this one's, or null when either side is
 * null, and stamps requestTime.
 */
package com.ixrerio.modulecommon.monitor;

/**
 * Boxed Long and Integer fields stay null when unset, and the difference step treats null as
 * unknown.
 */
public class VideoPageMonitor {
    /**
     * 云教学所有app的写入包名
     */
    public String bothChannelType;
    /**
     * 站内监控日志标识符
     */
    public String bothMonitorType;
    /**
     * 视频id
     */
    public String bothVideoId;
    /**
     * 停留时长差量
     */
    public Long bothVideoDifferent;
    /**
     * 流量消耗差量
     */
    public Long bothFluxDifferent;
    /**
     * 页面起始时间
     */
    public String bothPageBeginTime;
    /**
     * 是否有收音机
     */
    public Integer bothHasRadio;
    /**
     * 播放地址
     */
    public String bothVideoUrl;
    /**
     * 所属教务版本
     */
    public String eduSemesterId;
    /**
     * 所在学期的某节课程
     */
    public String eduCourseSemesterId;
    /**
     * 课程ID
     */
    public String eduCourseId;
    /**
     * 学生教务id
     */
    public String eduStudentInfoId;
    /**
     * 集合课程观看的集合ID
     */
    public String eduVideoPackageId;

    /**
     * 用户训练圈
     */
    public Long trainCircleUserId;
    /**
     * 训练课程
     */
    public Long trainCourseId;
    /**
     * 训练班级
     */
    public Long trainCourseClassId;
    /**
     * 训练课时
     */
    public Long trainSectionId;
    /**
     * 训练期次
     */
    public Long trainChapterId;

    /**
     * 请求时间
     */
    public String requestTime;


}
