// Stand-in for Huawei HMS HiAnalyticsInstance: keeps the user id and profile locally, reports nothing.
package com.huawei.hms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HiAnalyticsInstance {
    String userId;
    final Map<String, String> userProfile = new HashMap<>();

    public void setUserId(String id) {
        userId = id;
    }

    public void setUserProfile(String name, String value) {
        userProfile.put(name, value);
    }
}
