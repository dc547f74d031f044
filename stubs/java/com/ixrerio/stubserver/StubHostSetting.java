// Stand-in for the app's back end: starts StubServer and points the app's host setting at it.
package com.ixrerio.stubserver;

import com.ixrerio.modulecommon.http.RetrofitFactory;

public final class StubHostSetting {

    /** Starts the stand-in and writes the addresses BaseUrlSetActivity's save buttons write; returns the base URL. */
    public static String start() {
        String base = StubServer.start();
        RetrofitFactory.setCloudUrl(base + "/api/");
        RetrofitFactory.setToolBaseUrl(base + "/");
        RetrofitFactory.setChatSocketUrl(StubServer.wsUrl());
        return base;
    }
}
