/*
 * Decides whether an image request may go ahead for a context. It finds the Activity either
 * directly or one level down through a ContextWrapper, and refuses when that Activity is finishing
 * or destroyed.
 */
package com.ixrerio.modulecommon.util.pictureselector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Guards image loads against a finishing or destroyed Activity, which Glide refuses.
 */
public class ImageLoaderUtils {

    public static boolean assertValidRequest(Context context) {
        if (context instanceof Activity) {
            return !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base instanceof Activity) {
                return !isDestroy((Activity) base);
            }
        }
        // Any other context, such as an application context, is let through.
        return true;
    }

    private static boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
