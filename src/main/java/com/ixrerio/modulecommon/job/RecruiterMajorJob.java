/*
 * Holds all majors and all jobs as single comma-separated strings;
 * QuickJobViewModel.getAllJobMajorList splits each one on commas into a list.
 */
package com.ixrerio.modulecommon.job;

public class RecruiterMajorJob {
    /**
     * The no-argument constructor leaves both strings null.
     */
    private String allMajors;
    private String allJobs;

    public RecruiterMajorJob() {
    }

    public RecruiterMajorJob(String allMajors, String allJobs) {
        this.allMajors = allMajors;
        this.allJobs = allJobs;
    }

    public String getAllMajors() {
        return allMajors;
    }

    public void setAllMajors(String allMajors) {
        this.allMajors = allMajors;
    }

    public String getAllJobs() {
        return allJobs;
    }

    public void setAllJobs(String allJobs) {
        this.allJobs = allJobs;
    }
}
