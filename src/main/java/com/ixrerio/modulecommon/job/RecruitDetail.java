/*
 * Plain data holder for one recruiter showcase entry: name, introduction, slogan, resources,
 * photos, integer flags and address parts, linked to a recruiter and a user by id.
 */
package com.ixrerio.modulecommon.job;

import java.util.List;

public class RecruitDetail {

    public Long userId;

    public Long id;
    public String demoName;
    public String demoIntroduce;
    public String demoSlogan;
    public String resourceUrl;
    public String otherResource;
    public Long recruitersId;
    public Integer delFlag;
    public String detailType;
    public List<String> photoList;
    public Integer isDefault;
    public String locality;
    public String address;
    public String addressDetail;

}
