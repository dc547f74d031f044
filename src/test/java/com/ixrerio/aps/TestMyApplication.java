package com.ixrerio.aps;

import com.ixrerio.stubserver.StubHostSetting;

/**
 * Robolectric runs this in place of MyApplication (it looks for Test + the manifest's class name):
 * the host's part of a start comes first, then the app's own onCreate, then the host setting is
 * pointed at the back-end stand-in.
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        try {
            AppHost.beforeAppCreate();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
        StubHostSetting.start();
    }
}
