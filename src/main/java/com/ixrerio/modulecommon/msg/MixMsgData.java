/*
 * Unread message data: birthdays and holidays with their read flags, private and public unread
 * operation records, and the latest ask record.
 */
package com.ixrerio.modulecommon.msg;

import com.ixrerio.modulecommon.user.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class MixMsgData {
    /**
     * 生日列表
     */
    public List<UserInfo> birthList = new ArrayList<>();
    /**
     * 是否已读
     */
    public int birthReaded;


    /**
     * 节假日列表
     */
    public List<Holiday> holidayList= new ArrayList<>();
    /**
     * 是否已读
     */
    public int holidayReaded;


    /**
     * 今日校园操作
     */
    public List<UserMessageRecord> unReadList = new ArrayList<>();

    /**
     * 今日校园公共操作
     */
    public List<UserMessageRecord> unReadPublicList = new ArrayList<>();

    /**
     * 最新一条问记录
     */
    public UserMessageRecord lastedAskMe;

    /**
     * Counts only unReadList, skipping records with readStatus 1 and those whose UserOperateEnum
     * is not needFrontTreated. For example, records that are read, unread and treated, and unread
     * and untreated give 1. A null or empty list gives 0.
     */
    public int getUnreadCount(){
        if(unReadList == null){
            return 0;
        }
        int unReadMsgCount = 0;
        for (UserMessageRecord userMessageRecord: unReadList) {
            if(userMessageRecord.readStatus == 1){
                continue;
            }
            UserOperateEnum userOperateEnum = UserOperateEnum.getEnum(userMessageRecord.userBehavior);
            if(!userOperateEnum.needFrontTreated){
                continue;
            }
            unReadMsgCount++;
        }
        return unReadMsgCount;
    }
}
