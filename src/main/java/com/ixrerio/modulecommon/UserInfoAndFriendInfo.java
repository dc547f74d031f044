/*
 * Plain holder pairing a SearchUser with two ChatFriend records, chatFriend and otherChatFriend.
 */
package com.ixrerio.modulecommon;

import com.ixrerio.modulecommon.chat.model.ChatFriend;
import com.ixrerio.modulecommon.user.SearchUser;

public class UserInfoAndFriendInfo {
    public SearchUser userInfo;
    public ChatFriend chatFriend;
    public ChatFriend otherChatFriend;
}
