/*
 * Converts dp to px by the display density, rounding to nearest: 3dp at density 1.5 gives 4.5 +
 * 0.5 = 5.0, truncated to 5.
 */
package com.aliyun.player.alivcplayerexpand.util;

import android.content.Context;

public class DensityUtil {

    /**
     * dp to px, rounded.
     */
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
