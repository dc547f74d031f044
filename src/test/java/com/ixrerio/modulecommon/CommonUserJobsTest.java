/*
 * Tests of the user pages for blacklisting, feedback, shipping addresses and invitation codes, run
 * against StubServer collections seeded with record() maps. Each test opens its page through a
 * start method or an ARouter path, waits for the list or the server with AppStart.idle, acts, and
 * then checks the server's records through stored(). The data() helper reads the rows a
 * BaseQuickAdapter holds, and the tests use it to pick row positions.
 */
package com.ixrerio.modulecommon;

import static com.ixrerio.modulecommon.CommonScreenSupport.host;
import static com.ixrerio.modulecommon.CommonScreenSupport.next;
import static com.ixrerio.modulecommon.CommonScreenSupport.record;
import static com.ixrerio.modulecommon.CommonScreenSupport.row;
import static com.ixrerio.modulecommon.CommonScreenSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixrerio.aps.AppStart;
import com.ixrerio.modulecommon.chat.ChatBlackFriendListActivity;
import com.ixrerio.modulecommon.chat.ChatFriendHomeActivity;
import com.ixrerio.modulecommon.chat.UserComplaintEditActivity;
import com.ixrerio.modulecommon.model.ComplaintTypeEnum;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.moduletrain.TrainSteps;
import com.ixrerio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Blacklist, report/feedback, shipping addresses, invitation code. */
@RunWith(RobolectricTestRunner.class)
public class CommonUserJobsTest {

