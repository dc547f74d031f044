/*
 * Drives app start-up through AppStart: it launches SplashActivity the way the launcher does,
 * answers the privacy consent dialog, follows the activity that is started next, and checks the
 * main screen's tabs and a shared link. The application's onCreate resets StubServer for each
 * test, so the records the tests read start from StubServer's seed. Each test either stores
 * consent up front with ComUtil.agreeYSZCSave or has to pass the dialog.
 */
package com.ixrerio.aps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrerio.modulecommon.R;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.MMKVUtils;
import com.ixrerio.modulemain.MainActivity;
import com.ixrerio.modulemain.MainTabEnum;
import com.ixrerio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The process start, the launch with privacy consent, the legacy start page, the main tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * An explicit ACTION_MAIN/CATEGORY_LAUNCHER intent for SplashActivity; the shared-link test
     * adds a data Uri to it.
     */
    private static Intent launcher() {
        Application app = RuntimeEnvironment.getApplication();
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity.class);
    }

    @Test
    public void processStartInitsRoutesAndTracksActivities() {
        Postcard main = ARouter.getInstance().build("/main/main_activity");
        // completion resolves the path to its destination class, which works only if the route
        // tables were loaded when the process started.
        LogisticsCenter.completion(main);
        assertEquals(MainActivity.class, main.getDestination());
        Activity splash = AppStart.launch(launcher());
        // The splash must be what ApplicationProxy reports as the top activity, which shows that
        // activity tracking is registered.
        assertEquals(splash, ApplicationProxy.getTopActivity());
    }

    @Test
    public void firstStartAsksConsentAndAgreeingOpensMain() {
        Activity splash = AppStart.launch(launcher());
        // With no consent stored, the splash shows the dialog, and awaitDialog waits for it.
        DialogFragment dialog = AppStart.awaitDialog(splash);
        assertNotNull(dialog);
        // R here is modulecommon's, which holds the dialog's ok and cancel ids; the start page's
        // ids are written as com.ixrerio.aps.R.
        dialog.getDialog().findViewById(R.id.ok).performClick();
        assertTrue(ComUtil.isAgreeYSZC(splash));
        assertTrue(AppStart.follow(splash) instanceof MainActivity);
    }

    @Test
    public void decliningClosesTheSplash() {
        Activity splash = AppStart.launch(launcher());
        AppStart.awaitDialog(splash).getDialog().findViewById(R.id.cancel).performClick();
        // Declining finishes the splash and must leave consent unset.
        assertTrue(splash.isFinishing());
        assertTrue(!ComUtil.isAgreeYSZC(splash));
    }

    @Test
    public void laterStartSkipsTheDialog() {
        ComUtil.agreeYSZCSave(RuntimeEnvironment.getApplication());
        Activity splash = AppStart.launch(launcher());
        // Because consent was saved before the launch, no dialog exists and the splash goes
        // straight to the main screen.
        assertNull(AppStart.dialog((androidx.fragment.app.FragmentActivity) splash));
        assertTrue(AppStart.follow(splash) instanceof MainActivity);
    }

    @Test
    public void startPageButtonsOpenTheirTabs() {
        Activity start = AppStart.launch(new Intent(RuntimeEnvironment.getApplication(), StartMainActivity.class));
        start.findViewById(com.ixrerio.aps.R.id.school).performClick();
        Activity main = AppStart.follow(start);
        // Each button starts MainActivity with its tab name in the "target_tab" extra; follow
        // returns the activity started from start.
        assertEquals(MainTabEnum.circleTab, main.getIntent().getStringExtra("target_tab"));
        start.findViewById(com.ixrerio.aps.R.id.news).performClick();
        assertEquals(MainTabEnum.homeTab, AppStart.follow(start).getIntent().getStringExtra("target_tab"));
    }

    @Test
    public void mainScreenTabsShowTheirFragments() {
        MainActivity main = (MainActivity) AppStart.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertTrue(shown(main, MainTabEnum.homeTab));
        // 找工作 (home) and 我的简历 (user) are off by default; the stand-in's canUse record switches them on
        assertTrue(AppStart.idle(() -> AppStart.visibleTexts(main).contains("找工作"), 40));
        main.findViewById(com.ixrerio.modulemain.R.id.maintab_circle).performClick();
        // the first article of the stand-in's "circle" collection
        assertTrue(AppStart.idle(() -> shown(main, MainTabEnum.circleTab) && AppStart.visibleTexts(main).contains("周末一起去爬山吗？"), 40));
        main.findViewById(com.ixrerio.modulemain.R.id.maintab_user).performClick();
        assertTrue(AppStart.idle(() -> shown(main, MainTabEnum.userTab) && AppStart.visibleTexts(main).contains("我的简历"), 20));
        // After switching tabs, the home fragment is no longer visible.
        assertTrue(!shown(main, MainTabEnum.homeTab));
    }

    @Test
    public void sharedJobLinkWithoutItsIdBindsTheSharerAndOpensMain() {
        ComUtil.agreeYSZCSave(RuntimeEnvironment.getApplication());
        AppStart.signIn("13800000001");
        // The link carries module=shareJob and promoteStudentId=5 but no job id. The test expects
        // the main screen and then a bindShareResume request whose salesmanId is that 5.
        Activity splash = AppStart.launch(launcher().setData(Uri.parse("aps://share?module=shareJob&promoteStudentId=5")));
        assertTrue(AppStart.follow(splash) instanceof MainActivity);
        assertTrue(AppStart.idle(() -> StubServer.requests().stream().anyMatch(r -> r.contains("bindShareResume") && r.contains("salesmanId=5")), 40));
        // once the bind is answered the link is used up
        assertTrue(AppStart.idle(() -> "{}".equals(MMKVUtils.getString(RuntimeEnvironment.getApplication(), "schemeUrlParam")), 40));
    }

    /**
     * True only when a fragment tagged with the MainTabEnum value exists and is visible.
     */
    private static boolean shown(MainActivity main, String tab) {
        Fragment f = main.getSupportFragmentManager().findFragmentByTag(tab);
        return f != null && f.isVisible();
    }
}
