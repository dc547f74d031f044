/*
 * Runs modulecommon's chat screens against StubServer. Each test signs in through
 * CommonJobsSupport, seeds records, opens a screen and acts on its views. It then checks what
 * StubServer stored or was asked for, or what a list shows. next() and nextIntent() return the
 * activity or intent a click started, and row() finds the RecyclerView row whose data matches a
 * predicate. AppStart.idle waits for asynchronous work before an assertion repeats the check.
 * session and friendship write the shared records that several tests build on.
 */
package com.ixrerio.modulecommon;

import static com.ixrerio.modulecommon.CommonJobsSupport.data;
import static com.ixrerio.modulecommon.CommonJobsSupport.next;
import static com.ixrerio.modulecommon.CommonJobsSupport.record;
import static com.ixrerio.modulecommon.CommonJobsSupport.requested;
import static com.ixrerio.modulecommon.CommonJobsSupport.row;
import static com.ixrerio.modulecommon.CommonJobsSupport.stored;
import static com.ixrerio.modulecommon.CommonJobsSupport.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixrerio.aps.AppStart;
import com.ixrerio.modulecommon.adapter.ComDataHolder;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.chat.ChatActivity;
import com.ixrerio.modulecommon.chat.ChatCustomImgManageActivity;
import com.ixrerio.modulecommon.chat.ChatFriendApplyActivity;
import com.ixrerio.modulecommon.chat.ChatFriendApplyAgreeActivity;
import com.ixrerio.modulecommon.chat.ChatFriendApplyListActivity;
import com.ixrerio.modulecommon.chat.ChatFriendHomeActivity;
import com.ixrerio.modulecommon.chat.ChatFriendListActivity1;
import com.ixrerio.modulecommon.chat.ChatFriendRemarkActivity;
import com.ixrerio.modulecommon.chat.ChatSessionListActivity;
import com.ixrerio.modulecommon.chat.model.ChatFriend;
import com.ixrerio.modulecommon.chat.model.ChatFriendApply;
import com.ixrerio.modulecommon.chat.model.ChatGroup;
import com.ixrerio.modulecommon.chat.model.ChatMsgDataHolder;
import com.ixrerio.modulecommon.chat.model.CustomImg;
import com.ixrerio.modulecommon.job.JobChatGreetSettingActivity;
import com.ixrerio.modulecommon.job.JobGreet;
import com.ixrerio.modulecommon.test.UserTestPActivity;
import com.ixrerio.modulecommon.tim.FateMatchDialog;
import com.ixrerio.modulecommon.tim.SetMatchDialog;
import com.ixrerio.modulecommon.user.BottomSheetAtUserViewModel;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulemain.MainActivity;
import com.ixrerio.modulemain.MainJobsSupport;
import com.ixrerio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/** Chat: the match cards, chatting, sessions, stickers, greetings, friends and requests. */
@RunWith(RobolectricTestRunner.class)
public class CommonChatJobsTest {


    /** A two-person circle session between me and another user, as the back end holds it. */
    static Map<String, Object> session(long id, UserInfo me, long other) {
        // Relation ids come from the group id: mine is id*10+1 and the other user's is id*10+2, so
        // session 3201 gives relation 32011, the relationId that
        // sessionListPinsAndDeletesMySession expects. targetIds holds the other user's id.
        Map<String, Object> group = record("id", id, "groupName", "示例会话" + id, "groupType", "Two_Chat", "chatModule", "CIRCLE",
                "targetIds", String.valueOf(other), "unReadCountBox", Map.of(), "chatRelationList", List.of(
                        record("id", id * 10 + 1, "groupId", id, "userId", me.userId, "groupRole", "Owner", "isTop", 0),
                        record("id", id * 10 + 2, "groupId", id, "userId", other, "groupRole", "Member", "isTop", 0)));
        // Groups, messages, friendships and stickers all go into the one "chat" collection, and
        // stored() finds them there by a field value.
        StubServer.records("chat").add(group);
        // The other user's name and sex are added under both userByUserId and profile.
        StubServer.records("userByUserId").add(record("userId", other, "userInfo", record("userId", other, "nickName", "同学" + other, "sex", "女")));
        StubServer.records("profile").add(record("id", other, "userId", other, "nickName", "同学" + other, "sex", "女"));
        return group;
    }

