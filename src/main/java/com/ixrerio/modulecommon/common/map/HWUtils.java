/*
 * Requests a single high-accuracy fix from the HMS fused location client and records it as a
 * location task. toLocation logs the start and issues a request limited to one update, with
 * address lookup. The callback runs on the main looper, unregisters itself, picks a location
 * through getHWLocation, stores it under "gd_location" and logs SUCCESS with the location
 * serialized by Gson.
 */
package com.ixrerio.modulecommon.common.map;

import android.os.Looper;

import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.HWLocation;
import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.LocationResult;
import com.huawei.hms.location.LocationServices;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.common.AppLocationInfo;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.MMKVUtils;

import java.util.List;

public class HWUtils {
    public static void toLocation(String page,final LocationScene scene, final String locationTaskId){
        String pageName = page == null?"":page;
        LocationTaskRecordUtil.onLocationTaskStart(ApplicationProxy.getSelfApplication(),pageName,scene,locationTaskId,"", LocationPolicy.HW);
        final FusedLocationProviderClient mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(ApplicationProxy.getSelfApplication());

        LocationRequest locationRequest = new LocationRequest();
        // Interval in milliseconds; with setNumUpdates(1), only one update is requested.
        locationRequest.setInterval(6000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setNeedAddress(true);
        locationRequest.setNumUpdates(1);
        mFusedLocationProviderClient.requestLocationUpdates(locationRequest, new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // A null result is logged as FAIL with empty content, and the callback stays
                // registered because removal happens only on the success path.
                if (locationResult != null) {
                    // 定位成功，获取位置信息
                    mFusedLocationProviderClient.removeLocationUpdates(this);
                    HWLocation hwLocation = getHWLocation(locationResult);
                    MMKVUtils.putParcelable(ApplicationProxy.getSelfApplication(), "gd_location", AppLocationInfo.hw2Location(hwLocation));
                    LocationTaskRecordUtil.onLocationTaskEnd(ApplicationProxy.getSelfApplication(),locationTaskId,"", LocationTaskStatus.SUCCESS, GsonUtils.javaObject2String(hwLocation));
                } else {
                    // 定位失败，处理错误信息
                    String content = locationResult != null ? GsonUtils.javaObject2String(locationResult):"";
                    LocationTaskRecordUtil.onLocationTaskEnd(ApplicationProxy.getSelfApplication(),locationTaskId,"", LocationTaskStatus.FAIL, content);

                }
            }
        }, Looper.getMainLooper());
    }

    /**
     * Takes the first entry of the HW location list when the list has any entries. Otherwise it
     * falls back to getLastHWLocation, so an empty list returns the last known location.
     */
    static HWLocation getHWLocation(LocationResult locationResult) {
        List<HWLocation> hwLocationList = locationResult.getHWLocationList();
        if (hwLocationList != null && hwLocationList.size() > 0) {
            return hwLocationList.get(0);
        } else {
            HWLocation hwLocation = locationResult.getLastHWLocation();
            return hwLocation;
        }
    }
}
