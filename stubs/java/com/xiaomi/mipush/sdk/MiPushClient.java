// Stand-in for Xiaomi push MiPushClient: a locally made registration id on Xiaomi devices, none
// elsewhere; nothing contacts a network.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.os.Build;

import java.util.UUID;

public class MiPushClient {
    private static String regId;

    public static synchronized String getRegId(Context context) {
        if (!"xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            return null;
        }
        if (regId == null) {
            regId = UUID.randomUUID().toString().replace("-", "");
        }
        return regId;
    }
}
