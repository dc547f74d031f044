/*
 * Plain data holder for one company leader's profile: name, avatar, post and introduction.
 */
package com.ixrerio.modulecommon.job;

public class LeaderInfo {
    public String introduce;
    public long id;
    public String avatar;
    public String nickName;
    public String post;
}
