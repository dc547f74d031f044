// Stand-in for JPush (JiGuang) JPushInterface: registration makes a local id kept in preferences;
// push state, alias and badge are kept locally; nothing contacts a network.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {
    private static final String PREFS = "jpush_stand_in";
    static boolean debugMode;
    static boolean smartPush = true;
    static boolean crashHandler = true;
    static boolean stopped;
    static String alias;
    static int badgeNumber;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        if (!prefs.contains("registrationId")) {
            // The id is a random UUID with its dashes removed, made once and kept in preferences.
            // JPush's own id is issued by its servers.
            prefs.edit().putString("registrationId", UUID.randomUUID().toString().replace("-", "")).apply();
        }
    }

    public static String getRegistrationID(Context context) {
        return prefs(context).getString("registrationId", "");
    }

    public static void setSmartPushEnable(Context context, boolean enable) {
        smartPush = enable;
    }

    public static void stopCrashHandler(Context context) {
        crashHandler = false;
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    public static void setBadgeNumber(Context context, int number) {
        badgeNumber = number;
    }
}
