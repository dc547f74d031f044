/*
 * Robolectric tests that drive shop and course screens through the CommonScreenSupport helpers
 * against StubServer's record collections, then check both what the screen shows and what the
 * server stored. Each test opens its screen from a host page, waits with AppStart.idle for the
 * asynchronous load, clicks, and reads StubServer.records back. The record collections are shared,
 * so a test reads the last record added to a collection rather than a fixed position.
 */
package com.ixrerio.modulecommon;

import static com.ixrerio.modulecommon.CommonScreenSupport.host;
import static com.ixrerio.modulecommon.CommonScreenSupport.json;
import static com.ixrerio.modulecommon.CommonScreenSupport.next;
import static com.ixrerio.modulecommon.CommonScreenSupport.row;
import static com.ixrerio.modulecommon.CommonScreenSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixrerio.aps.AppStart;
import com.ixrerio.modulecommon.ali.H5PayDemoActivity;
import com.ixrerio.modulecommon.ali.PayDemoActivity;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.daren.DarenGood;
import com.ixrerio.modulecommon.daren.DarenGoodShopActivity;
import com.ixrerio.modulecommon.model.TrainControlInfo;
import com.ixrerio.modulecommon.resume.CourseStudentInfoEditActivity;
import com.ixrerio.modulemain.MainActivity;
import com.ixrerio.modulemain.MainJobsSupport;
import com.ixrerio.moduletrain.TrainSteps;
import com.ixrerio.moduletrain.activity.TrainOrderInfoActivity;
import com.ixrerio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import cn.dalritor.circlearticle.model.Article;
import cn.dalritor.circlearticle.model.ArticleUtil;

/** Course-student info, buying service packages, the pay demo, sharing. */
@RunWith(RobolectricTestRunner.class)
public class CommonShopJobsTest {

    /**
     * Reads a view's current text as a String, so it can be used inside AppStart.idle conditions;
     * the id must belong to a TextView or the cast fails.
     */
    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void courseStudentInfoIsSavedWithThePickedIdPhotoAndThenOnlyThePhotoIsEditable() throws Exception {
        signIn("13900000490");
        // Class id 490 is the value later expected in the saved record's classId.
        CourseStudentInfoEditActivity.startPage(host(), 490L, "BEFORE_BUY", "");
        Activity page = next();
        AppStart.idle(() -> ((Spinner) page.findViewById(R.id.nationSpinner)).getAdapter() != null, 100); // no info stored yet: all fields open
        ((TextView) page.findViewById(R.id.nickname)).setText("林一");
        ((TextView) page.findViewById(R.id.idNumber)).setText("110101200001010011");
        // Name and ID number are filled but no photo is picked yet, so the save must be refused
        // with a toast.
        page.findViewById(R.id.ok).performClick();
        assertEquals("请上传证件照", ShadowToast.getTextOfLatestToast());
        File photo = MainJobsSupport.galleryPicture("idphoto.png");
        // The picker is opened first so that pickFromGallery has a pending pick to answer with the
        // prepared file.
        page.findViewById(R.id.avatarItem).performClick();
        MainJobsSupport.pickFromGallery(photo);
        AppStart.idle(() -> ((ImageView) page.findViewById(R.id.avatar)).getDrawable() != null, 100); // the uploaded photo shows
        page.findViewById(R.id.ok).performClick();
        assertTrue(AppStart.idle(page::isFinishing, 100)); // the saved info closes the page
        // The last courseStudent record is taken, since earlier saves may remain in the shared
        // collection.
        Map<String, Object> saved = StubServer.records("courseStudent").get(StubServer.records("courseStudent").size() - 1);
        assertEquals("林一", saved.get("realName"));
        // A whole number that has been through JSON parsing may come back as a Double, for example
        // 490.0, so ".0" is stripped to compare the text "490".
        assertEquals("490", String.valueOf(saved.get("classId")).replace(".0", ""));
        // realPhoto holds the key of the uploaded file; MainJobsSupport.uploaded returns its
        // bytes, which ImageIO decodes.
        BufferedImage stored = ImageIO.read(new ByteArrayInputStream(MainJobsSupport.uploaded((String) saved.get("realPhoto"))));
        // For example, a 300 by 400 picture gives 300*4 = 1200 and 400*3 = 1200, so the check
        // holds.
        assertEquals(stored.getWidth() * 4, stored.getHeight() * 3); // the picked picture, cut to the 3:4 ID-photo frame
        CourseStudentInfoEditActivity.startPage(host(), 490L, "BEFORE_BUY", "");
        Activity again = next();
        // The stored ID number showing up signals that the page has loaded the saved info before
        // the enabled state is checked.
        AppStart.idle(() -> "110101200001010011".equals(text(again, R.id.idNumber)), 100);
        assertFalse(again.findViewById(R.id.nickname).isEnabled()); // stored info: only the photo is edited again
    }

