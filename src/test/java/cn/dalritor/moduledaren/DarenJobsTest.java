/*
 * Robolectric tests for the daren marketplace. Before each test, shop 9101 of user 2 is stored
 * with one paid service "9101", a passed real-name auth and a balance. Tests sign in as OWNER or
 * BUYER, open pages by ARouter path or startPage, wait with until for asynchronous loads, and
 * after a submit check what the pages list and what StubServer records hold. At the end, helpers
 * turn a date into a touch on the calendar grid, check a ConfirmDialog's button text before
 * clicking it, and find services by name or the 我的店 tab's list. grantLocation is called before
 * pages that ask for location.
 */
package cn.dalritor.moduledaren;

import static cn.dalritor.moduledaren.PartSupport.clickRow;
import static cn.dalritor.moduledaren.PartSupport.listed;
import static cn.dalritor.moduledaren.PartSupport.next;
import static cn.dalritor.moduledaren.PartSupport.record;
import static cn.dalritor.moduledaren.PartSupport.shows;
import static cn.dalritor.moduledaren.PartSupport.signIn;
import static cn.dalritor.moduledaren.PartSupport.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalritor.moduledaren.dialog.DRDemandMsgEditDialog;
import cn.dalritor.moduledaren.dialog.ReplyDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixrerio.aps.AppStart;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.chat.ChatActivity;
import com.ixrerio.modulecommon.chat.model.ChatGroup;
import com.ixrerio.modulecommon.common.PermissionCheckUtil;
import com.ixrerio.modulecommon.daren.AbleOrder;
import com.ixrerio.modulecommon.daren.DRShop;
import com.ixrerio.modulecommon.daren.DarenViewModel;
import com.ixrerio.modulecommon.daren.MyDRLabel;
import com.ixrerio.modulecommon.dialog.ConfirmDialog;
import com.ixrerio.modulecommon.daren.ServiceGoodBaseInfo;
import com.ixrerio.modulecommon.login.LoginActivity;
import com.ixrerio.modulecommon.upload.UploadTaskImageAdapter;
import com.ixrerio.modulemain.MainJobsSupport;
import com.ixrerio.moduletrain.TrainSteps;
import com.ixrerio.stubserver.StubServer;
import com.haibin.calendarview.CalendarView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The daren marketplace, service pages, shops, demands, sessions and the square. */
@RunWith(RobolectricTestRunner.class)
public class DarenJobsTest {

    /**
     * OWNER acts as the keeper of shop 9101 and BUYER as a customer; the tests sign in with one or
     * the other.
     */
    static final String OWNER = "13800000002";
    static final String BUYER = "13800000001";

    @Before
    public void shop() {
        record("ableStore", "id", 9101, "userId", 2, "shopkeeperId", 2, "storeName", "周二家政", "storeStatus", "STORE_STATUS_OPEN",
                "storeAnnouncement", "十年老店", "storePhotoMain", "https://img.example/logo.png", "storeAddress", "示例市,东区一路", "howManyAsk", 3, "storePhone", "13800000002", "storeScore", 4.8);
        // The service id is the string "9101" while storeId is a number, and the pages look the
        // service up by that string. useLabel holds label 9101 as JSON text, which the label test
        // relies on.
        record("ableService", "id", "9101", "storeId", 9101, "shopkeeperId", 2, "serviceName", "上门修水管", "servicePrice", 50,
                "serviceStatus", "SERVICE_STATUS_PAYED", "nickName", "周二家政", "serviceStandard", "两小时上门", "canReview", 1,
                "storeScore", 4.8, "howManyScore", 2, "howManyAsk", 3, "serviceClassFirstId", 9101, "serviceClassFirstText", "家政",
                "serviceAddress", "示例市", "serviceType", "上门", "useLabel", "[{\"id\":9101,\"labelText\":\"准时\"}]", "servicePhotoMain", "https://img.example/s1.png",
                "servicePhotoOther", "https://img.example/s2.png", "xCover", List.of("https://img.example/s1.png", "https://img.example/s2.png"));
        // A passed auth and a balance for user 2, so the owner's pages load without asking for
        // them.
        record("ableRealAuth", "id", 9101, "userId", 2, "authStatus", "AUTH_REAL_PASS");
        record("balance", "id", 9101, "userId", 2, "balance", 120);
    }

