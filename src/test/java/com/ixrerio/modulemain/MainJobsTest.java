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

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrerio.aps.AppStart;
import com.ixrerio.modulecommon.adapter.CampusNearFateAdapter;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.FastLoginInfo;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.user.BaseUrlSetActivity;
import com.ixrerio.modulecommon.user.ForgetPWDActivity;
import com.ixrerio.modulecommon.user.UserInfo;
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
import com.ixrerio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Jobs 5-15: the alternate home, the personal centre, settings, the campus screens, love balls, the test console. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {

    private static Fragment tab(FragmentActivity activity, String label) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(label);
        return f != null && f.isVisible() ? f : null;
    }

    private static int rowOf(RecyclerView list, Object item) {
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().indexOf(item);
    }

    @Test
    public void alternateHomeShowsHomeThenSwitchesTabs() {
        FragmentActivity home = (FragmentActivity) route("/main/AppMainActivity");
        assertTrue(home instanceof AppMainActivity);
        AppStart.idle(() -> tab(home, "首页") != null, 40);
        assertTrue(tab(home, "首页") instanceof AppHomeFragment);
        home.findViewById(R.id.maintab).findViewWithTag(new MainTabEnum("我的", 0)).performClick();
        AppStart.idle(() -> tab(home, "我的") != null, 40);
        assertTrue(tab(home, "我的") instanceof UserHomeFragment);
        assertTrue(tab(home, "首页") == null);
    }

    @Test
    public void myTabShowsProfileAndAsksToSwitchRole() {
        UserInfo me = signIn("13900000601");
        FragmentActivity main = (FragmentActivity) MainJobsSupport.launch(MainActivity.class);
        main.findViewById(R.id.maintab_user).performClick();
        AppStart.idle(() -> tab(main, MainTabEnum.userTab) != null, 40);
        View user = tab(main, MainTabEnum.userTab).getView();
        AppStart.idle(() -> me.nickName.equals(((TextView) user.findViewById(R.id.nickname)).getText().toString()), 40);
        assertEquals(me.nickName, ((TextView) user.findViewById(R.id.nickname)).getText().toString());
        int mark = mark();
        clickRow(user.findViewById(R.id.moneyMenus), 2); // 我要招聘
        assertTrue(AppStart.idle(() -> sent(mark, "/recruiters/changeRole"), 40));
        assertTrue(StubServer.records("recruiters").stream().anyMatch(r -> "auth_recruiters".equals(r.get("choseRole"))));
    }

    @Test
    public void settingsLogoutRemembersTheAccount() {
        signIn("13900000701");
        FragmentActivity main = (FragmentActivity) MainJobsSupport.launch(MainActivity.class);
        main.findViewById(R.id.maintab_user).performClick();
        AppStart.idle(() -> tab(main, MainTabEnum.userTab) != null, 40);
        tab(main, MainTabEnum.userTab).getView().findViewById(R.id.settings).performClick();
        Activity settings = AppStart.follow(main);
        assertTrue(settings instanceof SettingsActivity);
        settings.findViewById(R.id.loginoff).performClick();
        DialogFragment remember = AppStart.awaitDialog(settings);
        remember.getDialog().findViewById(com.ixrerio.modulecommon.R.id.ok).performClick();
        AppStart.idle(settings::isFinishing, 60);
        assertTrue(settings.isFinishing());
        assertFalse(BaseViewModel.islogin());
        FastLoginInfo remembered = LoginProxyDialog.getFastLogin(settings);
        assertEquals("13900000701", remembered.username);
        assertNotNull(remembered.rememberKey);
    }

    @Test
    public void recommendSwitchSendsTheNewState() {
        signIn("13900000801");
        Activity settings = route("/main/settings_activity");
        int first = mark();
        settings.findViewById(R.id.recommendSet).performClick();
        Activity recommend = AppStart.follow(settings);
        assertTrue(recommend instanceof RecommendSettingsActivity);
        AppStart.idle(() -> sent(first, "/newRecommendSwitchStatus"), 40);
        AppStart.idle(() -> false, 5);
        int mark = mark();
        recommend.findViewById(R.id.recommendSwitchStatus).performClick();
        AppStart.idle(() -> sent(mark, "/newRecommendSwitchStatus"), 40);
        assertTrue(MainJobsSupport.request(mark, "/newRecommendSwitchStatus").contains("newSwitchStatus=1"));
    }

    @Test
    public void nearFateJoinsAndListsOthers() {
        signIn("13900000901");
        int mark = mark();
        Activity near = route("/main/CampusNearFate_Activity");
        assertTrue(near instanceof CampusNearFateActivity);
        RecyclerView list = near.findViewById(R.id.recyclerView);
        assertTrue(AppStart.idle(() -> items(list) > 0, 60));
        assertTrue(sent(mark, "/nearLove/joinNearLove"));
        // the default filter asks for the other sex: 周二 (女) is listed
        assertTrue(((CampusNearFateAdapter) list.getAdapter()).getData().stream().anyMatch(u -> "周二".equals(u.nickName)));
    }

    @Test
    public void schoolMatesAskForTheSchoolAndList() {
        signIn("13900001001");
        Activity mates = route("/main/CampusSchoolMate_activity");
        assertTrue(mates instanceof CampusSchoolMateActivity);
        assertNotNull(AppStart.awaitDialog(mates));
        assertTrue(AppStart.idle(() -> items(mates.findViewById(R.id.recyclerView)) > 0, 60));
    }

    @Test
    public void schoolPromptIsAskedOnlyOnce() {
        signIn("13900001002");
        Activity mates = route("/main/CampusSchoolMate_activity");
        AppStart.awaitDialog(mates).getDialog().findViewById(com.ixrerio.modulecommon.R.id.cancel).performClick();
        mates.finish();
        Activity again = route("/main/CampusSchoolMate_activity");
        AppStart.idle(() -> false, 10);
        assertTrue(AppStart.dialog((FragmentActivity) again) == null);
    }

    @Test
    public void visitorsListReportsRead() {
        signIn("13900001101");
        int mark = mark();
        Activity ask = route("/main/CampusAsk_activity");
        assertTrue(ask instanceof CampusAskActivity);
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
        clickRow(list, rowOf(list, "显示绣球对话框"));
        DialogFragment ball = AppStart.awaitDialog(console);
        assertNotNull(ball);
        ball.getDialog().findViewById(com.ixrerio.modulecommon.R.id.ing_jxq).performClick();
        assertTrue(AppStart.idle(() -> sent(mark, "/loveBall/agreeLoveBall"), 40));
        Activity shown = route(ARouter.getInstance().build("/main/LoveBallShowedListActivity").withString("input", "8373"));
        assertTrue(shown instanceof LoveBallShowedListActivity);
        assertEquals("8373", ((TextView) shown.findViewById(R.id.input)).getText().toString());
    }

    @Test
    public void testConsoleOpensTheDoublePlayerHostSettingAndForgotPassword() {
        Activity console = route("/main/test_activity");
        assertTrue(console instanceof TestActivity);
        RecyclerView list = console.findViewById(R.id.recyclerView);
        clickRow(list, rowOf(list, "启动双播放器"));
        assertTrue(AppStart.follow(console) instanceof Player2Activity);
        clickRow(list, rowOf(list, "设置Url"));
        assertTrue(AppStart.follow(console) instanceof BaseUrlSetActivity);
        clickRow(list, rowOf(list, "启动忘记密码"));
        assertTrue(AppStart.follow(console) instanceof ForgetPWDActivity);
    }
}
