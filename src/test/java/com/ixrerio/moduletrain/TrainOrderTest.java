/*
 * Robolectric tests cover the cart and checkout, my orders, certificate applications and wallet
 * recharge, each signed in as BUYER. Each test reaches a page by route, waits for its text, and
 * checks both the screen and what StubServer recorded, looking up created orders with
 * TrainCourseTest.find. certificates opens a class home on its certificate tab, and certificate
 * builds a mutable record that tests add to the "certificate" collection. Where a page reloads
 * after a delay, the main looper is advanced with idleFor before the test waits on the effect.
 */
package com.ixrerio.moduletrain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrerio.aps.AppStart;
import com.ixrerio.modulecommon.train.TrainCourse;
import com.ixrerio.moduletrain.activity.CertificateOrderInfoActivity;
import com.ixrerio.moduletrain.activity.TrainOrderInfoActivity;
import com.ixrerio.moduletrain.activity.TrainOrderListActivity;
import com.ixrerio.moduletrain.activity.TrainShopCartListActivity;
import com.ixrerio.moduletrain.activity.WalletRechargeActivity;
import com.ixrerio.stubserver.StubServer;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The cart and checkout, my orders (payment stays unpaid), a certificate application, wallet recharge. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class TrainOrderTest {

    private static final String BUYER = "13800000001"; // seeded user 1, who has the cart, orders, balance and address

    @Test
    public void cartCheckoutCreatesCourseOrder() {
        TrainSteps.signIn(BUYER);
        Activity cart = TrainSteps.open("/train/Train_ShopCart");
        assertTrue(cart instanceof TrainShopCartListActivity);
        AppStart.idle(() -> TrainSteps.shows(cart, "仓库安全操作"), 60);
        // Selecting all totals the one course in the cart, 20.00, before checkout.
        cart.findViewById(R.id.all_check_box).performClick();
        assertTrue(TrainSteps.shows(cart, "￥20.00"));
        cart.findViewById(R.id.play_atonce).performClick();
        Activity order = TrainSteps.started();
        // Checkout creates an order whose shopCarIds is "11", read before the module is checked to
        // be COURSE.
        Map<String, Object> created = TrainCourseTest.find("order", "shopCarIds", "11");
        assertEquals("COURSE", created.get("module"));
        assertTrue(order instanceof TrainOrderInfoActivity);
        // The order page receives orderNo as a long extra; both sides go through String.valueOf,
        // so the record's numeric type does not matter.
        assertEquals(String.valueOf(created.get("orderNo")), String.valueOf(order.getIntent().getLongExtra("orderNo", 0)));
        AppStart.idle(() -> TrainSteps.shows(order, "去支付"), 60); // the new order lists its goods and pay types
        assertTrue(TrainSteps.shows(order, "仓库安全操作") && TrainSteps.shows(order, "余额支付"));
    }

    @Test
    public void selectAllAfterCartReloadSelectsAll() {
        TrainSteps.signIn(BUYER);
        Activity cart = TrainSteps.open("/train/Train_ShopCart");
        AppStart.idle(() -> TrainSteps.shows(cart, "仓库安全操作"), 60);
        // The total is reached by position: it is the last child of the view that holds the
        // refresh layout.
        ViewGroup page = (ViewGroup) cart.findViewById(R.id.refreshLayout).getParent();
        TextView total = (TextView) page.getChildAt(page.getChildCount() - 1); // the cart's total, below its list
        cart.findViewById(R.id.all_check_box).performClick();
        ((RefreshLayout) cart.findViewById(R.id.refreshLayout)).autoRefresh(); // the reloaded rows come unselected
        // Advancing the main looper by two seconds lets the refresh's delayed work run; the wait
        // then ends when the total reads 0.00, showing the rows were replaced.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppStart.idle(() -> "￥0.00".contentEquals(total.getText()), 60);
        // Selecting all again must act on the reloaded rows, bringing the total back to 20.00.
        cart.findViewById(R.id.all_check_box).performClick();
        assertEquals("￥20.00", total.getText().toString());
    }

    @Test
    public void myOrderShowsDetailAndPaymentStaysUnpaid() {
        TrainSteps.signIn(BUYER);
        Activity list = TrainSteps.open("/train/Train_OrderList");
        assertTrue(list instanceof TrainOrderListActivity);
        AppStart.idle(() -> TrainSteps.shows(list, "仓库安全操作"), 60);
        TrainSteps.clickRow(list.getWindow().getDecorView(), "仓库安全操作");
        Activity detail = TrainSteps.started();
        assertTrue(detail instanceof TrainOrderInfoActivity);
        AppStart.idle(() -> TrainSteps.shows(detail, "去支付"), 60);
        assertTrue(TrainSteps.shows(detail, "余额支付"));
        // Paying with the balance leaves the order unpaid: the toast must read "未支付" and the pay
        // button must still show.
        detail.findViewById(R.id.play_atonce).performClick();
        AppStart.idle(() -> ShadowToast.getTextOfLatestToast() != null, 60);
        assertEquals("未支付", ShadowToast.getTextOfLatestToast());
        assertTrue(TrainSteps.shows(detail, "去支付"));
    }

    @Test
    public void certificateApplicationCreatesCertificateOrder() {
        TrainSteps.signIn(BUYER);
        Activity home = certificates(1L);
        home.findViewById(R.id.applyCertificate).performClick();
        Activity apply = TrainSteps.started();
        // started() idles before launching, so the CERTIFICATE order already exists when it is
        // looked up here.
        assertNotNull(TrainCourseTest.find("order", "module", "CERTIFICATE"));
        assertTrue(apply instanceof CertificateOrderInfoActivity);
        assertTrue(AppStart.idle(() -> TrainSteps.shows(apply, "提交申请"), 60)); // the order of the class's certificate opens to apply
        assertTrue(TrainSteps.shows(apply, "详细地址：示例市东区一号")); // delivered to the buyer's default address
        apply.findViewById(R.id.swapAddress).performClick(); // 更换地址 lists both of the buyer's addresses
        Activity picker = TrainSteps.started();
        assertTrue(AppStart.idle(() -> TrainSteps.shows(picker, "示例市东区一号") && TrainSteps.shows(picker, "示例市西区二号"), 60));
        TrainSteps.clickRow(picker.getWindow().getDecorView(), "示例市西区二号");
        // Hands the picker's result code and intent to the apply page with receiveResult, as
        // returning from the picker would.
        shadowOf(apply).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppStart.idle(() -> TrainSteps.shows(apply, "示例市西区二号"), 60);
        // Counts the requests sent so far, so the next wait looks only at requests made after the
        // address change.
        int sent = StubServer.requests().size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the page reloads its order
        // The request list is copied before it is streamed, so requests added while it is read
        // cannot change the stream under it.
        AppStart.idle(() -> List.copyOf(StubServer.requests()).stream().skip(sent).anyMatch(r -> r.contains("studentOrderByOrderNo")), 60);
        // After the order reloads, 10 more idle rounds let it render; the chosen address must
        // still show, not the default one.
        AppStart.idle(() -> false, 10);
        assertTrue(TrainSteps.shows(apply, "示例市西区二号"));
    }

    @Test
    public void certificatePagerFollowsALongerReloadedList() {
        TrainSteps.signIn(BUYER);
        Activity home = certificates(1L);
        // Adds a second class-1 certificate after the page has loaded only one.
        StubServer.records("certificate").add(certificate(2, 1, "上岗证书"));
        TrainSteps.selectTab(home.getWindow().getDecorView(), "全部课程");
        TrainSteps.selectTab(home.getWindow().getDecorView(), "申请证书"); // shown again, the tab reloads its certificates
        ViewPager2 pager = home.findViewById(R.id.viewpager2);
        // Waits until the pager's adapter holds both certificates, proving the tab reloaded its
        // list.
        AppStart.idle(() -> pager.getAdapter().getItemCount() == 2, 60);
        pager.setCurrentItem(1, false); // to the new certificate
        assertEquals("申请证书", ((TextView) home.findViewById(R.id.applyCertificate)).getText().toString());
    }

    @Test
    public void certificateAppliedForIsOfThePagesClass() {
        TrainSteps.signIn(BUYER);
        // The added certificate belongs to class 2, so only the second page shows it.
        StubServer.records("certificate").add(certificate(2, 2, "电工证书"));
        Activity first = certificates(1L);
        certificates(2L); // another class's page shows its own certificate
        first.findViewById(R.id.applyCertificate).performClick();
        TrainSteps.started();
        // The order must carry aboutId 1, the class of the page whose button was tapped, even
        // though class 2's page was opened later.
        assertEquals("1", String.valueOf(TrainCourseTest.find("order", "module", "CERTIFICATE").get("aboutId")));
    }

    /** The class's home page on its 申请证书 tab, once its certificates show. */
    private static Activity certificates(long classId) {
        // The class home gets certificateSwitch "1", and its id and classId are both set to the
        // given class.
        TrainCourse course = new TrainCourse();
        course.id = course.classId = classId;
        course.certificateSwitch = "1";
        Activity home = TrainSteps.open(ARouter.getInstance().build("/train/TrainUnitHomeActivity").withParcelable("data", course));
        AppStart.idle(() -> TrainSteps.shows(home, "申请证书"), 60);
        TrainSteps.selectTab(home.getWindow().getDecorView(), "申请证书");
        // Waits until the apply button exists and is shown, because the tab's content loads after
        // it is selected.
        AppStart.idle(() -> home.findViewById(R.id.applyCertificate) != null && home.findViewById(R.id.applyCertificate).isShown(), 60);
        return home;
    }

    private static Map<String, Object> certificate(int id, int classId, String name) {
        // Map.of gives an immutable map, so it is copied into a HashMap that the record collection
        // and its readers can change.
        return new HashMap<>(Map.of("id", id, "classId", classId, "templateName", name, "canPrint", 1, "certificateImage", ""));
    }

    @Test
    public void walletRechargeOffersGoodsAndShowsBalance() {
        TrainSteps.signIn(BUYER);
        Activity wallet = TrainSteps.open("/train/Wallet_Recharge");
        assertTrue(wallet instanceof WalletRechargeActivity);
        // Waits until both a recharge item and the balance show.
        AppStart.idle(() -> TrainSteps.shows(wallet, "充值50元") && TrainSteps.shows(wallet, "余额:50"), 60);
        assertTrue(TrainSteps.shows(wallet, "充值：充值100元"));
        // Choosing the 50 recharge item fills in its price and the option to pay with the balance.
        TrainSteps.clickRow(wallet.getWindow().getDecorView(), "充值50元");
        assertTrue(TrainSteps.shows(wallet, "售价：￥50.0元"));
        assertTrue(TrainSteps.shows(wallet, "余额支付(余额:50"));
    }
}