    @Test
    public void marketplaceHomeListsAndSearchesServices() {
        // A second service in the same shop gives the search something to drop.
        record("ableService", "id", "9102", "storeId", 9101, "shopkeeperId", 2, "serviceName", "家电清洗", "servicePrice", 80,
                "serviceStatus", "SERVICE_STATUS_PAYED", "nickName", "周二家政");
        ARouter.getInstance().build("/daren/DarenMain_activity").navigation();
        Activity main = next();
        assertTrue(main instanceof DarenMainActivity);
        assertTrue(shows(main, "上门修水管"));
        assertTrue(until(() -> services(main, "家电清洗")));
        ((EditText) main.findViewById(R.id.input)).setText("水管");
        // Typing 水管 into the search must hide the service whose name lacks it while keeping the
        // one whose name has it.
        assertTrue(until(() -> !services(main, "家电清洗")));
        assertTrue(services(main, "上门修水管"));
    }

    @Test
    public void serviceDetailConsultOpensChat() {
        signIn(BUYER);
        // Opens the service detail by its string id.
        DRServiceGoodActivity.startPage("9101");
        Activity detail = next();
        assertTrue(shows(detail, "两小时上门"));
        detail.findViewById(R.id.consult).performClick();
        assertTrue(next() instanceof ChatActivity);
    }

    @Test
    public void chatAboutAnOrderShowsItsServiceHonor() {
        // The order embeds the service with a useHonor value, which the chat card must show next
        // to its 查看服务 link.
        record("ableOrder", "id", 9101, "orderNo", 9101, "storeId", 9101, "serviceId", 9101,
                "ableService", Map.of("id", "9101", "serviceName", "上门修水管", "useHonor", "金牌服务"));
        signIn(BUYER);
        DRServiceGoodActivity.startPage("9101");
        next().findViewById(R.id.consult).performClick();
        Activity chat = next();
        assertTrue(shows(chat, "查看服务"));
        assertTrue(shows(chat, "金牌服务"));
    }

    @Test
    public void commentListShowsComments() {
        record("ableStoreComment", "id", 9101, "serviceId", "9101", "userId", 1, "nickName", "林一", "commentText", "师傅很准时", "parentId", 0);
        signIn(OWNER);
        DRSCommentListActivity.startPage("9101");
        assertTrue(shows(next(), "师傅很准时"));
    }

    @Test
    public void replyDialogClosesWhenThePageIsRecreated() {
        record("ableStoreComment", "id", 9101, "serviceId", "9101", "userId", 1, "nickName", "林一", "commentText", "师傅很准时", "parentId", 0);
        signIn(OWNER);
        DRSCommentListActivity.startPage("9101");
        Intent[] intent = new Intent[1];
        // The started intent is kept in a one-slot array because the lambda cannot assign a local
        // variable; idle polls until it is captured.
        AppStart.idle(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 100);
        // The page is rebuilt from that intent under a controller, so the test can recreate it the
        // way a rotation would.
        ActivityController<DRSCommentListActivity> controller = Robolectric.buildActivity(DRSCommentListActivity.class, intent[0]).setup();
        try {
            assertTrue(shows(controller.get(), "师傅很准时"));
            // Taps the reply button inside row 0 to open the reply dialog.
            clickRow(controller.get().findViewById(R.id.recyclerView), 0, R.id.reply);
            assertTrue(AppStart.awaitDialog(controller.get()) instanceof ReplyDialog);
            controller.recreate(); // as after a rotation: the dialog comes back without the comment it answers
            // After recreation the dialog must close rather than stay open without the comment it
            // answers.
            assertTrue(until(() -> AppStart.dialog(controller.get()) == null));
        } finally {
            // Closing in finally destroys the controller's activity even when an assertion fails.
            controller.close();
        }
    }

