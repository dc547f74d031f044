/*
 * Robolectric tests for the training module. Each test signs in, opens the training main screen by
 * its entry tile or by route, then checks the texts shown, switches tabs or runs a search. A class
 * home's tabs are checked by the requests they cause, found in the StubServer log through asked.
 * TrainSteps.started returns the activity that was launched, and null when none was, which the
 * taken-down case relies on.
 */
package com.ixrerio.moduletrain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.ixrerio.aps.AppStart;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.stubserver.StubServer;
import com.ixrerio.modulecommon.train.TrainCourse;
import com.ixrerio.moduletrain.activity.TrainAllUnitSearchActivity;
import com.ixrerio.moduletrain.activity.TrainMainActivity;
import com.ixrerio.moduletrain.activity.TrainUnitHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Browsing and searching training classes, a class's home page and its course search (a taken-down class stays closed). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class TrainClassesTest {


    @Test
    public void browseAndSearchClasses() {
        TrainSteps.signIn("13900000101");
        Activity main = TrainSteps.entry("培训");
        assertTrue(main instanceof TrainMainActivity);
        // Waits for a known class to appear before asserting, since the list loads after the
        // screen opens.
        AppStart.idle(() -> TrainSteps.shows(main, "仓储物流实务班"), 60);
        assertTrue(TrainSteps.shows(main, "已进班"));
        assertTrue(TrainSteps.shows(main, "仓储物流实务班"));
        TrainSteps.selectTab(main.getWindow().getDecorView(), "公益");
        // Waits until the free class shows and the paid class is gone, because the previous tab's
        // rows can linger for a while.
        AppStart.idle(() -> TrainSteps.shows(main, "公益电工入门班") && !TrainSteps.shows(main, "仓储物流实务班"), 60);
        assertFalse(TrainSteps.shows(main, "仓储物流实务班")); // the free classes alone
        main.findViewById(R.id.nav1Search).performClick();
        BaseActivity search = (BaseActivity) TrainSteps.started();
        assertTrue(search instanceof TrainAllUnitSearchActivity);
        search.getNavSearchInput().setText("公益电工入门班");
        search.getNav1ToSearch().performClick();
        // Both conditions are needed: the search page can show every class before the search
        // result replaces them.
        AppStart.idle(() -> TrainSteps.shows(search, "公益电工入门班") && !TrainSteps.shows(search, "仓储物流实务班"), 60);
        assertTrue(TrainSteps.shows(search, "公益电工入门班"));
    }

    @Test
    public void searchFindsClassesByAWordOfTheirName() {
        TrainSteps.signIn("13900000103");
        Activity main = TrainSteps.open("/train/TrainMainActivity");
        AppStart.idle(() -> TrainSteps.shows(main, "仓储物流实务班"), 60);
        main.findViewById(R.id.nav1Search).performClick();
        BaseActivity search = (BaseActivity) TrainSteps.started();
        search.getNavSearchInput().setText("电工");
        search.getNav1ToSearch().performClick();
        // the page may list every class before the search's answer replaces them
        AppStart.idle(() -> TrainSteps.shows(search, "公益电工入门班") && !TrainSteps.shows(search, "仓储物流实务班"), 60);
        assertTrue(TrainSteps.shows(search, "公益电工入门班"));
        assertFalse(TrainSteps.shows(search, "仓储物流实务班"));
    }

    @Test
    public void classHomeShowsCoursesAndTabs() {
        TrainSteps.signIn("13900000102");
        Activity main = TrainSteps.entry("培训");
        AppStart.idle(() -> TrainSteps.shows(main, "仓储物流实务班"), 60);
        // Taps the row that shows this class name, which opens that class's home.
        TrainSteps.clickRow(main.getWindow().getDecorView(), "仓储物流实务班");
        Activity home = TrainSteps.started();
        assertTrue(home instanceof TrainUnitHomeActivity);
        AppStart.idle(() -> TrainSteps.shows(home, "仓库安全操作"), 60);
        assertTrue(TrainSteps.shows(home, "成绩列表"));
        assertTrue(TrainSteps.shows(home, "申请证书"));
        assertTrue(TrainSteps.shows(home, "仓库安全操作"));
        TrainSteps.selectTab(home.getWindow().getDecorView(), "成绩列表"); // scores of the courses bought (none: purchases stay unpaid)
        // The scores tab asks for the scored course list of class 1. The substring is matched
        // against the request text as logged.
        assertTrue(AppStart.idle(() -> asked("getCourseListWithScoreBank {classId=1"), 40));
        TrainSteps.selectTab(home.getWindow().getDecorView(), "申请证书");
        // The certificate tab's request carries the signed-in user's id together with the class
        // id.
        assertTrue(AppStart.idle(() -> asked("certificate/list {studentId=" + BaseViewModel.getCircleUserID() + ", classId=1"), 40));
        ((BaseActivity) home).getNavSaveIcon().performClick(); // the class's course search
        BaseActivity search = (BaseActivity) TrainSteps.started();
        search.getNavSearchInput().setText("安全");
        search.getNav1ToSearch().performClick();
        // The course search finds a course by a word of its name and leaves out a course without
        // that word.
        assertTrue(AppStart.idle(() -> TrainSteps.shows(search, "仓库安全操作"), 60));
        assertFalse(TrainSteps.shows(search, "办公软件入门"));
    }

    /**
     * Checks the whole request log with no mark, so a matching request from anywhere earlier in
     * the test also counts.
     */
    private static boolean asked(String request) {
        return StubServer.requests().stream().anyMatch(r -> r.contains(request));
    }

    @Test
    public void takenDownClassIsNotEntered() {
        TrainSteps.signIn("13900000108");
        // Asks for class 3 with no caller context; this class is expected to be taken down.
        TrainCourse.gotoTrainClassPage(3L, null);
        AppStart.idle(() -> ShadowToast.getTextOfLatestToast() != null, 60);
        assertEquals("该班级已下架，无法观看！", ShadowToast.getTextOfLatestToast());
        // Only a toast is shown: no activity is started for a taken-down class.
        assertNull(TrainSteps.started());
    }
}
