/*
 * Course record within a teaching plan that also serves as a multi-type list row. It holds
 * per-part scores, counts, completion labels, upload switches and time windows for video,
 * homework, exam, practice and paper. Static helpers turn a record into display text: getRange
 * picks the normal or retake window for a list mode, and getXIndexLabel zero-pads the row index.
 * getCourseNameLabel trims the name, and getScoreBtnStyle maps a status label to a button style,
 * preferring styles stored on the record.
 */
package com.ixrerio.moduleedu.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixrerio.modulecommon.user.PaperSetting;
import com.ixrerio.modulecommon.util.DateUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class CourseWithTeaching implements MultiItemEntity {

	@Override
	public int getItemType() {
		return xType;
	}

	/**
	 * Row type returned by getItemType; stays 0 unless set.
	 */
	public int xType;
	/**
	 * Display index; 0 gives an empty label in getXIndexLabel.
	 */
	public int xIndex;

	public Long studentScoreId;
	public Long id;

	/**
	 * Real scores per part, stored apart from the GetScore and Rate fields further down.
	 */
	public BigDecimal videoRealScore;
	public BigDecimal homeworkRealScore;
	public BigDecimal practiceRealScore;
	public BigDecimal paperRealScore;
	public BigDecimal examRealScore;
	public BigDecimal totalRealScore;

	/**
	 * 视频进度
	 */
	public Integer videoStudyCount;

	/**
	 * 视频总数
	 */
	public Integer videoTotalCount;

	/*
	作业进度
	 */
	public Integer hwStudyCount;

	/*
	作业总数
	 */
	public Integer hwTotalCount;
	/*
	考试进度
	 */
	public Integer examStudyCount;

	/*
	考试总数
	 */
	public Integer examTotalCount;
	/**
	 * 课程名称
	 */

	public String courseName;
	public String courseType;
	public Long courseDictId;
	public CourseDict courseDict;

	/**
	 * 年级
	 */

	public String grade;

	/**
	 * 专业id
	 */

	public Long majorId;

	public String parentMajorName;
	/**
	 * 专业名称
	 */

	public String majorName;

	/**
	 * 学期
	 */

	public String semester;

	/**
	 * 教学计划id
	 */

	public Long teachingPlanId;

	/**
	 * 教学计划名称
	 */

	public String teachingPlanName;
	public String schoolName;
	/**
	 * 学校id
	 */

	public Long schoolId;

	public Date gmtCreate;

	public Date gmtModified;

	public Integer delFlag;

	/**
	 * 视频
	 */
	public Long videoPackageId;

	/**
	 * 视频总分
	 */
	public BigDecimal videoGetScore;

	/**
	 * 视频得分
	 */
	public BigDecimal videoRate;
	/**
	 * Mixed-mode rates and score for video, stored beside videoRate and videoGetScore.
	 */
	public BigDecimal videoMixOnRate;
	public BigDecimal videoMixOffRate;
	public BigDecimal videoMixGetScore;
	/**
	 * 作业
	 */
	public Long homeworkPackageId;

	/**
	 * 作业总分
	 */
	public BigDecimal homeworkGetScore;

	/**
	 * 作业得分
	 */
	public BigDecimal homeworkRate;

	/**
	 * 完成状态 已完成 未完成
	 */
	public String videoCompleteStatus;

	/**
	 * 显示标签
	 */
	public String videoCompleteStatusLabel;


	/**
	 * 完成状态 已完成 未完成
	 */
	public String practiceCompleteStatus;

	/**
	 * 显示标签
	 */
	public String practiceCompleteStatusLabel;

	/**
	 * 完成状态 已完成 未完成
	 */
	public String homeworkCompleteStatus;

	/**
	 * 显示标签
	 */
	public String homeworkCompleteStatusLabel;

	/**
	 * 完成状态 已完成 未完成
	 */
	public String examCompleteStatus;

	/**
	 * 显示标签
	 */
	public String examCompleteStatusLabel;
	/**
	 * 完成状态 已完成 未完成
	 */
	public String paperCompleteStatus;

	/**
	 * 显示标签
	 */
	public String paperCompleteStatusLabel;

	/**
	 * 考试是否允许上传
	 */
	public Integer examUploadSwitch;
	/**
	 * 作业是否允许上传
	 */
	public Integer homeworkUploadSwitch;
	/**
	 * 实训是否允许上传
	 */
	public Integer practiceUploadSwitch;
	/**
	 * 论文是否允许上传
	 */
	public Integer paperUploadSwitch;
	/**
	 * 结课考试
	 */
	public Long examPackageId;

	/**
	 * 结课考试总分
	 */
	public BigDecimal examGetScore;

	/**
	 * 结课考试得分
	 */
	public BigDecimal examRate;

	//试卷

	/**
	 * 试卷得分
	 */
	public BigDecimal paperRate;

	/**
	 * 试卷得分
	 */
	public BigDecimal paperGetScore;

	/**
	 * Custom styles that getScoreBtnStyle searches by keyLabel before its built-in table; it
	 * creates an empty list here when this is null.
	 */
	public List<ScoreBtnStyle> scoreBtnStyles;

	public String level;

	/**
	 * getRange reads homeworkNormalDate and homeworkRetakeDate. The normal one needs a '~' with
	 * the end moment after it, in yyyy-MM-dd HH:mm:ss form.
	 */
	public String homeworkNormalDate;
	public String homeworkRetakeDate;
	public String homeworkLabelTip;
	public List<String> homeworkBeginAndEndTime;
	public List<String> homeworkRetakeBeginAndEndTime;
	public Date homeworkBeginDate;
	public Date homeworkEndDate;
	public String homeworkOnlineOrOffline;
	public String homeworkOnlineOrOfflineLabel;
	public BigDecimal homeworkTotalScore;

	/**
	 * Read by getRange in video mode, with the same '~' format as the homework window.
	 */
	public String videoNormalDate;
	public String videoRetakeDate;
	public String videoLabelTip;
	public List<String> videoBeginAndEndTime;
	public List<String> videoRetakeBeginAndEndTime;
	public Date videoBeginDate;
	public Date videoEndDate;
	public String videoOnlineOrOffline;
	public String videoOnlineOrOfflineLabel;
	public BigDecimal videoPassTime;

	/**
	 * Read by getRange in exam mode, with the same '~' format as the homework window.
	 */
	public String examNormalDate;
	public String examRetakeDate;
	public BigDecimal examTotalScore;
	public BigDecimal examPassScore;


	public String examLabelTip;
	public List<String> examBeginAndEndTime;
	public List<String> examRetakeBeginAndEndTime;
	public Date examBeginDate;
	public Date examEndDate;
	public String examOnlineOrOffline;
	public String examOnlineOrOfflineLabel;
	public Integer examMaxTimes;

	/**
	 * getRange has no list mode for practice or paper, so these windows are not shown through it.
	 */
	public String practiceNormalDate;
	public String practiceRetakeDate;
	public String practiceLabelTip;
	public List<String> practiceBeginAndEndTime;
	public List<String> practiceRetakeBeginAndEndTime;
	public Date practiceBeginDate;
	public Date practiceEndDate;

	public String paperNormalDate;
	public String paperRetakeDate;
	public String paperLabelTip;
	public List<String> paperBeginAndEndTime;
	public List<String> paperRetakeBeginAndEndTime;
	public Date paperBeginDate;
	public Date paperEndDate;
	public String paperTextLabel;

	public BigDecimal practiceGetScore;
	public BigDecimal practicePassScore;
	public BigDecimal paperPassScore;
	public BigDecimal homeworkPassScore;
	public BigDecimal videoPassScore;

	public BigDecimal practiceRate;

	public Date semesterBeginDate;
	public Date semesterEndDate;
	public List<String> semesterBeginAndEndTime;
	public String courseNo;
	public BigDecimal passScore;
	public List<PaperSetting> paperSettingList;
	public List<Long> courseDictIdList;


	/**
	 * List forms of id, teachingPlanId and courseName, held beside the single values.
	 */
	public List<Long>idList;
	public List<Long>teachingPlanIdList;
	public List<String>courseNameList;
	/**
	 * Builds the time text for one list mode. While the normal window's end is still ahead, the
	 * result is "时间：" plus the normal window. Once it has passed, the result is the mode's retake
	 * label plus the retake window.
	 */
	public static String getRange(CourseWithTeaching item, String listMode) {
		String s = "";
		// Each path sets s only at its end, so any exception leaves the result empty. This covers
		// a null listMode or normal, or a normal without '~'.
		try {
			String normal;
			String retake;
			if (listMode.equals(TeachingPlanOnClassVo.videoListMode)) {
				normal = item.videoNormalDate;
				retake = item.videoRetakeDate;
			} else if (listMode.equals(TeachingPlanOnClassVo.hwListMode)) {
				normal = item.homeworkNormalDate;
				retake = item.homeworkRetakeDate;
			} else if (listMode.equals(TeachingPlanOnClassVo.examListMode)) {
				normal = item.examNormalDate;
				retake = item.examRetakeDate;
			} else {
				// Unknown modes return here, before the midnight cleanup below.
				return "";
			}
			String label = "";
			// Element 1 of the split on '~' is parsed as the end: for normal "S~E" with E still
			// ahead, the result is "时间：S~E".
			Date end = DateUtil.string2Date(normal.split("~")[1], "yyyy-MM-dd HH:mm:ss");
			final Date date = new Date();
			// An end exactly equal to now counts as passed.
			if (end.getTime() > date.getTime()) {
				label = "时间：";
				s = label + normal;
			} else {
				if (Objects.equals(listMode, TeachingPlanOnClassVo.videoListMode)) {
					label = "补学：";
				} else if (Objects.equals(listMode, TeachingPlanOnClassVo.hwListMode)) {
					label = "补做：";
				} else if (Objects.equals(listMode, TeachingPlanOnClassVo.examListMode)) {
					label = "补考：";
				}
				// An empty retake window falls back to the normal one under "时间：", even though it
				// has ended.
				if (!TextUtils.isEmpty(retake)) {
					s = label + retake;
				} else {
					label = "时间：";
					s = label + normal;
				}
			}
		} catch (Exception e) {
		}
		// The longer suffix is stripped first; stripping " 00:00:00" first would leave a stray
		// ".0". "A 00:00:00.0~B 00:00:00.0" becomes "A~B".
		if (s.contains(" 00:00:00.0")) {
			s = s.replaceAll(" 00:00:00.0", "");
		}
		if (s.contains(" 00:00:00")) {
			s = s.replaceAll(" 00:00:00", "");
		}
		return s;
	}

	/**
	 * 0 gives "", 7 gives "07", 12 gives "12".
	 */
	public static String getXIndexLabel(CourseWithTeaching courseWithTeaching) {
		if (courseWithTeaching.xIndex == 0) {
			return "";
		} else if (courseWithTeaching.xIndex < 10) {
			return "0" + courseWithTeaching.xIndex;
		} else {
			return String.valueOf(courseWithTeaching.xIndex);
		}
	}

	/**
	 * Requires a non-null courseName.
	 */
	public static String getCourseNameLabel(CourseWithTeaching courseWithTeaching) {
		return courseWithTeaching.courseName.trim();
	}

	/**
	 * Maps a status label to a button style. Styles stored on the record win; otherwise a built-in
	 * table gives a fresh style for the label.
	 */
	public static ScoreBtnStyle getScoreBtnStyle(CourseWithTeaching courseWithTeaching, String btnLabel) {
		// This runs before the label check, so even a null label leaves the record with an empty,
		// non-null list.
		if (courseWithTeaching.scoreBtnStyles == null) {
			courseWithTeaching.scoreBtnStyles = new ArrayList<ScoreBtnStyle>();
		}
		if (TextUtils.isEmpty(btnLabel)) {
			return null;
		}
		// The first stored style whose keyLabel equals the label is returned as it is.
		for (ScoreBtnStyle scoreBtnStyle : courseWithTeaching.scoreBtnStyles) {
			if (btnLabel.equals(scoreBtnStyle.keyLabel)) {
				return scoreBtnStyle;
			}
		}
		// Each built-in branch builds a new ScoreBtnStyle that is never added to scoreBtnStyles.
		// The boolean is false only for 无需完成, 已上传, 无效, 未关联, 完成, 已完成 and unlisted labels.
		if (btnLabel.equals("无需完成")) {
			return new ScoreBtnStyle(btnLabel, "#00000000", "#999999", false);
		} else if (btnLabel.equals("已上传")) {
			return new ScoreBtnStyle(btnLabel, "#DDF5CE", "#6BCA30", false);
		} else if (btnLabel.equals("无效")) {
			return new ScoreBtnStyle(btnLabel, "#00000000", "#999999", false);
		} else if (btnLabel.equals("未关联")) {
			return new ScoreBtnStyle(btnLabel, "#00000000", "#999999", false);
		}
		else if (btnLabel.equals("未完成")) {
			return new ScoreBtnStyle(btnLabel, "#F2F2F2", "#9398A1", true);
		} else if (btnLabel.equals("完成") || btnLabel.equals("已完成")) {
			return new ScoreBtnStyle(btnLabel, "#DDF5CE", "#6BCA30", false);
		} else if (btnLabel.equals("未做")) {
			return new ScoreBtnStyle(btnLabel, "#F2F2F2", "#9398A1", true);
		} else if (btnLabel.equals("已做")) {
			return new ScoreBtnStyle(btnLabel, "#DDF5CE", "#6BCA30", true);
		} else if (btnLabel.equals("未考")) {
			return new ScoreBtnStyle(btnLabel, "#F2F2F2", "#9398A1", true);
		} else if (btnLabel.equals("已考")) {
			return new ScoreBtnStyle(btnLabel, "#DDF5CE", "#6BCA30", true);
		}
		else if (btnLabel.equals("补学")) {
			return new ScoreBtnStyle(btnLabel, "#FAEBD2", "#F39800", true);
		} else if (btnLabel.equals("补做")) {
			return new ScoreBtnStyle(btnLabel, "#FAEBD2", "#F39800", true);
		} else if (btnLabel.equals("补考")) {
			return new ScoreBtnStyle(btnLabel, "#FFE5E0", "#E55137", true);
		}
		else if (btnLabel.equals("上传") || btnLabel.equals("未上传")) {
			return new ScoreBtnStyle(btnLabel, "#F2F2F2", "#9398A1", true);
		} else if (btnLabel.equals("待上传")) {
			return new ScoreBtnStyle(btnLabel, "#F2F2F2", "#9398A1", true);
		} else if (btnLabel.equals("上传报告")) {
			return new ScoreBtnStyle(btnLabel, "#F2F2F2", "#9398A1", true);
		} else if (btnLabel.equals("重新上传")) {
			return new ScoreBtnStyle(btnLabel, "#F2F2F2", "#9398A1", true);
		} else if (btnLabel.equals("补交")) {
			return new ScoreBtnStyle(btnLabel, "#F2F2F2", "#9398A1", true);
		} else if (btnLabel.equals("待评分")) {
			return new ScoreBtnStyle(btnLabel, "#F2F2F2", "#9398A1", true);
		}
		else if (btnLabel.equals("未及格") || btnLabel.equals("不合格") || btnLabel.equals("未合格")) {
			return new ScoreBtnStyle(btnLabel, "#F2F2F2", "#9398A1", true);
		} else if (btnLabel.equals("及格") || btnLabel.equals("合格")) {
			return new ScoreBtnStyle(btnLabel, "#DDF5CE", "#6BCA30", true);
		}
		else {
			// Any unlisted label gets the same colors and false flag as 无需完成.
			return new ScoreBtnStyle(btnLabel, "#00000000", "#999999", false);
		}
	}

}
