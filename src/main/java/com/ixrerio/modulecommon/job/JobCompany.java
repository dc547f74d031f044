/*
 * Holds a company profile (photos, working hours, benefits, leaders, open posts and addresses),
 * plus static helpers that derive display values from one instance. getAddressInfo falls back to
 * the address list when the main address is empty. getIndustryLabel reduces industryExt through
 * Industry.parseIndustryList. getNewPostList filters jobsList down to posts created in the last
 * seven days.
 */
package com.ixrerio.modulecommon.job;

import android.text.TextUtils;

import com.ixrerio.modulecommon.model.Industry;
import com.ixrerio.modulecommon.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class JobCompany {
    /**
     * obj must be non-null. When address is null or empty and addressList has entries, the first
     * entry's addressDetail is returned; otherwise address is returned as is, which may itself be
     * empty or null.
     */
    public static String getAddressInfo(JobCompany obj) {
        if (TextUtils.isEmpty(obj.address)) {
            if (obj.addressList != null && obj.addressList.size() > 0) {
                // 没有公司地址时取地址列表中的第一条
                for (AddressInfo addressInfo : obj.addressList) {
                    return addressInfo.addressDetail;
                }
            }
        }
        return obj.address;
    }
    public Long id;
    public Long bossId;

    public String recruitersLogo;
    public String salary;//企业最好的月薪范围 2500-4500
    public String recruitersSingle;//快速回复概率 92-100
    public List<String> photoList;//原图列表
    public List<List<String>> photoDetailList;//详细图列表
    public Map<String, List<String>> levelThree;
    public ArrayList<Industry> industryExt;
    public List<AddressInfo> addressList;
    // businessHours
    public String startWorkTime;//上班时间 08:30
    public String endWorkTime;//下班时间 18:30
    public String workOvertime;//加班情况

    // vacation
    public String holiday;//放假
    public String insurance;//五险一金
    public String resetTime;//休息制度
    public List<ProductIntroduce> productIntroduceList;//其它信息
    public List<LeaderInfo> executivesList; //高级人才列表
    public List<JobPost> jobsList;  //在线招聘列表
    public List<CommentJobs> talkingJobsList;
    public int isFavoriteRecruit;  //0:否，1：是
    public String recruitersName;
    public String recruitersFinancingStage;
    public String recruitersIndustry;
    public String recruitersIntroduce;
    public String recruitersSize;
    // 公司的地址信息
    public String address;
    // 审核状态：1审核通过
    public Integer auditStatus;

    public List<String> levelTwo;
    /**
     * Returns the "name" entry of the map that Industry.parseIndustryList builds, or an empty
     * string when industryExt is null or empty. A null obj or any exception while parsing is
     * caught and also gives an empty string; a map without a "name" entry gives null.
     */
    public static String getIndustryLabel(JobCompany obj) {
        try {
            if (obj.industryExt == null || obj.industryExt.size() == 0) {
                return "";
            }

            return Industry.parseIndustryList(obj.industryExt).get("name");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * A null company or a null jobsList gives a new empty list; otherwise the result is a new list
     * that keeps jobsList order.
     */
    public static List<JobPost> getNewPostList(JobCompany jobCompany) {
        if (jobCompany == null || jobCompany.jobsList == null) {
            return new ArrayList<>();
        }

        List<JobPost> results = new ArrayList<>();

        // 只保留七天内发布的职位
        for (JobPost item : jobCompany.jobsList) {
            Date d = DateUtil.string2Date(item.gmtCreate, "yyyy-MM-dd HH:mm:ss");
            // Keeps a post when now minus its creation time is under 604,800,000 ms (7 × 24 × 60 ×
            // 60 × 1000). A creation time in the future gives a negative difference and is kept as
            // well.
            if (((new Date()).getTime() - d.getTime()) < 1000L * 60 * 60 * 24 * 7) {
                results.add(item);
            }
        }
        return results;
    }
}
