/*
 * Student and live-session data holder; newTest builds a sample with a student id, a user
 * signature and one live room.
 */
package com.ixrerio.moduleedu.bean;

import java.util.ArrayList;
import java.util.List;

public class ClassLives {
	public String studentName;
	public String studentId;
	public String isLogin;
	public String userSig;
	public List<MxTeacherLive> liveList;
	public String newDate;

	/**
	 * Leaves studentName, isLogin and newDate null.
	 */
	public static ClassLives newTest() {
		ClassLives classLives = new ClassLives();
		classLives.studentId = "username_1";

		classLives.userSig = "YOUR_USER_SIG";

		classLives.liveList = new ArrayList<>();
		MxTeacherLive live = new MxTeacherLive();
		live.teacherName = "李老师";
		live.title = "测试房间A";
		live.classRoomId = "17010339";
		classLives.liveList.add(live);
		return classLives;
	}
}
