/*
 * One chat message in a live room; it is sent as the sendLivingTalk request body and returned
 * inside LiveTalkInfo lists.
 */
package com.ixrerio.modulecommon.train;

public class LiveTalk {

    public Long id;
    public Long roomId;
    public Long audienceId;
    public String talkText;
    public String gmtCreate;
    public String gmtModified;
    public String audienceName;
    public String roomName;
    public Integer delFlag;
    public Integer userChannel;
}
