/*
 * Carries the text of a job-sorry message and returns it as the row label.
 */
package com.ixrerio.modulecommon.chat.model;

public class ChatMsg_JobSorryMsg {
    public String data;//显示的内容

    public static ChatMsg_JobSorryMsg getFromRequest(String data){
        ChatMsg_JobSorryMsg replyData = new ChatMsg_JobSorryMsg();
        replyData.data = data;
        return replyData;
    }

    public static String getLabel(ChatMsg_JobSorryMsg jobSorryData){
        return jobSorryData.data;
    }

}
