/*
 * Follows the same flow through the framework LocationManager API directly, with a one-minute
 * interval and a 10-metre distance. For each enabled provider among GPS and network, toLocation
 * logs a task start and registers a listener. On its first fix, the listener unregisters itself,
 * stores the fix under "gd_location" and logs SUCCESS.
 */
package com.ixrerio.modulecommon.common.map;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import androidx.core.app.ActivityCompat;

import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.common.AppLocationInfo;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.MMKVUtils;

import java.util.List;

public class GPSUtils {
    /**
     * Milliseconds: 1000 * 60 = 60000, which is one minute; the value is widened to long where the
     * API expects one.
     */
    static int MIN_TIME_UPDATE=1000 * 60;
    /**
     * Metres.
     */
    static int MIN_DISTANCE_UPDATE=10;
    /**
     * Requires fine or coarse permission and otherwise returns without recording anything. This
     * overload of requestLocationUpdates delivers callbacks on the calling thread's Looper, so the
     * caller must run on a thread with a prepared Looper, such as the main thread.
     */
    public static void toLocation(String page,final LocationScene scene, final String locationTaskId){
        String pageName = page == null?"":page;
        Context context = ApplicationProxy.getSelfApplication();
        final LocationManager mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (isSupportProvider(mLocationManager, LocationManager.GPS_PROVIDER)) {
                LocationTaskRecordUtil.onLocationTaskStart(ApplicationProxy.getSelfApplication(),pageName,scene,locationTaskId,"GPS-卫星定位", LocationPolicy.GPS);
                mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_UPDATE, MIN_DISTANCE_UPDATE, new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        final String content = location.toString();
                        // Removing the listener first makes the request one-shot per provider. The
                        // GPS and network listeners are independent, so both may store and record
                        // a result, and the later write to "gd_location" wins.
                        mLocationManager.removeUpdates(this);
                        MMKVUtils.putParcelable(ApplicationProxy.getSelfApplication(), "gd_location", AppLocationInfo.gps2Location(location, "GPS-卫星定位"));
                        LocationTaskRecordUtil.onLocationTaskEnd(ApplicationProxy.getSelfApplication(),locationTaskId,"GPS-卫星定位", LocationTaskStatus.SUCCESS, content);
                    }
                });
            }
            if (isSupportProvider(mLocationManager, LocationManager.NETWORK_PROVIDER)) {
                LocationTaskRecordUtil.onLocationTaskStart(ApplicationProxy.getSelfApplication(),pageName,scene,locationTaskId,"GPS-网络定位", LocationPolicy.GPS);
                mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME_UPDATE, MIN_DISTANCE_UPDATE, new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        final String content = location.toString();
                        mLocationManager.removeUpdates(this);
                        MMKVUtils.putParcelable(ApplicationProxy.getSelfApplication(), "gd_location", AppLocationInfo.gps2Location(location, "GPS-网络定位"));
                        LocationTaskRecordUtil.onLocationTaskEnd(ApplicationProxy.getSelfApplication(),locationTaskId,"GPS-网络定位", LocationTaskStatus.SUCCESS, content);
                    }
                });
            }

        }

    }

    /**
     * Returns GPS if it is enabled, and network otherwise without checking it. For example,
     * enabled lists [network] and [] both yield "network".
     */
    public static String getBestProvider(LocationManager mLocationManager) {
        List<String> providers = mLocationManager.getProviders(true);
        ComUtil.logd("GPS定位", "提供者", providers);
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            return LocationManager.GPS_PROVIDER;
        } else {
            return LocationManager.NETWORK_PROVIDER;
        }
    }

    /**
     * True only when the provider appears in the enabled list returned by getProviders(true).
     */
    public static boolean isSupportProvider(LocationManager mLocationManager, String providerName) {
        List<String> providers = mLocationManager.getProviders(true);
        ComUtil.logd("GPS定位", "提供者", providers);
        if (providers.contains(providerName)) {
            return true;
        } else {
            return false;
        }
    }
}
