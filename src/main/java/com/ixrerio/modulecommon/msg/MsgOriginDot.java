/*
 * Plain holder of named Long time values and two lists of ids.
 */
package com.ixrerio.modulecommon.msg;

import java.util.List;

/**
 * Every field stays null until set, so callers can tell an unset time from a zero value.
 */
public class MsgOriginDot {
    public Long timeGreet;
    public Long timeHoliday;
    public Long timeAskHome;
    public Long timeAskArticle;
    public Long timeBirthDay;

    public Long timeLogin;
    public Long timeRegist;
    public Long timeShareAppTask;
    public Long timeNear;
    public Long timeLocationClock;
    public Long timeStudy;
    public Long timePushFate;

    public Long timeArticleAdd;
    public Long timeArticleAddTask;
    public Long timeArticleLike;
    public Long timeArticleComment;
    public Long timeArticleReply;
    public Long timeArticlePF;
    public List<Long> idsFateGet;
    public List<Long> idsFateFever;
}
