/*
 * Static helpers over the context's display metrics: screen width and height in pixels, and a
 * dp-to-pixel conversion.
 */
package com.callezo.captcha;

import android.content.Context;

public class Utils {

    public static int getSWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getSHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Adding 0.5 before the int cast rounds to nearest: 10 dp at density 2.75 is 27.5, giving 28.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
