/*
 * Robolectric tests for the main module that open screens by route or by launching an activity,
 * tap views, and check the resulting activity, fragment, dialog, toast, or the requests and
 * records kept by StubServer. Most tests first call signIn. When a test checks a request, it calls
 * mark() just before the action and passes that value to sent or request. Several navigation
 * sequences are wrapped in private helpers: userTab, tapMenu, logout and recommendSwitch.
 * AppStart.idle is given a condition and a limit, and several assertions use its boolean result.
 */
package com.ixrerio.modulemain;

import static com.ixrerio.modulemain.MainJobsSupport.clickRow;
import static com.ixrerio.modulemain.MainJobsSupport.items;
import static com.ixrerio.modulemain.MainJobsSupport.mark;
import static com.ixrerio.modulemain.MainJobsSupport.route;
import static com.ixrerio.modulemain.MainJobsSupport.sent;
import static com.ixrerio.modulemain.MainJobsSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrerio.aps.AppStart;
import com.ixrerio.modulecommon.MajorChooseDialog;
import com.ixrerio.modulecommon.adapter.CampusNearFateAdapter;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.FastLoginInfo;
import com.ixrerio.modulecommon.base.LogoutIngSetPwdDialog;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.user.BaseUrlSetActivity;
import com.ixrerio.modulecommon.user.ForgetPWDActivity;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.modulecommon.util.MMKVUtils;
import com.ixrerio.modulemain.msg.CampusAskActivity;
import com.ixrerio.modulemain.msg.CampusCompanyRecommendActivity;
import com.ixrerio.modulemain.msg.CampusGreetActivity;
import com.ixrerio.modulemain.msg.CampusNearFateActivity;
import com.ixrerio.modulemain.msg.CampusSchoolMateActivity;
import com.ixrerio.modulemain.test.LoveBallShowedListActivity;
import com.ixrerio.modulemain.test.Player2Activity;
import com.ixrerio.modulemain.test.TestActivity;
import com.ixrerio.modulemain.ui.activity.RecommendSettingsActivity;
import com.ixrerio.modulemain.ui.activity.SettingsActivity;
import com.ixrerio.modulemain.ui.fragment.UserHomeFragment;
import com.ixrerio.modulemain.ui.fragment.UserTabMenuAdapter;
import com.ixrerio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The alternate home, the personal centre, settings, the campus screens, love balls, the test console. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {

    /**
     * Returns the fragment with that tag only when it is both found and visible. A hidden or
     * missing tab gives null, which the tab-switch test relies on.
     */
    private static Fragment tab(FragmentActivity activity, String label) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(label);
        return f != null && f.isVisible() ? f : null;
    }

    /**
     * Assumes the list's adapter is a BaseQuickAdapter. indexOf compares by equals, so label
     * strings match by content, and an item that is not in the data gives -1.
     */
    private static int rowOf(RecyclerView list, Object item) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().indexOf(item);
    }

    @Test
    public void alternateHomeShowsHomeThenSwitchesTabs() {
        FragmentActivity home = (FragmentActivity) route("/main/AppMainActivity");
        assertTrue(home instanceof AppMainActivity);
        // Waits for the home tab to be shown before asserting its type, because the tab appears
        // only after the activity has started.
        AppStart.idle(() -> tab(home, "首页") != null, 40);
        assertTrue(tab(home, "首页") instanceof AppHomeFragment);
        // Finds the 我的 tab button by its tag. findViewWithTag compares tags with equals, so a
        // freshly built MainTabEnum with the same fields finds the button.
        home.findViewById(R.id.maintab).findViewWithTag(new MainTabEnum("我的", 0)).performClick();
        AppStart.idle(() -> tab(home, "我的") != null, 40);
        assertTrue(tab(home, "我的") instanceof UserHomeFragment);
        // After the switch the home fragment may be hidden rather than removed. tab() returns null
        // in both cases.
        assertTrue(tab(home, "首页") == null);
    }

    /** The 我的 tab of a fresh main screen, once it shows the signed-in user's name. */
    private static View userTab(UserInfo me) {
        // Launches a new MainActivity on each call, so the second call in the role test gets its
        // own main screen.
        FragmentActivity main = (FragmentActivity) MainJobsSupport.launch(MainActivity.class);
        main.findViewById(R.id.maintab_user).performClick();
        AppStart.idle(() -> tab(main, MainTabEnum.userTab) != null, 40);
        View user = tab(main, MainTabEnum.userTab).getView();
        // Waits until the header shows the user's nickname, so the profile has loaded before any
        // menu entry is looked for.
        AppStart.idle(() -> me.nickName.equals(((TextView) user.findViewById(R.id.nickname)).getText().toString()), 40);
        return user;
    }

    /** Taps the shown menu entry with that label, as a finger would. */
    private static void tapMenu(View user, String label) {
        // Searches the money menu first, then the HR menu. The first entry whose value equals the
        // label is tapped.
        for (int id : new int[]{R.id.moneyMenus, R.id.HRMenus}) {
            RecyclerView list = user.findViewById(id);
            // The isShown check skips a list that is hidden, so only visible entries can match and
            // be tapped.
            for (int i = 0; list.isShown() && i < list.getAdapter().getItemCount(); i++) {
                if (label.equals(((UserTabMenuAdapter) list.getAdapter()).getData().get(i).value)) {
                    clickRow(list, i);
                    // The condition never holds, so this only gives the tap's work the full limit
                    // to run.
                    AppStart.idle(() -> false, 10);
                    return;
                }
            }
        }
        // Reached only when no shown list has the label, which fails the calling test.
        throw new AssertionError("no menu entry " + label);
    }

    @Test
    public void myTabShowsProfileAndSwitchesRole() {
        UserInfo me = signIn("13900000601");
        View user = userTab(me);
        assertEquals(me.nickName, ((TextView) user.findViewById(R.id.nickname)).getText().toString());
        // The profile's role is still student afterwards. Choosing recruiting without a company
        // leads to verification, not to a role change.
        tapMenu(user, "我要招聘"); // no company of mine yet: the verification page opens
        assertTrue(AppStart.follow((Activity) user.getContext()) instanceof com.ixrerio.modulejob.recruit.RecruitAuthActivity);
        // Finds the signed-in user's profile record by comparing ids as strings, so a numeric or a
        // string id both match.
        assertEquals("student", StubServer.records("profile").stream().filter(p -> me.userId.toString().equals(String.valueOf(p.get("id"))))
                .findFirst().get().get("choseRole"));

        UserInfo hr = signIn("13800000003"); // the seeded recruiter of 示例物流公司
        // Loads the start-up dictionaries. The next line waits until the dictionary source key is
        // stored before the recruiter's tab is opened.
        ApplicationProxy.initSDK_BeforeCheckYSZC_OnFirstPage(ApplicationProxy.instance, null); // the start's dictionaries
        AppStart.idle(() -> MMKVUtils.getString(RuntimeEnvironment.getApplication(), DictData.dictSourceKey) != null, 60);
        View hrTab = userTab(hr);
        tapMenu(hrTab, "我要求职");
        assertFalse(BaseViewModel.isHr());
        // Takes the third stored profile record as the recruiter's; this depends on the order of
        // the seeded records.
        Map<String, Object> stored = StubServer.records("profile").get(2);
        assertEquals("student", stored.get("choseRole"));
        // Waits for the money menu, because tapMenu searches it first and the label to tap is
        // expected among the shown entries.
        AppStart.idle(() -> hrTab.findViewById(R.id.moneyMenus).isShown(), 40);
        // Changes the server-side record directly, so the client's stored role and the server's
        // role now differ.
        stored.put("choseRole", "auth_recruiters"); // switched back on another device
        tapMenu(hrTab, "我要招聘");
        // The server already says recruiter, so the switch is refused with a toast and nothing is
        // written.
        assertEquals("无需切换", ShadowToast.getTextOfLatestToast());
        stored.put("choseRole", "student");
        // With the server record back at student, the same tap now switches: the client role and
        // the stored choseRole both become recruiter.
        tapMenu(hrTab, "我要招聘");
        assertTrue(BaseViewModel.isHr());
        assertEquals("auth_recruiters", stored.get("choseRole"));
    }

    /** Settings from the 我的 header, then 退出登录: the dialog the answer to isPasswordEmpty leads to. */
    private static DialogFragment logout(Activity[] settings) {
        // Each call starts a new main screen, opens 我的 and its settings, then taps logout.
        FragmentActivity main = (FragmentActivity) MainJobsSupport.launch(MainActivity.class);
        main.findViewById(R.id.maintab_user).performClick();
        AppStart.idle(() -> tab(main, MainTabEnum.userTab) != null, 40);
        tab(main, MainTabEnum.userTab).getView().findViewById(R.id.settings).performClick();
        // The settings activity is returned through the array so that the caller can wait for it
        // to finish.
        settings[0] = AppStart.follow(main);
        assertTrue(settings[0] instanceof SettingsActivity);
        settings[0].findViewById(R.id.loginoff).performClick();
        // The dialog returned depends on whether the account has a password, which is how the two
        // halves of the logout test differ.
        return AppStart.awaitDialog(settings[0]);
    }

    @Test
    public void settingsLogoutSetsAPasswordFirstThenRemembersTheAccount() {
        signIn("13900000701");
        Activity[] settings = new Activity[1];
        DialogFragment setPassword = logout(settings); // no password yet: asked to set one first
        assertTrue(setPassword instanceof LogoutIngSetPwdDialog);
        ((TextView) setPassword.getDialog().findViewById(com.ixrerio.modulecommon.R.id.input)).setText("abc123");
        // Presses the button with the cancel id. The lines below expect the settings screen to
        // finish, the session to end and the new password to log in.
        setPassword.getDialog().findViewById(com.ixrerio.modulecommon.R.id.cancel).performClick();
        AppStart.idle(settings[0]::isFinishing, 60);
        assertFalse(BaseViewModel.islogin());
        // Map.of is immutable, so the form is copied into a HashMap before being passed to
        // login_sync.
        Map<String, Object> form = new java.util.HashMap<>(Map.of("username", "13900000701", "password", "abc123", "appLoginForm", "密码登录"));
        // A token is returned only if the password typed in the dialog was stored.
        assertNotNull(new BaseViewModel().login_sync(form).getToken());

        signIn("13900000701");
        // Signs in again: a password now exists, so logout shows a different dialog.
        DialogFragment remember = logout(settings); // a password is set: the usual logout, remembering the account
        assertFalse(remember instanceof LogoutIngSetPwdDialog);
        remember.getDialog().findViewById(com.ixrerio.modulecommon.R.id.ok).performClick();
        AppStart.idle(settings[0]::isFinishing, 60);
        assertTrue(settings[0].isFinishing());
        assertFalse(BaseViewModel.islogin());
        // The fast-login info, read through the settings activity, keeps the username and a
        // remember key after logout.
        FastLoginInfo remembered = LoginProxyDialog.getFastLogin(settings[0]);
        assertEquals("13900000701", remembered.username);
        assertNotNull(remembered.rememberKey);
    }

    /** Opens 个性化设置 from settings and waits for the kept switch state to be read. */
    private static ImageView recommendSwitch(Activity settings) {
        // Taken before opening the settings page, so sent only counts the status request made by
        // this opening.
        int mark = mark();
        settings.findViewById(R.id.recommendSet).performClick();
        Activity recommend = AppStart.follow(settings);
        assertTrue(recommend instanceof RecommendSettingsActivity);
        AppStart.idle(() -> sent(mark, "/newRecommendSwitchStatus"), 40);
        // Gives the status response time to reach the switch image after the request is seen.
        AppStart.idle(() -> false, 5);
        return recommend.findViewById(R.id.recommendSwitchStatus);
    }

    /**
     * Returns the resource id the shown drawable was created from, as recorded by Robolectric's
     * shadow. The assertions compare it with the on and off images.
     */
    private static int shown(ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void recommendSwitchIsKeptAsSet() {
        signIn("13900000801");
        Activity settings = route("/main/settings_activity");
        ImageView toggle = recommendSwitch(settings);
        // A user who never set the switch sees it off.
        assertEquals(R.drawable.checkbtn_off_green1, shown(toggle)); // never set
        toggle.performClick(); // on: sent at once
        assertTrue(AppStart.idle(() -> shown(toggle) == R.drawable.checkbtn_on_green1, 40));
        toggle.performClick(); // off: after confirming
        // Turning the switch off goes through a confirmation dialog, whose ok button is pressed
        // here.
        AppStart.awaitDialog((FragmentActivity) toggle.getContext()).getDialog().findViewById(com.ixrerio.modulecommon.R.id.ok).performClick();
        assertTrue(AppStart.idle(() -> shown(toggle) == R.drawable.checkbtn_off_green1, 40));
        ((Activity) toggle.getContext()).finish();
        // The reopened page reads the state back from the server, so it shows off as last set.
        assertEquals(R.drawable.checkbtn_off_green1, shown(recommendSwitch(settings))); // read back as it was set
    }

    @Test
    public void nearFateJoinsAndListsOthers() {
        signIn("13900000901");
        int mark = mark();
        Activity near = route("/main/CampusNearFate_Activity");
        assertTrue(near instanceof CampusNearFateActivity);
        RecyclerView list = near.findViewById(R.id.recyclerView);
        // Waits for the list to fill. The join request is asserted afterwards, since it is sent
        // while the page opens.
        assertTrue(AppStart.idle(() -> items(list) > 0, 60));
        assertTrue(sent(mark, "/nearLove/joinNearLove"));
        // the default filter asks for the other sex: 周二 (女) is listed
        assertTrue(((CampusNearFateAdapter) list.getAdapter()).getData().stream().anyMatch(u -> "周二".equals(u.nickName)));
    }

    @Test
    public void filterByHeightSetsTheUsersOwnHeightFirst() {
        signIn("13900000902");
        Activity near = route("/main/CampusNearFate_Activity");
        near.findViewById(R.id.toFilter).performClick();
        Activity filter = AppStart.follow(near);
        // Taken once the filter page is open, so only requests caused by the height tap are
        // counted.
        int mark = mark();
        filter.findViewById(R.id.heightItem).performClick(); // no height of mine yet: pick it
        AppStart.awaitDialog(filter).getDialog().findViewById(com.ixrerio.modulecommon.R.id.ok).performClick();
        assertTrue(AppStart.idle(() -> sent(mark, "/profile/updateUserInfo"), 40));
        // The value confirmed in the picker is the one sent in the profile update.
        assertTrue(MainJobsSupport.request(mark, "/profile/updateUserInfo").contains("height=170"));
    }

    @Test
    public void schoolMatesAskForTheSchoolAndList() {
        signIn("13900001001");
        Activity mates = route("/main/CampusSchoolMate_activity");
        assertTrue(mates instanceof CampusSchoolMateActivity);
        // A user with no school is asked for one in a dialog, yet the next line expects the list
        // to fill.
        assertNotNull(AppStart.awaitDialog(mates));
        assertTrue(AppStart.idle(() -> items(mates.findViewById(R.id.recyclerView)) > 0, 60));
    }

    @Test
    public void schoolPromptIsAskedOnlyOnce() {
        signIn("13900001002");
        Activity mates = route("/main/CampusSchoolMate_activity");
        // Dismisses the prompt. The reopened page must not show it again.
        AppStart.awaitDialog(mates).getDialog().findViewById(com.ixrerio.modulecommon.R.id.cancel).performClick();
        mates.finish();
        Activity again = route("/main/CampusSchoolMate_activity");
        // The condition never holds, so the full limit runs and any prompt would have time to
        // appear.
        AppStart.idle(() -> false, 10);
        assertTrue(AppStart.dialog((FragmentActivity) again) == null);
    }

    @Test
    public void schoolMatesAreSearchedByThePickedMajor() {
        signIn("13900001003");
        CampusSchoolMateActivity mates = (CampusSchoolMateActivity) route("/main/CampusSchoolMate_activity");
        AppStart.awaitDialog(mates).getDialog().findViewById(com.ixrerio.modulecommon.R.id.cancel).performClick();
        // Sets a major on the screen's user data directly, so the major filter opens its picker
        // instead of first asking for the user's own major.
        mates.userData.career = "会计学"; // the major filter asks for a major of my own first
        mates.findViewById(R.id.careerSwitch).performClick();
        AppStart.idle(() -> AppStart.dialog(mates) instanceof MajorChooseDialog, 40);
        RecyclerView majors = AppStart.dialog(mates).getDialog().findViewById(R.id.recyclerView);
        // Waits for the three majors to load before taking the mark, so only the search request is
        // checked.
        AppStart.idle(() -> items(majors) == 3, 40);
        int mark = mark();
        clickRow(majors, 0); // 计算机科学与技术
        assertTrue(AppStart.idle(() -> sent(mark, "/profile/selectImUserList"), 40));
        // The search request carries the picked major as the career parameter.
        assertTrue(MainJobsSupport.request(mark, "/profile/selectImUserList").contains("career=计算机科学与技术"));
    }

    @Test
    public void visitorsListReportsRead() {
        signIn("13900001101");
        int mark = mark();
        Activity ask = route("/main/CampusAsk_activity");
        assertTrue(ask instanceof CampusAskActivity);
        // Opening the visitors page reports its messages as read.
        assertTrue(AppStart.idle(() -> sent(mark, "/event/readMessage"), 60));
        assertEquals(1, items(ask.findViewById(R.id.recyclerView)));
        assertTrue(AppStart.visibleTexts(ask).contains("最近访客"));
    }

    @Test
    public void greetInboxOpens() {
        signIn("13900001201");
        Activity greet = route("/main/CampusGreet_activity");
        assertTrue(greet instanceof CampusGreetActivity);
        assertTrue(AppStart.visibleTexts(greet).contains("打招呼"));
        assertEquals(0, items(greet.findViewById(R.id.recyclerView)));
    }

    @Test
    public void recommendedEmployersOpens() {
        signIn("13900001301");
        Activity employers = route("/main/CampusCompanyecommend_activity");
        assertTrue(employers instanceof CampusCompanyRecommendActivity);
        assertTrue(AppStart.visibleTexts(employers).contains("推荐优质雇主"));
        // Counts list items across the whole window, since no list id is given here.
        assertEquals(0, items(employers.getWindow().getDecorView()));
    }

    @Test
    public void loveBallIsShownAndAccepted() {
        signIn("13900001401");
        // the device decodes the ball's music (Robolectric's player needs to be told it can)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Activity console = route("/main/test_activity");
        RecyclerView list = console.findViewById(R.id.recyclerView);
        int mark = mark();
        // Finds the console entry by its label and taps it.
        clickRow(list, rowOf(list, "显示绣球对话框"));
        DialogFragment ball = AppStart.awaitDialog(console);
        assertNotNull(ball);
        // Accepting the ball is expected to send the agree request.
        ball.getDialog().findViewById(com.ixrerio.modulecommon.R.id.ing_jxq).performClick();
        assertTrue(AppStart.idle(() -> sent(mark, "/loveBall/agreeLoveBall"), 40));
        // Routes with an extra named input, and the opened page shows that value in its input
        // view.
        Activity shown = route(ARouter.getInstance().build("/main/LoveBallShowedListActivity").withString("input", "8373"));
        assertTrue(shown instanceof LoveBallShowedListActivity);
        assertEquals("8373", ((TextView) shown.findViewById(R.id.input)).getText().toString());
    }

    @Test
    public void testConsoleOpensTheDoublePlayerHostSettingAndForgotPassword() {
        Activity console = route("/main/test_activity");
        assertTrue(console instanceof TestActivity);
        RecyclerView list = console.findViewById(R.id.recyclerView);
        // Each console entry opens its own activity, which follow returns from the console.
        clickRow(list, rowOf(list, "启动双播放器"));
        assertTrue(AppStart.follow(console) instanceof Player2Activity);
        clickRow(list, rowOf(list, "设置Url"));
        assertTrue(AppStart.follow(console) instanceof BaseUrlSetActivity);
        clickRow(list, rowOf(list, "启动忘记密码"));
        assertTrue(AppStart.follow(console) instanceof ForgetPWDActivity);
    }
}
