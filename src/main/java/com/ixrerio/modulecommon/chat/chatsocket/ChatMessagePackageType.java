/*
 * Fixed set of package kinds, used like an enum and compared by reference. Each has a description
 * of its display strategy and two flags: apiMsgIsFirstPage is true only for the first API page,
 * and socketMsgSentOrReceive is true only for received socket messages.
 */
package com.ixrerio.modulecommon.chat.chatsocket;

public class ChatMessagePackageType {
    public String msg;
    public boolean apiMsgIsFirstPage;
    public boolean socketMsgSentOrReceive;
    public ChatMessagePackageType(String msg, boolean apiMsgIsFirstPage,boolean socketMsgSentOrReceive) {
        this.msg = msg;
        this.apiMsgIsFirstPage = apiMsgIsFirstPage;
        this.socketMsgSentOrReceive=socketMsgSentOrReceive;
    }

    public static final ChatMessagePackageType new_sent_SocketMsg=new ChatMessagePackageType("socket实时数据：显示策略最新插入",false,false);
    public static final ChatMessagePackageType new_receive_SocketMsg=new ChatMessagePackageType("socket实时数据：显示策略最新更新",false,true);

    public static final ChatMessagePackageType old_LocalCacheMsg=new ChatMessagePackageType("缓存数据：直接批量替换",false,false);
    public static final ChatMessagePackageType old_ApiGetMsg_NoFirstPage=new ChatMessagePackageType("接口加载更多数据：直接批量追加",false,false);
    public static final ChatMessagePackageType old_ApiGetMsg_FirstPage=new ChatMessagePackageType("接口第一页数据：以接口数据为主，进行界面增删改",true,false);


}
