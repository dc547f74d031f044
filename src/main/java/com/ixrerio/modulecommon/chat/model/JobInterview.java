/*
 * Interview record tying an id to a job, a user and the interview time as text.
 */
package com.ixrerio.modulecommon.chat.model;

public class JobInterview {
    public Long id;
    public Long jobsId;
    public Long circleUserId;
    public String interviewTime;
}
