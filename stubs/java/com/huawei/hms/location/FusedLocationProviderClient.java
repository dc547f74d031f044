// Stand-in for Huawei HMS Location FusedLocationProviderClient: HMS location is not available
// here, so a request answers once, on the given looper, with no result (the app's failure path).
package com.huawei.hms.location;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class FusedLocationProviderClient {
    private final Set<LocationCallback> callbacks = new HashSet<>();

    public void requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        callbacks.add(callback);
        new Handler(looper).post(new Runnable() {
            @Override
            public void run() {
                if (callbacks.remove(callback)) {
                    callback.onLocationResult(null);
                }
            }
        });
    }

    public void removeLocationUpdates(LocationCallback callback) {
        callbacks.remove(callback);
    }
}
