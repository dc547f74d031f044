// Stand-in for Honor push HonorPushClient: a locally made token on Honor devices, "not supported"
// elsewhere; nothing contacts a network.
package com.hihonor.push.sdk;

import android.os.Build;

import java.util.UUID;

public class HonorPushClient {
    private static final HonorPushClient INSTANCE = new HonorPushClient();
    private String token;

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public synchronized void getPushToken(HonorPushCallback<String> callback) {
        if (!"honor".equalsIgnoreCase(Build.MANUFACTURER)) {
            callback.onFailure(-1, "Honor push is not supported on this device");
            return;
        }
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
        }
        callback.onSuccess(token);
    }
}
