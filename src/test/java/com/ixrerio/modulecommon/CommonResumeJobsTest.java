/*
 * Robolectric tests of the resume screens: each seeds the server's "resumeMenu" records, opens
 * pages by ARouter path or by click, edits by typing or by setting model fields directly, then
 * saves. The result is checked in the first saved resume record and, for some tests, on a preview
 * page. All editing tests start from preview(), which makes one known resume the only record, so
 * saved() can always read index 0.
 */
package com.ixrerio.modulecommon;

import static com.ixrerio.modulecommon.CommonScreenSupport.json;
import static com.ixrerio.modulecommon.CommonScreenSupport.next;
import static com.ixrerio.modulecommon.CommonScreenSupport.returnResult;
import static com.ixrerio.modulecommon.CommonScreenSupport.row;
import static com.ixrerio.modulecommon.CommonScreenSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixrerio.aps.AppStart;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.common.PageSkipUtil;
import com.ixrerio.modulecommon.model.Post;
import com.ixrerio.modulecommon.resume.ResumeCheckAndTaskActivity;
import com.ixrerio.modulecommon.resume.ResumeBaseInfoEditFragment;
import com.ixrerio.modulecommon.resume.ResumeIntentionsEditFragment;
import com.ixrerio.modulecommon.resume.model.ResumeBaseInfo;
import com.ixrerio.modulecommon.resume.model.ResumeIntentionRegion;
import com.ixrerio.modulecommon.resume.model.ResumeJobIntention;
import com.ixrerio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The resume editor, base info, experiences and job intentions. */
@RunWith(RobolectricTestRunner.class)
public class CommonResumeJobsTest {

    /**
     * One resume whose parts all carry resumeCode 4600, the code that preview() and the saved
     * checks use; works, trains and self are empty arrays.
     */
    private static final String RESUME = "{\"id\":4600,\"resumeCode\":4600,"
            + "\"intentions\":[{\"id\":4601,\"resumeCode\":4600,\"nature\":\"全职\",\"post\":\"仓库管理员\",\"industry\":\"物流\","
            + "\"resumeIntentionRegion\":[{\"city\":\"示例市\"}],\"salaryStart\":4000,\"salaryEnd\":6000,\"salaryTime\":\"1month\",\"intentionDesc\":\"白班\"}],"
            + "\"basic\":[{\"id\":4602,\"resumeCode\":4600,\"avatar\":\"a.png\",\"name\":\"林一\",\"gender\":\"1\",\"birthday\":\"2000-01\",\"beginWork\":\"2020-07\"}],"
            + "\"educations\":[{\"id\":4603,\"resumeCode\":4600,\"school\":\"示例大学\",\"education\":\"4\",\"major\":\"物流管理\",\"startDate\":\"2016-09\",\"endDate\":\"2020-06\"}],"
            + "\"works\":[],\"trains\":[],\"self\":[]}";

    /** Signs in with one made-up resume on the stand-in and opens its preview as 我的简历 does. */
    private static Activity preview() {
        // Clearing before adding leaves this resume as the only record, which saved() relies on
        // when it reads index 0.
        signIn("13900000460");
        CommonScreenSupport.dictionaries();
        StubServer.records("resumeMenu").clear();
        StubServer.records("resumeMenu").add(json(RESUME));
        ARouter.getInstance().build("/job/ResumePreview_activity").withLong("resumeCode", 4600L).navigation();
        return next();
    }

    /** The first row of a part (basic, educations, intentions) of the stand-in's first resume. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> saved(String part) {
        // Takes the first row of the part, so it throws IndexOutOfBoundsException for an empty
        // part such as works.
        return ((List<Map<String, Object>>) StubServer.records("resumeMenu").get(0).get(part)).get(0);
    }

    /** Whether the screen comes to show the text. */
    private static boolean shows(Activity screen, String text) {
        // Returns what idle returns, so the result is false if no visible text contains the string
        // within 60 rounds.
        return AppStart.idle(() -> AppStart.visibleTexts(screen).stream().anyMatch(t -> t.contains(text)), 60);
    }

