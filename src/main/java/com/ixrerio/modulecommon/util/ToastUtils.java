/*
 * Shows messages through the application context, either as plain Android toasts or as styled
 * Toasty toasts. Every method returns without showing anything when the message is null or empty,
 * so callers can pass raw text. Only showToast catches exceptions, and the others let failures
 * from Toast or Toasty propagate. The boolean overloads choose whether Toasty draws its icon, and
 * the one-argument forms pass false.
 */
package com.ixrerio.modulecommon.util;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.ixrerio.modulecommon.base.ApplicationProxy;

import es.dmoral.toasty.Toasty;

public class ToastUtils {

    public static void showToast(CharSequence msg) {
        try {
            // Here the empty check sits inside the try, so showToast never throws to its caller.
            if (!TextUtils.isEmpty(msg)) {
                Toast.makeText(ApplicationProxy.getSelfApplication(), msg, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Like showToast, but uses the long duration and has no exception guard.
     */
    public static void showLongToast(CharSequence msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(ApplicationProxy.getSelfApplication(), msg, Toast.LENGTH_LONG).show();

    }

    public static void showPermissionToast(CharSequence msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast toast = Toast.makeText(ApplicationProxy.getSelfApplication(), msg, Toast.LENGTH_LONG);
        // Places the toast at the top centre with zero offset instead of the default bottom
        // position.
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.show();

    }

    public static void showInfo(CharSequence msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toasty.info(ApplicationProxy.getSelfApplication(), msg, Toast.LENGTH_SHORT, false).show();
    }

    public static void showInfo(CharSequence msg, boolean withIcon) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toasty.info(ApplicationProxy.getSelfApplication(), msg, Toast.LENGTH_SHORT, withIcon).show();
    }

    public static void showSuccess(CharSequence msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toasty.success(ApplicationProxy.getSelfApplication(), msg, Toast.LENGTH_SHORT, false).show();
    }

    public static void showPink(CharSequence msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // Passes no icon drawable, fixed tint and text colours, and the short duration; the two
        // final flags turn the icon off and the tint on.
        Toasty.custom(ApplicationProxy.getSelfApplication(), msg, null,
                Color.parseColor("#ec008c"), Color.parseColor("#e0e0e0"), Toast.LENGTH_SHORT, false, true).show();
    }

    public static void showSuccess(CharSequence msg, boolean withIcon) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toasty.success(ApplicationProxy.getSelfApplication(), msg, Toast.LENGTH_SHORT, withIcon).show();
    }

    public static void showWarning(CharSequence msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toasty.warning(ApplicationProxy.getSelfApplication(), msg, Toast.LENGTH_SHORT, false).show();
    }

    public static void showWarning(CharSequence msg, boolean withIcon) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toasty.warning(ApplicationProxy.getSelfApplication(), msg, Toast.LENGTH_SHORT, withIcon).show();
    }

    public static void showError(CharSequence msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toasty.error(ApplicationProxy.getSelfApplication(), msg, Toast.LENGTH_SHORT, false).show();
    }

    public static void showError(CharSequence msg, boolean withIcon) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toasty.error(ApplicationProxy.getSelfApplication(), msg, Toast.LENGTH_SHORT, withIcon).show();
    }

    /**
     * The caller chooses the duration, for example Toast.LENGTH_LONG, instead of the fixed short
     * length the other error overloads use.
     */
    public static void showError(CharSequence msg, int duration) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toasty.error(ApplicationProxy.getSelfApplication(), msg, duration, false).show();
    }
}
