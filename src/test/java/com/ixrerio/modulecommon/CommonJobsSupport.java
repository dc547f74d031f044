package com.ixrerio.modulecommon;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrerio.aps.AppStart;
import com.ixrerio.aps.SplashActivity;
import com.ixrerio.modulecommon.base.BaseResult;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.http.RetrofitFactory;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.stubserver.StubServer;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Steps the common module's tests share: signing in the app's way, opening a route, typing. */
final class CommonJobsSupport {

    private CommonJobsSupport() {
    }

    /** Signs in as the SMS login page does (code sent, login with it, user stored by the login proxy). */
    static UserInfo signIn(String phone) {
        return AppStart.signIn(phone);
    }

    static <T> T api(Class<T> type) {
        return RetrofitFactory.getApiRetrofit().create(type);
    }

    /** Signs in a user whose profile the stand-in already holds with these fields (name, value, ...). */
    static UserInfo signIn(String phone, Object... fields) {
        List<Map<String, Object>> profiles = StubServer.records("profile");
        long id = 1;
        for (Map<String, Object> r : profiles) id = Math.max(id, Long.parseLong(String.valueOf(r.get("id"))) + 1);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", id);
        user.put("userId", id);
        user.put("userName", phone);
        for (int i = 0; i < fields.length; i += 2) user.put((String) fields[i], fields[i + 1]);
        profiles.add(user);
        return signIn(phone);
    }

    /** The stand-in's profile record of this phone. */
    static Map<String, Object> profile(String phone) {
        for (Map<String, Object> r : StubServer.records("profile")) if (phone.equals(r.get("userName"))) return r;
        return null;
    }

    /** Starts the app from its launcher as a returning user (consent given) and returns the main screen. */
    static Activity startApp() {
        ComUtil.agreeYSZCSave(RuntimeEnvironment.getApplication());
        Activity splash = AppStart.launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class));
        return AppStart.follow(splash);
    }

    /** Lets this much time pass on the main looper (delayed tasks: typing debounce, countdowns). */
    static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Hands the result the child set back to the activity that started it for a result. */
    static void returnResult(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        AppStart.idle(() -> false, 2);
    }

    /** Clicks the list row at this position once the list has laid it out. */
    static void clickRow(RecyclerView list, int position) {
        AppStart.idle(() -> list.findViewHolderForAdapterPosition(position) != null, 40);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The next activity the app asked to start, without launching it. */
    static Intent nextIntent() {
        Intent[] next = new Intent[1];
        AppStart.idle(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 100);
        return next[0];
    }

    /** A made-up record (name, value, ...) for the stand-in to hold. */
    static Map<String, Object> record(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    /** The items a list's adapter holds. */
    static List<?> data(RecyclerView list) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** The row view showing the first item that passes the test, scrolled into view. */
    static View row(RecyclerView list, java.util.function.Predicate<Object> item) {
        int[] at = {-1};
        AppStart.idle(() -> {
            List<?> items = data(list);
            for (int i = 0; i < items.size(); i++) if (item.test(items.get(i))) { at[0] = i; return true; }
            return false;
        }, 60);
        int position = at[0] + ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount();
        list.scrollToPosition(position);
        AppStart.idle(() -> list.findViewHolderForAdapterPosition(position) != null, 20);
        if (list.findViewHolderForAdapterPosition(position) == null) {
            // a list squeezed to no height by the screen's minimal layout is laid out at screen size
            int w = list.getResources().getDisplayMetrics().widthPixels, h = list.getResources().getDisplayMetrics().heightPixels;
            list.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, w, h);
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, w, h);
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Whether the stand-in holds a record of the collection with this field value. */
    static boolean stored(String collection, String key, Object value) {
        for (Map<String, Object> r : StubServer.records(collection)) {
            if (String.valueOf(value).equals(String.valueOf(r.get(key)))) return true;
        }
        return false;
    }

    /** Whether the stand-in was sent a request whose line (method, path, params) has all these parts. */
    static boolean requested(String... parts) {
        for (String line : StubServer.requests()) {
            boolean all = true;
            for (String p : parts) all &= line.contains(p);
            if (all) return true;
        }
        return false;
    }

    /** The password login's answer from the stand-in, sent as the password page sends it. */
    static BaseResult<UserInfo> passwordLogin(String phone, String password) {
        Map<String, Object> form = new HashMap<>();
        form.put("username", phone);
        form.put("password", password);
        form.put("appLoginForm", "密码登录");
        return new BaseViewModel().login_sync(form);
    }

    static Activity launch(Class<? extends Activity> type) {
        return AppStart.launch(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Launches the next activity the app started (an activity, or ARouter through the application). */
    static Activity next() {
        Intent next = nextIntent();
        return next == null ? null : AppStart.launch(next);
    }

    /** Navigates to a route as the callers do and launches what it starts. */
    static Activity open(String path) {
        ARouter.getInstance().build(path).navigation();
        return next();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
