/*
 * Plain data holder for a recruiter's profile fields and the job posts they publish.
 */
package com.ixrerio.modulecommon.job;

import java.util.List;

public class Publisher {

    public String avatar;
    public String nickName;
    public String post;
    public String recruitersId;
    public String recruitersName;
    public List<JobPost> jobsList;

}
