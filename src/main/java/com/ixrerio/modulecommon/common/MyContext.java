package com.ixrerio.modulecommon.common;

import android.content.Context;

/** Holds the application context for code that has no other way to reach one. */
public class MyContext {
    private static Context context;

    public static void setContext(Context context) {
        MyContext.context = context;
    }

    public static Context getContext() {
        return context;
    }
}
