/*
 * Opens the job seeker's screens in Robolectric through ARouter routes, menu entries and
 * PageSkipUtil, and checks what is shown and what StubServer stores. Most tests sign in with their
 * own phone number, and those that need seeded collections and deliveries use SEEDED. Jobs
 * supplies the shared steps: signIn; open and next to get started activities; menu to reach an
 * entry; shows and idle to poll for text or conditions; and tapRow, views and binding to reach
 * views. stored() polls a StubServer collection for a value. The rotation tests build the activity
 * with an ActivityController, recreate it and close it in finally.
 */
package com.ixrerio.modulejob;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.ixrerio.aps.AppStart;
import com.ixrerio.modulecommon.Set3PostActivity;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.common.PageSkipUtil;
import com.ixrerio.modulecommon.model.Post;
import com.ixrerio.modulecommon.util.DictData;
import com.ixrerio.modulecommon.resume.ResumeCheckAndTaskActivity;
import com.ixrerio.modulejob.act.AiJobActivity;
import com.ixrerio.modulejob.act.EditAttachNameActivity;
import com.ixrerio.modulejob.act.HuntHistoryActivity;
import com.ixrerio.modulejob.act.JobMainActivity;
import com.ixrerio.modulejob.act.JobPostTestActivity;
import com.ixrerio.modulejob.act.JobSearchActivity;
import com.ixrerio.modulejob.act.MyJobMainActivity;
import com.ixrerio.modulejob.act.MySelfResumePreviewActivity;
import com.ixrerio.modulejob.act.ResumeAttachsActivity;
import com.ixrerio.modulejob.act.ResumeIntentionsPreviewActivity;
import com.ixrerio.modulejob.act.ResumeRankActivity;
import com.ixrerio.modulejob.act.NearJobActivity;
import com.ixrerio.modulejob.act.UserJobMsgActivity;
import com.ixrerio.modulejob.databinding.ActivityMyJobDetailBinding;
import com.ixrerio.modulejob.recruit.MyJobDetailActivity;
import com.ixrerio.modulemain.MainJobsSupport;
import com.ixrerio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The job seeker's pages, reached from their callers against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class JobSeekerTest {

    /** The seeded user whose collections and deliveries the stand-in holds. */
    private static final String SEEDED = "13800000001";

    /**
     * Compares values as strings, so an Integer 1 matches "1" and a list matches by its printed
     * form such as "[a, b]". Jobs.idle keeps polling until a record matches or its bound ends, and
     * its result is returned.
     */
    private static boolean stored(String collection, String key, Object value) {
        return Jobs.idle(() -> StubServer.records(collection).stream()
                .anyMatch(r -> String.valueOf(value).equals(String.valueOf(r.get(key)))));
    }

    @Test
    public void browsePostsFromTheStandIn() {
        Jobs.signIn("13900000600");
        // CLEAR_TOP goes with the route only here; the list must still show the 全部 filter and both
        // posts.
        Activity main = Jobs.open(ARouter.getInstance().build("/job/JobMain_activity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        assertTrue(main instanceof JobMainActivity);
        assertTrue(Jobs.shows(main, "全部"));
        assertTrue(Jobs.shows(main, "仓库管理员"));
        assertTrue(Jobs.shows(main, "前台接待"));
    }

    @Test
    public void filterCountsOnItsButtonAndGoesWithTheQuery() {
        Jobs.signIn("13900000601");
        Activity main = Jobs.open(ARouter.getInstance().build("/job/JobMain_activity"));
        assertTrue(Jobs.shows(main, "仓库管理员"));
        main.findViewById(R.id.filterSwitch).performClick();
        // The filter page is the activity next() yields after the switch is tapped.
        Activity filter = Jobs.next();
        assertTrue(filter instanceof JobFilterActivity);
        Jobs.tapRow(filter, "本科");
        filter.findViewById(R.id.submit).performClick();
        // The button's label counts the chosen filters, here one.
        assertTrue(Jobs.shows(main, "筛选·1"));
        // the list asks again with the chosen education (本科 is value 4 of education_level) and shows the post asking for it alone
        assertTrue(Jobs.idle(() -> StubServer.requests().stream().anyMatch(r -> r.contains("jobs/notAuth/list") && r.contains("education_level=[4]"))));
        // Waits until the second post is gone, because the narrowed reply replaces the list.
        assertTrue(Jobs.idle(() -> !AppStart.visibleTexts(main).toString().contains("前台接待")));
        assertTrue(Jobs.shows(main, "仓库管理员"));
    }

    @Test
    public void filterSubmittedAfterARotationReachesTheList() {
        Jobs.signIn("13900000602");
        Activity main = Jobs.open(ARouter.getInstance().build("/job/JobMain_activity"));
        assertTrue(Jobs.shows(main, "仓库管理员"));
        main.findViewById(R.id.filterSwitch).performClick();
        // Builds the filter activity from the intent that the tap started, so the controller can
        // recreate the page under test control.
        ActivityController<JobFilterActivity> controller = Robolectric.buildActivity(JobFilterActivity.class, Jobs.nextIntent()).setup();
        try {
            controller.recreate(); // as after a rotation: the recreated screen still hands its filter back
            Jobs.tapRow(controller.get(), "本科");
            controller.get().findViewById(R.id.submit).performClick();
            assertTrue(Jobs.shows(main, "筛选·1"));
        } finally {
            // Closing in finally tears the activity down even when an assertion fails.
            controller.close();
        }
    }

    @Test
    public void salaryRangeRowSelectsBothBounds() {
        // Per the comments below, row 0 is the 月薪 item and row 1 is the 3K~8K range built from the
        // 3000 and 8000 items.
        JobFilterGroup group = new JobFilterGroup(true, "sys_job_salary", "薪资范围", new ArrayList<>(List.of(
                DictData.newItem("1", "月薪", false), DictData.newItem("3000", "3K", false), DictData.newItem("8000", "8K", false))));
        AdvertFilterLabelAdapter_Salary adapter = new AdvertFilterLabelAdapter_Salary(group);
        adapter.onItemClick(adapter, null, 1); // the second row, "3K~8K"
        // A range row selects both bounds, lower then upper, under the group's title key.
        assertEquals(List.of("3000", "8000"), adapter.getSelected().get("薪资范围"));
        assertTrue(adapter.getData().get(1).isSelect());
        adapter.onItemClick(adapter, null, 0); // single mode: the first row takes the range's place
        // Row 0 replaces the range with its single value and clears row 1's mark.
        assertEquals(List.of("1"), adapter.getSelected().get("薪资范围"));
        assertFalse(adapter.getData().get(1).isSelect());
    }

    @Test
    public void searchJobsByKeyword() {
        Jobs.signIn("13900000610");
        // Held as a BaseActivity so the nav bar's search input and search button can be reached.
        BaseActivity search = (BaseActivity) Jobs.menu("搜索职位");
        assertTrue(search instanceof JobSearchActivity);
        search.getNavSearchInput().setText("仓库");
        search.getNav1ToSearch().performClick();
        assertTrue(Jobs.shows(search, "仓库管理员"));
    }

    @Test
    public void companiesFoundShowOnceOnTheirTab() {
        Jobs.signIn("13900000611");
        BaseActivity search = (BaseActivity) Jobs.menu("搜索职位");
        search.getNavSearchInput().setText("示例"); // typing searches by itself
        assertTrue(Jobs.shows(search, "仓库管理员"));
        // The condition never holds, so this runs the looper for the whole bound to let pending
        // replies land before the tab changes.
        Jobs.idle(() -> false, 10);
        // the company tab, first opened after the search, lists each company found once
        ((TabLayout) search.findViewById(R.id.tabLayout)).getTabAt(1).select();
        assertTrue(Jobs.shows(search, "物流 | 100-499人"));
        Jobs.idle(() -> false, 10);
        // Counting exact matches of the company line shows it appears once, not once per matching
        // post.
        assertEquals(1, AppStart.visibleTexts(search).stream().filter("物流 | 100-499人"::equals).count());
    }

    @Test
    public void searchAfterARotationShowsItsPosts() {
        Jobs.signIn("13900000613");
        ARouter.getInstance().build("/job/Job_Search_activity").navigation();
        // The search page is navigated to, then rebuilt by a controller from the intent that the
        // navigation started.
        ActivityController<JobSearchActivity> controller = Robolectric.buildActivity(JobSearchActivity.class, Jobs.nextIntent()).setup();
        try {
            controller.recreate(); // as after a rotation: the restored posts page answers the searches made now
            controller.get().getNavSearchInput().setText("仓库");
            controller.get().getNav1ToSearch().performClick();
            assertTrue(Jobs.shows(controller.get(), "仓库管理员"));
        } finally {
            controller.close();
        }
    }

    @Test
    public void searchAfterARotationShowsItsCompanies() {
        Jobs.signIn("13900000614");
        ARouter.getInstance().build("/job/Job_Search_activity").navigation();
        ActivityController<JobSearchActivity> controller = Robolectric.buildActivity(JobSearchActivity.class, Jobs.nextIntent()).setup();
        try {
            ((TabLayout) controller.get().findViewById(R.id.tabLayout)).getTabAt(1).select();
            Jobs.idle(() -> false, 10);
            controller.recreate(); // as after a rotation: the restored company page answers the searches made now
            controller.get().getNavSearchInput().setText("示例");
            controller.get().getNav1ToSearch().performClick();
            assertTrue(Jobs.shows(controller.get(), "物流 | 100-499人"));
        } finally {
            controller.close();
        }
    }

    @Test
    public void aSearchMadeWhileATabLoadsShowsItsPosts() {
        Jobs.signIn("13900000612");
        BaseActivity search = (BaseActivity) Jobs.open(ARouter.getInstance().build("/job/Job_Post_Search_activity"));
        search.getNavSearchInput().setText("仓库");
        search.getNav1ToSearch().performClick();
        assertTrue(Jobs.shows(search, "仓库管理员"));
        Jobs.idle(() -> false, 10);
        // the 最新 tab asks for its posts, and a new search is made before they come
        Jobs.views(search.getWindow().getDecorView(), TabLayout.class).get(0).getTabAt(1).select();
        search.getNavSearchInput().setText("前台");
        search.getNav1ToSearch().performClick();
        assertTrue(Jobs.shows(search, "前台接待"));
        Jobs.idle(() -> false, 10);
        // No 仓库管理员 row may remain, which shows the late reply to the first search did not
        // overwrite the second search's list.
        assertTrue(AppStart.visibleTexts(search).stream().noneMatch(t -> t.contains("仓库管理员")));
    }

    @Test
    public void nearbyJobs() {
        Jobs.signIn("13900000620");
        Activity near = Jobs.menu("附近机会");
        assertTrue(near instanceof NearJobActivity);
        assertTrue(Jobs.shows(near, "前台接待"));
    }

    @Test
    public void postDetailCollectAndChat() {
        Jobs.signIn("13900000630");
        // Gives this user one resume with code 6300, which the chat check below looks for.
        Jobs.resume(6300, "林六三", "仓库管理员");
        Activity main = Jobs.open(ARouter.getInstance().build("/job/JobMain_activity"));
        Jobs.tapRow(main, "仓库管理员");
        Activity detail = Jobs.next();
        assertTrue(detail instanceof MyJobDetailActivity);
        assertTrue(Jobs.shows(detail, "负责货物出入库登记。"));
        detail.findViewById(R.id.collect).performClick();
        // Collecting stores a collectJob record with jobId 1, the post opened here.
        assertTrue(stored("collectJob", "jobId", "1"));
        Jobs.binding(detail, ActivityMyJobDetailBinding.class).toChat.performClick(); // with one resume kept: straight to the chat
        Activity chat = Jobs.next();
        assertTrue(chat instanceof com.ixrerio.modulecommon.chat.ChatActivity);
        // the talk is kept with the seeker's resume and the job's HR
        assertTrue(Jobs.idle(() -> StubServer.records("talk").stream().anyMatch(t -> "6300".equals(String.valueOf(t.get("resumeCode")))
                && "2".equals(String.valueOf(t.get("hrId"))))));
        // the chat's header shows the talk's post, and with the resume the seeker may talk (no 请完善简历)
        assertTrue(Jobs.shows(chat, "仓库管理员"));
        assertTrue(Jobs.idle(() -> !chat.isFinishing() && AppStart.visibleTexts(chat).stream().noneMatch(t -> t.contains("请完善简历"))));
        // the header's 换电话, confirmed, sends the seeker's number into this chat
        chat.findViewById(R.id.sendPhone).performClick();
        // Sending the number takes the confirmation dialog's ok.
        AppStart.awaitDialog(chat).getDialog().findViewById(R.id.ok).performClick();
        // The session id is the groupId that the telephone record must carry, tying the sent
        // number to this chat.
        Long group = ((com.ixrerio.modulecommon.chat.ChatActivity) chat).getSessionInfo().id;
        assertTrue(Jobs.idle(() -> StubServer.records("chat").stream().anyMatch(r -> "Telephone_Response".equals(r.get("recordType"))
                && String.valueOf(group).equals(String.valueOf(r.get("groupId"))))));
    }

    @Test
    public void companyFromPostDetail() {
        Jobs.signIn("13900000640");
        // Opens the post by route with id 1 as a long extra.
        Activity detail = Jobs.open(ARouter.getInstance().build("/job/MyJobDetail").withLong("id", 1L));
        assertTrue(Jobs.shows(detail, "仓库管理员"));
        // The company link is reached through the page's view binding.
        Jobs.binding(detail, ActivityMyJobDetailBinding.class).company.performClick();
        Activity company = Jobs.next();
        assertTrue(company instanceof JobCompanyInfoActivity);
        assertTrue(Jobs.shows(company, "一家做同城配送的小公司。"));
        company.findViewById(R.id.collect).performClick();
        // Collecting the company stores a collectRecruit record with recruitersId 1.
        assertTrue(stored("collectRecruit", "recruitersId", "1"));
    }

    @Test
    public void quickRecruitCompanyAndCall() {
        Jobs.signIn("13900000650");
        Activity quick = Jobs.open(ARouter.getInstance().build("/job/QuickJobDetail").withLong("id", 1L));
        assertTrue(quick instanceof QuickJobDetailActivity);
        assertTrue(Jobs.shows(quick, "示例速递企业"));
        // needProfession is shown with its items joined by " | ".
        assertTrue(Jobs.shows(quick, "快递员 | 分拣员 | 货车司机"));
        assertTrue(Jobs.shows(quick, "物流管理 | 电子商务"));
        assertTrue(Jobs.shows(quick, "交通运输 >"));
        quick.findViewById(R.id.phone_num_text).performClick();
        // The dial intent is taken from the application's started activities.
        Intent dial = shadowOf(Jobs.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The tel: URI carries the company's number.
        assertEquals("tel:010-00000000", dial.getDataString());
    }

    @Test
    public void quickRecruitPhonesSheetClosesWhenRecreated() {
        Jobs.signIn("13900000652");
        ARouter.getInstance().build("/job/QuickJobDetail").withLong("id", 1L).navigation();
        ActivityController<QuickJobDetailActivity> controller = Robolectric.buildActivity(QuickJobDetailActivity.class, Jobs.nextIntent()).setup();
        try {
            assertTrue(Jobs.shows(controller.get(), "示例速递企业"));
            controller.get().findViewById(R.id.call_phone_btn).performClick();
            // awaitDialog returns the phones sheet once it is shown.
            assertTrue(AppStart.awaitDialog(controller.get()) != null);
            controller.recreate(); // as after a rotation: the sheet comes back without its company
            // Runs the looper briefly so the recreated sheet can close before the check.
            Jobs.idle(() -> false, 3);
            // No dialog may remain on the recreated page.
            assertEquals(null, AppStart.dialog(controller.get()));
        } finally {
            controller.close();
        }
    }

    @Test
    public void quickRecruitCompanyWithoutPhoneOpens() {
        Jobs.signIn("13900000651");
        // A company with empty phone fields; its comma-separated needProfession "快递员,分拣员" must
        // still show as 快递员 | 分拣员.
        StubServer.records("quickRecruit").add(Jobs.record("{\"id\":2,\"name\":\"无电话企业\",\"phoneNum\":\"\",\"morePhoneNum\":\"\","
                + "\"needProfession\":\"快递员,分拣员\",\"needMajor\":\"物流管理\"}"));
        Activity quick = Jobs.open(ARouter.getInstance().build("/job/QuickJobDetail").withLong("id", 2L));
        assertTrue(Jobs.shows(quick, "快递员 | 分拣员")); // shown after the phone number
    }

    @Test
    public void publisherFromPostDetail() {
        Jobs.signIn("13900000660");
        // Reaches the publisher page the same way the company test does, through the post's
        // binding.
        Activity detail = Jobs.open(ARouter.getInstance().build("/job/MyJobDetail").withLong("id", 1L));
        assertTrue(Jobs.shows(detail, "仓库管理员"));
        Jobs.binding(detail, ActivityMyJobDetailBinding.class).publisher.performClick();
        Activity publisher = Jobs.next();
        assertTrue(publisher instanceof JobPublisherActivity);
        assertTrue(Jobs.shows(publisher, "所属公司：示例物流公司"));
        assertTrue(Jobs.shows(publisher, "( 1 )"));
    }

    @Test
    public void collectedPostsCompared() {
        Jobs.signIn(SEEDED);
        BaseActivity collected = (BaseActivity) Jobs.menu("收藏职位");
        assertTrue(collected instanceof JobCollectPostActivity);
        assertTrue(Jobs.shows(collected, "仓库管理员"));
        // Tapping the nav bar's save icon comes before picking the checkboxes.
        collected.getNavSaveIcon().performClick();
        for (int i = 0; i < 2; i++) {
            Jobs.idle(() -> false, 3);
            // Each pass waits briefly, then clicks the i-th shown checkbox through skip(i): the
            // first pass clicks the first box and the second pass the second, so two different
            // posts are picked.
            Jobs.views(collected.getWindow().getDecorView(), ImageView.class).stream()
                    .filter(box -> box.getId() == R.id.checkbox && box.isShown()).skip(i).findFirst().get().performClick();
        }
        // The counter reads 2/2 once both posts are picked.
        assertTrue(Jobs.shows(collected, "开始对比(2/2)"));
        collected.findViewById(R.id.toCompare).performClick();
        Activity compare = Jobs.next();
        assertTrue(compare instanceof JobCompareActivity);
        assertTrue(Jobs.shows(compare, "不加班"));
        // The comparison list holds one item per picked post.
        assertEquals(2, ((RecyclerView) compare.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void collectedPostWhoseJobIsGoneOpensNothing() {
        Jobs.signIn(SEEDED);
        // A collected entry that points at job 999, which no post matches, so its row shows an
        // empty title.
        StubServer.records("collectJob").add(Jobs.record("{\"id\":9,\"jobId\":\"999\",\"circleUserId\":1,\"gmtCreate\":\"2024-05-09 10:00:00\"}"));
        Activity collected = Jobs.menu("收藏职位");
        assertTrue(Jobs.shows(collected, "仓库管理员"));
        RecyclerView list = Jobs.views(collected.getWindow().getDecorView(), RecyclerView.class).stream()
                .filter(r -> r.getAdapter() instanceof JobCollectPostAdapter).findFirst().get();
        // Finds that row by its empty title, then climbs to the RecyclerView's direct child so the
        // row itself is clicked.
        android.view.View gone = Jobs.views(list, android.widget.TextView.class).stream()
                .filter(t -> t.getId() == R.id.title && t.getText().length() == 0).findFirst().get();
        while (gone.getParent() != list) {
            gone = (android.view.View) gone.getParent();
        }
        gone.performClick();
        gone.findViewById(R.id.gotoChat).performClick();
        Jobs.idle(() -> false, 3);
        // Neither tapping the row nor its chat button may start an activity.
        assertEquals(null, shadowOf(Jobs.app()).getNextStartedActivity());
    }

    @Test
    public void collectedCompanies() {
        Jobs.signIn(SEEDED);
        Activity collected = Jobs.menu("收藏公司");
        assertTrue(collected instanceof JobCollectCompanyActivity);
        assertTrue(Jobs.shows(collected, "示例物流公司"));
        // a company collected on its page is listed too, with its name
        Activity company = Jobs.open(ARouter.getInstance().build("/job/JobCompanyInfo_activity").withLong("id", 2L));
        assertTrue(Jobs.shows(company, "市中心的商务酒店。"));
        company.findViewById(R.id.collect).performClick();
        assertTrue(stored("collectRecruit", "recruitersId", "2"));
        assertTrue(Jobs.shows(Jobs.menu("收藏公司"), "示例酒店"));
    }

    @Test
    public void noCollectedCompaniesSaysSo() {
        Jobs.signIn("13900000681");
        // A user with no collected companies sees the empty-list text.
        assertTrue(Jobs.shows(Jobs.menu("收藏公司"), "暂无收藏数据"));
    }

    @Test
    public void deliveryHistory() {
        Jobs.signIn(SEEDED);
        Activity history = Jobs.menu("投递历史");
        assertTrue(history instanceof HuntHistoryActivity);
        assertTrue(Jobs.shows(history, "仓库管理员"));
    }

    @Test
    public void messageCentre() {
        Jobs.signIn("13900000700");
        Activity msg = Jobs.menu("动态消息");
        assertTrue(msg instanceof UserJobMsgActivity);
        assertTrue(Jobs.shows(msg, "欢迎使用"));
    }

    @Test
    public void aiJobChatStartsItsSession() {
        // The signed-in user's id is kept to match the chat record's writerId.
        Long me = Jobs.signIn("13900000710").userId;
        Activity ai = Jobs.menu("智能求职");
        assertTrue(ai instanceof AiJobActivity);
        // the page opens its AI session with a hidden message over the chat socket
        assertTrue(Jobs.idle(() -> StubServer.records("chat").stream().anyMatch(r -> String.valueOf(r).contains("隐藏消息")
                && String.valueOf(me).equals(String.valueOf(r.get("writerId"))))));
    }

    @Test
    public void jobSeekerHubOpensItsEntries() {
        Jobs.signIn("13900000720");
        Activity host = Jobs.open(ARouter.getInstance().build("/job/JobMain_activity"));
        // The hub is started with the job main page as its host activity.
        PageSkipUtil.startPage2MyJobMain((BaseActivity) host);
        Activity hub = Jobs.next();
        assertTrue(hub instanceof MyJobMainActivity);
        Jobs.tapRow(hub, "收藏公司");
        assertTrue(Jobs.next() instanceof JobCollectCompanyActivity);
    }

    @Test
    public void myResumesPreviewAndOpen() {
        Jobs.signIn("13900000730");
        // Gives the user one resume so the menu opens the resume list rather than the editor.
        Jobs.resume(4700, "林七三", "理货员");
        Activity resumes = Jobs.menu("我的简历");
        assertTrue(resumes instanceof ResumeIntentionsPreviewActivity);
        assertTrue(Jobs.shows(resumes, "理货员"));
        Jobs.tapRow(resumes, "理货员");
        Activity preview = Jobs.next();
        assertTrue(preview instanceof MySelfResumePreviewActivity);
        assertTrue(Jobs.shows(preview, "林七三"));
    }

    @Test
    public void withoutResumeTheEditorOpensInstead() {
        Jobs.signIn("13900000731");
        // Clearing resumeMenu leaves the user with no resume, so the same entry leads to
        // ResumeCheckAndTaskActivity.
        StubServer.records("resumeMenu").clear();
        assertTrue(Jobs.menu("我的简历") instanceof ResumeCheckAndTaskActivity);
    }

    @Test
    public void uploadAndRenameAnAttachment() throws Exception {
        Jobs.signIn("13900000740");
        Jobs.resume(4700, "林七四", "理货员");
        // An existing attachment, so the list starts with one entry.
        StubServer.records("resumeFile").add(Jobs.record("{\"id\":7401,\"fileName\":\"简历.pdf\",\"fileUrl\":\"https://files.example/a.pdf\",\"delFlag\":0}"));
        Activity attachs = Jobs.menu("简历附件");
        assertTrue(attachs instanceof ResumeAttachsActivity);
        assertTrue(Jobs.shows(attachs, "简历.pdf"));
        // 上传: the system's document picker hands back the file the user picked (a content Uri)
        File cv = new File(attachs.getExternalFilesDir(null), "cv74.pdf");
        Files.write(cv.toPath(), "%PDF-1.4 林七四 理货员".getBytes(StandardCharsets.UTF_8));
        attachs.findViewById(R.id.upload).performClick();
        // A FileProvider content Uri for the written file, the kind of Uri the system picker hands
        // back.
        Uri picked = FileProvider.getUriForFile(attachs, attachs.getPackageName() + ".fileprovider", cv);
        // The picker intent that the upload tap started is answered with RESULT_OK and that Uri.
        shadowOf(attachs).receiveResult(shadowOf(attachs).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picked));
        assertTrue(Jobs.shows(attachs, "cv74.pdf"));
        // The new record is found by the file name's ending, and its fileUrl's uploaded bytes must
        // equal the file's.
        String url = StubServer.records("resumeFile").stream().filter(r -> r.get("fileName").toString().endsWith("cv74.pdf")).findFirst().get().get("fileUrl").toString();
        assertArrayEquals(Files.readAllBytes(cv.toPath()), MainJobsSupport.uploaded(url));
        // Opens the menu of the first shown attachment row; the popup window that appears holds
        // the rename entry.
        Jobs.views(attachs.getWindow().getDecorView(), android.view.View.class).stream()
                .filter(v -> v.getId() == R.id.menu && v.isShown()).findFirst().get().performClick();
        shadowOf(Jobs.app()).getLatestPopupWindow().getContentView().findViewById(R.id.rename).performClick();
        Activity rename = Jobs.next();
        assertTrue(rename instanceof EditAttachNameActivity);
        ((android.widget.TextView) rename.findViewById(R.id.input)).setText("求职简历");
        rename.findViewById(R.id.submit).performClick();
        // The extension is kept, so 求职简历 is stored as 求职简历.pdf.
        assertTrue(stored("resumeFile", "fileName", "求职简历.pdf"));
        assertTrue(Jobs.shows(attachs, "求职简历.pdf"));
    }

    @Test
    public void resumeRanking() {
        Jobs.signIn("13900000750");
        Jobs.resume(4700, "林七五", "理货员");
        // Jobs.host() serves as the activity that starts the ranking page.
        PageSkipUtil.startResumeRankActivity(Jobs.host());
        Activity rank = Jobs.next();
        assertTrue(rank instanceof ResumeRankActivity);
        assertTrue(Jobs.shows(rank, "理货员"));
        assertTrue(Jobs.shows(rank, "周二"));
    }

    @Test
    public void careerTestStoresAnswers() {
        Jobs.signIn("13900000760");
        Activity test = Jobs.menu("职业测试");
        assertTrue(test instanceof JobPostTestActivity);
        assertTrue(Jobs.shows(test, "1.聚会时你更常……"));
        // Each option tap moves to the next question; after two answers the chosen texts are
        // stored together as answerTextList and compared through stored()'s string form.
        test.findViewById(R.id.optA).performClick();
        assertTrue(Jobs.shows(test, "2.做决定时你更看重……"));
        test.findViewById(R.id.optB).performClick();
        assertTrue(stored("career", "answerTextList", List.of("主动找人聊天", "感受和关系")));
    }

    @Test
    public void studySurveyStoresAnswers() {
        Jobs.signIn("13900000770");
        StudySurveyActivity survey = (StudySurveyActivity) Jobs.menu("我想学");
        survey.findViewById(R.id.post).performClick();
        assertTrue(Jobs.next() instanceof Set3PostActivity);
        Post post = new Post();
        post.name = "仓库管理员";
        // Set3PostActivity hands picked posts back through the static resultCall, so setting it
        // directly gives the survey one post without using the picker page.
        Set3PostActivity.resultCall.setValue(List.of(post));
        ((android.widget.TextView) survey.findViewById(R.id.reason)).setText("想转行");
        survey.findViewById(R.id.next).performClick();
        ((android.widget.TextView) survey.findViewById(R.id.money)).setText("99");
        survey.findViewById(R.id.submit).performClick();
        assertTrue(stored("surveyLog", "answer", "想转行"));
        // Submitting stores the reason as the answer, then closes the survey.
        assertTrue(com.ixrerio.aps.AppStart.idle(survey::isFinishing, 100));
    }
}
