/*
 * Payload of an interview invitation: the interview id and its meeting time as text.
 */
package com.ixrerio.modulecommon.chat.model;

public class ChatMsg_Request_Interview {
    public Long interviewId;//现场面试信息id
    public String meetDateTime;
}
