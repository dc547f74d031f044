/*
 * Static helpers. Unit conversions read the context's display metrics, screen sizes read the
 * activity's display, and maker, model and OS release come from Build.
 */
package com.ixrerio.modulecommon.collect;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/** Device facts for logs and screen sizes / unit conversions for layout code. */
public class DeviceUtils {

    /**
     * The cast truncates: 1 dp at density 2.75 is 2.75 px and becomes 2.
     */
    public static int dp2px(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Uses the scaled density, so the result follows the user's font size setting as well as the
     * screen density.
     */
    public static int sp2px(Context context, int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidth(Activity activity) {
        return metrics(activity).widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return metrics(activity).heightPixels;
    }

    /** The height of the window's visible area: the screen less the status and navigation bars. */
    public static int getScreenHeightWithoutStatusBarAndNavbar(Activity activity) {
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // If the visible frame has no height, this falls back to the full real screen height, so
        // callers get the whole screen rather than 0.
        return frame.height() > 0 ? frame.height() : getScreenHeight(activity);
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Real metrics cover the whole display, system bars included. When bars are shown, the widths
     * and heights above are therefore larger than the app's usable area.
     */
    private static DisplayMetrics metrics(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        return dm;
    }
}
