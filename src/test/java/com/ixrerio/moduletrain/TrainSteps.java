package com.ixrerio.moduletrain;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.android.material.tabs.TabLayout;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrerio.aps.AppStart;

import org.robolectric.RuntimeEnvironment;


/** Steps the train, edu and self-study tests share: signing in the app's way and opening a route. */
public final class TrainSteps {

    private TrainSteps() {
    }

    /** Signs in by SMS code as LoginSMSFragment does (the code the stand-in issued), storing token and user info. */
    public static void signIn(String phone) {
        AppStart.signIn(phone);
    }

    /** Opens the main screen and taps the 首页 tab's entry (培训, 学历, ...), returning the page it starts. */
    public static Activity entry(String label) {
        Activity main = AppStart.launch(new Intent(RuntimeEnvironment.getApplication(), com.ixrerio.modulemain.MainActivity.class));
        AppStart.idle(() -> shows(main, label), 60);
        clickRow(main.getWindow().getDecorView(), label);
        return started();
    }

    /** Navigates the route as its callers do and launches the activity it starts. */
    public static Activity open(Postcard postcard) {
        postcard.navigation();
        return started();
    }

    public static Activity open(String path) {
        return open(ARouter.getInstance().build(path));
    }

    /** Launches the next activity started anywhere (activity or application context), or null. */
    public static Activity started() {
        Intent[] next = new Intent[1];
        AppStart.idle(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 60);
        return next[0] == null ? null : AppStart.launch(next[0]);
    }

    /** The open dialog of the given type that the activity shows, once it is up (null when none comes). */
    public static <T extends DialogFragment> T awaitDialog(Activity activity, Class<T> type) {
        Object[] found = new Object[1];
        AppStart.idle(() -> {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null) found[0] = f;
            }
            return found[0] != null;
        }, 40);
        return type.cast(found[0]);
    }

    /** Selects the tab (of any TabLayout on screen) whose text is given. */
    public static void selectTab(View root, String text) {
        if (root instanceof TabLayout) {
            TabLayout tabs = (TabLayout) root;
            for (int i = 0; i < tabs.getTabCount(); i++) {
                TabLayout.Tab tab = tabs.getTabAt(i);
                if (tab.getText() != null ? text.contentEquals(tab.getText()) : tab.getCustomView() != null && find(tab.getCustomView(), text) != null) tab.select();
            }
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) selectTab(((ViewGroup) root).getChildAt(i), text);
        }
        AppStart.idle(() -> false, 5);
    }

    /** Clicks the list row (RecyclerView item) that shows the text, as a tap on it would. */
    public static void clickRow(View root, String text) {
        View v = find(root, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
        AppStart.idle(() -> false, 5);
    }

    /** The shown TextView whose text contains the given text, or null. */
    public static TextView find(View root, String text) {
        if (!root.isShown()) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = find(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    public static boolean shows(Activity activity, String text) {
        for (String t : AppStart.visibleTexts(activity)) {
            if (t.contains(text)) return true;
        }
        return false;
    }
}