    @Test
    public void servicePackageIsOrderedAndItsUnpaidOrderOpens() {
        signIn("13900000500");
        // Two packages with ids 500 and 501 and prices 30 and 20; only these two are clicked
        // below.
        StubServer.records("recruitersService").add(json("{\"id\":500,\"serviceName\":\"职位置顶7天\",\"serviceType\":\"SERVICE_TYPE_ITEM\",\"servicePrice\":30}"));
        StubServer.records("recruitersService").add(json("{\"id\":501,\"serviceName\":\"简历下载10份\",\"serviceType\":\"SERVICE_TYPE_ITEM\",\"servicePrice\":20}"));
        // The switch is turned on before the start-up init runs, because that init is what reads
        // the control switches.
        StubServer.records("canUse").get(0).put("canUseBuyService", true);
        ApplicationProxy.initSDK_BeforeCheckYSZC_OnFirstPage(ApplicationProxy.instance, null); // the start's control switches
        AppStart.idle(() -> TrainControlInfo.canUseBuyService(RuntimeEnvironment.getApplication()), 60);
        Activity main = AppStart.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(com.ixrerio.modulemain.R.id.maintab_user).performClick();
        AppStart.idle(() -> TrainSteps.shows(main, "购买服务"), 60); // a user who is no HR and holds no shop
        TrainSteps.clickRow(main.getWindow().getDecorView(), "购买服务");
        Activity shop = next();
        RecyclerView goods = shop.findViewById(R.id.recyclerView);
        AppStart.idle(() -> goods.getAdapter().getItemCount() > 0, 100);
        List<?> data = ((BaseQuickAdapter<?, ?>) goods.getAdapter()).getData();
        // Rows are matched by the DarenGood id as text, so any other goods on the list stay
        // unselected.
        for (int at = 0; at < data.size(); at++) {
            if (List.of("500", "501").contains(((DarenGood) data.get(at)).id)) row(goods, at).performClick();
        }
        shop.findViewById(R.id.play_atonce).performClick();
        // The started intent is taken directly rather than through next(), so its component and
        // extras can be checked before the page is launched.
        Intent[] order = new Intent[1];
        AppStart.idle(() -> (order[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 100);
        Map<String, Object> stored = StubServer.records("order").get(StubServer.records("order").size() - 1);
        assertEquals(TrainOrderInfoActivity.class.getName(), order[0].getComponent().getClassName());
        // The ids are joined by commas in the order the rows were clicked.
        assertEquals("500,501", stored.get("goodsIds"));
        // Both sides are turned into text because the stored id and the long extra may differ in
        // numeric type.
        assertEquals(String.valueOf(stored.get("id")), String.valueOf(order[0].getLongExtra("orderNo", 0)));
        Activity page = AppStart.launch(order[0]);
        assertTrue(AppStart.idle(() -> AppStart.visibleTexts(page).contains("职位置顶7天"), 100)); // the order lists the packages
        assertTrue(AppStart.visibleTexts(page).contains("简历下载10份"));
        // A price of 30 is shown with two decimals.
        assertTrue(AppStart.visibleTexts(page).contains("￥30.00"));
    }

    @Test
    public void payDemoOpensTheH5Cashier() {
        PayDemoActivity demo = (PayDemoActivity) AppStart.launch(new Intent(RuntimeEnvironment.getApplication(), PayDemoActivity.class));
        // h5Pay is called directly with a null view instead of through a click.
        demo.h5Pay(null);
        Intent h5 = shadowOf(demo).getNextStartedActivity();
        assertEquals(H5PayDemoActivity.class.getName(), h5.getComponent().getClassName());
        // The cashier page receives the address to open in the "url" extra.
        assertEquals("https://m.taobao.com", h5.getStringExtra("url"));
    }

    @Test
    public void sharingAnArticleToWeChatReportsTheShareServiceUnavailable() {
        signIn("13900000520");
        Article article = new Article();
        article.id = 520L;
        FragmentActivity from = host();
        ArticleUtil.shareArticle(article, from);
        // awaitDialog waits for the share dialog to appear, and then its "wx" button is clicked.
        AppStart.awaitDialog(from).getDialog().findViewById(R.id.wx).performClick();
        // The wait ends once the dialog has closed, or after 20 rounds.
        AppStart.idle(() -> AppStart.dialog(from) == null, 20);
        assertEquals("分享不可用", ShadowToast.getTextOfLatestToast());
        assertNull(AppStart.dialog(from));
    }
}
