/*
 * Plain data holder for the inviting agent's id, tip text, names and avatar.
 */
package com.ixrerio.modulecommon.model;

/**
 * 分享邀请 我的邀请人
 */
public class UserInvitationAgent {
    public String agentId;
    public String agentTip;
    public String userName;
    public String nickName;
    public String avatar;
}
