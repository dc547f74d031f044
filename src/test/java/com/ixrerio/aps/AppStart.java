package com.ixrerio.aps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.ixrerio.modulecommon.base.BaseResult;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.http.RetrofitFactory;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.user.UserApi;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.stubserver.StubServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * The start command (README): starts the app from its launcher activity as the launcher intent
 * would, under Robolectric and against the back-end stand-in, agrees to the privacy dialog when it
 * shows, follows the activities the app starts and prints what each screen shows. Tests share the
 * same steps.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    private static final List<ActivityController<? extends Activity>> launched = new ArrayList<>();

    @Test
    public void start() {
        Activity splash = launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(org.robolectric.RuntimeEnvironment.getApplication(), SplashActivity.class));
        DialogFragment dialog = awaitDialog(splash);
        print(splash);
        if (dialog != null) {
            dialog.getDialog().findViewById(com.ixrerio.modulecommon.R.id.ok).performClick();
        }
        Activity next = follow(splash);
        if (next != null) print(next);
    }

    /** Creates, starts and resumes the activity the intent names. */
    public static Activity launch(Intent intent) {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        launched.add(controller);
        idle(() -> false, 10);
        return controller.get();
    }

    /**
     * After each test (TestMyApplication): lets the requests still out answer (a bounded wait), then
     * destroys what launch started, so no answer or layout of this test runs while the next one sets up.
     */
    static void end() {
        Dispatcher calls = ((OkHttpClient) RetrofitFactory.getApiRetrofit().callFactory()).dispatcher();
        idle(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0, 100);
        idle(() -> false, 1);
        while (!launched.isEmpty()) launched.remove(launched.size() - 1).close();
    }

    /** Launches the next activity that {@code from} started, if any. */
    public static Activity follow(Activity from) {
        Intent[] next = new Intent[1];
        idle(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null, 100);
        return next[0] == null ? null : launch(next[0]);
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

    /** Runs the main looper until the condition holds or the tries run out (answers arrive on other threads). */
    public static boolean idle(BooleanSupplier done, int tries) {
        for (int i = 0; i < tries; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return true;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }

    /** The dialog the activity shows, once it is up (null when none comes). */
    public static DialogFragment awaitDialog(Activity activity) {
        idle(() -> dialog((FragmentActivity) activity) != null, 40);
        return dialog((FragmentActivity) activity);
    }

    public static DialogFragment dialog(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) return (DialogFragment) f;
        }
        return null;
    }

    /** The texts a person would see: every shown TextView of the activity and of its open dialog. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        if (activity instanceof FragmentActivity) {
            DialogFragment d = dialog((FragmentActivity) activity);
            if (d != null) collect(d.getDialog().getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.toString().trim().length() > 0) texts.add(t.toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        for (String text : visibleTexts(activity)) System.out.println("  " + text);
    }

    private static Class<?> forName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
