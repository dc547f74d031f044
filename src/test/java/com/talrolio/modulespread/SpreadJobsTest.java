/*
 * Robolectric tests drive the spread module's screens through ARouter and check the text, lists,
 * toasts and next activities that taps produce. Before every test, agent() passes record the
 * "promoteBind" data: an agent, four invite codes and one waiting detail. It then calls signIn.
 * The shared spread() helper opens the main screen and asserts the agent line, so each test first
 * depends on that seeded agent name.
 */
package com.talrolio.modulespread;

import static cn.dalritor.moduledaren.PartSupport.clickRow;
import static cn.dalritor.moduledaren.PartSupport.listed;
import static cn.dalritor.moduledaren.PartSupport.next;
import static cn.dalritor.moduledaren.PartSupport.record;
import static cn.dalritor.moduledaren.PartSupport.shows;
import static cn.dalritor.moduledaren.PartSupport.signIn;
import static cn.dalritor.moduledaren.PartSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.chat.UserComplaintEditActivity;
import com.ixrerio.modulecommon.adapter.ComDataHolder;
import com.ixrerio.modulecommon.spread.CompanyUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** The employer-referral system, its company codes and the company contact book. */
@RunWith(RobolectricTestRunner.class)
public class SpreadJobsTest {

    @Before
    public void agent() {
        // The agent name must match the 从商：王经理 line that spread() asserts. The four codes in
        // canUseInviteCodeList feed two screens: the main screen shows only the first three, and
        // the codes screen lists all four.
        record("promoteBind", "id", 9301, "userId", 1, "haveAgent", true, "agentId", 9301, "agentNickName", "王经理",
                "agentUserName", "13900000301", "needPerfectResumeCount", 3, "notAgentMessage", "",
                "canUseInviteCodeList", List.of("QY0001", "QY0002", "QY0003", "QY0004"),
                "waitAgreeCalDetailList", List.of(Map.of("id", 9301, "billStatus", "DETAIL_WAIT", "salesmanPrice", 88)));
        // JUnit runs this @Before method before every @Test, so each test starts from this same
        // seeded state.
        signIn("13800000001");
    }

    /**
     * Fails at once if the agent name is missing, so a broken seed shows up here rather than in a
     * later check.
     */
    static Activity spread() {
        ARouter.getInstance().build("/spread/Spread_Main_activity").navigation();
        Activity spread = next();
        assertTrue(shows(spread, "从商：王经理"));
        return spread;
    }

    @Test
    public void agentCardAndComplaint() {
        Activity spread = spread();
        // Only three of the four seeded codes appear, joined by commas. The next check ties this
        // text to the codes TextView itself, not just to anywhere on the screen.
        assertTrue(shows(spread, "QY0001,QY0002,QY0003"));
        assertEquals("QY0001,QY0002,QY0003", ((TextView) spread.findViewById(R.id.codes)).getText().toString());
        ((TabLayout) spread.findViewById(R.id.tabLayout)).getTabAt(2).select();
        assertTrue(shows(spread, "余额：300.00元"));
        ((BaseActivity) spread).getNavSave().performClick();
        assertTrue(next() instanceof UserComplaintEditActivity);
    }

    @Test
    public void companyCodesListed() {
        // codeMore leads to the full list, which must hold all four seeded codes in their seeded
        // order.
        spread().findViewById(R.id.codeMore).performClick();
        Activity codes = next();
        assertTrue(shows(codes, "企业推荐码"));
        assertEquals(List.of("QY0001", "QY0002", "QY0003", "QY0004"), listed(codes, String.class));
    }

    @Test
    public void contactBookOpensFromRecharge() {
        Activity spread = spread();
        spread.findViewById(R.id.recharge_select).performClick();
        Activity book = next();
        assertTrue(book instanceof CompanyContactBookActivity);
        assertTrue(shows(book, "公司列表"));
        // A search with nothing typed must raise the toast that asks for a name.
        book.findViewById(R.id.toSearch).performClick();
        assertEquals("请输入搜索的名字", ShadowToast.getTextOfLatestToast());
        ((TextView) book.findViewById(R.id.input)).setText("物流");
        book.findViewById(R.id.toSearch).performClick();
        assertTrue(until(() -> listed(book, ComDataHolder.class).size() == 2)); // the initial's title row, the company
        // Both rows map to the same company name, so distinct() reduces the two names to the
        // single expected one.
        assertEquals(List.of("示例物流公司"), listed(book, ComDataHolder.class).stream().map(h -> ((CompanyUnit) h.data).name).distinct().toList());
        // Row 1 is the company row after the title row. Picking it must finish the book and put
        // the company's phone number on the spread screen.
        clickRow(book.findViewById(R.id.cp_city_recyclerview), 1, 0);
        assertTrue(book.isFinishing());
        assertTrue(shows(spread, "010-00000002"));
    }
}
