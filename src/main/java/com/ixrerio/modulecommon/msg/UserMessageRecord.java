/*
 * Holds one user activity or message entry as public serializable fields, with the active user,
 * the target user, circle and comment ids, location, timestamps and read status. Two records are
 * equal when they have the same id, whatever their other fields hold.
 */
package com.ixrerio.modulecommon.msg;

import java.io.Serializable;

/**
 * 用户活动记录
 */
public class UserMessageRecord implements Serializable {
    public long id;
    //活动源（主动者）
    public Long userId;
    public String nickName;
    public String headImgUrl;
    public String userLabelIds;
    public String userRemark;
    //目标用户id
    public Long dstId;
    public int userBehavior;
    public double srcLat;
    public double srcLog;
    public Long dstUserId;
    public Long dstCirlceId;
    public Long dstCommentId;
    public Long dstToCommentId;
    public String dstCommentContent;
    public String dstExtra;
    public String gmtCreate;
    public String gmtModified;
    public String gmtEnd;
    public String gmtStart;
    public int readStatus;

    public Integer age;
    public String sex;

    /**
     * 为了区分是任务相关的消息
     */
    public boolean taskMsg;

    /**
     * Equality requires the exact same class and the same id, so a subclass instance never equals
     * a base record.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        UserMessageRecord userMessageRecord = (UserMessageRecord) obj;
        return id == userMessageRecord.id;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int the same way Long.hashCode does, which keeps it
        // consistent with equals.
        return (int) (id ^ (id >>> 32));
    }
}
