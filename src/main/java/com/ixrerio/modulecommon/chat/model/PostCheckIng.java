package com.ixrerio.modulecommon.chat.model;

import com.ixrerio.modulecommon.job.JobPost;

import java.util.List;

/**
 * Progress of the AI job search: useNumber of totalNumber posts checked, with the posts found.
 */
public class PostCheckIng {
    public int useNumber;
    public int totalNumber;
    public List<JobPost> jobPostList;
}
