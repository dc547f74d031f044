/*
 * Carries two nullable unread counts, one for friend applications and one for nearby.
 */
package com.ixrerio.modulecommon.user;

public class FriendApplySourceMsg {
    
    
    public Integer friendUnReadCount;

    
    public Integer nearUnReadCount;

}
