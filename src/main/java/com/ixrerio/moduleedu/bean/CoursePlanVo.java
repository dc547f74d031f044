package com.ixrerio.moduleedu.bean;

import java.util.List;

/**
 * Course plan view data: video resources, the item last studied, course name and image, and
 * playback rules; canDragSeek defaults to true.
 */
public class CoursePlanVo {
	public Long videoPackageId;
	public Long courseWithTeachingId;
	public List<VideoPackage> resourceList;
	public VideoPackage lastStudyVideoItem;// 带上次进入时lastStudyVideo
	public Long courseDictId;
	public String courseName;
	public String pem;// 图片
	public boolean canDragSeek = true;// 是否可以拖动
	public Boolean afterMsgCanWatch;
	public String showMsg;

	public List<StationDataDict> videoList;
}
