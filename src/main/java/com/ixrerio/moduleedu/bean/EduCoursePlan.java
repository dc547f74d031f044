/*
 * Course plan row for a multi-type list. It carries dates, counts of videos, homework and exams,
 * their rates, status codes and labels, retake settings and online or offline modes. getItemType
 * returns xType, so whoever builds the list sets xType to choose the row layout.
 */
package com.ixrerio.moduleedu.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.math.BigDecimal;
import java.util.Date;

public class EduCoursePlan implements MultiItemEntity {
	public static final long serialVersionUID = 1L;

	/**
	 * 多少天未完成
	 */
	public Integer over;
	/**
	 * 主键
	 */
	public Long id;

	/**
	 * 课程包id
	 */
	public Long coursePackageId;


	public String eduCoursePlanId;

	public String courseId;

	/**
	 * 课程名称
	 */
	public String courseName;


	public Long classId;

	/**
	 * 学校id
	 */
	public Long schoolId;

	/**
	 * 专业id
	 */
	public Long majorId;

	/**
	 * 开始日期
	 */
	public Date beginDate;

	/**
	 * 结束日期
	 */
	public Date endDate;

	public String semester;

	/**
	 * 状态标签
	 */
	public String videoStatusLabel;

	/**
	 * 状态标签
	 */
	public String examStatusLabel;
	/**
	 * Numeric exam status kept beside the text label above; the two are set independently.
	 */
	public int examStatus;
	/**
	 * 状态标签
	 */
	public String hwStatusLabel;
	/**
	 * Numeric homework status kept beside its text label.
	 */
	public int hwStatus;

	public Date gmtCreate;

	public Date gmtModified;


	/**
	 * 课程视频总数
	 */
	public Integer videoCount;

	/**
	 * 作业总数
	 */
	public Integer hwCount;

	/**
	 * 考试总数
	 */
	public Integer examCount;

	/**
	 * 视频比例
	 */
	public BigDecimal videoRate;

	/**
	 * 作业比例
	 */
	public BigDecimal homeworkRate;

	/**
	 * 考试比例
	 */
	public BigDecimal examRate;

	/**
	 * 是否支持重修 是否支持超时完成 1支持 0不支持
	 */
	public String exceedTerm;

	/**
	 * 是否支持重修 是否支持再次修读 1支持 0不支持
	 */
	public String endTerm;
	/**
	 * 考试最大次数
	 */
	public Integer examMaxTimes;

	/**
	 * 考试线上线下
	 */
	public String examOnlineOrOffline;

	/**
	 * 视频线上线下
	 */
	public String videoOnlineOrOffline;

	/**
	 * 作业线上线下
	 */
	public String homeworkOnlineOrOffline;

	@Override
	public int getItemType() {
		return xType;
	}

	/**
	 * Defaults to 0, so a row whose xType is never set reports item type 0.
	 */
	public int xType;
}
