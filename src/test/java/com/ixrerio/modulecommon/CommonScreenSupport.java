package com.ixrerio.modulecommon;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.ixrerio.aps.AppStart;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.viewmodel.BaseDataViewModel;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/** Steps the user, web, resume, shop and system tests share: signing in the app's way, following started screens, made-up records. */
final class CommonScreenSupport {

    private CommonScreenSupport() {
    }

    /** Asks the stand-in for an SMS code and logs in with it as LoginProxyDialog's "登录" task does. */
    static UserInfo signIn(String phone) {
        return AppStart.signIn(phone);
    }

    /** Fetches the dictionaries (salary units, education levels) as the first page does at every start. */
    static void dictionaries() {
        boolean[] done = new boolean[1];
        new BaseDataViewModel().initDictList(Arrays.asList("salary_time", "education_level"), (ok, s) -> done[0] = true);
        AppStart.idle(() -> done[0], 100);
    }

    /** A screen to start others from, as the app's callers do (the about page: it asks the back end nothing). */
    static BaseActivity<?, ?> host() {
        ARouter.getInstance().build("/common/about_activity").navigation();
        return (BaseActivity<?, ?>) next();
    }

    /** Launches the next activity the app started (ARouter starts through the application context), or null. */
    static Activity next() {
        Intent[] next = new Intent[1];
        AppStart.idle(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 100);
        return next[0] == null ? null : AppStart.launch(next[0]);
    }

    /** Lets the main looper's clock run on (debounced text watchers, delayed tasks). */
    static void settle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A made-up record for the stand-in, written as JSON (whole numbers stay longs, as the stand-in keeps them). */
    @SuppressWarnings("unchecked")
    static Map<String, Object> json(String json) {
        return new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson(json, Map.class);
    }

    /** Hands the result the callee set back to the caller that started it for a result. */
    static void returnResult(Activity caller, Activity callee) {
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    }

    /** A made-up record for the stand-in: key, value, key, value... */
    static Map<String, Object> record(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            r.put((String) kv[i], kv[i + 1]);
        }
        return r;
    }

    /** Lays out the list and returns its row at position (null when absent). */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The first view of the type in the tree (null when absent). */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
