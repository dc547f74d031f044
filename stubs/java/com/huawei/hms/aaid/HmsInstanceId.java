// Stand-in for Huawei HMS HmsInstanceId (push token): a locally made token on Huawei devices, an
// empty token elsewhere; nothing contacts a network.
package com.huawei.hms.aaid;

import android.content.Context;
import android.os.Build;

import java.util.UUID;

public class HmsInstanceId {
    private static String token;

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) {
        if (!"huawei".equalsIgnoreCase(Build.MANUFACTURER)) {
            return "";
        }
        synchronized (HmsInstanceId.class) {
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "");
            }
            return token;
        }
    }
}
