/*
 * Converts dp to px with the display density and px to sp with the scaled density. Adding 0.5
 * before the int cast rounds to the nearest whole number, so 10.6 becomes 11.
 */
package com.ixrerio.modulecommon.view.danmu;

import android.content.Context;

/**
 * Unit conversions for the barrage and label views.
 */
public class BarrageTools {

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2sp(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
