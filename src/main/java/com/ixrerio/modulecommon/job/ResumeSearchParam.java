/*
 * Bundles résumé search filters and paging values; every field is boxed or a reference, so any
 * filter left unset stays null.
 */
package com.ixrerio.modulecommon.job;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ResumeSearchParam implements MultiItemEntity {
    public Integer ageMax;
    public Integer ageMin;
    public List<String> address;
    public Double distance;
    public List<String> gender;
    public Long jobsKeywordsId;
    public Integer pageNum;
    public Integer pageSize;
    public List<String> experience;
    public List<String> education;
    public String jobNameTag;
    public Integer salaryMax;
    public Integer salaryMin;
    public String resumeName;
    public List<Long> jobId;
    public String intentionDesc;

    /**
     * Always returns 0, so adapters treat every instance as the same view type.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
