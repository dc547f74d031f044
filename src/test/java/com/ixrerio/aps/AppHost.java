package com.ixrerio.aps;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;

/**
 * What the build and the device give the app, done once per Robolectric start, before
 * MyApplication.onCreate (TestMyApplication calls it): a fresh process (Robolectric keeps static
 * state between tests in one JVM) and the route tables registered as ARouter's Gradle plugin would
 * (there is no dex to scan here).
 */
public final class AppHost {

    private AppHost() {
    }

    public static void beforeAppCreate() throws Exception {
        clearStatic("com.tencent.mmkv.MMKV", "defaultInstance");
        clearStatic("com.ixrerio.modulecommon.util.MMKVUtils", "mmkv");
        registerRoutes();
    }

    /** Stores kept in static fields belong to the process: each start begins without them. */
    private static void clearStatic(String type, String field) throws Exception {
        Field f = Class.forName(type).getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Resets ARouter's static state from an earlier start, then registers every generated table. */
    static void registerRoutes() throws Exception {
        for (Class<?> c : new Class<?>[]{ARouter.class, Class.forName("com.alibaba.android.arouter.launcher._ARouter")}) {
            Field hasInit = c.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.set(null, false);
        }
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
        Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
        register.setAccessible(true);
        String pkg = "com.alibaba.android.arouter.routes";
        URL dir = AppHost.class.getClassLoader().getResource(pkg.replace('.', '/'));
        for (String name : new File(dir.toURI()).list()) {
            if (name.matches("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$\\w+\\.class")) {
                register.invoke(null, pkg + "." + name.substring(0, name.length() - 6));
            }
        }
    }
}
