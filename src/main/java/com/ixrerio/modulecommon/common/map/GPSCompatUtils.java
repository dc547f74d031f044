/*
 * Requests a location fix from the platform GPS and network providers through the AndroidX compat
 * layer and records each attempt as a location task. When fine or coarse permission is held,
 * toLocation checks each provider against the enabled-provider list. For each enabled one, it logs
 * a task start labelled with that provider and registers a listener. The first fix from a provider
 * unregisters that listener, stores the fix under the shared "gd_location" key and logs SUCCESS.
 * When both providers answer, the later fix overwrites the stored value.
 */
package com.ixrerio.modulecommon.common.map;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.location.LocationListenerCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.core.location.LocationRequestCompat;

import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.common.AppLocationInfo;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.MMKVUtils;

import java.util.List;

public class GPSCompatUtils {
    /**
     * Minimum time between updates in milliseconds: 1000 * 60 * 5 = 300000 ms, which is five
     * minutes.
     */
    static int MIN_TIME_UPDATE=1000 * 60 * 5;
    /**
     * Minimum movement between updates, in metres.
     */
    static int MIN_DISTANCE_UPDATE=50;

    /**
     * Without either permission, nothing is requested and no task start is recorded. Both provider
     * branches can run in one call, which gives two start records with the same locationTaskId. No
     * failure record is written here, so a provider that never delivers leaves its task open.
     */
    public static void toLocation(String page, final LocationScene scene, final String locationTaskId){
        String pageName = page == null?"":page;
        Context context = ApplicationProxy.getSelfApplication();
        final LocationManager mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (isSupportProvider(mLocationManager, LocationManager.GPS_PROVIDER)) {
                LocationTaskRecordUtil.onLocationTaskStart(ApplicationProxy.getSelfApplication(),pageName,scene,locationTaskId,"GPS-卫星定位", LocationPolicy.GPS);
                LocationRequestCompat.Builder builder = new LocationRequestCompat.Builder(MIN_TIME_UPDATE);
                builder.setMinUpdateDistanceMeters(MIN_DISTANCE_UPDATE);
                // Callbacks run on the executor from ComUtil.getExecutor() rather than on a
                // Looper, so the calling thread needs no Looper.
                LocationManagerCompat.requestLocationUpdates(mLocationManager, LocationManager.GPS_PROVIDER, builder.build(), ComUtil.getExecutor(), new LocationListenerCompat() {
                    @Override
                    public void onLocationChanged(@NonNull Location location) {
                        final String content = location.toString();
                        // The listener removes itself on the first fix, which turns the periodic
                        // request into a single reading for this provider.
                        LocationManagerCompat.removeUpdates(mLocationManager, this);
                        MMKVUtils.putParcelable(ApplicationProxy.getSelfApplication(), "gd_location", AppLocationInfo.gps2Location(location, "GPS-卫星定位"));
                        LocationTaskRecordUtil.onLocationTaskEnd(ApplicationProxy.getSelfApplication(),locationTaskId,"GPS-卫星定位", LocationTaskStatus.SUCCESS, content);
                    }

                    @Override
                    public void onStatusChanged(@NonNull String provider, int status, Bundle extras) {
                        LocationListenerCompat.super.onStatusChanged(provider, status, extras);
                        ComUtil.logd("定位任务-onStatusChanged");

                    }
                });
            }
            if (isSupportProvider(mLocationManager, LocationManager.NETWORK_PROVIDER)) {
                LocationTaskRecordUtil.onLocationTaskStart(ApplicationProxy.getSelfApplication(),pageName,scene,locationTaskId,"GPS-网络定位", LocationPolicy.GPS);
                LocationRequestCompat.Builder builder = new LocationRequestCompat.Builder(MIN_TIME_UPDATE);
                builder.setMinUpdateDistanceMeters(MIN_DISTANCE_UPDATE);
                LocationManagerCompat.requestLocationUpdates(mLocationManager, LocationManager.NETWORK_PROVIDER, builder.build(), ComUtil.getExecutor(), new LocationListenerCompat() {
                    @Override
                    public void onLocationChanged(@NonNull Location location) {
                        final String content = location.toString();
                        LocationManagerCompat.removeUpdates(mLocationManager, this);
                        MMKVUtils.putParcelable(ApplicationProxy.getSelfApplication(), "gd_location", AppLocationInfo.gps2Location(location, "GPS-网络定位"));
                        LocationTaskRecordUtil.onLocationTaskEnd(ApplicationProxy.getSelfApplication(),locationTaskId,"GPS-网络定位", LocationTaskStatus.SUCCESS, content);

                    }

                    @Override
                    public void onStatusChanged(@NonNull String provider, int status, Bundle extras) {
                        LocationListenerCompat.super.onStatusChanged(provider, status, extras);
                        ComUtil.logd("定位任务-onStatusChanged");

                    }
                });
            }

        }
    }

    /**
     * Prefers GPS when it is enabled. Otherwise it returns network without checking that network
     * is enabled, so an enabled list of [passive] still yields "network".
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
     * getProviders(true) lists only enabled providers, so a disabled provider gives false. For
     * example, with GPS switched off, asking for "gps" returns false and toLocation skips that
     * branch.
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
