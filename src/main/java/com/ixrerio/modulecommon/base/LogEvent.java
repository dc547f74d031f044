/*
 * Data holder for one user event record, with paging fields, plus a static helper that builds a
 * display sentence depending on whether the viewer and the event's poster are the current user.
 */
package com.ixrerio.modulecommon.base;

import com.ixrerio.modulecommon.user.UserInfo;

/**
 * 用户的事件记录
 */
public class LogEvent {

    public Long id;
    /**
     * 事件类型
     */
    public String eventType;

    public Long aboutId;

    public String gmtCreate;
    public String gmtModified;

    /**
     * 查看访问轨迹的用户
     */
    public Long getUserId;
    /**
     * 产生事件对应的用户
     */
    public Long postUserId;

    /**
     * 是否已读
     */
    public Integer isRead;
    /**
     * 访问形象
     */
    public String posterAvatar;
    /**
     * 访问者昵称
     */
    public String posterNickName;

    /**
     * 当前页
     */
    public Integer pageNum;

    /**
     * 每页显示多少条
     */
    public Integer pageSize;

    /**
     * Returns a sentence only when getUserId is the current user. Otherwise, or for an event type
     * other than ACCESS_HOME or ACCESS_CIRCLE, it returns an empty string. eventType is compared
     * with the enum constant names, so it must hold exactly "ACCESS_HOME" or "ACCESS_CIRCLE".
     */
    public static String getDesc(LogEvent logEvent){

        if(UserInfo.isMySelf(logEvent.getUserId)){
            if(UserInfo.isMySelf(logEvent.postUserId)){
                if(LogEventEnum.ACCESS_HOME.name().equals(logEvent.eventType)){
                    return "您访问了自己的主页";
                }else if(LogEventEnum.ACCESS_CIRCLE.name().equals(logEvent.eventType)){
                    return "你访问了自己的文章";
                }
                return "";
            }else{
                if(LogEventEnum.ACCESS_HOME.name().equals(logEvent.eventType)){
                    // A null posterNickName is concatenated as the text "null".
                    return  logEvent.posterNickName+"访问了您的主页";
                }else if(LogEventEnum.ACCESS_CIRCLE.name().equals(logEvent.eventType)){
                    return  logEvent.posterNickName+"访问了您的文章";
                }
            }
        }

        return "";
    }
}
