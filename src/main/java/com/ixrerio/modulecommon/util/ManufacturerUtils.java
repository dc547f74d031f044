/*
 * Identifies the device maker and, for four makers, asks vendor-specific APIs whether the screen
 * has a notch. getManufacturer lowercases Build.MANUFACTURER and returns the first enum constant
 * whose brand list contains that name. isWindowHasFringe dispatches on that result to one probe
 * per maker. The probes use reflection, a system property or a package feature flag, and an
 * exception in any of them yields false.
 */
package com.ixrerio.modulecommon.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * description：全面屏适配辅助类
 */
public class ManufacturerUtils {

    public static Manufacturer getManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        if (TextUtils.isEmpty(manufacturer)) {
            return Manufacturer.UNKNOWN;
        }
        manufacturer = manufacturer.toLowerCase();
        // values() runs in declaration order, and List.indexOf compares with equals, so the match
        // is exact against the lowercased name. Example: "OnePlus" becomes "oneplus" and maps to
        // OPPO, while a name found in no list gives UNKNOWN.
        for (Manufacturer it : Manufacturer.values()) {
            if (it.subBrandList.indexOf(manufacturer) > -1) {
                return it;
            }
        }
        return Manufacturer.UNKNOWN;
    }

    public enum Manufacturer {
        UNKNOWN(""), HUAWEI("huawei"), HONOR("honor"), XIAOMI("xiaomi"),
        VIVO("vivo"), OPPO("oppo", "realme", "oneplus"), MEIZU("meizu"), SAMSUNG("samsung"),

        NOKIA("nokia"),
        NEXUS("nexus", "google");

        /**
         * Lowercase brand strings with empty ones dropped. UNKNOWN's list is therefore empty, and
         * the lookup loop never returns it.
         */
        public List<String> subBrandList;

        Manufacturer(String... subBrand) {
            subBrandList = new ArrayList<>();
            // A null varargs array becomes a single empty string, which the loop below then skips.
            if (subBrand == null) {
                subBrand = new String[]{""};
            }
            for (String it : subBrand) {
                if (!TextUtils.isEmpty(it)) {
                    subBrandList.add(it);
                }
            }
        }
    }

    /**
     * 判断是否有刘海屏
     *
     * @return true: 有刘海屏; false: 无刘海屏
     */
    public static boolean isWindowHasFringe(Context context) {
        // HONOR, MEIZU, SAMSUNG, NOKIA, NEXUS and UNKNOWN fall to default and report no notch.
        switch (getManufacturer()) {
            case HUAWEI:
                return isWindowHasFringeHuawei(context);
            case XIAOMI:
                return isWindowHasFringeXiaoMi();
            case OPPO:
                return isWindowHasFringeOppo(context);
            case VIVO:
                return isWindowHasFringeVivo();
            default:
                return false;
        }
    }

    private static boolean isWindowHasFringeXiaoMi() {
        try {
            Class<?> spClass = Class.forName("android.os.SystemProperties");
            Method method = spClass.getMethod("getInt", String.class, int.class);
            // Reads the system property with a default of 0; only the value 1 counts as a notch.
            return (Integer) method.invoke(null, "ro.miui.notch", 0) == 1;
        } catch (Exception e) {
        }
        return false;
    }

    private static boolean isWindowHasFringeVivo() {
        boolean ret = false;
        try {
            Class<?> ftFeature = Class.forName("android.util.FtFeature");
            Method method = ftFeature.getMethod("isFeatureSupport", int.class);
            ret = (boolean) method.invoke(null, 0x00000020);
        } catch (Exception e) {
        }
        return ret;
    }

    private static boolean isWindowHasFringeOppo(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            return packageManager.hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        } catch (Exception e) {
            return false;
        }
    }

    private static boolean isWindowHasFringeHuawei(Context context) {
        try {
            Class<?> hwNotchSizeUtil = context.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = hwNotchSizeUtil.getMethod("hasNotchInScreen");
            // hasNotchInScreen is invoked as a static method, so the object passed to invoke is
            // ignored.
            return (boolean) get.invoke(hwNotchSizeUtil);
        } catch (Exception e) {
            return false;
        }
    }
}