    @Test
    public void writeCommentIsStored() {
        // The label record feeds the aspects the comment page offers; without it there is no row
        // to tap.
        record("ableLabel", "id", 9101, "labelText", "准时", "dictLabel", "到店", "dictValue", "到店");
        signIn(BUYER);
        DRServiceGoodActivity.startPage("9101");
        Activity detail = next();
        DarenViewModel.getInstance((BaseActivity) detail).checkDarenSysDict(); // as SplashActivity does at start
        // Waits until the aspect list is filled; the comment page reads it when it opens.
        until(() -> !DarenViewModel.getAspectKeyList().isEmpty());
        assertTrue(shows(detail, "两小时上门"));
        detail.findViewById(R.id.gotoComment).performClick();
        Activity edit = next();
        ((EditText) edit.findViewById(R.id.introduce)).setText("修得很快");
        clickRow(edit.findViewById(R.id.aspect_recyclerView), 0, 0);
        edit.findViewById(R.id.toComment).performClick();
        // The result of until is ignored; the stored comment record is what the test checks.
        until(edit::isFinishing);
        assertTrue(StubServer.records("ableStoreComment").stream().anyMatch(r -> "修得很快".equals(r.get("commentText"))));
    }

    @Test
    public void shopPageShowsShopAndServices() {
        signIn(BUYER);
        // The shop id is passed as a string extra.
        ARouter.getInstance().build("/daren/DarenShop_activity").withString("shopId", "9101").navigation();
        Activity shop = next();
        assertTrue(shows(shop, "周二家政"));
        assertTrue(until(() -> listed(shop, ServiceGoodBaseInfo.class).stream().anyMatch(g -> "上门修水管".equals(g.serviceName))));
    }

    @Test
    public void decorateMyShopSaves() throws Exception {
        signIn(OWNER);
        grantLocation();
        DarenShopSettingsActivity.startPage();
        Activity settings = next();
        // Waits for the loaded shop before opening decoration, so that page starts from the stored
        // data.
        until(() -> ((DarenShopSettingsActivity) settings).shopInfo != null);
        settings.findViewById(R.id.shop_zx).performClick();
        Activity brush = next();
        EditText name = brush.findViewById(R.id.keeperName);
        // The name field is prefilled from the stored shop before the test changes it.
        until(() -> "周二家政".equals(name.getText().toString()));
        name.setText("周二家政旗舰店");
        // Holds the page's shop object so the test can watch its photo URLs change as uploads
        // finish.
        DRShop shop = ((DarenShopBrushActivity) brush).drShop;
        File logo = MainJobsSupport.galleryPicture("logo.png");
        brush.findViewById(R.id.logoImageView).performClick();
        MainJobsSupport.pickFromGallery(logo);
        // The logo URL moves off the stored one only after the picked file has been uploaded.
        until(() -> !"https://img.example/logo.png".equals(shop.getStorePhotoMain()));
        File front = MainJobsSupport.galleryPicture("front.png");
        brush.findViewById(R.id.backImageView).performClick();
        MainJobsSupport.pickFromGallery(front);
        // The shop front photo is unset until its upload finishes.
        until(() -> shop.getStorePhotoBack() != null);
        // The mark is taken just before submitting and is passed with decorationStore to request
        // below.
        int mark = MainJobsSupport.mark();
        brush.findViewById(R.id.kd_submit).performClick();
        until(brush::isFinishing);
        assertEquals(Boolean.TRUE, DarenShopBrushActivity.isChanged.getValue());
        assertTrue(brush.isFinishing());
        // the shop is saved with the two photos the object store holds: the logo cut square, the shop front as picked
        String saved = MainJobsSupport.request(mark, "decorationStore");
        // The saved request must carry both new photo URLs as key=value pairs.
        assertTrue(saved.contains("storePhotoMain=" + shop.getStorePhotoMain()) && saved.contains("storePhotoBack=" + shop.getStorePhotoBack()));
        BufferedImage square = ImageIO.read(new ByteArrayInputStream(MainJobsSupport.uploaded(shop.getStorePhotoMain())));
        assertEquals(square.getWidth(), square.getHeight());
        assertArrayEquals(Files.readAllBytes(front.toPath()), MainJobsSupport.uploaded(shop.getStorePhotoBack()));
        // the shop record holds them, and the shop reopened shows its new name
        Map<String, Object> stored = StubServer.records("ableStore").stream().filter(r -> "9101".equals(String.valueOf(r.get("id")))).findFirst().get();
        // The stored record takes the new name and both new photo URLs, in this order.
        assertEquals(List.of("周二家政旗舰店", shop.getStorePhotoMain(), shop.getStorePhotoBack()),
                Arrays.asList(stored.get("storeName"), stored.get("storePhotoMain"), stored.get("storePhotoBack")));
        settings.findViewById(R.id.shop_zx).performClick();
        EditText reopened = next().findViewById(R.id.keeperName);
        // Reopening decoration must prefill the new name from the stored record.
        assertTrue(until(() -> "周二家政旗舰店".equals(reopened.getText().toString())));
    }