    @Test
    public void withoutResumeTheGuidedEditorStartsANewOne() {
        signIn("13900000450");
        CommonScreenSupport.dictionaries();
        // No resume exists, so the guided editor must start a new one, and no record may appear
        // until every step is done.
        StubServer.records("resumeMenu").clear();
        PageSkipUtil.startPage2ResumeAttachs(CommonScreenSupport.host(), null);
        Activity editor = next();
        assertTrue(editor instanceof ResumeCheckAndTaskActivity);
        AppStart.idle(() -> ResumeIntentionsEditFragment.getFragment(((BaseActivity<?, ?>) editor).getSupportFragmentManager()) != null, 20);
        assertEquals("编辑简历", ((BaseActivity<?, ?>) editor).getTitleView().getText().toString());
        RecyclerView rows = editor.findViewById(R.id.recyclerView);
        // A new resume starts with one blank job intention row.
        assertEquals(1, rows.getAdapter().getItemCount());
        editor.findViewById(R.id.next).performClick();
        // Going on with no post must be refused with a toast, and the idle rounds after it confirm
        // nothing was sent.
        assertEquals("请输入期望职业", ShadowToast.getTextOfLatestToast());
        AppStart.idle(() -> false, 5);
        assertTrue(StubServer.records("resumeMenu").isEmpty());
        // the intention and the base info as their pickers leave them; on through each step, 确认保存 twice (parts left empty)
        ResumeJobIntention wish = (ResumeJobIntention) ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getItem(0);
        Post post = new Post();
        post.name = "理货员";
        wish.postExt = new ArrayList<>(List.of(post));
        wish.post = "理货员";
        wish.industry = "物流";
        wish.resumeIntentionRegion = new ArrayList<>(List.of(new ResumeIntentionRegion()));
        ((EditText) row(rows, 0).findViewById(R.id.salary)).setText("4000");
        wish.intentionDesc = "白班";
        // Seven presses of next, each after settling, walk through every step; at step 0 the base
        // info fragment appears and its data is filled in before the next press.
        for (int step = 0; step < 7; step++) {
            CommonScreenSupport.settle(600);
            editor.findViewById(R.id.next).performClick();
            AppStart.idle(() -> false, 10);
            if (step == 0) {
                androidx.fragment.app.FragmentManager fm = ((BaseActivity<?, ?>) editor).getSupportFragmentManager();
                AppStart.idle(() -> ResumeBaseInfoEditFragment.getFragment(fm) != null, 40);
                ResumeBaseInfo me = ResumeBaseInfoEditFragment.getFragment(fm).requireArguments().getParcelable("data");
                me.avatar = "a.png";
                me.name = "林四五";
                me.gender = "1";
                me.birthday = "2000-01";
                me.beginWork = "2020-07";
            }
        }
        // The editor finishing is the sign that the last step saved the new resume.
        assertTrue(AppStart.idle(editor::isFinishing, 100));
        // 我的简历 (PageSkipUtil.toPreviewResumePage past its limit check) lists the resume; its preview shows the saved name
        ARouter.getInstance().build("/job/ResumeIntentions_preview_activity").withLong("userId", BaseViewModel.getCircleUserID()).navigation();
        assertTrue(shows(next(), "理货员"));
        // The new record's resumeCode is read back and cast to Long, as the route's withLong
        // parameter needs.
        ARouter.getInstance().build("/job/ResumePreview_activity").withLong("resumeCode", (Long) StubServer.records("resumeMenu").get(0).get("resumeCode")).navigation();
        assertTrue(shows(next(), "林四五"));
    }

    @Test
    public void baseInfoNameIsEditedAndSaved() {
        Activity preview = preview();
        preview.findViewById(R.id.baseInfo_container).performClick();
        BaseActivity<?, ?> edit = (BaseActivity<?, ?>) next();
        RecyclerView opts = edit.findViewById(R.id.recyclerView);
        AppStart.idle(() -> opts != null && opts.getAdapter() != null, 20);
        // Row 1 of the base info options opens the one-field editor for the name.
        row(opts, 1).performClick();
        BaseActivity<?, ?> remark = (BaseActivity<?, ?>) next();
        ((EditText) remark.findViewById(R.id.input)).setText("林一一");
        remark.getNavSave().performClick();
        returnResult(edit, remark);
        edit.getNavSave().performClick();
        AppStart.idle(edit::isFinishing, 100);
        assertEquals("林一一", saved("basic").get("name"));
        ARouter.getInstance().build("/job/ResumePreview_activity").withLong("resumeCode", 4600L).navigation();
        assertTrue(shows(next(), "林一一"));
    }

    @Test
    public void educationIsEditedAndSaved() {
        Activity preview = preview();
        preview.findViewById(R.id.edu_item).performClick();
        BaseActivity<?, ?> edit = (BaseActivity<?, ?>) next();
        assertEquals("示例大学", ((android.widget.TextView) edit.findViewById(R.id.school)).getText().toString());
        edit.getNavSave().performClick();
        AppStart.idle(edit::isFinishing, 100);
        // 4600L is a Long, so the saved resumeCode must be stored as a Long to be equal.
        assertEquals(4600L, saved("educations").get("resumeCode"));
        assertEquals("示例大学", saved("educations").get("school"));
    }

    @Test
    public void newEducationNeedsASchoolFirst() {
        Activity preview = preview();
        preview.findViewById(R.id.eduExp_add).performClick();
        BaseActivity<?, ?> edit = (BaseActivity<?, ?>) next();
        // The count taken before saving shows that the refused save adds no record.
        int before = StubServer.records("resumeMenu").size();
        edit.getNavSave().performClick();
        assertEquals("请选择学校！", ShadowToast.getTextOfLatestToast());
        assertEquals(before, StubServer.records("resumeMenu").size());
    }

