/*
 * Runs a one-shot, high-accuracy position request through the AMap SDK and records it as a
 * location task. toLocation logs the task start, creates a fresh client, configures it and starts
 * it. The listener then either stores a successful fix under the "gd_location" key and logs
 * SUCCESS, or logs FAIL with the raw result. In both cases it stops and destroys the client, so
 * each call owns its own client for a single callback.
 */
package com.ixrerio.modulecommon.common.map;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.common.AppLocationInfo;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.MMKVUtils;

public class GDUtils {

    /**
     * Returns before any fix arrives, so the result is visible only through the stored
     * "gd_location" value and the task end record. A null page is logged as an empty page name.
     */
    public static void toLocation(final String page, final LocationScene scene, final String locationTaskId) {
        try {
            String pageName = page == null?"":page;
            LocationTaskRecordUtil.onLocationTaskStart(ApplicationProxy.getSelfApplication(),pageName,scene,locationTaskId,"", LocationPolicy.GD);
            // The consent flags are set before the client is constructed below; keep this order.
            AMapLocationClient.updatePrivacyAgree(ApplicationProxy.getSelfApplication(), true);
            AMapLocationClient.updatePrivacyShow(ApplicationProxy.getSelfApplication(), true, true);
            final AMapLocationClient aMapLocationClient = new AMapLocationClient(ApplicationProxy.getSelfApplication());
            aMapLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    // Error code 0 is AMap's success code. A null result also takes the failure
                    // path, where the logged content falls back to an empty string.
                    if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                        // 定位成功，获取位置信息
                        MMKVUtils.putParcelable(ApplicationProxy.getSelfApplication(), "gd_location", AppLocationInfo.gd2Location(aMapLocation));
                        LocationTaskRecordUtil.onLocationTaskEnd(ApplicationProxy.getSelfApplication(),locationTaskId,"", LocationTaskStatus.SUCCESS, GsonUtils.javaObject2String(aMapLocation));
                    } else {
                        // 定位失败，处理错误信息
                        String content = aMapLocation != null ?GsonUtils.javaObject2String(aMapLocation) : "";
                        LocationTaskRecordUtil.onLocationTaskEnd(ApplicationProxy.getSelfApplication(),locationTaskId,"", LocationTaskStatus.FAIL, content);
                    }
                    // Teardown runs after either outcome, so the once-only client is released and
                    // a later call builds a new one.
                    aMapLocationClient.stopLocation();
                    aMapLocationClient.onDestroy();
                }
            });
            AMapLocationClientOption aMapLocationClientOption = new AMapLocationClientOption();
            aMapLocationClientOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
            aMapLocationClientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            aMapLocationClientOption.setOnceLocation(true);
            aMapLocationClientOption.setOnceLocationLatest(true);
            aMapLocationClient.setLocationOption(aMapLocationClientOption);

            aMapLocationClient.stopLocation();
            aMapLocationClient.startLocation();
        }catch (Exception e){
            e.printStackTrace();
        }
    }


}
