/*
 * Plain data holder for one job's entries in a side-by-side comparison: salary options, distance,
 * hours, overtime, insurance, holidays and employer name.
 */
package com.ixrerio.modulecommon.job;

import java.util.List;

public class JobPostCompare {
    public List<String> salaryOptions;
    public String distance;
    public Long jobId;
    public String jobName;
    public String workingTime;
    public String overTimeWork;
    //员工福利/五险一金
    public List<String> jobInsurance;
    public String recruiterName;
    public String locality;
    public String salary;
    public List<String> holidayVacation;
    public String jobHoliday;
}
