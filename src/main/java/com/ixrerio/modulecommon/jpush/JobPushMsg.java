/*
 * Holds one job-related push message and sorts it into three list view types. The jobId and hrId
 * can also be pulled from the JSON stored in messageData.
 */
package com.ixrerio.modulecommon.jpush;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.util.GsonUtils;

public class JobPushMsg implements MultiItemEntity {

    public String address;
    public String avatar;
    public String circleUserId;
    public String education;
    public String experience;
    public String gmtCreate;
    public String gmtModified;
    public String id;
    public Integer isRead;
    public String jobId;
    public String jobsName;
    public String locality;
    public String maxScale;
    public String messageData;
    public String minScale;
    public String moduleType;
    public String nickName;
    public String pageParams;
    public String pageType;
    public String position;
    public String recruitersName;
    public String timId;
    public String timeMessage;

    @Override
    public int getItemType() {
        // Type 0 is RECRUIT without a jobId, 1 is RECRUIT with a jobId, and 2 is any other
        // moduleType, null included, because equals is called on the enum name.
        if (ModuleEnum.RECRUIT.name().equals(moduleType)) {
            if (TextUtils.isEmpty(jobId)) {
                // 纯粹的招聘消息
                return 0;
            } else {
                // 招聘中和职位相关的消息
                return 1;
            }
        } else {
            return 2;
        }
    }

    /**
     * Prefers the jobId field and reads jobId from the messageData JSON only when it is empty. Any
     * exception, a null message included, is printed and gives an empty string.
     */
    public static String getJobId(JobPushMsg jobPushMsg) {
        try {
            if (!TextUtils.isEmpty(jobPushMsg.jobId)) {
                return jobPushMsg.jobId;
            } else {
                return GsonUtils.getStringFromJsonObject(GsonUtils.parseObject(jobPushMsg.messageData), "jobId");
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * Reads hrId only from the messageData JSON; failures give an empty string, as in getJobId.
     */
    public static String getHRId(JobPushMsg jobPushMsg) {
        try {
            return GsonUtils.getStringFromJsonObject(GsonUtils.parseObject(jobPushMsg.messageData), "hrId");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