    @Test
    public void newUserOpensShopFromMyShopTab() {
        // A fresh number with no shop; its user id is used later to find the records that belong
        // to it.
        String me = signIn("13900012101").userId.toString();
        grantLocation();
        ARouter.getInstance().build("/daren/DarenMain_activity").withString("preferTab", "我的店").navigation();
        Activity main = next();
        // no shop yet: the tab plays the open-shop video, whose 立即开店 opens the shop form
        assertTrue(until(() -> TrainSteps.find(main.getWindow().getDecorView(), "立即开店") != null));
        TrainSteps.find(main.getWindow().getDecorView(), "立即开店").performClick();
        Activity brush = next();
        // The phone field is prefilled with the signed-in number before the form is filled in.
        until(() -> "13900012101".equals(((EditText) brush.findViewById(R.id.keeperPhone)).getText().toString()));
        ((EditText) brush.findViewById(R.id.keeperName)).setText("小林修车铺");
        ((EditText) brush.findViewById(R.id.notice)).setText("修车补胎");
        ((EditText) brush.findViewById(R.id.address_detail)).setText("东区二路");
        brush.findViewById(R.id.address_area).performClick();
        // Accepts the area picker's current choice with its OK button.
        TrainSteps.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK").performClick();
        File logo = MainJobsSupport.galleryPicture("logo.png");
        brush.findViewById(R.id.logoImageView).performClick();
        MainJobsSupport.pickFromGallery(logo);
        // Waits for the logo upload, so submit sends a logo URL.
        until(() -> ((DarenShopBrushActivity) brush).drShop.getStorePhotoMain() != null);
        brush.findViewById(R.id.kd_submit).performClick();
        // opened, the page asks for the real-name auth (取消: later), and 我的店 shows the new shop, the user's one record
        TrainSteps.awaitDialog(brush, ConfirmDialog.class).getDialog().findViewById(com.ixrerio.modulecommon.R.id.cancel).performClick();
        assertTrue(shows(next(), "小林修车铺"));
        // Exactly one shop record belongs to the new user, and it holds the entered name.
        assertEquals(List.of("小林修车铺"), StubServer.records("ableStore").stream()
                .filter(r -> me.equals(String.valueOf(r.get("userId")))).map(r -> r.get("storeName")).collect(Collectors.toList()));
    }

