package com.aliyun.player.alivcplayerexpand.util;

import android.content.Context;
import android.content.res.Resources;

public class ScreenUtils {

    /**
     * Height of the system navigation bar in px, 0 when the system names none.
     */
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
