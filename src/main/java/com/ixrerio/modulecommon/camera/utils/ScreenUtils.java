package com.ixrerio.modulecommon.camera.utils;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Screen measurements.
 */
public class ScreenUtils {

    /**
     * Height of the navigation bar now shown: the real display height less the usable height; 0
     * when there is none.
     */
    public static int getNavigationBarHeight(Activity activity) {
        DisplayMetrics real = new DisplayMetrics();
        DisplayMetrics usable = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(real);
        activity.getWindowManager().getDefaultDisplay().getMetrics(usable);
        return Math.max(0, real.heightPixels - usable.heightPixels);
    }
}
