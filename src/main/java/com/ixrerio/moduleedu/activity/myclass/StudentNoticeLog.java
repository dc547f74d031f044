/*
 * Pairs a class notice id with a user id; the no-argument constructor leaves both null.
 */
package com.ixrerio.moduleedu.activity.myclass;

public class StudentNoticeLog {


	public StudentNoticeLog(Long classNoticeId, Long userId) {
		this.classNoticeId = classNoticeId;
		this.userId = userId;
	}
	public StudentNoticeLog() {

	}
	public Long classNoticeId;

	public Long userId;
}
