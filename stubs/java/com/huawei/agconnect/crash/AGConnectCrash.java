// Stand-in for Huawei AGConnect Crash: keeps user id and custom keys locally and writes logs to
// logcat instead of uploading them.
package com.huawei.agconnect.crash;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class AGConnectCrash {
    private static final AGConnectCrash INSTANCE = new AGConnectCrash();
    String userId;
    final Map<String, String> customKeys = new HashMap<>();

    public static AGConnectCrash getInstance() {
        return INSTANCE;
    }

    public void setUserId(String id) {
        userId = id;
    }

    public void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public void log(int level, String message) {
        Log.println(level, "AGConnectCrash", message);
    }
}
