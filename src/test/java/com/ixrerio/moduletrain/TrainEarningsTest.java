/*
 * Robolectric tests cover the earnings page with its withdrawal form, the course promotion page
 * and the live class list. Each test signs in as a seeded user, opens a route with TrainSteps and
 * waits for text from the server before asserting. Pages started by a click are launched with
 * TrainSteps.started, which returns null when nothing starts; the live-list test relies on that.
 */
package com.ixrerio.moduletrain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrerio.aps.AppStart;
import com.ixrerio.moduletrain.fragment.TrainAllLiveFragment;
import com.ixrerio.moduletrain.ui.BalanceWithDrawActivity;
import com.ixrerio.moduletrain.ui.ShareBenefitActivity;
import com.ixrerio.moduletrain.ui.ShareBenefitDetailActivity;
import com.ixrerio.moduletrain.ui.SpreadCourseActivity;
import com.ixrerio.modulecommon.spread.SpreadCourseQRCodeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;


/** Earnings and withdrawal, promoting courses, the live class list (its room route is absent). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class TrainEarningsTest {

    @Test
    public void earningsShowTotalsDetailAndWithdraw() {
        TrainSteps.signIn("13800000001");
        Activity earnings = TrainSteps.open("/train/ShareBenefit");
        assertTrue(earnings instanceof ShareBenefitActivity);
        // Waits until both the balance and a listed name show, so the asserts that follow run on a
        // filled page.
        AppStart.idle(() -> TrainSteps.shows(earnings, "28.50") && TrainSteps.shows(earnings, "周二"), 60);
        assertTrue(TrainSteps.shows(earnings, "3.00"));
        earnings.findViewById(R.id.showDetail).performClick();
        assertTrue(TrainSteps.started() instanceof ShareBenefitDetailActivity);
        earnings.findViewById(R.id.toWithDraw).performClick();
        Activity withdraw = TrainSteps.started();
        assertTrue(withdraw instanceof BalanceWithDrawActivity);
        // The withdrawal page receives the balance as the float extra "enableValue"; 28.5 matches
        // the 28.50 shown, within 0.001.
        assertEquals(28.5f, withdraw.getIntent().getFloatExtra("enableValue", 0), 0.001f);
    }

    @Test
    public void withdrawOfAmountThatIsNoNumberAsksForAmount() {
        TrainSteps.signIn("13800000001");
        // Opens the withdrawal form directly with the same enableValue the earnings page passes.
        Activity withdraw = TrainSteps.open(ARouter.getInstance().build("/train/MyInput_WithDraw").withFloat("enableValue", 28.5f));
        ((EditText) withdraw.findViewById(R.id.value)).setText(".");
        withdraw.findViewById(R.id.submit).performClick();
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void promoteCoursesShowsNoticeAndQrCode() {
        TrainSteps.signIn("13800000002"); // seeded user 2, who promoted an order
        Activity spread = TrainSteps.open("/train/SpreadCourse");
        assertTrue(spread instanceof SpreadCourseActivity);
        // The notice dialog opens with the page and is dismissed before the course list is used.
        DialogFragment notice = AppStart.awaitDialog(spread);
        assertNotNull(notice);
        notice.dismiss();
        AppStart.idle(() -> TrainSteps.shows(spread, "仓库安全操作"), 60);
        assertTrue(TrainSteps.shows(spread, "仓储物流实务班"));
        // Selecting every course and submitting brings up the QR code dialog for the chosen
        // courses.
        spread.findViewById(R.id.all_check_box).performClick();
        spread.findViewById(R.id.submit).performClick();
        assertNotNull(TrainSteps.awaitDialog(spread, SpreadCourseQRCodeDialog.class));
        spread.findViewById(R.id.finished).performClick();
        AppStart.idle(() -> TrainSteps.shows(spread, "订单号:202405040001"), 60); // 已完成 lists the promoted order alone
        assertFalse(TrainSteps.shows(spread, "订单号:202405010001") || TrainSteps.shows(spread, "订单号:202405020001"));
        spread.findViewById(R.id.notice).performClick();
        // Lets 5 idle rounds pass so the notice tap can load its page into the WebView.
        AppStart.idle(() -> false, 5);
        WebView page = spread.findViewById(R.id.webview);
        // The notice is loaded as data with loadDataWithBaseURL, which the shadow records, so its
        // text is read from there.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("推荐课程成交后可获得分润"));
    }

    @Test
    public void liveRoomsListButRoomRouteIsAbsent() {
        TrainSteps.signIn("13900000107");
        FragmentActivity host = (FragmentActivity) TrainSteps.open("/train/TrainMainActivity");
        // Places the live list fragment in the main activity's container with commitNow, so it is
        // attached before the wait begins.
        host.getSupportFragmentManager().beginTransaction().replace(R.id.container, TrainAllLiveFragment.newInstance()).commitNow();
        AppStart.idle(() -> TrainSteps.shows(host, "仓库安全直播课"), 60);
        TrainSteps.clickRow(host.getWindow().getDecorView(), "仓库安全直播课");
        // Tapping a room starts no activity, so started() gives up after its wait and returns
        // null.
        assertNull(TrainSteps.started());
    }
}
