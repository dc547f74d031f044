/*
 * Drives the common web, notice and about screens in Robolectric. Each test opens the about page
 * through its ARouter route and uses it as the page under test or as the activity that starts
 * another page. The tests then check what reaches the WebView, the submit button's state or the
 * sign-in state. The notice and deletion tests sign in first through CommonScreenSupport.signIn.
 * The notice test reads back what StubServer recorded under readNoticeLog once the page has
 * finished.
 */
package com.ixrerio.modulecommon;

import static com.ixrerio.modulecommon.CommonScreenSupport.find;
import static com.ixrerio.modulecommon.CommonScreenSupport.next;
import static com.ixrerio.modulecommon.CommonScreenSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrerio.aps.AppStart;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.common.NoticeWebActivity;
import com.ixrerio.modulecommon.common.WebActivity;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.moduleedu.activity.myclass.SchoolPaymentNotice;
import com.ixrerio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** Web pages and notices, the about page. */
@RunWith(RobolectricTestRunner.class)
public class CommonWebJobsTest {

    /**
     * Navigates to the about page by route and returns whatever next() yields, which the tests
     * treat as the activity that route started.
     */
    private static Activity about() {
        ARouter.getInstance().build("/common/about_activity").navigation();
        return next();
    }

    @Test
    public void webPageShowsNoticeHtmlUnderItsTitle() {
        // Only the title and the HTML body are checked below; the empty strings, the zero and the
        // two nulls fill the remaining startPage parameters.
        WebActivity.startPage(about(), "缴费须知", "", "<p>请按时缴费</p>", "", "", "", 0, null, null);
        Activity web = next();
        assertEquals("缴费须知", ((BaseActivity<?, ?>) web).getTitleView().getText().toString());
        WebView view = find(web.getWindow().getDecorView(), WebView.class);
        // The body is loaded with loadDataWithBaseURL rather than by URL, so the notice text is in
        // the shadow's last data call, not in getLastLoadedUrl.
        assertTrue(shadowOf(view).getLastLoadDataWithBaseURL().data.contains("请按时缴费"));
    }

    @Test
    public void noticeNeedsItsRequiredTextBeforeItIsLogged() {
        signIn("13900000421");
        // requiredText is the phrase the user must type before submit enables, and id 421 is what
        // the log record must carry.
        SchoolPaymentNotice notice = GsonUtils.parseObject(
                "{\"id\":421,\"title\":\"退费须知\",\"noticeContent\":\"<p>逾期不退</p>\",\"requiredText\":\"我已知晓\"}", SchoolPaymentNotice.class);
        NoticeWebActivity.startPage(about(), notice, null);
        Activity page = next();
        EditText input = page.findViewById(R.id.input);
        // A near miss of the required phrase must leave submit disabled; settle(600) lets the page
        // react to the text change before the button is read.
        input.setText("我知道");
        CommonScreenSupport.settle(600);
        assertFalse(page.findViewById(R.id.submit).isEnabled());
        input.setText("我已知晓");
        CommonScreenSupport.settle(600);
        assertTrue(page.findViewById(R.id.submit).isEnabled());
        page.findViewById(R.id.submit).performClick();
        // The page finishing is taken as the sign that the log request has been sent.
        AppStart.idle(page::isFinishing, 100);
        // The last readNoticeLog record is the one this submit added.
        Map<String, Object> log = StubServer.records("readNoticeLog").get(StubServer.records("readNoticeLog").size() - 1);
        // The id may arrive as a parsed double that prints as "421.0", so removing ".0" lets it
        // compare as "421".
        assertEquals("421", String.valueOf(log.get("noticeId")).replace(".0", ""));
        assertEquals("我已知晓", log.get("requiredText"));
    }

    @Test
    public void aboutOpensTheUserAgreement() {
        Activity about = about();
        assertEquals("关于我们", ((BaseActivity<?, ?>) about).getTitleView().getText().toString());
        about.findViewById(R.id.protocol).performClick();
        Activity web = next();
        WebView view = find(web.getWindow().getDecorView(), WebView.class);
        assertEquals("https://tool.app.example/notAuth/appProtocol?appType=android", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void confirmedAccountDeletionSignsOut() {
        signIn("13900000431");
        Activity about = about();
        about.findViewById(R.id.accountLogout).performClick();
        // Deletion runs only after the confirmation dialog's ok; the wait then polls until
        // islogin() turns false.
        AppStart.awaitDialog(about).getDialog().findViewById(R.id.ok).performClick();
        AppStart.idle(() -> !BaseViewModel.islogin(), 100);
        assertFalse(BaseViewModel.islogin());
    }
}
