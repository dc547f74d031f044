package com.ixrerio.aps;

import com.ixrerio.stubserver.StubHostSetting;
import com.ixrerio.stubserver.StubServer;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

/**
 * Robolectric runs this in place of MyApplication (it looks for Test + the manifest's class name):
 * the host's part of a start comes first, then the app's own onCreate, then the back-end stand-in
 * (back at its seed records, so tests don't see each other's) and the host setting pointed at it.
 * After each test the screens it opened end (AppStart.end).
 */
public class TestMyApplication extends MyApplication implements TestLifecycleApplication {

    @Override
    public void onCreate() {
        try {
            AppHost.beforeAppCreate();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
        StubServer.reset();
        StubHostSetting.start();
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        AppStart.end();
    }
}
