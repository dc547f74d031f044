/*
 * Groups birthday users, holiday and other greeting entries, and user operation records, with a
 * Valentine's Day flag.
 */
package com.ixrerio.modulecommon.msg;

import com.ixrerio.modulecommon.user.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Each list starts empty, not null, until a caller assigns something else.
 */
public class CampusToday {
    /**
     * 生日列表
     */
    public List<UserInfo> birthList = new ArrayList<>();
    /**
     * 节假日列表
     */
    public List<Holiday> holidayList = new ArrayList<>();
    /**
     * 其他节日列表
     */
    public List<Holiday> otherWishList = new ArrayList<>();
    /**
     * 今日校园操作
     */
    public List<UserMessageRecord> operateList = new ArrayList<>();
    /**
     * 是否情人节
     */
    public boolean isValentineDay = false;
}
