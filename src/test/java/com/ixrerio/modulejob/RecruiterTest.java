package com.ixrerio.modulejob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.daren.DarenGoodShopActivity;
import com.ixrerio.modulejob.fragment.HrCompanyInfoFragment;
import com.ixrerio.modulejob.recruit.CompanyJobFeelingEditActivity;
import com.ixrerio.modulejob.recruit.InterviewMngActivity;
import com.ixrerio.modulejob.recruit.MyJobListActivity;
import com.ixrerio.modulejob.recruit.PostJobActivity;
import com.ixrerio.modulejob.recruit.RecruitAuthActivity;
import com.ixrerio.modulejob.recruit.ResumeCollectActivity;
import com.ixrerio.modulejob.recruit.ResumeDetailActivity;
import com.ixrerio.modulejob.recruit.ResumeMainActivity;
import com.ixrerio.modulejob.recruit.ResumeSearchActivity;
import com.ixrerio.modulemain.ui.fragment.UserHomeFragment;
import com.ixrerio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Calendar;

/** Jobs 78-86: the recruiter's pages (the seeded recruiter 吴三 of 示例物流公司), against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class RecruiterTest {

    private static final String RECRUITER = "13800000003";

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
        post.findViewById(R.id.monthSalaryBtn).performClick();
        ((TextView) post.findViewById(R.id.minScale)).setText("4000");
        ((TextView) post.findViewById(R.id.maxScale)).setText("5000");
        ((TextView) post.findViewById(R.id.addressDetail)).setText("示例市东区");
    }

    @Test
    public void job78_postAJob() {
        Jobs.signIn(RECRUITER);
        Activity post = Jobs.menu("发布职位");
        assertTrue(post instanceof PostJobActivity);
        fillPost(post, "分拣员");
        post.findViewById(R.id.saveJob).performClick();
        assertTrue(stored("jobs", "jobsName", "分拣员"));
        assertTrue(Jobs.idle(post::isFinishing));
    }

    @Test
    public void job78_openingAPostNeedsTheUnpaidService() {
        Jobs.signIn(RECRUITER);
        Activity post = Jobs.menu("发布职位");
        fillPost(post, "夜班分拣员");
        post.findViewById(R.id.saveAndOpenJob).performClick();
        assertTrue(stored("jobs", "jobsName", "夜班分拣员"));
        assertTrue(Jobs.next() instanceof DarenGoodShopActivity);
    }

    @Test
    public void job79_myPosts() {
        Jobs.signIn(RECRUITER);
        Activity mine = Jobs.menu("我的职位");
        assertTrue(mine instanceof MyJobListActivity);
        ((TabLayout) mine.findViewById(R.id.tabLayout)).getTabAt(1).select();
        assertTrue(Jobs.shows(mine, "仓库管理员"));
    }

    @Test
    public void job80_resumeLibraryAndJob82_candidateDetail() {
        Jobs.signIn(RECRUITER);
        Jobs.resume(4800, "郑八", "仓库管理员");
        Activity library = Jobs.menu("简历库");
        assertTrue(library instanceof ResumeMainActivity);
        assertTrue(Jobs.shows(library, "郑八"));
        Jobs.tapRow(library, "郑八");
        Activity detail = Jobs.next();
        assertTrue(detail instanceof ResumeDetailActivity);
        assertTrue(Jobs.shows(detail, "郑八"));
    }

    @Test
    public void job81_searchResumes() {
        Jobs.signIn(RECRUITER);
        Activity library = Jobs.menu("简历库");
        library.findViewById(R.id.toSearch).performClick();
        BaseActivity search = (BaseActivity) Jobs.next();
        assertTrue(search instanceof ResumeSearchActivity);
        search.getNavSearchInput().setText("仓库");
        search.getNav1ToSearch().performClick();
        assertTrue(Jobs.shows(search, "郑八"));
    }

    @Test
    public void job83_collectedResumes() {
        Jobs.signIn(RECRUITER);
        Activity collected = Jobs.menu("收藏简历");
        assertTrue(collected instanceof ResumeCollectActivity);
        assertTrue(Jobs.shows(collected, "郑八"));
    }

    @Test
    public void job84_todaysInterviews() {
        Jobs.signIn(RECRUITER);
        StubServer.records("recruitersInterview").add(Jobs.record("{\"id\":8401,\"userName\":\"王面试\",\"jobsName\":\"仓库管理员\",\"mobilePhone\":\"13900008401\","
                + "\"sysUserName\":\"吴三\",\"sysUserPhone\":\"13800000003\",\"interviewStatus\":1,\"interviewTime\":\"" + LocalDate.now() + " 10:00:00\"}"));
        Activity interviews = Jobs.menu("面试管理");
        assertTrue(interviews instanceof InterviewMngActivity);
        Jobs.idle(() -> false, 5);
        tapToday(interviews.findViewById(R.id.calendarView));
        assertTrue(Jobs.shows(interviews, "王面试"));
        Jobs.tapRow(interviews, "王面试");
        Activity detail = Jobs.next();
        assertTrue(Jobs.shows(detail, "仓库管理员 | 13900008401"));
        assertTrue(Jobs.shows(detail, "吴三 13800000003"));
    }

    /** Taps today's cell of the month calendar (seven columns, a row of weekday names first). */
    private static void tapToday(View calendar) {
        Calendar first = Calendar.getInstance();
        int slot = first.get(Calendar.DAY_OF_MONTH) - 1;
        first.set(Calendar.DAY_OF_MONTH, 1);
        slot += first.get(Calendar.DAY_OF_WEEK) - 1;
        float cell = (calendar.getWidth() - calendar.getPaddingLeft() - calendar.getPaddingRight()) / 7f;
        float x = calendar.getPaddingLeft() + cell * (slot % 7 + 0.5f), y = calendar.getPaddingTop() + cell * (slot / 7 + 1.5f);
        calendar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void job85_companyAuthNeedsTheLicenceScan() {
        Jobs.signIn("13900000850");
        Activity auth = Jobs.open(ARouter.getInstance().build("/job/RecruitAuthActivity"));
        assertTrue(auth instanceof RecruitAuthActivity);
        ((TextView) auth.findViewById(R.id.recruitersName)).setText("示例仓储");
        ((TextView) auth.findViewById(R.id.enterpriseName)).setText("示例仓储有限公司");
        ((TextView) auth.findViewById(R.id.socialCode)).setText("91000000MA0000001X");
        auth.findViewById(R.id.nextStep).performClick();
        assertEquals("请上传营业执照扫描件", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void job86_companyProfileAddsAnInJobFeeling() {
        Jobs.signIn(RECRUITER);
        UserHomeFragment user = Jobs.userTab();
        assertTrue(Jobs.shows(user.getActivity(), "示例物流公司"));
        HrCompanyInfoFragment company = (HrCompanyInfoFragment) user.getChildFragmentManager().findFragmentByTag("HrCompanyInfoFragment");
        company.getView().findViewById(R.id.jobFeelingHint).performClick();
        Activity feeling = Jobs.next();
        assertTrue(feeling instanceof CompanyJobFeelingEditActivity);
        ((TextView) feeling.findViewById(R.id.name)).setText("仓库同事");
        ((TextView) feeling.findViewById(R.id.introduce)).setText("节奏稳定，同事好相处。");
        feeling.findViewById(R.id.submit).performClick();
        assertTrue(stored("recruitersDetail", "demoIntroduce", "节奏稳定，同事好相处。"));
    }
}
