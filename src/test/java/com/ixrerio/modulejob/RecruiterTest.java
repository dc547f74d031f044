/*
 * Robolectric tests that drive the recruiter's screens end to end. Each test signs in through
 * Jobs, seeds or reads records in StubServer collections, and opens pages through the 我的 tab's
 * menu, a route or a direct launch. It then acts on views as taps would. The private stored and
 * record helpers poll the main looper through Jobs.idle, so asynchronous requests can land before
 * an assertion reads a collection. Values are compared through String.valueOf, so a number parsed
 * as Long and the same digits sent as a string match. A page the app starts is taken up with
 * Jobs.next before its views are read.
 */
package com.ixrerio.modulejob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.ixrerio.aps.AppStart;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.chat.ChatActivity;
import com.ixrerio.modulecommon.daren.DarenGoodShopActivity;
import com.ixrerio.modulecommon.dialog.ConfirmDialog;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulejob.fragment.HrCompanyInfoFragment;
import com.ixrerio.modulejob.recruit.CompanyDetailListActivity;
import com.ixrerio.modulejob.recruit.CompanyExecutiveEditActivity;
import com.ixrerio.modulejob.recruit.CompanyJobFeelingEditActivity;
import com.ixrerio.modulejob.recruit.CompanyProductEditActivity;
import com.ixrerio.modulejob.recruit.InterviewMngActivity;
import com.ixrerio.modulejob.recruit.MyJobListActivity;
import com.ixrerio.modulejob.recruit.PostJobActivity;
import com.ixrerio.modulejob.recruit.RecruitAuthActivity;
import com.ixrerio.modulejob.recruit.RecruitAuthProofPhotoActivity;
import com.ixrerio.modulejob.recruit.ResumeCollectActivity;
import com.ixrerio.modulejob.recruit.ResumeDetailActivity;
import com.ixrerio.modulejob.recruit.ResumeFilterActivity;
import com.ixrerio.modulejob.recruit.ResumeMainActivity;
import com.ixrerio.modulejob.recruit.ResumeSearchActivity;
import com.ixrerio.modulejob.databinding.ActivityResumePreviewBinding;
import com.ixrerio.modulemain.MainJobsSupport;
import com.ixrerio.modulemain.ui.fragment.UserHomeFragment;
import com.ixrerio.moduletrain.TrainSteps;
import com.ixrerio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/** The recruiter's pages (the seeded recruiter 吴三 of 示例物流公司), against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class RecruiterTest {

    /**
     * Phone number of the seeded recruiter account; tests that need a user without a verified
     * company sign in with other numbers.
     */
    private static final String RECRUITER = "13800000003";

    /**
     * Polls through Jobs.idle, up to 60 rounds of 100 ms of main-looper time, until some record in
     * the collection holds the value under the key. Both sides are compared as strings, so 7902,
     * 7902L and "7902" all match. It returns false only after every round fails, so an assertFalse
     * on it waits out the whole period.
     */
    private static boolean stored(String collection, String key, Object value) {
        return Jobs.idle(() -> StubServer.records(collection).stream()
                .anyMatch(r -> String.valueOf(value).equals(String.valueOf(r.get(key)))));
    }

    /** Fills the post form as its pickers and fields leave it. */
    private static void fillPost(Activity post, String name) {
        ((TextView) post.findViewById(R.id.recruitType)).setText("全职");
        ((TextView) post.findViewById(R.id.jobsName)).setText(name);
        ((TextView) post.findViewById(R.id.jobsContent)).setText("按单分拣包裹。");
        ((TextView) post.findViewById(R.id.jobsKeywordsName)).setText("分拣员");
        ((TextView) post.findViewById(R.id.jobsExperience)).setText("不限");
        ((TextView) post.findViewById(R.id.jobsEducation)).setText("不限");
        // Picks the monthly salary option by its button before the minimum and maximum amounts are
        // typed, in the order a person fills the form.
        post.findViewById(R.id.monthSalaryBtn).performClick();
        ((TextView) post.findViewById(R.id.minScale)).setText("4000");
        ((TextView) post.findViewById(R.id.maxScale)).setText("5000");
        ((TextView) post.findViewById(R.id.addressDetail)).setText("示例市东区");
    }

    /**
     * Posts a job at a seeded company address. It checks that the saved job points to that address
     * record and that the edit page rebuilds the address text. It also checks that the unopened
     * post is listed as pending.
     */
    @Test
    public void postAJobAtACompanyAddressAndOpenItToEdit() {
        // Signing in also runs the app's start step, so control switches and dictionaries are
        // loaded before any menu is opened.
        Jobs.signIn(RECRUITER);
        // the company's address as the add-address page keeps it: the region as address, the street as addressDetail
        StubServer.records("recruitersDetail").add(Jobs.record("{\"id\":7801,\"recruitersId\":1,\"userId\":3,\"detailType\":\"ADDRESS\","
                + "\"address\":\"河南,郑州,中原区\",\"addressDetail\":\"仓储路8号\",\"locality\":\"113.6,34.7\"}"));
        // Jobs.menu relaunches the main screen on the 我的 tab, taps the entry with this exact label
        // and returns the page that tap started, or fails if no entry has the label.
        Activity post = Jobs.menu("发布职位");
        assertTrue(post instanceof PostJobActivity);
        fillPost(post, "分拣员");
        // The selector opens a bottom sheet, and tapSheetRow picks the row whose whole text is the
        // seeded street, which is the record with id 7801.
        post.findViewById(R.id.addressSelector).performClick();
        tapSheetRow("仓储路8号");
        post.findViewById(R.id.saveJob).performClick();
        // record asserts that the job was stored before returning it, so a save that never reached
        // StubServer fails here rather than on a null map.
        Map<String, Object> job = record("jobs", "jobsName", "分拣员");
        // Compared as strings because the stored addressId may be a Long or a string of the same
        // digits.
        assertEquals("7801", String.valueOf(job.get("addressId")));
        // A plain save closes the post page once the request answers, so this polls rather than
        // checking at once.
        assertTrue(Jobs.idle(post::isFinishing));
        // opened to edit as its detail page's 编辑 opens it (PostJobActivity.startPage with the post's id)
        Activity edit = AppStart.launch(new Intent(Jobs.app(), PostJobActivity.class).putExtra("jobId", Long.parseLong(job.get("id").toString())));
        // The edit page shows the region and the street of the linked address record joined by a
        // hyphen.
        assertTrue(Jobs.shows(edit, "河南,郑州,中原区-仓储路8号"));
        // saved, not opened: 我的职位 lists it under 待发布 (status 1), marked 待开放
        assertEquals("1", String.valueOf(job.get("jobsStatus")));
        // menu launches a fresh main screen, so the finished post page does not stand in the way.
        Activity mine = Jobs.menu("我的职位");
        ((TabLayout) mine.findViewById(R.id.tabLayout)).getTabAt(1).select();
        assertTrue(Jobs.shows(mine, "分拣员"));
        assertTrue(Jobs.shows(mine, "待开放"));
    }

    /**
     * Save-and-open still stores the job, and the next page the app starts is
     * DarenGoodShopActivity.
     */
    @Test
    public void openingAPostNeedsTheUnpaidService() {
        Jobs.signIn(RECRUITER);
        Activity post = Jobs.menu("发布职位");
        fillPost(post, "夜班分拣员");
        post.findViewById(R.id.saveAndOpenJob).performClick();
        assertTrue(stored("jobs", "jobsName", "夜班分拣员"));
        // Jobs.next waits up to 60 rounds for a started activity; if none comes it returns null
        // and the instanceof check fails.
        assertTrue(Jobs.next() instanceof DarenGoodShopActivity);
    }

    /**
     * A minimum salary of a lone dot must be refused with a toast while the post page stays open.
     */
    @Test
    public void aSalaryThatIsNoNumberIsRefused() {
        Jobs.signIn(RECRUITER);
        Activity post = Jobs.menu("发布职位");
        fillPost(post, "理货员");
        ((TextView) post.findViewById(R.id.minScale)).setText(".");
        post.findViewById(R.id.saveJob).performClick();
        // The toast is read straight after the click with no idling, so the refusal has to happen
        // on the click itself.
        assertEquals("请输入正确的薪资", ShadowToast.getTextOfLatestToast());
        assertFalse(post.isFinishing());
    }

    @Test
    public void myPostsOfEveryStatus() {
        Jobs.signIn(RECRUITER);
        // A closed post (status 3) owned by user id 3 and company id 1, the seeded recruiter's
        // ids.
        StubServer.records("jobs").add(Jobs.record("{\"id\":7901,\"jobsName\":\"夜班叉车工\",\"jobsStatus\":3,\"userId\":3,\"recruitersId\":1}"));
        Activity mine = Jobs.menu("我的职位");
        assertTrue(mine instanceof MyJobListActivity);
        assertTrue(Jobs.shows(mine, "夜班叉车工")); // 全部: my closed post too
        assertTrue(Jobs.shows(mine, "付费沟通次数剩余：0 次")); // a post of mine, no contacts bought
        // Read without polling because the two shows calls above already waited for the list to
        // load.
        assertFalse(AppStart.visibleTexts(mine).stream().anyMatch(t -> t.contains("仓库管理员"))); // another recruiter's
        ((TabLayout) mine.findViewById(R.id.tabLayout)).getTabAt(1).select(); // 待发布
        // Polls until the closed post disappears, since the tab change reloads the list
        // asynchronously.
        assertTrue(Jobs.idle(() -> AppStart.visibleTexts(mine).stream().noneMatch(t -> t.contains("夜班叉车工"))));
    }

    @Test
    public void myPostIsDeletedFromItsDetailPage() {
        Jobs.signIn(RECRUITER);
        StubServer.records("jobs").add(Jobs.record("{\"id\":7902,\"jobsName\":\"临时装卸工\",\"jobsStatus\":2,\"userId\":3,\"recruitersId\":1,\"levelOne\":[],\"levelTwo\":[]}"));
        // Jobs.open navigates by the route with the post's id and launches the page that
        // navigation started.
        Activity detail = Jobs.open(ARouter.getInstance().build("/job/MyJobDetail").withLong("id", 7902L));
        assertTrue(Jobs.idle(() -> detail.findViewById(R.id.deleteJob).hasOnClickListeners())); // the owner's bar, once the post is read
        detail.findViewById(R.id.deleteJob).performClick();
        // TrainSteps.awaitDialog waits for the ConfirmDialog to show; its ok button comes from the
        // common module, hence the full R class name.
        TrainSteps.awaitDialog(detail, ConfirmDialog.class).getDialog().findViewById(com.ixrerio.modulecommon.R.id.ok).performClick();
        assertTrue(Jobs.idle(detail::isFinishing));
        // Because stored polls its full 60 rounds before giving false, this also waits out a late
        // delete.
        assertFalse(stored("jobs", "id", 7902));
    }

    @Test
    public void resumeLibraryAndJob82_candidateDetail() {
        Jobs.signIn(RECRUITER);
        // Jobs.resume clears resumeMenu and adds one resume with code 4800, its intention id 4801
        // and its basic id 4802 (code + 1 and code + 2).
        Jobs.resume(4800, "郑八", "仓库管理员");
        // The record is a mutable map from Gson, so the owner's user id is put in as a Long, the
        // type numbers parse to.
        StubServer.records("resumeMenu").get(0).put("circleUserId", 1L); // the seeker 林一's
        Activity library = Jobs.menu("简历库");
        assertTrue(library instanceof ResumeMainActivity);
        assertTrue(Jobs.shows(library, "郑八"));
        Jobs.tapRow(library, "郑八");
        Activity detail = Jobs.next();
        assertTrue(detail instanceof ResumeDetailActivity);
        assertTrue(Jobs.shows(detail, "郑八"));
        // the star shows the recruiter's collect of this resume and toggles it
        ImageView star = ((BaseActivity) detail).getNavSaveIcon();
        // The star must be on before any click, so the collect data already holds this resume and
        // the first click removes it.
        assertTrue(Jobs.idle(() -> star.isShown() && on(star)));
        star.performClick();
        // Both conditions are polled together because the record removal and the icon swap can
        // land in different looper rounds.
        assertTrue(Jobs.idle(() -> StubServer.records("collectResume").isEmpty() && !on(star)));
        star.performClick();
        // resumeCode is given as a string, and stored compares by string, so the stored number
        // 4800 matches.
        assertTrue(stored("collectResume", "resumeCode", "4800"));
        assertTrue(Jobs.idle(() -> on(star)));
        // 立即沟通 (the library's post): the talk is kept and the chat opens
        detail.findViewById(R.id.toChat).performClick();
        Activity chat = Jobs.next();
        assertTrue(chat instanceof ChatActivity && !chat.isFinishing());
        // hrId 3 is the seeded recruiter's user id, so the talk is saved under the sender.
        assertTrue(stored("talk", "hrId", "3"));
        // the header's job card: the post's name and salary
        assertTrue(Jobs.shows(chat, "仓库管理员"));
        assertTrue(Jobs.shows(chat, "4千~6千"));
    }

    @Test
    public void candidateHeaderSkipsAnUnlabelledGenderAndASchoolWithoutLevel() {
        Jobs.signIn(RECRUITER);
        Jobs.resume(4800, "郑八", "仓库管理员"); // gender "1": no label
        // Replaces the educations with two schools: one with no education level and one with level
        // "4". Only the second should give the header its label.
        StubServer.records("resumeMenu").get(0).put("educations", List.of(Jobs.record("{\"id\":4803,\"resumeCode\":4800,\"school\":\"示例中学\"}"),
                Jobs.record("{\"id\":4804,\"resumeCode\":4800,\"school\":\"示例大学\",\"education\":\"4\"}")));
        Jobs.tapRow(Jobs.menu("简历库"), "郑八");
        Activity detail = Jobs.next();
        assertTrue(Jobs.shows(detail, "示例大学"));
        // binding is used because baseInfoOther is reached through the data binding rather than by
        // id. The exact match shows that no gender label and no level-less school precede the
        // level label.
        assertEquals("本科", Jobs.binding(detail, ActivityResumePreviewBinding.class).baseInfoOther.getText().toString());
    }

    /**
     * The star counts as on only when its drawable was made from star_green_on; a null drawable or
     * any other resource counts as off.
     */
    private static boolean on(ImageView star) {
        return star.getDrawable() != null && shadowOf(star.getDrawable()).getCreatedFromResId() == R.drawable.star_green_on;
    }

    @Test
    public void searchResumes() {
        Jobs.signIn(RECRUITER);
        Activity library = Jobs.menu("简历库");
        library.findViewById(R.id.toSearch).performClick();
        BaseActivity search = (BaseActivity) Jobs.next();
        assertTrue(search instanceof ResumeSearchActivity);
        // Types into the nav search input and then taps the nav search button, as a person would.
        search.getNavSearchInput().setText("仓库");
        search.getNav1ToSearch().performClick();
        assertTrue(Jobs.shows(search, "郑八")); // wants 仓库管理员
        assertFalse(AppStart.visibleTexts(search).stream().anyMatch(t -> t.contains("钱九"))); // wants 前台接待
    }

    @Test
    public void collectedResumesAndUncollecting() {
        Jobs.signIn(RECRUITER);
        Activity collected = Jobs.menu("收藏简历");
        assertTrue(collected instanceof ResumeCollectActivity);
        assertTrue(Jobs.shows(collected, "郑八"));
        // The first shown cancelCollect view is tapped, and get fails if none is shown.
        Jobs.views(collected.getWindow().getDecorView(), View.class).stream().filter(v -> v.getId() == R.id.cancelCollect && v.isShown())
                .findFirst().get().performClick();
        assertTrue(Jobs.idle(() -> AppStart.visibleTexts(collected).stream().noneMatch(t -> t.contains("郑八"))));
        // Checked once without polling because the list change above already waited for the
        // answer.
        assertTrue(StubServer.records("collectResume").isEmpty());
    }

    @Test
    public void resumeFilterStillAnswersAfterItsScreenIsRecreated() {
        Jobs.signIn(RECRUITER);
        Activity library = Jobs.menu("简历库");
        assertTrue(Jobs.shows(library, "郑八"));
        Jobs.views(library.getWindow().getDecorView(), View.class).stream().filter(v -> v.getId() == R.id.filterSwitch && v.isShown())
                .findFirst().get().performClick();
        // The filter page is built by hand from the intent the library started, so the test holds
        // its controller and can recreate it.
        ActivityController<ResumeFilterActivity> controller = Robolectric.buildActivity(ResumeFilterActivity.class, Jobs.nextIntent()).setup();
        try {
            controller.recreate(); // as after a change of the system's settings (dark mode, font size) while it is open
            // After recreate, controller.get returns the new instance, not the one setup made.
            Activity filter = controller.get();
            ((TextView) filter.findViewById(R.id.salary_min)).setText("3000");
            filter.findViewById(R.id.submit).performClick();
            assertTrue(filter.isFinishing());
            // The library's switch label counts one active filter, which shows the recreated page
            // still delivers its result to the library.
            assertTrue(Jobs.shows(library, "筛选·1"));
        } finally {
            // Closing the controller destroys the filter page even when an assertion above fails.
            controller.close();
        }
    }

    @Test
    public void todaysInterviews() {
        Jobs.signIn(RECRUITER);
        // An interview today at 10:00 with status 1; the date comes from LocalDate.now so today's
        // calendar cell lists it.
        StubServer.records("recruitersInterview").add(Jobs.record("{\"id\":8401,\"userName\":\"王面试\",\"jobsName\":\"仓库管理员\",\"mobilePhone\":\"13900008401\","
                + "\"sysUserName\":\"吴三\",\"sysUserPhone\":\"13800000003\",\"interviewStatus\":1,\"interviewTime\":\"" + LocalDate.now() + " 10:00:00\"}"));
        Activity interviews = Jobs.menu("面试管理");
        assertTrue(interviews instanceof InterviewMngActivity);
        // Five idle rounds let the calendar lay out, since tapToday computes the cell from the
        // view's width.
        Jobs.idle(() -> false, 5);
        tapToday(interviews.findViewById(R.id.calendarView));
        assertTrue(Jobs.shows(interviews, "王面试"));
        Jobs.tapRow(interviews, "王面试");
        Activity detail = Jobs.next();
        assertTrue(Jobs.shows(detail, "仓库管理员 | 13900008401"));
        assertTrue(Jobs.shows(detail, "吴三 13800000003"));
        // an interview sent from a chat (简历库 -> a resume -> 立即沟通 -> 约面试) for a post at a company address, with the
        // seeker 林一, whose profile holds no chosen role
        StubServer.records("recruitersDetail").add(Jobs.record("{\"id\":8402,\"recruitersId\":1,\"detailType\":\"ADDRESS\",\"address\":\"河南,郑州\",\"addressDetail\":\"仓储路9号\"}"));
        // The first jobs record is treated as the library's post; pointing it at record 8402 makes
        // the sent interview carry that address.
        StubServer.records("jobs").get(0).put("addressId", 8402L); // the library's post, 仓库管理员
        Jobs.resume(4800, "郑八", "仓库管理员");
        StubServer.records("resumeMenu").get(0).put("circleUserId", 1L);
        Activity library = Jobs.menu("简历库");
        Jobs.tapRow(library, "郑八");
        Jobs.next().findViewById(R.id.toChat).performClick();
        Activity chat = Jobs.next();
        // sendInterview may not exist until the chat's header has loaded, hence the null check
        // before isShown.
        assertTrue(Jobs.idle(() -> chat.findViewById(R.id.sendInterview) != null && chat.findViewById(R.id.sendInterview).isShown()));
        chat.findViewById(R.id.sendInterview).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // today
        assertTrue(Jobs.idle(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(23, 59); // a time still ahead today
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The stored time joins today's date with the picked hour and minute, seconds set to zero.
        Map<String, Object> stored = record("recruitersInterview", "interviewTime", LocalDate.now() + " 23:59:00");
        assertEquals("3", String.valueOf(stored.get("userId"))); // the sender's
        assertEquals("1", String.valueOf(stored.get("circleUserId"))); // the candidate's
        Activity again = Jobs.menu("面试管理");
        Jobs.idle(() -> false, 5);
        // The page is relaunched through the menu, so the calendar needs its idle rounds and
        // today's tap again before the list shows the new interview.
        tapToday(again.findViewById(R.id.calendarView));
        Jobs.tapRow(again, "林一");
        Activity sentDetail = Jobs.next();
        assertTrue(Jobs.shows(sentDetail, "仓库管理员 | 13800000001")); // the candidate it names: 林一
        assertTrue(Jobs.shows(sentDetail, "林一"));
        assertTrue(Jobs.shows(sentDetail, "吴三 13800000003")); // its sender
        assertTrue(Jobs.shows(sentDetail, "仓储路9号"));
        assertTrue(Jobs.shows(sentDetail, "23:59"));
    }

    @Test
    public void aDaysInterviewsShowUnderOneDateHeader() {
        Jobs.signIn(RECRUITER);
        // Adds ids 8411 and 8412 at 11:00 and 12:00 today: "841" + i gives the id and " 1" + i
        // gives the hour.
        for (int i = 1; i <= 2; i++) {
            StubServer.records("recruitersInterview").add(Jobs.record("{\"id\":841" + i + ",\"userName\":\"面试者" + i + "\",\"jobsName\":\"仓库管理员\","
                    + "\"interviewStatus\":1,\"interviewTime\":\"" + LocalDate.now() + " 1" + i + ":00:00\"}"));
        }
        Activity interviews = Jobs.menu("面试管理");
        Jobs.idle(() -> false, 5);
        tapToday(interviews.findViewById(R.id.calendarView));
        assertTrue(Jobs.shows(interviews, "面试者2"));
        // substring(5) drops the year and its dash from the ISO date, leaving month and day.
        String today = LocalDate.now().toString().substring(5); // MM-dd
        // Exactly one visible text equals today's month and day, so both interviews share a single
        // header.
        assertEquals(1, AppStart.visibleTexts(interviews).stream().filter(today::equals).count());
    }

    /** Taps today's cell of the month calendar (seven columns, a row of weekday names first). */
    private static void tapToday(View calendar) {
        // Finds today's cell index in a Sunday-first grid: the day of the month minus one, plus
        // the weekday offset of the 1st. For example, with the 1st on a Wednesday (DAY_OF_WEEK 4)
        // and today the 10th, the slot is 9 + 3 = 12, in column 5 of row 1.
        Calendar first = Calendar.getInstance();
        int slot = first.get(Calendar.DAY_OF_MONTH) - 1;
        first.set(Calendar.DAY_OF_MONTH, 1);
        slot += first.get(Calendar.DAY_OF_WEEK) - 1;
        // Cells are taken as square: the inner width split seven ways is also used as the row
        // height.
        float cell = (calendar.getWidth() - calendar.getPaddingLeft() - calendar.getPaddingRight()) / 7f;
        // The weekday-name row adds one row, and 0.5 aims at the cell's centre. With a 700 px
        // width and no padding, slot 12 gives x = 100 × 5.5 = 550 and y = 100 × (1 + 1.5) = 250.
        float x = calendar.getPaddingLeft() + cell * (slot % 7 + 0.5f), y = calendar.getPaddingTop() + cell * (slot / 7 + 1.5f);
        // A down and an up at the same point make one tap on the calendar view.
        calendar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void newCompanyAuthIsSentWithItsLicenceScan() throws Exception {
        UserInfo user = Jobs.signIn("13900000850");
        Activity auth = Jobs.menu("我要招聘"); // no company of mine verified yet
        assertTrue(auth instanceof RecruitAuthActivity);
        ((TextView) auth.findViewById(R.id.recruitersName)).setText("示例仓储");
        ((TextView) auth.findViewById(R.id.enterpriseName)).setText("示例仓储有限公司");
        ((TextView) auth.findViewById(R.id.socialCode)).setText("91000000MA0000001X");
        auth.findViewById(R.id.nextStep).performClick();
        // Going to the next step without a licence scan must be refused with this toast.
        assertEquals("请上传营业执照扫描件", ShadowToast.getTextOfLatestToast());
        File licence = MainJobsSupport.galleryPicture("licence.png");
        auth.findViewById(R.id.proofPhotoUpload).performClick();
        // pickFromGallery answers the picker that the upload tap opened, with the file
        // galleryPicture gave.
        MainJobsSupport.pickFromGallery(licence);
        assertTrue(shown(auth, R.id.proofPhotoData));
        auth.findViewById(R.id.nextStep).performClick();
        // The second step's fields appear only after nextStep, so this waits for recruitersSingle.
        Jobs.idle(() -> auth.findViewById(R.id.recruitersSingle) != null);
        ((TextView) auth.findViewById(R.id.recruitersSingle)).setText("仓储配送");
        auth.findViewById(R.id.recruitersIndustryItem).performClick();
        Activity industry = Jobs.next();
        // Three taps walk down the industry tree one level each; the last one marks the pick.
        Jobs.tapRow(industry, "交通运输");
        Jobs.tapRow(industry, "物流仓储");
        Jobs.tapRow(industry, "仓库管理");
        assertTrue(Jobs.idle(() -> MainJobsSupport.items(industry.findViewById(R.id.selectRecyclerView)) == 1)); // picked
        industry.findViewById(R.id.submit).performClick();
        assertTrue(Jobs.shows(auth, "仓库管理"));
        auth.findViewById(R.id.recruitersFinancingStageItem).performClick();
        tapSheetRow("天使轮");
        auth.findViewById(R.id.recruitersSizeItem).performClick();
        tapSheetRow("100-499人");
        auth.findViewById(R.id.recruitersIntroduceItem).performClick();
        Jobs.idle(() -> ShadowDialog.getLatestDialog() != null);
        // The introduction dialog is filled through its first EditText, then the row reading 确定
        // closes it.
        Jobs.views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class).get(0).setText("城东的仓库。");
        tapSheetRow("确定");
        auth.findViewById(R.id.submit).performClick();
        // Looked up by this user's id because the submit creates the company record.
        Map<String, Object> sent = record("recruiters", "userId", user.userId);
        assertTrue(Jobs.idle(auth::isFinishing)); // the auth sent closes the page
        assertEquals("示例仓储", sent.get("recruitersName"));
        assertEquals("示例仓储有限公司", sent.get("enterpriseName"));
        // The chosen industry is stored as its code, "3", not as its label.
        assertEquals("3", String.valueOf(sent.get("recruitersIndustry")));
        // The uploaded bytes must equal the picked file's bytes unchanged.
        assertArrayEquals(Files.readAllBytes(licence.toPath()), MainJobsSupport.uploaded(sent.get("proofPhoto").toString()));
    }

    /** Taps the row of the latest bottom sheet that reads the text. */
    private static void tapSheetRow(String text) {
        // Waits for any dialog, then matches the whole text with contentEquals, so a row that only
        // contains the text is skipped. get fails if no row matches.
        Jobs.idle(() -> ShadowDialog.getLatestDialog() != null);
        Jobs.views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class).stream()
                .filter(t -> text.contentEquals(t.getText())).findFirst().get().performClick();
    }

    @Test
    public void companyProfileAddsAnInJobFeelingAndSetsItsWelfare() {
        HrCompanyInfoFragment company = companyInfo();
        company.getView().findViewById(R.id.jobFeelingHint).performClick();
        Activity feeling = Jobs.next();
        assertTrue(feeling instanceof CompanyJobFeelingEditActivity);
        ((TextView) feeling.findViewById(R.id.name)).setText("仓库同事");
        ((TextView) feeling.findViewById(R.id.introduce)).setText("节奏稳定，同事好相处。");
        feeling.findViewById(R.id.submit).performClick();
        // The introduction must land as demoIntroduce on a recruitersDetail record.
        assertTrue(stored("recruitersDetail", "demoIntroduce", "节奏稳定，同事好相处。"));

        company.getView().findViewById(R.id.companyWelfareContain).performClick();
        Activity welfare = Jobs.next();
        assertTrue(welfare instanceof CompanyWelfareActivity);
        Jobs.tapRow(welfare, "偶尔加班");
        // Each time picker is opened, set and confirmed in turn: the start to 9:00 and the end to
        // 18:00.
        for (int id : new int[]{R.id.time_start, R.id.time_end}) {
            welfare.findViewById(id).performClick();
            TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateTime(id == R.id.time_start ? 9 : 18, 0);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        welfare.findViewById(R.id.submit).performClick();
        assertTrue(stored("recruiters", "workOvertime", "2")); // 偶尔加班 is value 2 of work_overtime
        // Record 1 is the seeded company; its end time is kept as hours and minutes.
        assertEquals("18:00", record("recruiters", "id", 1).get("endWorkTime"));
        assertTrue(Jobs.idle(welfare::isFinishing));
    }

    /** The recruiter's 我的 tab, showing the company's profile (示例物流公司). */
    private static HrCompanyInfoFragment companyInfo() {
        Jobs.signIn(RECRUITER);
        UserHomeFragment user = Jobs.userTab();
        // Waiting for the company name ensures the profile has loaded before its child fragment is
        // looked up by tag.
        assertTrue(Jobs.shows(user.getActivity(), "示例物流公司"));
        return (HrCompanyInfoFragment) user.getChildFragmentManager().findFragmentByTag("HrCompanyInfoFragment");
    }

    private static boolean shown(Activity activity, int imageId) {
        // Polls until the image view holds a drawable, which is set once the picked picture has
        // been shown.
        return Jobs.idle(() -> ((ImageView) activity.findViewById(imageId)).getDrawable() != null);
    }

    /** The object store holds the picture the app cut square from the picked 80 x 60 one. */
    private static void assertSquareStored(Object url) throws Exception {
        BufferedImage stored = ImageIO.read(new ByteArrayInputStream(MainJobsSupport.uploaded(url.toString())));
        // Only equal sides are checked, not a particular size.
        assertEquals(stored.getWidth(), stored.getHeight());
    }

    private static Map<String, Object> record(String collection, String key, Object value) {
        assertTrue(stored(collection, key, value));
        // Asserts that the record appears, then returns the first record matching by string; later
        // duplicates are ignored.
        return StubServer.records(collection).stream().filter(r -> String.valueOf(value).equals(String.valueOf(r.get(key)))).findFirst().get();
    }

    @Test
    public void rejectedCompanyAuthIsSentAgainWithANewLicenceScanAndLogo() throws Exception {
        UserInfo user = Jobs.signIn("13900000851");
        // A company record of this user with audit status 5 and a reason, so the auth page opens
        // on the rejected case.
        StubServer.records("recruiters").add(Jobs.record("{\"id\":851,\"userId\":" + user.userId + ",\"recruitersName\":\"示例仓储\",\"enterpriseName\":\"示例仓储有限公司\","
                + "\"socialCode\":\"91000000MA0000001X\",\"proofPhoto\":\"https://files.example/old.png\",\"auditStatus\":5,\"auditReason\":\"营业执照不清晰\","
                + "\"recruitersSingle\":\"仓储配送\",\"recruitersIndustry\":\"1\",\"recruitersFinancingStage\":\"1\",\"recruitersSize\":\"1\",\"recruitersIntroduce\":\"城东的仓库。\"}"));
        Activity auth = Jobs.open(com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/job/RecruitAuthActivity")); // as 我的 opens it
        // The page shows the record's reason after its rejection prefix.
        assertTrue(Jobs.shows(auth, "审核未通过! 原因:营业执照不清晰"));
        File licence = MainJobsSupport.galleryPicture("licence.png"), logo = MainJobsSupport.galleryPicture("logo.png");
        auth.findViewById(R.id.proofPhotoUpload).performClick();
        MainJobsSupport.pickFromGallery(licence);
        assertTrue(shown(auth, R.id.proofPhotoData));
        auth.findViewById(R.id.nextStep).performClick();
        Jobs.idle(() -> auth.findViewById(R.id.recruitersLogo) != null);
        auth.findViewById(R.id.recruitersLogo).performClick();
        // The logo tap opens a dialog; awaitDialog waits for it, and its toSelect button starts
        // the gallery pick.
        AppStart.awaitDialog(auth).getDialog().findViewById(R.id.toSelect).performClick();
        MainJobsSupport.pickFromGallery(logo);
        assertTrue(shown(auth, R.id.recruitersLogo));
        auth.findViewById(R.id.submit).performClick();
        // sent is the stored map itself, and the next line polls it until proofPhoto no longer
        // holds the old address.
        Map<String, Object> sent = record("recruiters", "id", 851);
        assertTrue(Jobs.idle(() -> !"https://files.example/old.png".equals(sent.get("proofPhoto"))));
        assertTrue(Jobs.idle(auth::isFinishing)); // the auth sent again closes the page
        assertArrayEquals(Files.readAllBytes(licence.toPath()), MainJobsSupport.uploaded(sent.get("proofPhoto").toString()));
        // The logo is checked as a square picture rather than byte for byte.
        assertSquareStored(sent.get("recruitersLogo"));
    }

    @Test
    public void licenceScanPageHandsBackTheUploadedScan() throws Exception {
        Jobs.signIn("13900000852");
        File scan = MainJobsSupport.galleryPicture("scan.png");
        // The page opens with a front scan already set, and only the back is picked here.
        Activity page = AppStart.launch(new Intent(Jobs.app(), RecruitAuthProofPhotoActivity.class).putExtra("front", "https://files.example/front.png"));
        page.findViewById(R.id.operatorsCardBack).performClick();
        MainJobsSupport.pickFromGallery(scan);
        assertTrue(Jobs.idle(page::isFinishing));
        Intent result = shadowOf(page).getResultIntent();
        // The front comes back unchanged, and the back holds the address of the uploaded scan.
        assertEquals("https://files.example/front.png", result.getStringExtra("front"));
        assertArrayEquals(Files.readAllBytes(scan.toPath()), MainJobsSupport.uploaded(result.getStringExtra("back")));
    }

    @Test
    public void productIsAddedWithItsLogoAndPicture() throws Exception {
        HrCompanyInfoFragment company = companyInfo();
        File logo = MainJobsSupport.galleryPicture("box.png"), shelf = MainJobsSupport.galleryPicture("shelf.png");
        company.getView().findViewById(R.id.productHint).performClick();
        Activity edit = Jobs.next();
        assertTrue(edit instanceof CompanyProductEditActivity);
        edit.findViewById(R.id.logoContainer).performClick();
        MainJobsSupport.pickFromGallery(logo);
        assertTrue(shown(edit, R.id.ProductLogo));
        // Tapping row 0 of the image list starts a pick; after one pick the list counts two items.
        MainJobsSupport.clickRow(edit.findViewById(R.id.imgs_recyclerView), 0);
        MainJobsSupport.pickFromGallery(shelf);
        assertTrue(Jobs.idle(() -> MainJobsSupport.items(edit.findViewById(R.id.imgs_recyclerView)) == 2));
        ((TextView) edit.findViewById(R.id.name)).setText("同城次日达");
        ((TextView) edit.findViewById(R.id.introduce)).setText("城区内下单，次日送达。");
        edit.findViewById(R.id.submit).performClick();
        Map<String, Object> product = record("recruitersDetail", "demoName", "同城次日达");
        assertTrue(Jobs.idle(edit::isFinishing));
        // The product is stored with detailType PRODUCT. Its logo is checked as square, while the
        // extra picture must match the picked file byte for byte.
        assertEquals("PRODUCT", product.get("detailType"));
        assertSquareStored(product.get("resourceUrl"));
        assertArrayEquals(Files.readAllBytes(shelf.toPath()), MainJobsSupport.uploaded(product.get("otherResource").toString()));
    }

    @Test
    public void executiveIsAddedWithHisPortrait() throws Exception {
        HrCompanyInfoFragment company = companyInfo();
        File portrait = MainJobsSupport.galleryPicture("boss.png");
        company.getView().findViewById(R.id.executiveHint).performClick();
        Activity edit = Jobs.next();
        assertTrue(edit instanceof CompanyExecutiveEditActivity);
        edit.findViewById(R.id.logoContainer).performClick();
        MainJobsSupport.pickFromGallery(portrait);
        assertTrue(shown(edit, R.id.ProductLogo));
        ((TextView) edit.findViewById(R.id.name)).setText("吴三");
        ((TextView) edit.findViewById(R.id.productSlogan)).setText("总经理");
        ((TextView) edit.findViewById(R.id.introduce)).setText("做了十年同城配送。");
        edit.findViewById(R.id.submit).performClick();
        Map<String, Object> executive = record("recruitersDetail", "demoName", "吴三");
        assertTrue(Jobs.idle(edit::isFinishing));
        // Executives share the recruitersDetail collection with products and are told apart by
        // detailType.
        assertEquals("EXECUTIVES", executive.get("detailType"));
        assertSquareStored(executive.get("resourceUrl"));
    }

    @Test
    public void albumKeepsThePickedPhoto() throws Exception {
        HrCompanyInfoFragment company = companyInfo();
        File hall = MainJobsSupport.galleryPicture("hall.png");
        company.getView().findViewById(R.id.recruitersImgContains).performClick();
        Activity album = Jobs.next();
        assertTrue(album instanceof CompanyDetailListActivity);
        // Row 0 opens a dialog, and its 选择图片 entry starts the gallery pick.
        MainJobsSupport.clickRow(album.findViewById(R.id.recycler_view), 0);
        Jobs.views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class).stream()
                .filter(t -> "选择图片".contentEquals(t.getText())).findFirst().get().performClick();
        MainJobsSupport.pickFromGallery(hall);
        assertTrue(Jobs.idle(() -> MainJobsSupport.items(album.findViewById(R.id.recycler_view)) == 2));
        album.findViewById(R.id.addDetail).performClick();
        // The album is saved as a PHOTO record whose photoList holds the uploaded addresses; the
        // first must be the picked file.
        Map<String, Object> photos = record("recruitersDetail", "detailType", "PHOTO");
        assertTrue(Jobs.idle(album::isFinishing));
        assertArrayEquals(Files.readAllBytes(hall.toPath()), MainJobsSupport.uploaded(((List<?>) photos.get("photoList")).get(0).toString()));
    }
}
