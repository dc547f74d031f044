package com.ixrerio.modulejob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrerio.aps.AppStart;
import com.ixrerio.modulecommon.Set3PostActivity;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.common.PageSkipUtil;
import com.ixrerio.modulecommon.model.Post;
import com.ixrerio.modulejob.act.AiJobActivity;
import com.ixrerio.modulejob.act.HuntHistoryActivity;
import com.ixrerio.modulejob.act.JobMainActivity;
import com.ixrerio.modulejob.act.JobPostTestActivity;
import com.ixrerio.modulejob.act.JobSearchActivity;
import com.ixrerio.modulejob.act.MyJobMainActivity;
import com.ixrerio.modulejob.act.NearJobActivity;
import com.ixrerio.modulejob.act.UserJobMsgActivity;
import com.ixrerio.modulejob.databinding.ActivityMyJobDetailBinding;
import com.ixrerio.modulejob.recruit.MyJobDetailActivity;
import com.ixrerio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

/** Jobs 60-77: the job seeker's pages, reached from their callers against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class JobSeekerTest {

    /** The seeded user whose collections and deliveries the stand-in holds. */
    private static final String SEEDED = "13800000001";

    private static boolean stored(String collection, String key, Object value) {
        return Jobs.idle(() -> StubServer.records(collection).stream()
                .anyMatch(r -> String.valueOf(value).equals(String.valueOf(r.get(key)))));
    }

    @Test
    public void job60_browsePostsFromTheStandIn() {
        Jobs.signIn("13900000600");
        Activity main = Jobs.open(ARouter.getInstance().build("/job/JobMain_activity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        assertTrue(main instanceof JobMainActivity);
        assertTrue(Jobs.shows(main, "全部"));
        assertTrue(Jobs.shows(main, "仓库管理员"));
        assertTrue(Jobs.shows(main, "前台接待"));
    }

    @Test
    public void job61_searchJobsByKeyword() {
        Jobs.signIn("13900000610");
        BaseActivity search = (BaseActivity) Jobs.menu("搜索职位");
        assertTrue(search instanceof JobSearchActivity);
        search.getNavSearchInput().setText("仓库");
        search.getNav1ToSearch().performClick();
        assertTrue(Jobs.shows(search, "仓库管理员"));
    }

    @Test
    public void job62_nearbyJobs() {
        Jobs.signIn("13900000620");
        Activity near = Jobs.menu("附近机会");
        assertTrue(near instanceof NearJobActivity);
        assertTrue(Jobs.shows(near, "前台接待"));
    }

    @Test
    public void job63_postDetailAndCollect() {
        Jobs.signIn("13900000630");
        Activity main = Jobs.open(ARouter.getInstance().build("/job/JobMain_activity"));
        Jobs.tapRow(main, "仓库管理员");
        Activity detail = Jobs.next();
        assertTrue(detail instanceof MyJobDetailActivity);
        assertTrue(Jobs.shows(detail, "负责货物出入库登记。"));
        detail.findViewById(R.id.collect).performClick();
        assertTrue(stored("collectJob", "jobId", "1"));
    }

    @Test
    public void job64_companyFromPostDetail() {
        Jobs.signIn("13900000640");
        Activity detail = Jobs.open(ARouter.getInstance().build("/job/MyJobDetail").withLong("id", 1L));
        assertTrue(Jobs.shows(detail, "仓库管理员"));
        Jobs.binding(detail, ActivityMyJobDetailBinding.class).company.performClick();
        Activity company = Jobs.next();
        assertTrue(company instanceof JobCompanyInfoActivity);
        assertTrue(Jobs.shows(company, "一家做同城配送的小公司。"));
        company.findViewById(R.id.collect).performClick();
        assertTrue(stored("collectRecruit", "recruitersId", "1"));
    }

    @Test
    public void job65_quickRecruitCompanyAndCall() {
        Jobs.signIn("13900000650");
        Activity quick = Jobs.open(ARouter.getInstance().build("/job/QuickJobDetail").withLong("id", 1L));
        assertTrue(quick instanceof QuickJobDetailActivity);
        assertTrue(Jobs.shows(quick, "示例速递企业"));
        quick.findViewById(R.id.phone_num_text).performClick();
        Intent dial = shadowOf(Jobs.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-00000000", dial.getDataString());
    }

    @Test
    public void job66_publisherFromPostDetail() {
        Jobs.signIn("13900000660");
        Activity detail = Jobs.open(ARouter.getInstance().build("/job/MyJobDetail").withLong("id", 1L));
        assertTrue(Jobs.shows(detail, "仓库管理员"));
        Jobs.binding(detail, ActivityMyJobDetailBinding.class).publisher.performClick();
        Activity publisher = Jobs.next();
        assertTrue(publisher instanceof JobPublisherActivity);
        assertTrue(Jobs.shows(publisher, "所属公司：示例物流公司"));
        assertTrue(Jobs.shows(publisher, "( 1 )"));
    }

    @Test
    public void job67_collectedPostsCompared() {
        Jobs.signIn(SEEDED);
        BaseActivity collected = (BaseActivity) Jobs.menu("收藏职位");
        assertTrue(collected instanceof JobCollectPostActivity);
        assertTrue(Jobs.shows(collected, "仓库管理员"));
        collected.getNavSaveIcon().performClick();
        for (int i = 0; i < 2; i++) {
            Jobs.idle(() -> false, 3);
            Jobs.views(collected.getWindow().getDecorView(), ImageView.class).stream()
                    .filter(box -> box.getId() == R.id.checkbox && box.isShown()).skip(i).findFirst().get().performClick();
        }
        assertTrue(Jobs.shows(collected, "开始对比(2/2)"));
        collected.findViewById(R.id.toCompare).performClick();
        Activity compare = Jobs.next();
        assertTrue(compare instanceof JobCompareActivity);
        assertTrue(Jobs.shows(compare, "职位对比"));
    }

    @Test
    public void job68_collectedCompanies() {
        Jobs.signIn(SEEDED);
        Activity collected = Jobs.menu("收藏公司");
        assertTrue(collected instanceof JobCollectCompanyActivity);
        assertTrue(Jobs.shows(collected, "示例物流公司"));
    }

    @Test
    public void job69_deliveryHistory() {
        Jobs.signIn(SEEDED);
        Activity history = Jobs.menu("投递历史");
        assertTrue(history instanceof HuntHistoryActivity);
        assertTrue(Jobs.shows(history, "仓库管理员"));
    }

    @Test
    public void job70_messageCentre() {
        Jobs.signIn("13900000700");
        Activity msg = Jobs.menu("动态消息");
        assertTrue(msg instanceof UserJobMsgActivity);
        assertTrue(Jobs.shows(msg, "欢迎使用"));
    }

    @Test
    public void job71_aiJobChatStartsItsSession() {
        Jobs.signIn("13900000710");
        Activity ai = Jobs.menu("智能求职");
        assertTrue(ai instanceof AiJobActivity);
        assertTrue(stored("chat", "readerId", "1") || !StubServer.records("chat").isEmpty());
    }

    @Test
    public void job72_jobSeekerHubOpensItsEntries() {
        Jobs.signIn("13900000720");
        Activity host = Jobs.open(ARouter.getInstance().build("/job/JobMain_activity"));
        PageSkipUtil.startPage2MyJobMain((BaseActivity) host);
        Activity hub = Jobs.next();
        assertTrue(hub instanceof MyJobMainActivity);
        Jobs.tapRow(hub, "收藏公司");
        assertTrue(Jobs.next() instanceof JobCollectCompanyActivity);
    }

    @Test
    public void job76_careerTestStoresAnswers() {
        Jobs.signIn("13900000760");
        Activity test = Jobs.menu("职业测试");
        assertTrue(test instanceof JobPostTestActivity);
        assertTrue(Jobs.shows(test, "1.聚会时你更常……"));
        test.findViewById(R.id.optA).performClick();
        assertTrue(Jobs.shows(test, "2.做决定时你更看重……"));
        test.findViewById(R.id.optB).performClick();
        assertTrue(stored("career", "answerTextList", List.of("主动找人聊天", "感受和关系")));
    }

    @Test
    public void job77_studySurveyStoresAnswers() {
        Jobs.signIn("13900000770");
        StudySurveyActivity survey = (StudySurveyActivity) Jobs.menu("我想学");
        survey.findViewById(R.id.post).performClick();
        assertTrue(Jobs.next() instanceof Set3PostActivity);
        Post post = new Post();
        post.name = "仓库管理员";
        Set3PostActivity.resultCall.setValue(List.of(post));
        ((android.widget.TextView) survey.findViewById(R.id.reason)).setText("想转行");
        survey.findViewById(R.id.next).performClick();
        ((android.widget.TextView) survey.findViewById(R.id.money)).setText("99");
        survey.findViewById(R.id.submit).performClick();
        assertTrue(stored("surveyLog", "answer", "想转行"));
        assertTrue(survey.isFinishing());
    }
}
