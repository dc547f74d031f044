package com.ixrerio.modulecommon.updateapp;

/**
 * Version check against the update service. That service is not reachable from this build, so
 * every check answers "no new version" for the running version, without network.
 */
public class UpdateChecker {
    private final String apiKey;

    public UpdateChecker(String apiKey) {
        this.apiKey = apiKey;
    }

    /**
     * channel may be null. The callback runs on the calling thread.
     */
    public void check(String appKey, String versionName, int versionCode, String channel, Callback callback) {
        if (callback == null) {
            return;
        }
        UpdateInfo info = new UpdateInfo();
        info.buildHaveNewVersion = false;
        info.needForceUpdate = false;
        info.buildVersion = versionName;
        callback.result(info);
    }

    public interface Callback {
        void result(UpdateInfo updateInfo);

        void error(String message);
    }

    public static class UpdateInfo {
        public boolean buildHaveNewVersion;
        public boolean needForceUpdate;
        public String buildVersion;
        public String buildUpdateDescription;
        public String downloadURL;
    }
}