    @Test
    public void settingsSuspendAndCloseShop() {
        signIn(OWNER);
        DarenShopSettingsActivity.startPage();
        Activity settings = next();
        until(() -> ((DarenShopSettingsActivity) settings).shopInfo != null);
        // 歇业: today and the first of next month tapped on the calendar, then 确定; the shop is 歇业中 until 开店
        settings.findViewById(R.id.shop_gd).performClick();
        Activity calendar = next();
        CalendarView grid = calendar.findViewById(R.id.calendarView);
        // Starts from today; after the move to next month, the date is set to the 1st of that
        // month.
        java.util.Calendar day = java.util.Calendar.getInstance();
        tapDay(grid, day);
        calendar.findViewById(R.id.next_month).performClick();
        day.add(java.util.Calendar.MONTH, 1);
        // Setting day 1 after add still gives the 1st, even when add first cut a 31st down to the
        // last day of a shorter month.
        day.set(java.util.Calendar.DAY_OF_MONTH, 1);
        tapDay(grid, day);
        calendar.findViewById(R.id.submit).performClick();
        assertTrue(calendar.isFinishing());
        // Submitting the range marks the shop 歇业中 on the settings page.
        assertTrue(until(() -> "歇业中".equals(label(settings, R.id.gd_label))));
        settings.findViewById(R.id.shop_gd).performClick();
        // Tapping the same row again offers 开店, and confirming it clears the label.
        confirm(settings, "开店");
        assertTrue(until(() -> label(settings, R.id.gd_label).isEmpty()));
        settings.findViewById(R.id.shop_zhux).performClick();
        Activity close = next();
        ((EditText) close.findViewById(R.id.input)).setText("店面注销");
        close.findViewById(R.id.submit).performClick();
        until(close::isFinishing);
        assertTrue(close.isFinishing());
        // The close page sets isChanged to true once the close request succeeds.
        assertEquals(Boolean.TRUE, DarenShopCloseActivity.isChanged.getValue());
        // the close names the shop by its id alone: the address it sends joined from empty parts leaves the shop's as it was
        assertTrue(StubServer.records("ableStore").stream().anyMatch(r -> "示例市,东区一路".equals(r.get("storeAddress"))));
        // closed, the shop is in its 注销冷静期 until 取消关店; the score the app sends unset (0.0) leaves the shop's
        assertTrue(until(() -> "注销冷静期".equals(label(settings, R.id.zx_label))));
        settings.findViewById(R.id.shop_zhux).performClick();
        // A closed shop's row offers 取消关店, and confirming it clears the cooling-off label.
        confirm(settings, "取消关店");
        assertTrue(until(() -> label(settings, R.id.zx_label).isEmpty()));
        // The shop is open again and keeps its 4.8 score, compared within 0.001.
        assertEquals("STORE_STATUS_OPEN", ((DarenShopSettingsActivity) settings).shopInfo.getStoreStatus());
        assertEquals(4.8, ((DarenShopSettingsActivity) settings).shopInfo.getStoreScore(), 0.001);
    }

