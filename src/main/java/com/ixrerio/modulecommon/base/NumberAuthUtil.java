package com.ixrerio.modulecommon.base;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.util.ComUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One-click number login. The carrier service is not available in this build, so every start
 * reports failure and the app falls back to its own SMS login page.
 */
public class NumberAuthUtil {

    public static void preInitNumberAuth(Application application) {
        ComUtil.logd("号码认证", "本机号码认证不可用");
    }

    /**
     * Posts false to result (the caller then opens the SMS login page). Without a result holder the
     * login is reported as failed.
     */
    public static void startNumberAuth(FragmentActivity activity, MutableLiveData<Boolean> result) {
        if (result != null) {
            result.setValue(false);
        } else {
            LoginProxyDialog.onLoginFail();
        }
    }

    /**
     * The background shared by the auth page and the app's own login page.
     */
    public static Drawable getPageBackground(Activity activity) {
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{
                activity.getResources().getColor(R.color.c_F5F7FA), activity.getResources().getColor(R.color.white)});
    }

    /**
     * Offsets in dp from the logo's bottom; the first is the logo's bottom margin, larger on tall
     * screens.
     */
    public static List<Integer> getHeightDPOffsetBottom(Activity activity) {
        float density = activity.getResources().getDisplayMetrics().density;
        int heightDp = (int) (activity.getResources().getDisplayMetrics().heightPixels / density);
        List<Integer> offsets = new ArrayList<>();
        offsets.add(heightDp < 700 ? 40 : 80);
        return offsets;
    }
}
