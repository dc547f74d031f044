/*
 * Drives JPush around the user's privacy-policy consent, as reported by ComUtil.isAgreeYSZC.
 * initBeforeCheckYSZC runs early and withdraws data-collection authorization when consent is
 * missing. initAftCheckYSZC initializes the SDK, grants collection and leaves push stopped.
 * openJPush then resumes push and sets or deletes the login alias. Registration id and badge calls
 * are skipped without consent.
 */
package com.ixrerio.modulecommon.jpush;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.util.ComUtil;

/**
 * 极光推送工具类
 */
public class JPushUtil {

    private static final int clearBadgeNotificationId = 666;

    public static String currentUserAlias;

    /**
     * 尽量早的调用
     *
     * @param context
     */
    public static void initBeforeCheckYSZC(Application context) {
        JPushInterface.setDebugMode(false); // 是否显示更多打印日志
        // Without consent JPush is told not to collect data; with consent nothing changes here.
        if (ComUtil.isAgreeYSZC(context)) {
            //  同意隐私政策， 采集数据
        } else {
            //  不同意隐私政策
            JCollectionAuth.setAuth(context, false);
        }
    }

    /**
     * Works on ApplicationProxy's application, not on the argument, and ends with push stopped, so
     * nothing arrives until openJPush runs.
     */
    public static void initAftCheckYSZC(Application context) {
        Application applicationProxy = ApplicationProxy.getSelfApplication();
        JPushInterface.init(applicationProxy);

        /**
         * 唤醒
         */
        JCollectionAuth.enableAutoWakeup(applicationProxy, true);

        //智能推送 关闭
        JPushInterface.setSmartPushEnable(applicationProxy, false);
        //授权数据采集
        JCollectionAuth.setAuth(ApplicationProxy.getSelfApplication(), true);
        //关闭崩溃日志收集
        JPushInterface.stopCrashHandler(ApplicationProxy.getSelfApplication());
        JPushInterface.stopPush(ApplicationProxy.getSelfApplication());
    }

    /**
     * 登录后 注册别名
     */
    public static String getUserAlias() {
        // Logged in gives user_ plus the circle user id, for example user_1024; logged out gives
        // an empty string.
        return BaseViewModel.islogin() ? "user_" + BaseViewModel.getCircleUserID() : "";
    }

    public static void openJPush() {
        Application applicationProxy = ApplicationProxy.getSelfApplication();
        /* 全局控制极光推送的开启和关闭 */
        if (JPushInterface.isPushStopped(applicationProxy)) {
            JPushInterface.resumePush(applicationProxy);
        }

        if (BaseViewModel.islogin()) {
            // The 1 is the JPush sequence number, used for both set and delete so the alias
            // follows the login state on every call.
            JPushInterface.setAlias(applicationProxy, 1, getUserAlias());
        } else {
            JPushInterface.deleteAlias(applicationProxy, 1);
        }

    }


    /**
     * Returns null without consent, for an empty id, or on any exception, so callers must handle
     * null.
     */
    public static String getJPushRegisterId() {
        try {
            if (ComUtil.isAgreeYSZC(ApplicationProxy.getSelfApplication())) {
                String registrationId = JPushInterface.getRegistrationID(ApplicationProxy.getSelfApplication());
                if (!TextUtils.isEmpty(registrationId)) {
                    return registrationId;
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static void clearBadgeNumber(Context context, int badgeNumber) {
        // Without consent the badge is left unchanged; setBadgeNumber errors are printed and
        // swallowed.
        if (ComUtil.isAgreeYSZC(context))
            try {
                JPushInterface.setBadgeNumber(context, badgeNumber);
            } catch (Exception e) {
                e.printStackTrace();
            }
    }


    /**
     * Reads a public static int field by reflection and returns default_value if the class, the
     * field or the cast fails; the return in finally also discards any Throwable.
     */
    public static int invokelntconstants(String CanonicalName, String name, int default_value) {
        int value = default_value;
        try {
            Class c;
            try {
                c = Class.forName(CanonicalName);
                value = (Integer) c.getField(name).get(c);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable throwable) {
        } finally {
            return value;
        }
    }


}