    @Test
    public void intentionTagAndDescriptionAreEditedAndSaved() {
        Activity preview = preview();
        preview.findViewById(R.id.intention_item).performClick();
        BaseActivity<?, ?> edit = (BaseActivity<?, ?>) next();
        edit.findViewById(R.id.tagItem).performClick();
        BaseActivity<?, ?> tags = (BaseActivity<?, ?>) next(); // the tags kept for the post 仓库管理员
        RecyclerView knowledge = tags.findViewById(R.id.knowledge_recyclerView), power = tags.findViewById(R.id.power_recyclerView);
        // The tag page loads one knowledge tag and one power tag for the post; typing "叉车" must
        // empty the knowledge list and keep the one power tag.
        AppStart.idle(() -> knowledge.getAdapter().getItemCount() == 1 && power.getAdapter().getItemCount() == 1, 40);
        assertEquals(1, knowledge.getAdapter().getItemCount());
        ((EditText) tags.findViewById(R.id.input)).setText("叉车");
        CommonScreenSupport.settle(600);
        AppStart.idle(() -> knowledge.getAdapter().getItemCount() == 0, 40);
        assertEquals(0, knowledge.getAdapter().getItemCount());
        assertEquals(1, power.getAdapter().getItemCount());
        // Picking that power tag is what sets jobsTags to "叉车驾驶" in the saved intention.
        row(power, 0).performClick();
        tags.getNavSave().performClick();
        returnResult(edit, tags);
        ((EditText) edit.findViewById(R.id.interviewContent)).setText("白班，包住宿");
        edit.getNavSave().performClick();
        AppStart.idle(edit::isFinishing, 100);
        assertEquals("白班，包住宿", saved("intentions").get("intentionDesc"));
        assertEquals("叉车驾驶", saved("intentions").get("jobsTags"));
    }

    @Test
    public void intentionsListEditIsSaved() {
        preview();
        ARouter.getInstance().build("/common/ResumeBaseInfo_edit_activity").navigation();
        BaseActivity<?, ?> edit = (BaseActivity<?, ?>) next();
        RecyclerView rows = edit.findViewById(R.id.recyclerView);
        AppStart.idle(() -> rows != null && rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0, 40);
        ((ResumeJobIntention) ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getItem(0)).intentionDesc = "夜班";
        edit.getNavSave().performClick();
        assertTrue(AppStart.idle(edit::isFinishing, 100));
        assertEquals("夜班", saved("intentions").get("intentionDesc"));
    }

    @Test
    public void typedIntentionDescriptionSurvivesASalaryUnitTap() {
        Activity preview = preview();
        preview.findViewById(R.id.intention_item).performClick();
        BaseActivity<?, ?> edit = (BaseActivity<?, ?>) next();
        ((EditText) edit.findViewById(R.id.interviewContent)).setText("夜班");
        // Tapping the month salary unit must not reset the description typed just before it.
        edit.findViewById(R.id.monthSalary).performClick();
        edit.getNavSave().performClick();
        AppStart.idle(edit::isFinishing, 100);
        assertEquals("夜班", saved("intentions").get("intentionDesc"));
    }

    @Test
    public void intentionCityIsPickedFromTheCitiesInPinyinOrder() {
        Activity preview = preview();
        preview.findViewById(R.id.intention_item).performClick();
        BaseActivity<?, ?> edit = (BaseActivity<?, ?>) next();
        edit.findViewById(R.id.cityItem).performClick();
        BaseActivity<?, ?> picker = (BaseActivity<?, ?>) next();
        ListView cities = CommonScreenSupport.find(picker.getWindow().getDecorView(), ListView.class);
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < cities.getCount(); i++) rows.add(cities.getItemAtPosition(i));
        // The cities after the "— 全部城市 —" header follow pinyin order: bei, cheng, guang, shen.
        int all = rows.indexOf("— 全部城市 —");
        assertEquals(List.of("北京市", "成都市", "广州市", "深圳市"), rows.subList(all + 1, rows.size()));
        // all + 2 is the second city after the header, 成都市, because all + 1 is 北京市; the view
        // argument can be null here.
        cities.performItemClick(null, all + 2, 0);
        // Taking the first area row completes the choice, so saving the picker returns 成都市 to the
        // intention page.
        row(picker.findViewById(R.id.areaList), 0).performClick();
        picker.getNavSave().performClick();
        assertTrue(((TextView) edit.findViewById(R.id.city)).getText().toString().contains("成都市"));
        edit.getNavSave().performClick();
        AppStart.idle(edit::isFinishing, 100);
        assertTrue(String.valueOf(saved("intentions").get("resumeIntentionRegion")).contains("成都市"));
    }
}
