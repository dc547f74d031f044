/*
 * Reports whether a click follows the previous one within a time window, using one static
 * timestamp shared by every caller. The timestamp is updated on every call, even when the call
 * reports a double click.
 */
package com.ixrerio.modulecommon.util;

/**
 * 防止连续点击的工具类
 * 主要用于按钮点击
 */
public class NoFastClickUtils {

    private static long lastClickTime;
    private static int defaultDurationTime = 300;


    /**
     * 判断是否是连续点击事件，若是，则返回true否则，为false
     *
     * @param durationTime 最短点击时间间隔
     */
    public static boolean isDoubleClick(Integer durationTime) {
        //若传入参数为空，则取默认值。
        durationTime = durationTime == null ? defaultDurationTime : durationTime;
        // 获取当前系统时间
        long curClickTime = System.currentTimeMillis();
        // 判断当前点击时间与上一次记录的点击时间的差值，若在最短点击时间之内，则判断为连续点击事件。
        boolean result = ((curClickTime - lastClickTime) <= durationTime);
        // 保存本次点击时间
        lastClickTime = curClickTime;
        // With the default of 300 ms: calls at t=1000 and t=1250 give true (gap 250), and a call
        // at t=1600 then gives false (gap 350). A gap of exactly the duration counts as a double
        // click because the test uses <=.
        return result;
    }

}
