/*
 * Extends the friend relation record with a flag for whether the friend is picked when mentioning
 * with @, and a pinyin string. Adds static helpers that read and toggle the blacklist state, which
 * is kept in applyStatus as an enum name.
 */
package com.ixrerio.modulecommon.chat.model;

/**
 * 聊天用户关联表
 */
public class ChatFriend extends ChatFriendApply {

    public boolean atSelected=false; //是否@时选上
    public String pinyin;


    @Override
    public ChatFriend clone() {
        try {
            // Object.clone makes a shallow copy, so the writer and reader objects are shared with
            // the original; if cloning fails, the same instance is returned.
            return (ChatFriend) super.clone();
        }catch (Exception e){
            e.printStackTrace();
            return this;
        }
    }

    public static boolean isBlack(  ChatFriend chatFriend){
        if(chatFriend== null) return false;
        if(ChatFriendApplyStatusEnum.IN_BLACK_LIST.name().equals(chatFriend.applyStatus)){
            return true;
        }
        return false;
    }

    //切换黑名单状态
    public static void taggleBlack(ChatFriend chatFriend) {
        if(chatFriend== null) return ;

        // Only IN_BLACK_LIST goes back to AGREED_APPLY; any other status, including null or
        // NEW_APPLY, becomes IN_BLACK_LIST.
        if(isBlack(chatFriend) ){
            chatFriend.applyStatus=ChatFriendApplyStatusEnum.AGREED_APPLY.name();
        }else{
            chatFriend.applyStatus=ChatFriendApplyStatusEnum.IN_BLACK_LIST.name();
        }

    }

    public static Long getThatUserId(ChatFriend chatFriend) {
        return ChatFriendApply.getThatUserId(chatFriend);
    }
}