    /** A friendship between me and another user, as the back end holds it. */
    static Map<String, Object> friendship(long id, UserInfo me, long other, String name) {
        Map<String, Object> friend = record("id", id, "writerId", me.userId, "readerId", other, "readerNote", name,
                "reader", record("userId", other, "nickName", name), "applyStatus", "AGREED_APPLY", "chatModule", "CIRCLE", "pinyin", "H");
        StubServer.records("chat").add(friend);
        return friend;
    }

    @Test
    public void chatOpensTheSessionAndSendsTextAndAPickedPicture() throws Exception {
        UserInfo me = CommonJobsSupport.signIn("13900003101");
        session(3101, me, 3102);
        // Waits until StubServer counts the signed-in user among chat users before opening the
        // chat.
        AppStart.idle(() -> StubServer.chatUsers().contains(String.valueOf(me.userId)), 60);
        ComponentActivity host = (ComponentActivity) CommonJobsSupport.launch(MainActivity.class);
        ChatActivity.startPage(host, ModuleEnum.CIRCLE, 3102L, null);
        Activity chat = next();
        assertTrue(chat instanceof ChatActivity);
        assertFalse(chat.isFinishing());
        assertFalse(AppStart.visibleTexts(chat).contains("请完善简历")); // the job-seeker's resume tips are not in a circle chat
        type(chat, R.id.input, "周末一起去图书馆吗");
        chat.findViewById(R.id.send).performClick();
        // The sent text reaches StubServer asynchronously, so the test waits for it before
        // asserting.
        AppStart.idle(() -> stored("chat", "recordContent", "周末一起去图书馆吗"), 60);
        assertTrue(stored("chat", "recordContent", "周末一起去图书馆吗"));

        File picture = MainJobsSupport.galleryPicture("library.png");
        // The more button reacts to ACTION_DOWN, not to a click, so a touch is dispatched; the
        // first row of the panel it shows leads to the gallery pick.
        chat.findViewById(R.id.more_btn).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        AppStart.idle(() -> chat.findViewById(R.id.recycler_view) != null && chat.findViewById(R.id.recycler_view).isShown(), 40);
        MainJobsSupport.clickRow(chat.findViewById(R.id.recycler_view), 0);
        MainJobsSupport.pickFromGallery(picture);
        AppStart.idle(() -> stored("chat", "recordType", "Custom_Image"), 100);
        Object image = StubServer.records("chat").stream().filter(r -> "Custom_Image".equals(r.get("recordType"))).findFirst().get().get("recordContent");
        // The bytes uploaded under the image message's content must equal those of the picked
        // file.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), MainJobsSupport.uploaded((String) image));
        chat.finish();
        // Reopening the same chat shows that the sent text comes back from history with me as its
        // writer.
        ChatActivity.startPage(host, ModuleEnum.CIRCLE, 3102L, null);
        Activity again = next();
        CommonJobsSupport.later(300); // the history is pulled after a short pause
        RecyclerView messages = again.findViewById(R.id.recyclerView);
        row(messages, h -> "周末一起去图书馆吗".equals(((ChatMsgDataHolder) h).data.recordContent));
        assertTrue(data(messages).stream().map(h -> ((ChatMsgDataHolder) h).data).anyMatch(r -> "周末一起去图书馆吗".equals(r.recordContent)
                && r.writer != null && me.userId.equals(r.writer.userId)));
    }

    @Test
    public void sessionListPinsAndDeletesMySession() {
        UserInfo me = CommonJobsSupport.signIn("13900003201");
        session(3201, me, 3202);
        ChatSessionListActivity.startPage(ModuleEnum.CIRCLE);
        Activity sessions = next();
        RecyclerView list = sessions.findViewById(R.id.recyclerView);
        // A long press on the session row opens a popup menu, and pick() chooses an entry from it.
        row(list, g -> ((ChatGroup) g).id == 3201L).performLongClick();
        pick("置顶");
        // 32011 is my relation row for group 3201, so pinning applies to my side of the session.
        AppStart.idle(() -> requested("topOrCancelGroup", "relationId=32011", "isTop=1"), 40);
        assertTrue(requested("topOrCancelGroup", "relationId=32011", "isTop=1"));
        row(list, g -> ((ChatGroup) g).id == 3201L).performLongClick();
        pick("删除");
        // Deleting sends exitGroup for the group and drops its row from the list.
        AppStart.idle(() -> data(list).stream().noneMatch(g -> ((ChatGroup) g).id == 3201L), 40);
        assertTrue(requested("exitGroup", "groupId=3201"));
        assertTrue(data(list).stream().noneMatch(g -> ((ChatGroup) g).id == 3201L));
    }

