/*
 * Keeps a persisted history of location tasks in MMKV under LocationTaskRecordKey, as a list of
 * LocationTaskRecord entries, newest first and read back at most 10. Each record groups the
 * attempts started under one taskId: onLocationTaskStart adds attempts, onLocationTaskEnd closes
 * the attempt matching taskId and desc and forwards SUCCESS or FAIL to LocationAndMapUtil, and
 * onLocationUploadFinish stores the sync result. Every method rereads the whole list, changes it
 * and saves it back, so start must run before end for the same taskId and desc, or end finds
 * nothing. lastUpdateLocationTime feeds the interval check in tryRequestLocation.
 */
package com.ixrerio.modulecommon.common.map;

import android.content.Context;

import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.MMKVUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 记录
 */
public class LocationTaskRecordUtil {
    // 定位记录的存储键
    static final String LocationTaskRecordKey = "LocationTaskRecordKey";

    /**
     * 获取最近一次定位任务的开始时间
     *
     * @param context
     * @return 无记录时返回0
     */
    public static long lastUpdateLocationTime(Context context) {
        // Takes the newest start time across all attempts in the kept records; with none it stays
        // 0, so the interval check always passes.
        long lastUpdateLocationTime = 0L;
        for (LocationTaskRecord record : getRecordPool(context)) {
            if (record.tasks != null)
                for (LocationTask task : record.tasks) {
                    if (lastUpdateLocationTime < task.startTimeMS)
                        lastUpdateLocationTime = task.startTimeMS;
                }
        }
        return lastUpdateLocationTime;
    }

    /**
     * 定位任务开始
     *
     * @param pageName
     * @param scene
     * @param taskId
     * @param desc
     */
    public static void onLocationTaskStart(Context context, String pageName, LocationScene scene, String taskId,
                                           String desc, LocationPolicy locationPolicy) {
        LocationTask locationTask = LocationTask.newTask(taskId, locationPolicy.name(), desc);
        ComUtil.logd("定位任务开始", GsonUtils.javaObject2String(locationTask));
        List<LocationTaskRecord> recordPool = LocationTaskRecordUtil.getRecordPool(context);
        //已有任务
        LocationTaskRecord locationTaskRecord = null;
        for (LocationTaskRecord record : recordPool) {
            if (record.taskId.equals(taskId)) {
                locationTaskRecord = record;
                break;
            }
        }
        if (locationTaskRecord == null) {
            // New records go to index 0, so the 10-entry cap in getRecordPool drops the oldest; a
            // known taskId just gains another attempt.
            recordPool.add(0, LocationTaskRecord.newRecord(pageName, scene, taskId, locationTask));
        } else {
            locationTaskRecord.tasks.add(locationTask);
        }
        LocationTaskRecordUtil.saveRecord(context, recordPool);
    }

    /**
     * 策略执行完毕
     *
     * @param taskId
     * @param desc
     * @param locationTaskStatus
     * @param result
     */
    public static void onLocationTaskEnd(Context context, String taskId, String desc,
                                         LocationTaskStatus locationTaskStatus, String result) {
        List<LocationTaskRecord> recordPool = LocationTaskRecordUtil.getRecordPool(context);
        //已有任务
        LocationTaskRecord locationTaskRecord = null;
        // Records match on taskId and attempts on desc; only the first attempt with that desc is
        // closed and saved, because break leaves only the inner loop.
        for (LocationTaskRecord record : recordPool) {
            if (record.taskId.equals(taskId)) {
                locationTaskRecord = record;
                // 查找对应的子任务
                for (LocationTask task : locationTaskRecord.tasks) {
                    if (task.desc.equals(desc)) {
                        task.endTimeMS = System.currentTimeMillis();
                        task.status = locationTaskStatus.name();
                        task.result = result;
                        LocationTaskRecordUtil.saveRecord(context, recordPool);
                        break;
                    }

                }

            }
        }
        // Events are dispatched whenever a record with the taskId exists, even if no attempt
        // matched desc; an ING status dispatches nothing.
        if (locationTaskRecord != null) {
            ComUtil.logd("定位任务结束", GsonUtils.javaObject2String(locationTaskRecord));

            if (locationTaskStatus == LocationTaskStatus.SUCCESS) {// 定位成功时 进行一些系统操作
                LocationAndMapUtil.onLocationSuccess(locationTaskRecord);
            } else if (locationTaskStatus == LocationTaskStatus.FAIL) { //定位失败
                LocationAndMapUtil.onLocationFail(locationTaskRecord, "定位失败");
            }
        }
    }

    public static void onLocationUploadFinish(Context context, LocationTaskRecord record, boolean success) {
        // The record passed in came from an earlier read, so the pool is reread and its matching
        // entry is updated and saved; the caller's object is updated as well.
        List<LocationTaskRecord> recordPool = LocationTaskRecordUtil.getRecordPool(context);
        //已有任务
        for (LocationTaskRecord rr : recordPool) {
            if (rr.taskId.equals(record.taskId)) {
                if (success) {
                    rr.locationSyncResult = "定位信息上传成功";
                    record.locationSyncResult = "定位信息上传成功";
                } else {
                    rr.locationSyncResult = "定位信息上传失败";
                    record.locationSyncResult = "定位信息上传失败";
                }
            }
        }
        LocationTaskRecordUtil.saveRecord(context, recordPool);
    }

    /**
     * 保存定位记录
     *
     * @param recordPool
     */
    public static void saveRecord(Context context, List<LocationTaskRecord> recordPool) {
        // A null pool is saved as an empty list, which clears the history.
        MMKVUtils.save(context, LocationTaskRecordKey, recordPool == null ? new ArrayList<LocationTaskRecord>() : recordPool);
    }

    /**
     * 获取本地定位记录，数量有限制
     *
     * @param context
     */
    public static List<LocationTaskRecord> getRecordPool(Context context) {
        List<LocationTaskRecord> locationTaskRecordPool = new ArrayList<>();
        try {
            // A read failure leaves the empty list, so the caller sees no history instead of an
            // exception.
            locationTaskRecordPool = MMKVUtils.getList(context, LocationTaskRecordKey, LocationTaskRecord.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 最多保留10次
        if (locationTaskRecordPool.size() > 10)
            locationTaskRecordPool = locationTaskRecordPool.subList(0, 10);
        // The cap applies on read: only the first 10, which are the newest, are returned, and
        // saving that list trims the stored history.
        return locationTaskRecordPool;
    }
}
