package com.ixrerio.modulecommon;

import static com.ixrerio.modulecommon.Jobs2Support.json;
import static com.ixrerio.modulecommon.Jobs2Support.next;
import static com.ixrerio.modulecommon.Jobs2Support.returnResult;
import static com.ixrerio.modulecommon.Jobs2Support.row;
import static com.ixrerio.modulecommon.Jobs2Support.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrerio.aps.AppStart;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.common.PageSkipUtil;
import com.ixrerio.modulecommon.resume.ResumeCheckAndTaskActivity;
import com.ixrerio.modulecommon.resume.ResumeIntentionsEditFragment;
import com.ixrerio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Jobs 45-48: the resume editor, base info, experiences and job intentions. */
@RunWith(RobolectricTestRunner.class)
public class CommonResumeJobsTest {

    private static final String RESUME = "{\"id\":4600,\"resumeCode\":4600,"
            + "\"intentions\":[{\"id\":4601,\"resumeCode\":4600,\"nature\":\"全职\",\"post\":\"仓库管理员\",\"industry\":\"物流\","
            + "\"resumeIntentionRegion\":[{\"city\":\"示例市\"}],\"salaryStart\":4000,\"salaryEnd\":6000,\"salaryTime\":\"1month\",\"intentionDesc\":\"白班\"}],"
            + "\"basic\":[{\"id\":4602,\"resumeCode\":4600,\"avatar\":\"a.png\",\"name\":\"林一\",\"gender\":\"1\",\"birthday\":\"2000-01\",\"beginWork\":\"2020-07\"}],"
            + "\"educations\":[{\"id\":4603,\"resumeCode\":4600,\"school\":\"示例大学\",\"education\":\"4\",\"major\":\"物流管理\",\"startDate\":\"2016-09\",\"endDate\":\"2020-06\"}],"
            + "\"works\":[],\"trains\":[],\"self\":[]}";

    /** Signs in with one made-up resume on the stand-in and opens its preview as 我的简历 does. */
    private static Activity preview() {
        signIn("13900000460");
        Jobs2Support.dictionaries();
        StubServer.records("resumeMenu").clear();
        StubServer.records("resumeMenu").add(json(RESUME));
        ARouter.getInstance().build("/job/ResumePreview_activity").withLong("resumeCode", 4600L).navigation();
        return next();
    }

    private static Map<String, Object> lastSaved() {
        return StubServer.records("resumeMenu").get(StubServer.records("resumeMenu").size() - 1);
    }

    @Test
    public void withoutResumeTheGuidedEditorStartsANewOne() {
        signIn("13900000450");
        Jobs2Support.dictionaries();
        StubServer.records("resumeMenu").clear();
        PageSkipUtil.startPage2ResumeAttachs(Jobs2Support.host(), null);
        Activity editor = next();
        assertTrue(editor instanceof ResumeCheckAndTaskActivity);
        AppStart.idle(() -> ResumeIntentionsEditFragment.getFragment(((BaseActivity<?, ?>) editor).getSupportFragmentManager()) != null, 20);
        assertEquals("编辑简历", ((BaseActivity<?, ?>) editor).getTitleView().getText().toString());
        RecyclerView rows = editor.findViewById(R.id.recyclerView);
        assertEquals(1, rows.getAdapter().getItemCount());
        editor.findViewById(R.id.next).performClick();
        assertEquals("请输入期望职业", ShadowToast.getTextOfLatestToast());
        AppStart.idle(() -> false, 5);
        assertTrue(StubServer.records("resumeMenu").isEmpty());
    }

    @Test
    public void baseInfoNameIsEditedAndSaved() {
        Activity preview = preview();
        preview.findViewById(R.id.baseInfo_container).performClick();
        BaseActivity<?, ?> edit = (BaseActivity<?, ?>) next();
        RecyclerView opts = edit.findViewById(R.id.recyclerView);
        AppStart.idle(() -> opts != null && opts.getAdapter() != null, 20);
        row(opts, 1).performClick();
        BaseActivity<?, ?> remark = (BaseActivity<?, ?>) next();
        ((EditText) remark.findViewById(R.id.input)).setText("林一一");
        remark.getNavSave().performClick();
        returnResult(edit, remark);
        edit.getNavSave().performClick();
        AppStart.idle(edit::isFinishing, 100);
        assertEquals("林一一", lastSaved().get("name"));
    }

    @Test
    public void educationIsEditedAndSaved() {
        Activity preview = preview();
        preview.findViewById(R.id.edu_item).performClick();
        BaseActivity<?, ?> edit = (BaseActivity<?, ?>) next();
        assertEquals("示例大学", ((android.widget.TextView) edit.findViewById(R.id.school)).getText().toString());
        edit.getNavSave().performClick();
        AppStart.idle(edit::isFinishing, 100);
        assertEquals(4600L, lastSaved().get("resumeCode"));
        assertTrue(String.valueOf(lastSaved().get("resumeEducationList")).contains("示例大学"));
    }

    @Test
    public void newEducationNeedsASchoolFirst() {
        Activity preview = preview();
        preview.findViewById(R.id.eduExp_add).performClick();
        BaseActivity<?, ?> edit = (BaseActivity<?, ?>) next();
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
        AppStart.idle(() -> knowledge.getAdapter().getItemCount() == 1 && power.getAdapter().getItemCount() == 1, 40);
        assertEquals(1, knowledge.getAdapter().getItemCount());
        ((EditText) tags.findViewById(R.id.input)).setText("叉车");
        Jobs2Support.settle(600);
        AppStart.idle(() -> knowledge.getAdapter().getItemCount() == 0, 40);
        assertEquals(0, knowledge.getAdapter().getItemCount());
        assertEquals(1, power.getAdapter().getItemCount());
        row(power, 0).performClick();
        tags.getNavSave().performClick();
        returnResult(edit, tags);
        ((EditText) edit.findViewById(R.id.interviewContent)).setText("白班，包住宿");
        edit.getNavSave().performClick();
        AppStart.idle(edit::isFinishing, 100);
        assertEquals("白班，包住宿", lastSaved().get("intentionDesc"));
        assertEquals("叉车驾驶", lastSaved().get("jobsTags"));
    }

    @Test
    public void intentionCityIsPickedFromTheCitiesInPinyinOrder() {
        Activity preview = preview();
        preview.findViewById(R.id.intention_item).performClick();
        BaseActivity<?, ?> edit = (BaseActivity<?, ?>) next();
        edit.findViewById(R.id.cityItem).performClick();
        BaseActivity<?, ?> picker = (BaseActivity<?, ?>) next();
        ListView cities = Jobs2Support.find(picker.getWindow().getDecorView(), ListView.class);
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < cities.getCount(); i++) rows.add(cities.getItemAtPosition(i));
        int all = rows.indexOf("— 全部城市 —");
        assertEquals(List.of("北京市", "成都市", "广州市", "深圳市"), rows.subList(all + 1, rows.size()));
        cities.performItemClick(null, all + 2, 0);
        row(picker.findViewById(R.id.areaList), 0).performClick();
        picker.getNavSave().performClick();
        assertTrue(((TextView) edit.findViewById(R.id.city)).getText().toString().contains("成都市"));
        edit.getNavSave().performClick();
        AppStart.idle(edit::isFinishing, 100);
        assertTrue(String.valueOf(lastSaved().get("resumeIntentionRegion")).contains("成都市"));
    }
}
