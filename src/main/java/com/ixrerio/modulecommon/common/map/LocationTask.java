/*
 * One attempt inside a location task: newTask stamps the start time and ING status, and
 * onLocationTaskEnd later fills endTimeMS, status and result for the attempt whose desc matches.
 */
package com.ixrerio.modulecommon.common.map;

/**
 * @desc 定位任务，一次定位任务会启动多次定位sdk
 */
public class LocationTask {
    public String taskId;
    public String locationPolicy;
    public String desc;
    public Long startTimeMS;
    public Long endTimeMS;
    public String status;
    public String result;

    public static LocationTask newTask(String taskId, String locationPolicy, String desc) {
        LocationTask locationTask = new LocationTask();
        locationTask.taskId = taskId;
        locationTask.locationPolicy = locationPolicy;
        locationTask.desc = desc;
        locationTask.startTimeMS = System.currentTimeMillis();
        locationTask.status = LocationTaskStatus.ING.name();
        return locationTask;
    }
}