    /**
     * The list's adapter must be a BaseQuickAdapter; otherwise the cast fails.
     */
    private static List<?> data(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /**
     * Compares both sides as text, so a value of 381 matches a stored 381L because both become
     * "381", but a stored 381.0 would not. A missing key becomes "null".
     */
    private static boolean stored(String collection, String key, Object value) {
        for (Map<String, Object> r : StubServer.records(collection)) {
            if (String.valueOf(value).equals(String.valueOf(r.get(key)))) return true;
        }
        return false;
    }

    @Test
    public void blacklistShowsBlockedUserAndUnblocks() {
        UserInfo me = signIn("13900000381");
        // The friend record puts the signed-in user as writer and user 2 as reader, with the
        // request already agreed.
        Map<String, Object> friend = record("id", 381L, "writerId", me.userId, "readerId", 2L,
                "reader", record("userId", 2L, "nickName", "拉黑的周二"), "applyStatus", "AGREED_APPLY", "chatModule", "CIRCLE");
        StubServer.records("chat").add(friend);
        StubServer.records("chat").add(record("id", 382L, "groupType", "Two_Chat", "targetIds", "2")); // our chat, kept beside it
        // Looking up user 2 returns their info together with the friend record, which the home
        // page needs to offer blocking.
        StubServer.records("userByUserId").add(record("userId", 2L, "userInfo", record("userId", 2L, "nickName", "拉黑的周二"), "chatFriend", friend));
        ChatFriendHomeActivity.startPage((ComponentActivity) host(), 2L, ModuleEnum.CIRCLE.name());
        FragmentActivity home = (FragmentActivity) next();
        AppStart.idle(() -> home.findViewById(R.id.black).isShown(), 40);
        home.findViewById(R.id.black).performClick();
        // Blocking takes a confirmation in a dialog before the request is sent.
        AppStart.awaitDialog(home).getDialog().findViewById(R.id.ok).performClick();
        ImageView black = home.findViewById(R.id.blackCheck);
        // The check icon switching to that drawable shows the block went through on the server.
        AppStart.idle(() -> shadowOf(black.getDrawable()).getCreatedFromResId() == R.drawable.checkbtn_on_green1, 100);
        ChatBlackFriendListActivity.startPage();
        Activity page = next();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        AppStart.idle(() -> !data(list).isEmpty(), 100);
        assertEquals(1, data(list).size()); // the friend alone
        assertEquals("拉黑的周二", ((TextView) row(list, 0).findViewById(R.id.nickName)).getText().toString());
        row(list, 0).findViewById(R.id.cancelBlack).performClick();
        // Unblocking deletes the friend record with id 381, so the test waits until no chat record
        // has that id.
        AppStart.idle(() -> !stored("chat", "id", 381), 100);
        assertFalse(stored("chat", "id", 381));
    }

    @Test
    public void feedbackIsSentWithItsType() {
        signIn("13900000391");
        UserComplaintEditActivity.startPage(0L, ComplaintTypeEnum.APP, "");
        Activity page = next();
        RecyclerView types = page.findViewById(R.id.type_recycler_view);
        // The adapter may be set only after loading, so a null adapter is checked first.
        AppStart.idle(() -> types.getAdapter() != null && !data(types).isEmpty(), 100);
        assertTrue(AppStart.visibleTexts(page).contains("意见反馈类型"));
        // The types are plain strings; if "功能建议" were missing, indexOf would return -1, row would
        // find no row, and the click would throw.
        row(types, data(types).indexOf("功能建议")).performClick();
        ((EditText) page.findViewById(R.id.content)).setText("希望增加夜间模式");
        page.findViewById(R.id.submit).performClick();
        AppStart.idle(() -> stored("reportUser", "reportContent", "希望增加夜间模式"), 100);
        // The chosen type is sent together with the text.
        assertTrue(stored("reportUser", "reportType", "功能建议"));
        assertTrue(AppStart.idle(page::isFinishing, 100));
    }

    @Test
    public void addressIsListedAndAdded() {
        UserInfo me = signIn("13900000401");
        // Province, city and area are 0 here; the test only needs this address to appear in the
        // list.
        StubServer.records("address").add(record("id", 401L, "buyerName", "林一", "buyerMobile", "13800000001",
                "addressDetail", "示例路1号", "provinceId", 0, "cityId", 0, "areaId", 0, "isDefault", 1, "buyerId", me.userId));
        ARouter.getInstance().build("/common/user_address").navigation();
        Activity list = next();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        AppStart.idle(() -> !data(rows).isEmpty(), 100);
        assertEquals("林一", ((TextView) row(rows, 0).findViewById(R.id.name)).getText().toString());
        list.findViewById(R.id.addAddress).performClick();
        Activity edit = next();
        ((EditText) edit.findViewById(R.id.buyerName)).setText("周二");
        ((EditText) edit.findViewById(R.id.buyerPhone)).setText("13800000002");
        ((EditText) edit.findViewById(R.id.detail)).setText("示例路2号");
        edit.findViewById(R.id.submit).performClick();
        // Name, phone and detail are filled, but no area is picked yet, so saving is refused.
        assertEquals("请选择省市区！", ShadowToast.getTextOfLatestToast());
        edit.findViewById(R.id.buyerArea).performClick();
        // Accepting the area picker's preselected choice fills the area, and that choice is stored
        // as provinceId 110000.
        TrainSteps.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK").performClick();
        edit.findViewById(R.id.submit).performClick();
        AppStart.idle(edit::isFinishing, 100);
        assertTrue(stored("address", "addressDetail", "示例路2号"));
        assertTrue(stored("address", "provinceId", 110000));
    }

    @Test
    public void invitationCodeIsBoundWhenFourCharactersAreTyped() {
        signIn("13900000441");
        ARouter.getInstance().build("/common/InvitationCodeActivity").navigation();
        Activity page = next();
        EditText code = page.findViewById(R.id.invitationCode);
        code.setText("AB1");
        // Three characters are refused with a toast, and nothing is stored.
        page.findViewById(R.id.save).performClick();
        assertEquals("推荐码长度不是4位！", ShadowToast.getTextOfLatestToast());
        assertFalse(stored("degree", "invitationCode", "AB1"));
        // Typing the fourth character binds the code by itself, without clicking save again.
        code.setText("AB12");
        AppStart.idle(() -> stored("degree", "invitationCode", "AB12"), 100);
        assertTrue(stored("degree", "invitationCode", "AB12"));
        // The fourth character box shows the last character typed.
        assertEquals("2", ((TextView) page.findViewById(R.id.code4)).getText().toString());
    }
}
