/*
 * Pairs a custom message item type with its layout; viewBind is an empty hook overridden to fill
 * the inflated view.
 */
package com.ixrerio.modulecommon.chat;

import android.view.View;

/*
 * 会话自定义消息项
 */
public class ChatMsgCustomHolder<T> {

    public int itemType;
    public int layoutId;

    public ChatMsgCustomHolder(int itemType, int layoutId){
        this.itemType = itemType;
        this.layoutId = layoutId;
    }

    public void viewBind(T obj, View layoutedView){

    }

}
