// Stand-in for vivo push PushClient: a locally made registration id on vivo devices, none
// elsewhere; nothing contacts a network.
package com.vivo.push;

import android.content.Context;
import android.os.Build;

import java.util.UUID;

public class PushClient {
    private static final PushClient INSTANCE = new PushClient();
    private String regId;

    public static PushClient getInstance(Context context) {
        return INSTANCE;
    }

    public synchronized String getRegId() {
        if (!"vivo".equalsIgnoreCase(Build.MANUFACTURER)) {
            return null;
        }
        if (regId == null) {
            regId = UUID.randomUUID().toString().replace("-", "");
        }
        return regId;
    }
}
