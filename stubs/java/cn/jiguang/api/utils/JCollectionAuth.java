// Stand-in for JPush (JiGuang) JCollectionAuth: keeps the data-collection consent flags locally.
package cn.jiguang.api.utils;

import android.content.Context;

public class JCollectionAuth {
    static boolean auth = true;
    static boolean autoWakeup;

    public static void setAuth(Context context, boolean enable) {
        auth = enable;
    }

    public static void enableAutoWakeup(Context context, boolean enable) {
        autoWakeup = enable;
    }
}