    /** Picks an entry of the popup menu that is showing. */
    private static void pick(String item) {
        // Robolectric's application shadow gives the popup shown last; its menu rows hold their
        // label as String data, which item::equals matches.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView menu = pop.getContentView().findViewById(R.id.recycler_view);
        row(menu, item::equals).performClick();
    }

    @Test
    public void friendListShowsMyFriendAndOpensTheirPage() {
        UserInfo me = CommonJobsSupport.signIn("13900003501");
        friendship(3501, me, 3502, "好友小何");
        ChatFriendListActivity1.startPage(CommonJobsSupport.launch(MainActivity.class), null);
        Activity friends = next();
        RecyclerView list = friends.findViewById(R.id.recyclerView);
        // Friend rows wrap a ChatFriend in a ComDataHolder; clicking one starts
        // ChatFriendHomeActivity with the reader's id (3502) as "userId", not the friendship id.
        row(list, h -> ((ComDataHolder) h).data instanceof ChatFriend && ((ChatFriend) ((ComDataHolder) h).data).id == 3501L).performClick();
        Intent home = CommonJobsSupport.nextIntent();
        assertEquals(ChatFriendHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(3502L, home.getLongExtra("userId", 0));
    }

    @Test
    public void friendListLetterRowOpensNoFriendPage() {
        UserInfo me = CommonJobsSupport.signIn("13900003511");
        friendship(3511, me, 3512, "好友小韩");
        ChatFriendListActivity1.startPage(CommonJobsSupport.launch(MainActivity.class), null);
        RecyclerView list = next().findViewById(R.id.recyclerView);
        // The letter row's data is the String "H"; clicking it starts nothing, so nextIntent()
        // returns null.
        row(list, h -> "H".equals(((ComDataHolder) h).data)).performClick();
        assertNull(CommonJobsSupport.nextIntent());
    }

    @Test
    public void friendRequestIsSentAndTheReaderAgrees() {
        String reader = "13900003602";
        // The reader signs in first only to get a user id; the applicant's sign-in that follows is
        // the one that sends the request.
        UserInfo b = CommonJobsSupport.signIn(reader);
        CommonJobsSupport.signIn("13900003601");
        ChatFriendApplyActivity.startPage((ComponentActivity) CommonJobsSupport.launch(MainActivity.class), b.userId, "小周", ModuleEnum.CIRCLE);
        Activity apply = next();
        type(apply, R.id.applyText, "你好，我们一起学英语吧");
        apply.findViewById(R.id.submit).performClick();
        AppStart.idle(apply::isFinishing, 40);
        assertTrue(stored("chat", "applyContent", "你好，我们一起学英语吧"));

        // Signing in as the reader again brings up the application in the reader's request list.
        CommonJobsSupport.signIn(reader);
        Activity list = CommonJobsSupport.launch(ChatFriendApplyListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        View agreeButton = row(rows, a -> "你好，我们一起学英语吧".equals(((ChatFriendApply) a).applyContent)).findViewById(R.id.agree);
        assertEquals(View.VISIBLE, agreeButton.getVisibility()); // a new application waits for the reader's 同意
        agreeButton.performClick();
        Activity agree = next();
        assertTrue(agree instanceof ChatFriendApplyAgreeActivity);
        agree.findViewById(R.id.submit).performClick();
        AppStart.idle(agree::isFinishing, 40);
        assertTrue(requested("agreeFriendApply", "friendApplyId="));
    }

    @Test
    public void friendPageSetsARemarkAndDeletesTheFriend() {
        UserInfo me = CommonJobsSupport.signIn("13900003701");
        Map<String, Object> friend = friendship(3701, me, 3702, "老同学");
        // The user record is added first in userByUserId and carries the friendship under
        // "chatFriend"; the test then waits for setRemark to show before clicking it.
        StubServer.records("userByUserId").add(0, record("userId", 3702, "userInfo", record("userId", 3702, "nickName", "老同学", "sex", "男"),
                "chatFriend", friend));
        ChatFriendHomeActivity.startPage((ComponentActivity) CommonJobsSupport.launch(MainActivity.class), 3702L, ModuleEnum.CIRCLE.name());
        FragmentActivity home = (FragmentActivity) next();
        AppStart.idle(() -> home.findViewById(R.id.setRemark).isShown(), 40);
        home.findViewById(R.id.setRemark).performClick();
        Activity remark = next();
        assertTrue(remark instanceof ChatFriendRemarkActivity);
        type(remark, R.id.friendRemark, "大学室友");
        remark.findViewById(R.id.submit).performClick();
        AppStart.idle(remark::isFinishing, 40);
        assertTrue(stored("chat", "friendNote", "大学室友"));

        home.findViewById(R.id.delete).performClick();
        DialogFragment confirm = AppStart.awaitDialog(home);
        confirm.getDialog().findViewById(R.id.ok).performClick();
        // The friend is gone once the friendship record 3701 has left the chat collection.
        AppStart.idle(() -> !stored("chat", "id", 3701), 40);
        assertFalse(stored("chat", "id", 3701));
    }

    @Test
    public void matchCardsAskToTakeTheTestOrShowTheMatch() {
        UserInfo me = CommonJobsSupport.signIn("13900002801");
        session(2801, me, 2802);
        // Two personality messages from the other user: the first has only their code, the second
        // has both users' codes. The first leads to SetMatchDialog and then UserTestPActivity. The
        // second shows FateMatchDialog with the personalityMatch text for testMan "A".
        String other = "{\"fUserId\":2802,\"fPersonalityCode\":\"A\"}";
        String both = "{\"fUserId\":2802,\"fPersonalityCode\":\"A\",\"tUser\":" + me.userId + ",\"tPersonalityCode\":\"C\"}";
        StubServer.records("chat").add(record("id", 28011, "groupId", 2801, "writerId", 2802, "readerId", me.userId,
                "recordStatus", "NORMAL_MESSAGE", "recordType", "Nine_Personality", "recordData", other, "gmtCreate", "2024-05-06 10:00:00"));
        StubServer.records("chat").add(record("id", 28012, "groupId", 2801, "writerId", 2802, "readerId", me.userId,
                "recordStatus", "NORMAL_MESSAGE", "recordType", "Nine_Personality", "recordData", both, "gmtCreate", "2024-05-06 10:05:00"));
        StubServer.records("personalityMatch").add(record("testMan", "A", "testResult", "平和遇上成就，彼此互补。", "testDiff", "节奏不同。"));
        AppStart.idle(() -> StubServer.chatUsers().contains(String.valueOf(me.userId)), 60);
        ChatActivity.startPage((ComponentActivity) CommonJobsSupport.launch(MainActivity.class), ModuleEnum.CIRCLE, 2802L, null);
        FragmentActivity chat = (FragmentActivity) next();
        RecyclerView messages = chat.findViewById(R.id.recyclerView);
        CommonJobsSupport.later(300); // the history is pulled after a short pause

        row(messages, h -> ((ChatMsgDataHolder) h).data.id == 28011L).findViewById(R.id.moreMacth).performClick();
        DialogFragment setMatch = AppStart.awaitDialog(chat);
        assertTrue(setMatch instanceof SetMatchDialog);
        setMatch.getDialog().findViewById(R.id.submit).performClick();
        // Submitting SetMatchDialog starts UserTestPActivity, which is checked through the next
        // intent's class.
        assertEquals(UserTestPActivity.class.getName(), CommonJobsSupport.nextIntent().getComponent().getClassName());

        row(messages, h -> ((ChatMsgDataHolder) h).data.id == 28012L).findViewById(R.id.viewDetail).performClick();
        AppStart.idle(() -> AppStart.dialog(chat) instanceof FateMatchDialog, 40);
        DialogFragment fate = AppStart.dialog(chat);
        assertTrue(fate instanceof FateMatchDialog);
        assertTrue(AppStart.visibleTexts(chat).toString().contains("平和遇上成就，彼此互补。"));
        fate.getDialog().findViewById(R.id.submit).performClick();
        // This test adds three chat records itself, the group and two messages, so waiting for
        // more than three lets the new message land. The assertion then requires a
        // Nine_Personality record written by me.
        AppStart.idle(() -> stored("chat", "recordType", "Nine_Personality") && StubServer.records("chat").size() > 3, 60);
        assertTrue(StubServer.records("chat").stream().anyMatch(r -> "Nine_Personality".equals(r.get("recordType"))
                && String.valueOf(me.userId).equals(String.valueOf(r.get("writerId")))));
    }

    @Test
    public void stickerManagerAddsAPickedStickerAndDeletesOne() throws Exception {
        UserInfo me = CommonJobsSupport.signIn("13900003301");
        // One sticker is mine and one belongs to user 3302. The list waits for two entries, my
        // sticker and the add cell whose emoticonUrl is null, so the other user's sticker is not
        // listed, and the count reads 1.
        StubServer.records("chat").add(record("id", 3301, "userId", me.userId, "emoticonUrl", "https://img.example/sticker1.png", "emoticonSort", "1"));
        StubServer.records("chat").add(record("id", 3309, "userId", 3302, "emoticonUrl", "https://img.example/theirs.png", "emoticonSort", "1"));
        ChatCustomImgManageActivity.startPage();
        BaseActivity manage = (BaseActivity) next();
        RecyclerView list = manage.findViewById(R.id.recyclerView);
        AppStart.idle(() -> data(list).size() == 2, 40);
        assertTrue(AppStart.visibleTexts(manage).contains("添加单个表情包 (1)"));
        File picture = MainJobsSupport.galleryPicture("wave.png");
        row(list, i -> ((CustomImg) i).emoticonUrl == null).performClick();
        MainJobsSupport.pickFromGallery(picture);
        ((BaseActivity) next()).getNavSave().performClick();
        AppStart.idle(() -> AppStart.visibleTexts(manage).contains("添加单个表情包 (2)"), 100);
        // The new sticker is the chat record with an emoticonUrl whose id is neither seeded id.
        Object added = StubServer.records("chat").stream().filter(r -> r.get("emoticonUrl") != null && !List.of(3301, 3309).contains(r.get("id")))
                .findFirst().get().get("emoticonUrl");
        assertArrayEquals(Files.readAllBytes(picture.toPath()), MainJobsSupport.uploaded((String) added));
        manage.getNavSave().performClick();
        row(list, i -> Long.valueOf(3301).equals(((CustomImg) i).id)).performClick();
        manage.findViewById(R.id.del).performClick();
        AppStart.idle(() -> !stored("chat", "id", 3301), 40);
        assertFalse(stored("chat", "id", 3301));
        // After the delete, the list holds the added sticker and the add cell.
        AppStart.idle(() -> data(list).size() == 2, 40);
        assertEquals(2, data(list).size());

        // the way in from a chat: the emoji panel's 自定义 tab lists my stickers, and its first cell opens the manager
        session(3303, me, 3302);
        ChatActivity.startPage((ComponentActivity) CommonJobsSupport.launch(MainActivity.class), ModuleEnum.CIRCLE, 3302L, null);
        Activity chat = next();
        // The face button also reacts to ACTION_DOWN; the panel it opens has two tabs, and tab 1
        // lists my stickers.
        chat.findViewById(R.id.face_btn).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        TabLayout tabs = chat.findViewById(R.id.tabLayout);
        AppStart.idle(() -> tabs.isShown() && tabs.getTabCount() == 2, 40);
        tabs.getTabAt(1).select();
        AppStart.idle(() -> chat.findViewById(R.id.viewPager).findViewById(R.id.recycler_view) != null, 40);
        RecyclerView stickers = chat.findViewById(R.id.viewPager).findViewById(R.id.recycler_view);
        AppStart.idle(() -> data(stickers).size() == 2, 40);
        // Index 1 is the sticker added above; index 0 is the cell that opens the manager.
        assertEquals(added, ((CustomImg) data(stickers).get(1)).emoticonUrl);
        MainJobsSupport.clickRow(stickers, 0);
        assertTrue(next() instanceof ChatCustomImgManageActivity);
    }

    @Test
    public void chatWithTheEmojiPanelOpenIsRestoredAfterRecreation() {
        UserInfo me = CommonJobsSupport.signIn("13900003311");
        session(3311, me, 3312);
        ChatActivity.startPage((ComponentActivity) CommonJobsSupport.launch(MainActivity.class), ModuleEnum.CIRCLE, 3312L, null);
        // Building the activity with a controller from the intent startPage issued lets the test
        // drive recreate(); close() in finally ends it even when an assertion fails.
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class, CommonJobsSupport.nextIntent()).setup();
        Activity chat = controller.get();
        chat.findViewById(R.id.face_btn).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        AppStart.idle(() -> chat.findViewById(R.id.viewPager).findViewById(R.id.recycler_view) != null, 40);
        try {
            controller.recreate(); // as after a rotation: the emoji page is rebuilt from its saved state
            assertNotSame(chat, controller.get());
            assertFalse(controller.get().isFinishing());
        } finally {
            controller.close();
        }
    }

    @Test
    public void greetingsAreAddedEditedAndDeleted() {
        CommonJobsSupport.signIn("13900003401");
        JobChatGreetSettingActivity.startPage(CommonJobsSupport.launch(MainActivity.class), new java.util.ArrayList<JobGreet>());
        FragmentActivity page = (FragmentActivity) next();
        // With an empty greeting list passed in, this click opens the edit dialog for a new
        // greeting.
        page.findViewById(R.id.countsContainer).performClick();
        DialogFragment edit = AppStart.awaitDialog(page);
        ((android.widget.TextView) edit.getDialog().findViewById(R.id.input)).setText("您好，方便聊聊这个岗位吗？");
        edit.getDialog().findViewById(R.id.submit).performClick();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        AppStart.idle(() -> data(list).stream().anyMatch(g -> "您好，方便聊聊这个岗位吗？".equals(((JobGreet) g).text)), 40);
        assertTrue(stored("chatGreet", "text", "您好，方便聊聊这个岗位吗？"));
        row(list, g -> "您好，方便聊聊这个岗位吗？".equals(((JobGreet) g).text)).findViewById(R.id.edit).performClick();
        edit = AppStart.awaitDialog(page);
        ((android.widget.TextView) edit.getDialog().findViewById(R.id.input)).setText("您好，岗位还在招吗？");
        edit.getDialog().findViewById(R.id.submit).performClick();
        AppStart.idle(() -> data(list).stream().anyMatch(g -> "您好，岗位还在招吗？".equals(((JobGreet) g).text)), 40);
        // Editing replaces the greeting in place, so the list still has a single entry.
        assertEquals(1, data(list).size());
        assertTrue(stored("chatGreet", "text", "您好，岗位还在招吗？"));
        row(list, g -> "您好，岗位还在招吗？".equals(((JobGreet) g).text)).findViewById(R.id.del).performClick();
        // Deleting asks for confirmation first, and only ok removes the stored greeting.
        AppStart.awaitDialog(page).getDialog().findViewById(R.id.ok).performClick();
        AppStart.idle(() -> !stored("chatGreet", "text", "您好，岗位还在招吗？"), 40);
        assertFalse(stored("chatGreet", "text", "您好，岗位还在招吗？"));
    }

    @Test
    public void atUserPickTogglesAFriendOnAFreshSelection() {
        ComponentActivity host = (ComponentActivity) CommonJobsSupport.launch(MainActivity.class);
        BottomSheetAtUserViewModel selection = BottomSheetAtUserViewModel.getInstance(host);
        List<List<ChatFriend>> seen = new java.util.ArrayList<>();
        // Each emitted list is copied, so later toggles cannot change entries already recorded.
        selection.subscribeList(host, l -> seen.add(new java.util.ArrayList<>(l)));
        ChatFriend friend = new ChatFriend();
        selection.toggleAtUser(friend);
        // Toggling the same friend twice adds it and then removes it, so the last emitted list is
        // empty.
        assertEquals(List.of(friend), seen.get(seen.size() - 1));
        selection.toggleAtUser(friend);
        assertEquals(List.of(), seen.get(seen.size() - 1));
    }
}
