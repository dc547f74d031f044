/*
 * Carries three ids as public fields, with no behaviour of its own.
 */
package com.ixrerio.modulecommon.job;

public class JobChatExt {
    public Long circleUserId;
    public Long hrId;
    public Long jobsId;
}
