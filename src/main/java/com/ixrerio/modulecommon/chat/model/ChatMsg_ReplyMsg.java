/*
 * Models an answer to a request message: data holds the payload and result holds the agree or
 * disagree code, set from ChatEnum and read back by isAgree.
 */
package com.ixrerio.modulecommon.chat.model;

import com.ixrerio.modulecommon.chat.ChatEnum;

public class ChatMsg_ReplyMsg {
    public String data;
    public int result;

    /**
     * Compares result with the literal 1, not with a ChatEnum code.
     */
    public static boolean isAgree(ChatMsg_ReplyMsg replyMsgData){
        return 1 == replyMsgData.result;
    }

    /**
     * A refusal always carries an empty data string, whatever was passed in. getFromRequest builds
     * the same reply.
     */
    public static  ChatMsg_ReplyMsg getNewActiveReply(boolean bIsAgree, String data){
        ChatMsg_ReplyMsg replyData = new ChatMsg_ReplyMsg();
        if (bIsAgree) {
            //同意
            replyData.result = ChatEnum.APPLY_AGREED.getIntCode();
            replyData.data = data;
        } else {
            //拒绝
            replyData.result = ChatEnum.APPLY_DISAGREED.getIntCode();
            replyData.data = "";
        }
        return replyData;
    }

    public static  ChatMsg_ReplyMsg getFromRequest(Long repliedMsgId,boolean bIsAgree, String data){
        ChatMsg_ReplyMsg replyData = new ChatMsg_ReplyMsg();
        if (bIsAgree) {
            //同意
            replyData.result = ChatEnum.APPLY_AGREED.getIntCode();
            replyData.data = data;
        } else {
            //拒绝
            replyData.result = ChatEnum.APPLY_DISAGREED.getIntCode();
            replyData.data = "";
        }
        return replyData;
    }
}
