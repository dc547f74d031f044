/*
 * Plain data holder for a user id, name, avatar and type string.
 */
package com.ixrerio.modulecommon.tim;

public class TestReuslt {
    public String userid;
    public String user_name;
    public String user_avatar;
    public String type;


}
