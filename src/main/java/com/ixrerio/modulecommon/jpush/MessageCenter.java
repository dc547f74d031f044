/*
 * Holds one message-center entry and turns its jump fields into NotificationPageSkipParams for
 * navigation. Entries are equal when their ids match, so lists and sets compare and deduplicate by
 * id. The list view type is always 2.
 */
package com.ixrerio.modulecommon.jpush;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixrerio.modulecommon.util.GsonUtils;

import java.util.Objects;

public class MessageCenter implements MultiItemEntity {
    public Long aboutId;
    public Integer delFlag;
    public Long getUserId;
    public String gmtCreate;
    public String gmtModified;
    public Long groupId;
    public Long id;
    public Integer isNeedPush;
    public Integer isRead;
    public String jumpPageType;
    public String jumpPageParams;

    public String module;
    public String pushStatus;
    public String pushTime;
    public String queryTags;
    public Long sendUserId;
    /**
     * Starts at 1 whenever nothing overwrites it.
     */
    public Integer needLogin = 1;
    public String showRole;


    // 消息标题
    public String messageTitle;
    // 消息内容体（富文本、html）
    public String messageContext;
    //消息描述
    public String messageDesc;
    // 消息封面（图片url）
    public String messageCover;

    /**
     * Parses the jumpPageParams JSON into the params object, using {} when the string is empty so
     * every field stays null. It then copies jumpPageType and the raw params string onto the
     * result. Any exception gives a new empty params object rather than null.
     */
    public static NotificationPageSkipParams getPageSkip(MessageCenter messageCenter) {
        try {
            String jumpPageParams = messageCenter.jumpPageParams;
            NotificationPageSkipParams notificationPageSkipParams = GsonUtils.parseObject(TextUtils.isEmpty(jumpPageParams) ? "{}" : jumpPageParams, NotificationPageSkipParams.class);
            notificationPageSkipParams.jumpPageType = messageCenter.jumpPageType;
            notificationPageSkipParams.jumpPageParams = messageCenter.jumpPageParams;
            return notificationPageSkipParams;
        } catch (Exception e) {
            e.printStackTrace();
            return new NotificationPageSkipParams();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MessageCenter)) return false;
        MessageCenter that = (MessageCenter) o;
        // Two entries whose ids are both null count as equal.
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
