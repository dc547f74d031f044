/*
 * Holds the string ids that link a chat to its job, HR, recruiter, résumé and circle user.
 */
package com.ixrerio.modulecommon.job;

public class TalkingJobPostMain {
    public String hrId;
    public String jobId;
    public String recruitersId;
    public String resumeCode;
    public String circleUserId;
}
