/*
 * Groups all attempts made under one taskId: newRecord stores the scene as its enum name and
 * starts the list with the first attempt, and onLocationUploadFinish later sets
 * locationSyncResult.
 */
package com.ixrerio.modulecommon.common.map;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 定位记录
 */
public class LocationTaskRecord {
    public String pageName;
    public String scene;
    public String taskId;
    public List<LocationTask> tasks;
    public String locationSyncResult;

    public static LocationTaskRecord newRecord(String pageName, LocationScene scene, String taskId, LocationTask locationTask) {
        LocationTaskRecord locationTaskRecord = new LocationTaskRecord();
        locationTaskRecord.pageName = pageName;
        locationTaskRecord.scene = scene.name();
        locationTaskRecord.taskId = taskId;
        locationTaskRecord.tasks = new ArrayList<>();
        locationTaskRecord.tasks.add(locationTask);
        return locationTaskRecord;
    }
}
