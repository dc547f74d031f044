/*
 * Plain holder for a teacher's live session: title, open and close times, teacher and classroom
 * ids, whiteboard flag, state, teacher name and class hours.
 */
package com.ixrerio.moduleedu.bean;

/**
 * 直播回放
 */
public class MxTeacherLive {
    public String id;
    public String title;
    public String opentime;
    public String overtime;
    public String teacherId;
    public String classRoomId;
    public String whiteBoardFlag;
    public String state;
    public String teacherName;
    public Integer classHours;
}
