/*
 * Lists the display states of a notification, from waiting to be shown to ready for removal, with
 * a lookup from a stored constant name.
 */
package com.ixrerio.modulecommon.base;

import java.util.Objects;

public enum ToDealNotificationMsgStatus {
    ToDeal("待显示的通知"),
    DealedAndCanRemove("处理完了并且待移除"), //这里他已经显示出来了,并且处理完了,可以移除了
    ignoreAndCanRemove(("忽略并且待移除")),
    dirtNeedRemove("脏数据需要删除");

    private final String desc;

    ToDealNotificationMsgStatus(String desc) {
        this.desc = desc;
    }

    /**
     * Matching is exact and case-sensitive, so "toDeal" returns null, and
     * ToDealNotificationMsg.isOk rejects a record whose status gives null.
     */
    public static ToDealNotificationMsgStatus getItemByName(String name){
        for(ToDealNotificationMsgStatus n : ToDealNotificationMsgStatus.values()){
            if(Objects.equals(n.name(), name)){
                return n;
            }
        }
        return null;
    }
}
