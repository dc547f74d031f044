package com.ixrerio.moduleedu.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Score row whose list item type is xType, so a multi-type adapter picks its layout. It also holds
 * status codes, outline scores and per-category sub-scores.
 */
public class CourseScoreItem implements MultiItemEntity {

	public String id;

	public String courseId;

	public String eduCoursePlanId;

	public int hwStatus;
	public int videoStatus;
	public int examStatus;
	public int materStatus;

	public String name;
	public List<String>xOutLineScoreList;
	public CourseScoreSubItem subjects;

	public int xType;
	@Override
	public int getItemType() {
		return xType;
	}

	public String semesterId;
}
