/*
 * Holds one pending notification: avatar URL and bitmap, title, description, a page type and a
 * status kept as enum constant names, and a group key. isOk accepts the record only when title,
 * desc and group key are non-empty and both names resolve through the page and status enums'
 * getItemByName. Equality and hashing use only notificationId.
 */
package com.ixrerio.modulecommon.base;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.util.Objects;

public class ToDealNotificationMsg {
    public int notificationId; //通知的主键id
    public String userAvatarUrl; //用户头像的url
    /**
     * Marked transient, so Java serialization leaves the bitmap out and only the URL is kept.
     */
    public transient Bitmap userAvatar; //用户头像
    public String title;
    public String desc;
    public String msgPageType; //信息的页面类型   参考ToDealNotificationMsgPage中的值
    public String msgGroupKey; //信息的关键词  可以是im中的聊天对象groupId（所以这里代表信息的组）
    public String showStatus; //显示状态  参考ToDealNotificationMsgStatus中的值

    public ToDealNotificationMsg(){}
    /**
     * Sets only the group key; the other fields stay null, so isOk returns false until title,
     * desc, page type and status are filled.
     */
    public static ToDealNotificationMsg newToDealNotificationMsg(String chatGroupKey){
        ToDealNotificationMsg n = new ToDealNotificationMsg();
        n.msgGroupKey = chatGroupKey;
        return n;
    }

    //验证数据的有效性
    public boolean isOk(){
        return  !(TextUtils.isEmpty(title) ||
                TextUtils.isEmpty(desc) ||
                TextUtils.isEmpty(msgGroupKey) ||
                ToDealNotificationMsgPage.getItemByName(msgPageType) == null ||
                ToDealNotificationMsgStatus.getItemByName(showStatus) == null);
    }
    public ToDealNotificationMsg(int notificationId, String userAvatarUrl, String title, String desc, String msgPageType, String msgGroupKey, String showStatus, Bitmap userAvatar) {
        this.notificationId = notificationId;
        this.userAvatarUrl = userAvatarUrl;
        this.title = title;
        this.desc = desc;
        this.msgPageType = msgPageType;
        this.msgGroupKey = msgGroupKey;
        this.showStatus = showStatus;
        this.userAvatar = userAvatar;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ToDealNotificationMsg that = (ToDealNotificationMsg) o;
        // Two records with the same id are equal even when all their other fields differ.
        return notificationId == that.notificationId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(notificationId);
    }
}
