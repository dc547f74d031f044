/*
 * Pairs an int flag named hasJoinNear with a list of SearchUser results.
 */
package com.ixrerio.modulecommon.user;

import java.util.List;

public class NearUserInfo {

    public int hasJoinNear;

    public List<SearchUser> list;
}
