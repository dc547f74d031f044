/*
 * Lists the kinds of target a complaint or feedback can concern, each with display text in desc.
 */
package com.ixrerio.modulecommon.model;

public enum ComplaintTypeEnum {

    CIRCLE_USER("朋友圈用户"),
    ABLE_USER("达能用户"),
    RECRUIT_USER("招聘用户"),
    COURSE_USER("培训用户"),
    ABLE_STORE("达能店铺"),
    CIRCLE_CONTENT("朋友圈文章"),
    MY_AGENT("我的推广商"),
    APP("意见反馈");


    public final String desc;


    ComplaintTypeEnum(String desc) {
        this.desc = desc;
    }
}
