/*
 * Extends a JobPost with the time of the related chat, kept as text.
 */
package com.ixrerio.modulecommon.model;

import com.ixrerio.modulecommon.job.JobPost;

public class JobPostMessage extends JobPost {

    public String chatTime;


    public JobPostMessage() {

    }


}
