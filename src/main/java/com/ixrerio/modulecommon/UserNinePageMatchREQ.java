/*
 * Request holder carrying two user ids plus testMan and testWoman strings.
 */
package com.ixrerio.modulecommon;

public class UserNinePageMatchREQ {
    public Long userId;
    public Long otherId;
    public String testMan;
    public String testWoman;
}
