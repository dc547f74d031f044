/*
 * Whether an exam can be taken, why not, whether none exists, and its completion status.
 */
package com.ixrerio.moduleedu.bean;

public class ExamAvailInfo {

	public String examCompleteStatus;

	/**
	 * 显示标签
	 */

	public String examCompleteStatusLabel;
	public boolean canDoExam;
	public String cantDoReason;
	public boolean noExam;
}
