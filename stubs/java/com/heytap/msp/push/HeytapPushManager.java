// Stand-in for OPPO (HeyTap) push HeytapPushManager: a locally made register id on OPPO, realme
// and OnePlus devices, none elsewhere; nothing contacts a network.
package com.heytap.msp.push;

import android.os.Build;

import java.util.Arrays;
import java.util.UUID;

public class HeytapPushManager {
    private static String registerId;

    public static synchronized String getRegisterID() {
        if (!Arrays.asList("oppo", "realme", "oneplus").contains(String.valueOf(Build.MANUFACTURER).toLowerCase())) {
            return null;
        }
        if (registerId == null) {
            registerId = UUID.randomUUID().toString().replace("-", "");
        }
        return registerId;
    }
}
