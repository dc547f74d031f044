/*
 * Per-category score string lists for a course, with default Chinese labels for five categories
 * and a total score.
 */
package com.ixrerio.moduleedu.bean;

import java.util.List;

public class CourseScoreSubItem {

	public String ptLabel = "线下考试";
	public String liveLabel = "直播/面授";
	public String testLabel = "实验实训";
	public String praxisLabel = "线下实践";
	public String gpLabel = "毕业论文";

	public List<String> exam;
	public List<String> gp;
	public List<String> live;
	public List<String> mater;
	public List<String> hw;
	public List<String> praxis;
	public List<String> pt;
	public List<String> test;
	public List<String> video;
	public String totalScore;
	/**
	 * Joins the parts with hyphens: "考试", "80", "已完成" give "考试-80-已完成"; a null part appears as
	 * "null".
	 */
	public static String formatItems(String name, String score, String status) {
		return String.format("%s-%s-%s", name, score, status);
	}
}
