/*
 * Plain data holder for a recruiter company's review submission and state. It covers identity,
 * profile, financing and size codes with their labels, review status and reason, a proof photo,
 * addresses and industries.
 */
package com.ixrerio.modulecommon.job;

import com.ixrerio.modulecommon.model.Industry;

import java.util.ArrayList;
import java.util.List;

public class RecruitCompanyAuthInfo {
    public String recruitersSize;
    public String recruitersIndustry;
    public String recruitersSingle;
    public String inviteCode;
    public String quickCompanySocialCode;

    public Long userId;
    public Long id;
    public String enterpriseName;
    public String recruitersName;
    public String recruitersLogo;
    public String socialCode;
    public String nickName;
    public String recruitersFinancingStage;
    public String recruitersFinancingStageLabel;
    public String recruitersSizeLabel;
    public String recruitersIntroduce;
    public String auditReason;
    /**
     * Held as a nullable Integer rather than as an enum value.
     */
    public Integer auditStatus;
    public String proofPhoto;
    public List<AddressInfo> addressList;
    public ArrayList<Industry> industryExt;

}
