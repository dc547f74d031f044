/*
 * Plain data holder for a user complaint: target id, page, type, text, image URLs and user id.
 */
package com.ixrerio.modulecommon.model;

/**
 * 用户投诉
 *
 */
public class UserComplaint {

    //被投诉对象id
    public Long aboutId;

    public String reportPage;

    /**
     * 反馈类型
     */
    public String reportType;

    //反馈内容
    public String reportContent;

    /**
     * 反馈图片url，多个以逗号分隔
     */
    public String reportImageUrl;

    public Long userId;
}
