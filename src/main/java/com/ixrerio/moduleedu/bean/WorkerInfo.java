/*
 * Groups seven history entries, four school stages and three work slots, and maps an
 * experienceType code to its stage label.
 */
package com.ixrerio.moduleedu.bean;

import android.text.TextUtils;

public class WorkerInfo {
    public WorkExperienceInfo primary ;
    public WorkExperienceInfo junior ;
    public WorkExperienceInfo senior ;
    public WorkExperienceInfo college ;
    public WorkExperienceInfo work1 ;
    public WorkExperienceInfo work2 ;
    public WorkExperienceInfo work3 ;



    /**
     * Maps the codes "1" to "7" to labels in the same order as the fields above (primary, junior,
     * senior, college, then work 1 to 3); null, empty or any other code returns an empty string.
     */
    public static String getExperienceTypeName(String experienceType) {
        if (TextUtils.isEmpty(experienceType)) {
            return "";
        }

        if (experienceType.equals("1")) {
            return "小学" ;
        } else if (experienceType.equals("2")) {
            return "初中" ;
        } else if (experienceType.equals("3")) {
            return "高中" ;
        } else if (experienceType.equals("4")) {
            return "大学" ;
        } else if (experienceType.equals("5")) {
            return "工作1" ;
        } else if (experienceType.equals("6")) {
            return "工作2" ;
        } else if (experienceType.equals("7")) {
            return "工作3" ;
        }

        return "";
    }
}
