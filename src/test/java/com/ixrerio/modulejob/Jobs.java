package com.ixrerio.modulejob;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.ixrerio.aps.AppStart;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.model.TrainControlInfo;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.modulecommon.util.MMKVUtils;
import com.ixrerio.modulemain.MainActivity;
import com.ixrerio.modulemain.MainTabEnum;
import com.ixrerio.modulemain.ui.fragment.UserHomeFragment;
import com.ixrerio.modulemain.ui.fragment.UserTabMenuAdapter;
import com.ixrerio.stubserver.StubServer;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Steps the job tests share: the app's sign-in and start, opening a route or menu entry, tapping rows, waiting for content. */
final class Jobs {

    private Jobs() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Signs in by SMS code as LoginProxyDialog does (login, token, user info) and loads the control info. */
    static UserInfo signIn(String phone) {
        UserInfo user = AppStart.signIn(phone);
        start();
        return user;
    }

    /** The app's start step after consent (SplashActivity): control switches, dictionaries, labels. */
    static void start() {
        ApplicationProxy.initSDK_BeforeCheckYSZC_OnFirstPage(ApplicationProxy.instance, null);
        AppStart.idle(() -> TrainControlInfo.getInfo(app()).canUseRecruit
                && !MMKVUtils.getString(app(), DictData.dictSourceKey).isEmpty(), 60);
    }

    /** Navigates as the callers do and launches the activity that was started. */
    static Activity open(Postcard postcard) {
        postcard.navigation();
        return next();
    }

    /** Launches the next activity the app started (from any context). */
    static Activity next() {
        Intent next = nextIntent();
        return next == null ? null : AppStart.launch(next);
    }

    /** The intent of the next activity the app started (for a test that drives its controller itself). */
    static Intent nextIntent() {
        Intent[] next = new Intent[1];
        AppStart.idle(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null, 60);
        return next[0];
    }

    /** The main screen (the callers' host), launched as its own start does. */
    static BaseActivity host() {
        BaseActivity main = (BaseActivity) AppStart.launch(new Intent(app(), MainActivity.class));
        shadowOf(app()).clearNextStartedActivities();
        return main;
    }

    /** Leaves one made-up resume on the stand-in (one full-time intention), as the resume editor saves it. */
    static void resume(long code, String name, String post) {
        StubServer.records("resumeMenu").clear();
        StubServer.records("resumeMenu").add(record("{\"id\":" + code + ",\"resumeCode\":" + code + ","
                + "\"intentions\":[{\"id\":" + (code + 1) + ",\"resumeCode\":" + code + ",\"nature\":\"全职\",\"post\":\"" + post + "\","
                + "\"postExt\":[{\"id\":1,\"name\":\"" + post + "\"}],\"salaryStart\":4000,\"salaryEnd\":6000,\"progress\":100}],"
                + "\"basic\":[{\"id\":" + (code + 2) + ",\"resumeCode\":" + code + ",\"name\":\"" + name + "\",\"gender\":\"1\"}],"
                + "\"educations\":[],\"works\":[],\"trains\":[],\"self\":[]}"));
    }

    /** A made-up stand-in record from JSON (whole numbers stay whole, as the stand-in keeps them). */
    @SuppressWarnings("unchecked")
    static Map<String, Object> record(String json) {
        return new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create().fromJson(json, Map.class);
    }

    /** The main screen on its 我的 tab. */
    static UserHomeFragment userTab() {
        FragmentActivity main = (FragmentActivity) AppStart.launch(new Intent(app(), MainActivity.class)
                .putExtra("target_tab", MainTabEnum.userTab));
        shadowOf(app()).clearNextStartedActivities();
        return (UserHomeFragment) main.getSupportFragmentManager().findFragmentByTag(MainTabEnum.userTab);
    }

    /** Opens the 我的 tab of the main screen and taps its menu entry, as a person does. */
    static Activity menu(String label) {
        UserHomeFragment user = userTab();
        for (RecyclerView list : views(user.getView(), RecyclerView.class)) {
            if (list.getAdapter() instanceof UserTabMenuAdapter) {
                UserTabMenuAdapter adapter = (UserTabMenuAdapter) list.getAdapter();
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (label.equals(adapter.getData().get(i).value)) {
                        user.onItemClick(adapter, list, i);
                        return next();
                    }
                }
            }
        }
        throw new AssertionError("no menu entry " + label);
    }

    /** Taps the row of a list that shows the text (the adapter's item click, as a tap fires it). */
    static void tapRow(Activity activity, String text) {
        AppStart.idle(() -> row(activity, text) != null, 60);
        row(activity, text).performClick();
        AppStart.idle(() -> false, 5);
    }

    private static View row(Activity activity, String text) {
        for (TextView t : views(activity.getWindow().getDecorView(), TextView.class)) {
            if (t.isShown() && t.getText().toString().contains(text)) {
                View v = t;
                while (v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView)) {
                    v = (View) v.getParent();
                }
                if (v.getParent() instanceof RecyclerView) {
                    return v;
                }
            }
        }
        return null;
    }

    static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** The activity's data binding of that type (for views its layout binds by tag, not id). */
    static <T extends ViewDataBinding> T binding(Activity activity, Class<T> type) {
        for (View v : views(activity.getWindow().getDecorView(), View.class)) {
            ViewDataBinding b = DataBindingUtil.getBinding(v);
            if (type.isInstance(b)) {
                return type.cast(b);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Runs the main looper, its clock moving on (delayed refreshes fire), until the condition holds. */
    static boolean idle(BooleanSupplier done) {
        return idle(done, 60);
    }

    static boolean idle(BooleanSupplier done, int tries) {
        for (int i = 0; i < tries; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) {
                return true;
            }
            AppStart.idle(() -> false, 1);
        }
        return done.getAsBoolean();
    }

    static boolean shows(Activity activity, String text) {
        boolean shown = idle(() -> AppStart.visibleTexts(activity).stream().anyMatch(t -> t.contains(text)));
        if (!shown) System.out.println("NOT SHOWN " + text + " in " + activity.getClass().getSimpleName() + AppStart.visibleTexts(activity));
        return shown;
    }
}
