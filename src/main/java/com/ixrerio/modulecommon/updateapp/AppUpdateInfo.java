/*
 * Holds the update result shown to the user, copied field by field from UpdateChecker.UpdateInfo
 * by newData, which puts in a default description when the checked one is empty. Equality and
 * hashing use only buildVersion, so two results for the same version count as one update.
 * CheckUpdateAppViewModel relies on this to skip a second dialog for a version it already holds.
 */
package com.ixrerio.modulecommon.updateapp;

import android.text.TextUtils;

import java.util.Objects;

/**
 * @Description: 新版APP更新数据    一般由检测结果填充而来
 */
public class AppUpdateInfo {
    public boolean buildHaveNewVersion;  /* 有新版本更新时为true  */
    public boolean needForceUpdate;    /* 强制更新时为true  */
    public String buildVersion;  /* 版本号  */

    /* 以下参数有新版本更新时不为空  */
    public String buildUpdateDescription;  /* 更新描述  */
    public String downloadURL;    /* APP下载地址  */


    /**
     * DESC:由检测APP数据获得AppUpdateInfo
     */
    public static AppUpdateInfo newData(UpdateChecker.UpdateInfo updateInfo) {
        AppUpdateInfo appUpdateInfo = new AppUpdateInfo();
        appUpdateInfo.buildHaveNewVersion = updateInfo.buildHaveNewVersion;
        appUpdateInfo.needForceUpdate = updateInfo.needForceUpdate;
        appUpdateInfo.buildVersion = updateInfo.buildVersion;
        appUpdateInfo.buildUpdateDescription = updateInfo.buildUpdateDescription;
        appUpdateInfo.downloadURL = updateInfo.downloadURL;
        // Null and zero-length text both count as empty and get the default message.
        if (TextUtils.isEmpty(appUpdateInfo.buildUpdateDescription)) {
            appUpdateInfo.buildUpdateDescription = "发现新版本了";
        }
        return appUpdateInfo;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        AppUpdateInfo that = (AppUpdateInfo) obj;
        return buildVersion.equals(that.buildVersion);
    }

    @Override
    public int hashCode() {
        return Objects.hash(buildVersion);
    }
}
