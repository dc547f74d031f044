/*
 * Describes one recorded user operation, with a uuid identity. It records who acted, the last
 * known location, the device and app version, the page and sub-page, and the time. newInstance
 * fills these in from the current user, the location utility, device info and the given page
 * objects. newSessionToken and getSessionToken keep a session id in MMKV, which each new log
 * copies. Equality and hashing use the uuid alone, which is how AppCollectUtil matches uploaded
 * entries against the list it reloads from storage.
 */
package com.ixrerio.modulecommon.collect.collector;

import android.content.Context;

import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.collect.DeviceUtils;
import com.ixrerio.modulecommon.common.AppLocationInfo;
import com.ixrerio.modulecommon.common.map.LocationAndMapUtil;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.MMKVUtils;

import java.util.Objects;
import java.util.UUID;

/**
 * 用户操作日志记录信息。
 */
public class UserOptLog {

    public String uuid; //用户日志信息的唯一标志。

    // 客户的手机号码或ID
    public String userPhone;
    public Long userId;
    // 日志保存的经度
    public Float userLon;
    // 日志保存的纬度
    public Float userLat;
    public String optType;//创建时录入
    public String context; //创建时录入
    public String contextDesc; //创建时录入
    public String contextTag; //创建时录入
    public String subContext; //创建时录入
    public String subContextDesc; //创建时录入
    public String subContextTag; //创建时录入
    public String eventTag;//业务操作的标签。
    // 操作会话的唯一标识。
    public String sessionToken;

    /**
     * Epoch milliseconds taken at the end of newInstance.
     */
    public Long optTime;
    public String optTimeStr;
    // 手机厂商，eg: TCL/SAMSUNG/XIAOMI/HUAWEI/VIVO/OPPO ......
    public String deviceManufacturer;
    // 手机型号
    public String deviceModel;
    public String deviceOsVersion;
    // APP的版本
    public String appVersion;


    /**
     * baseActivity must be non-null, because it is read for the version, page data and session
     * token. The fragment, the user and the location may each be missing, and then their fields
     * stay null.
     */
    public static UserOptLog newInstance(BaseActivity baseActivity, BaseFragment baseFragment, UserOptTypeEnum userOptTypeEnum, String tag) {
        // A missing type is recorded as "Unknown" rather than failing at name().
        if (userOptTypeEnum == null) {
            userOptTypeEnum = UserOptTypeEnum.Unknown;
        }

        UserInfo user = BaseViewModel.getUserData();

        /**
         * 封装用户操作的各项信息,注意此处空指针异常。
         */
        UserOptLog userOptLog = new UserOptLog();
        userOptLog.appVersion = ComUtil.getVersionName(baseActivity);
        // A fresh random uuid per log is what equals and hashCode rely on to tell entries apart.
        userOptLog.uuid = UUID.randomUUID().toString();
        if (user != null) {
            userOptLog.userPhone = user.userName;
            userOptLog.userId = user.userId;
        }
        AppLocationInfo appLocationInfo = LocationAndMapUtil.getLocation();
        if (appLocationInfo != null) {
            userOptLog.userLon = appLocationInfo.longitude.floatValue();
            userOptLog.userLat = appLocationInfo.latitude.floatValue();
        }
        userOptLog.deviceManufacturer = DeviceUtils.getManufacturer();
        userOptLog.deviceModel = DeviceUtils.getDeviceModel();
        userOptLog.deviceOsVersion = DeviceUtils.getOsVersion();
        // Stores the constant's name, e.g. "ClickEvent", as a plain string.
        userOptLog.optType = userOptTypeEnum.name();
        userOptLog.eventTag = tag;
        userOptLog.context = baseActivity.getPageName();
        userOptLog.contextDesc = baseActivity.getTitleStr();
        userOptLog.contextTag = baseActivity.getPageTagStr();

        // Every log made until the next newSessionToken call carries the same token.
        userOptLog.sessionToken=getSessionToken(baseActivity);

        if (baseFragment != null) {
            userOptLog.subContext = baseFragment.getPageName();
            userOptLog.subContextDesc = baseFragment.getPageTitleStr();
            userOptLog.subContextTag = baseFragment.getPageTagStr();
        }
        userOptLog.optTime = System.currentTimeMillis();
        return userOptLog;
    }

    /**
     * 重新创建用户的SessionToken。
     *
     * @param application
     */
    public static void newSessionToken(Context application) {
        // Replaces any earlier token, so logs created afterwards fall into a new session.
        MMKVUtils.putString(application, "sessionToken", UUID.randomUUID().toString());
    }

    /**
     * 获取当前用户的SessionToken。
     * @param application
     * @return
     */
    public static String getSessionToken(Context application) {
        return MMKVUtils.getString(application, "sessionToken");
    }


    /**
     * Set to "android" on every instance.
     */
    public String appType = "android";


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserOptLog that = (UserOptLog) o;
        // Only the uuid is compared, so two logs with the same uuid are equal even if other fields
        // differ; the uuid must be non-null on the receiver.
        return uuid.equals(that.uuid);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, keeping the two consistent.
        return Objects.hash(uuid);
    }
}