    /** Taps the day's cell on the month grid the calendar shows (a header row of weekdays, then the weeks). */
    static void tapDay(CalendarView grid, java.util.Calendar day) {
        // Works on a clone so the caller's date is not changed.
        java.util.Calendar first = (java.util.Calendar) day.clone();
        first.set(java.util.Calendar.DAY_OF_MONTH, 1);
        // Grid index of the day, weeks starting on Sunday: the 1st's DAY_OF_WEEK minus 1 gives its
        // column. For a month starting on a Wednesday (4), day 10 gives 3 + 9 = 12.
        int slot = first.get(java.util.Calendar.DAY_OF_WEEK) - 1 + day.get(java.util.Calendar.DAY_OF_MONTH) - 1;
        // Cells are taken as square, width / 7. x is the column's centre, and y skips the weekday
        // header row plus half a cell. Slot 12 gives x = 5.5 cells and y = 2.5 cells.
        float cell = grid.getWidth() / 7f, x = cell * (slot % 7 + 0.5f), y = cell * (slot / 7 + 1.5f);
        // DOWN and UP share one time and place, so the grid reads them as a tap and not a long
        // press.
        long t = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    static String label(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Confirms the settings page's dialog with the button the shop's state names. */
    static void confirm(Activity activity, String button) {
        // Asserting the button's text makes the test fail if the dialog offers a different action
        // from the one the shop's state calls for.
        TextView ok = TrainSteps.awaitDialog(activity, ConfirmDialog.class).getDialog().findViewById(com.ixrerio.modulecommon.R.id.ok);
        assertEquals(button, ok.getText().toString());
        ok.performClick();
    }

    @Test
    public void editServiceFromMyShop() throws Exception {
        signIn(OWNER);
        grantLocation();
        ARouter.getInstance().build("/daren/DarenMain_activity").withString("preferTab", "我的店").navigation();
        Activity main = next();
        // Waits until the 我的店 tab has listed the services before its list is fetched.
        until(() -> !listed(main, ServiceGoodBaseInfo.class).isEmpty());
        RecyclerView services = services(main);
        // Taps the modify button in row 1 of the shop's service list.
        clickRow(services, 1, R.id.modify);
        Activity edit = next();
        EditText name = edit.findViewById(R.id.name);
        until(() -> "上门修水管".equals(name.getText().toString()));
        name.setText("上门修水管和电路");
        File tools = MainJobsSupport.galleryPicture("tools.png");
        RecyclerView photos = edit.findViewById(R.id.imgsRecyclerView);
        MainJobsSupport.clickRow(photos, 2); // the "+" after the two photos the service has
        MainJobsSupport.pickFromGallery(tools);
        // Waits for three photo items, with only the newly picked file in getFilePaths.
        until(() -> photos.getAdapter().getItemCount() == 3 && ((UploadTaskImageAdapter) photos.getAdapter()).getFilePaths().size() == 1);
        edit.findViewById(R.id.submit).performClick();
        until(edit::isFinishing);
        assertTrue(edit.isFinishing());
        Map<String, Object> service = StubServer.records("ableService").stream()
                .filter(r -> "9101".equals(String.valueOf(r.get("id")))).findFirst().get();
        assertEquals("上门修水管和电路", service.get("serviceName"));
        // The main photo stays as stored; servicePhotoOther keeps the existing photo first and
        // appends the new upload's URL.
        assertEquals("https://img.example/s1.png", service.get("servicePhotoMain"));
        String[] others = service.get("servicePhotoOther").toString().split(",");
        assertEquals("https://img.example/s2.png", others[0]);
        // The appended URL points to exactly the bytes of the picked file.
        assertArrayEquals(Files.readAllBytes(tools.toPath()), MainJobsSupport.uploaded(others[1]));
    }

    @Test
    public void serviceLabelsOpenWithOnlyTheStoredOnesChosen() {
        // the shop's labels: 910, whose digits the stored label 9101 holds, was never chosen
        record("getMyLabelList", "id", 1, "ableStoreLabelList", List.of(Map.of("id", 910, "labelText", "守信"), Map.of("id", 9101, "labelText", "准时")));
        signIn(OWNER);
        grantLocation();
        ARouter.getInstance().build("/daren/DarenMain_activity").withString("preferTab", "我的店").navigation();
        Activity main = next();
        until(() -> !listed(main, ServiceGoodBaseInfo.class).isEmpty());
        clickRow(services(main), 1, R.id.modify);
        Activity edit = next();
        until(() -> "上门修水管".equals(((EditText) edit.findViewById(R.id.name)).getText().toString()));
        edit.findViewById(R.id.keyContainer).performClick();
        until(() -> AppStart.dialog((FragmentActivity) edit) != null); // the tap is handled 300 ms later
        RecyclerView labels = AppStart.dialog((FragmentActivity) edit).getDialog().findViewById(R.id.recycler_view);
        Map<String, Boolean> chosen = ((BaseQuickAdapter<?, ?>) labels.getAdapter()).getData().stream()
                .collect(Collectors.toMap(l -> ((MyDRLabel) l).labelText, l -> ((MyDRLabel) l).selected));
        // Only 准时, the stored label, opens selected; 守信 stays unselected. toMap would throw if two
        // labels shared a text.
        assertEquals(Map.of("守信", false, "准时", true), chosen);
    }

    @Test
    public void ordersTabListsMyDemandOrders() {
        // An order with isBuyer 0 must still appear on the buyer's 订单 tab, matched by serviceId.
        record("ableOrder", "id", 9101, "isBuyer", 0, "orderType", "服务单", "serviceId", 9101, "serviceName", "上门修水管");
        signIn(BUYER);
        ARouter.getInstance().build("/daren/DarenMain_activity").withString("preferTab", "订单").navigation();
        Activity main = next();
        assertTrue(until(() -> listed(main, AbleOrder.class).stream().anyMatch(o -> Long.valueOf(9101).equals(o.serviceId))));
    }

    @Test
    public void postDemandFromDialog() {
        signIn(BUYER);
        ARouter.getInstance().build("/daren/DarenMain_activity").navigation();
        Activity main = next();
        // The demand form's category picker needs the classification list loaded first.
        until(() -> !DarenViewModel.getAllServiceClassifyList().isEmpty());
        DRDemandMsgEditDialog.showDialog((FragmentActivity) main, (done, data) -> false);
        Dialog form = AppStart.awaitDialog(main).getDialog();
        ((EditText) form.findViewById(R.id.introduce)).setText("找人搬家具");
        ((EditText) form.findViewById(R.id.price)).setText("300");
        form.findViewById(R.id.classifiesContainer).performClick();
        Activity classify = next();
        // Ticks row 0 of the categories; the submit button appears only once something is ticked.
        clickRow(classify.findViewById(R.id.recyclerView), 0, R.id.checkbox);
        until(() -> classify.findViewById(R.id.submit).isShown());
        classify.findViewById(R.id.submit).performClick();
        // The form shows the picked category's name, 搬家, once the picker returns.
        until(() -> "搬家".equals(((TextView) form.findViewById(R.id.classifies)).getText().toString()));
        form.findViewById(R.id.submit).performClick();
        // The demand record carries the text typed into the form.
        assertTrue(until(() -> StubServer.records("ableDemand").stream().anyMatch(r -> "找人搬家具".equals(r.get("demandName")))));
    }

    @Test
    public void customerServiceTabListsShopSessions() {
        // A two-person store chat in which user 2 has one unread message; the 客服 tab lists chats
        // like it.
        record("chat", "id", 9101, "groupName", "周二家政客服", "groupType", "Two_Chat", "chatModule", "ABLE", "aboutType", "ABOUT_STORE", "aboutId", 9101, "targetIds", "2", "unReadCountBox", Map.of("userId2", 1),
                "chatRelationList", List.of(Map.of("groupId", 9101, "userId", 1, "groupRole", "Owner"), Map.of("groupId", 9101, "userId", 2, "groupRole", "Member")));
        signIn(OWNER);
        ARouter.getInstance().build("/daren/DarenMain_activity").withString("preferTab", "客服").navigation();
        Activity main = next();
        assertTrue(shows(main, "联系我的"));
        // The session is matched by its group id 9101.
        assertTrue(until(() -> listed(main, ChatGroup.class).stream().anyMatch(g -> g.id == 9101L)));
    }

    @Test
    public void squareListsDemands() {
        record("ableDemand", "id", 9101, "demandName", "找人搬家", "demandPrice", 200, "demandPhone", "13800000001", "userId", 1);
        signIn(OWNER);
        ARouter.getInstance().build("/daren/DRSquareBil_activity").navigation();
        // The square lists the stored demand by name.
        assertTrue(shows(next(), "找人搬家"));
    }

    @Test
    public void rules_closeNeedsExactPhraseAndPagesBeyondServiceNeedLogin() {
        ARouter.getInstance().build("/daren/DarenMain_activity").withString("preferTab", "我的店").navigation();
        DarenMainActivity main = (DarenMainActivity) next();
        // Without sign-in, the 我的店 tab sends the user to LoginActivity and the main page stays on
        // the 服务 tab.
        assertTrue(next() instanceof LoginActivity);
        assertEquals("服务", main.mainFragment.currentTab);
        signIn(OWNER);
        DarenShopCloseActivity.startPage("9101");
        Activity close = next();
        ((EditText) close.findViewById(R.id.input)).setText("注销");
        close.findViewById(R.id.submit).performClick();
        assertEquals("只能输入\"店面注销\"", ShadowToast.getTextOfLatestToast());
        assertFalse(close.isFinishing());
    }

    static void grantLocation() {
        // Grants the permission set that PermissionCheckUtil names for location to the test
        // application.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionCheckUtil.locationPermission);
    }

    static boolean services(Activity main, String name) {
        // True when any listed service on the page has exactly this name.
        return listed(main, ServiceGoodBaseInfo.class).stream().anyMatch(g -> name.equals(g.serviceName));
    }

    static RecyclerView services(Activity main) {
        // Finds the 我的店 child fragment by its tag, then the RecyclerView inside its viewpager;
        // this fails if that tab has not been created yet.
        Fragment page = ((DarenMainActivity) main).mainFragment.getChildFragmentManager().findFragmentByTag("我的店");
        return page.getView().findViewById(R.id.viewpager).findViewById(R.id.recyclerView);
    }
}
