package com.ixrerio.modulemain;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrerio.aps.AppStart;
import com.ixrerio.modulecommon.base.BaseResult;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.http.RetrofitFactory;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.user.UserApi;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.stubserver.StubServer;

import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Steps the modulemain and modulevideo job tests share. */
public final class MainJobsSupport {

    private MainJobsSupport() {
    }

    /** Signs in as the SMS login page does (code sent, login with it, user stored by the login proxy). */
    public static UserInfo signIn(String phone) {
        Map<String, Object> form = new HashMap<>();
        form.put("username", phone);
        RetrofitFactory.getApiRetrofit().create(UserApi.class).getCaptchSmsLogin(form).blockingFirst();
        form.put("code", StubServer.issuedCode(phone));
        form.put("appLoginForm", "验证码登录");
        BaseViewModel vm = new BaseViewModel();
        BaseResult<UserInfo> login = vm.login_sync(form);
        BaseViewModel.saveLoginToken(login.getToken());
        UserInfo user = vm.checkUserInfo_sync().getData();
        LoginProxyDialog.initUserInfo_forLogin(true, login.getToken(), user);
        return user;
    }

    public static Activity launch(Class<? extends Activity> type) {
        return AppStart.launch(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Navigates the route as its callers do and launches the activity it starts. */
    public static Activity route(String path) {
        return route(ARouter.getInstance().build(path));
    }

    /** Navigates the built route (with its extras) and launches the activity it starts. */
    public static Activity route(com.alibaba.android.arouter.facade.Postcard postcard) {
        postcard.navigation();
        Intent[] next = new Intent[1];
        AppStart.idle(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 40);
        return next[0] == null ? null : AppStart.launch(next[0]);
    }

    /** True once a request to a path ending with {@code path} arrives after the first {@code mark} requests. */
    public static boolean sent(int mark, String path) {
        List<String> all = StubServer.requests();
        for (int i = mark; i < all.size(); i++) {
            if (all.get(i).split(" ")[1].endsWith(path)) return true;
        }
        return false;
    }

    /** The request to {@code path} after {@code mark}, or null. */
    public static String request(int mark, String path) {
        List<String> all = StubServer.requests();
        for (int i = mark; i < all.size(); i++) {
            if (all.get(i).split(" ")[1].endsWith(path)) return all.get(i);
        }
        return null;
    }

    public static int mark() {
        return StubServer.requests().size();
    }

    /** Item count of the first RecyclerView with an adapter under the view (rows only, no empty view). */
    public static int items(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) view).getAdapter();
            return adapter instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) adapter).getData().size() : adapter.getItemCount();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                int n = items(((ViewGroup) view).getChildAt(i));
                if (n >= 0) return n;
            }
        }
        return -1;
    }

    /** Clicks the list row at {@code position} as a finger would (the row is laid out first). */
    public static void clickRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppStart.idle(() -> false, 2);
    }
}
