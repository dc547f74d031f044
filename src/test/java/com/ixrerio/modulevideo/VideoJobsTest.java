/*
 * Robolectric tests cover the video module: publishing a post from the main tab, the video user
 * home with its friend and access lists, the course video page, comments, the share sheet and
 * search. Pages are reached through MainJobsSupport.route and AppStart.follow, which launches the
 * activity the given one started. Many tests take mark() of StubServer's requests, act, and then
 * use sent and request to check that a call to a path went out after the mark, with given
 * parameters. userHome, accessList, rowOf and works are shared helpers that reach a user's page, a
 * row of the more-menu list, and the works fragment nested in the home's fragments.
 */
package com.ixrerio.modulevideo;

import static com.ixrerio.modulemain.MainJobsSupport.clickRow;
import static com.ixrerio.modulemain.MainJobsSupport.items;
import static com.ixrerio.modulemain.MainJobsSupport.mark;
import static com.ixrerio.modulemain.MainJobsSupport.request;
import static com.ixrerio.modulemain.MainJobsSupport.route;
import static com.ixrerio.modulemain.MainJobsSupport.sent;
import static com.ixrerio.modulemain.MainJobsSupport.signIn;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalritor.circlearticle.bean.VideoInfo;
import cn.dalritor.circlearticle.model.Article;
import cn.dalritor.circlearticle.model.VideoUser;

import com.google.android.material.tabs.TabLayout;
import com.ixrerio.aps.AppStart;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.common.PageSkipUtil;
import com.ixrerio.modulecommon.upload.UploadFileService;
import com.ixrerio.modulemain.MainJobsSupport;
import com.ixrerio.modulemain.MainTabEnum;
import com.ixrerio.modulevideo.video.VideoArticleEditActivity;
import com.ixrerio.modulevideo.video.VideoArticleInfoActivity;
import com.ixrerio.modulevideo.video.VideoArticleWorksListFragment;
import com.ixrerio.modulevideo.video.VideoCommentListDialog;
import com.ixrerio.modulevideo.video.VideoGotoShareDialog;
import com.ixrerio.modulevideo.video.VideoUserAskAccessListActivity;
import com.ixrerio.modulevideo.video.VideoUserFriendActivity;
import com.ixrerio.modulevideo.video.VideoUserHomeMoreActivity;
import com.ixrerio.modulevideo.video.search.VideoArticleSearchUserFragment;
import com.ixrerio.modulevideo.video.search.VideoArticleSearchVideoFragment;
import com.ixrerio.modulevideo.video.userhome.VideoUserHomeActivity;
import com.ixrerio.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Publishing, the video user home and its lists, the course video, comments, sharing, search. */
@RunWith(RobolectricTestRunner.class)
public class VideoJobsTest {

    /** The video home of user 2 (周二), opened as PageSkipUtil does. */
    private static FragmentActivity userHome() {
        // The main activity serves only as the context PageSkipUtil starts user 2's home from;
        // follow launches that page, and the wait ends when the user's name shows.
        Activity home = route("/main/AppMainActivity");
        PageSkipUtil.startVideoUserHome(home, 2L);
        FragmentActivity user = (FragmentActivity) AppStart.follow(home);
        AppStart.idle(() -> AppStart.visibleTexts(user).contains("周二"), 60);
        return user;
    }

    /**
     * Returns the position in the BaseQuickAdapter's data whose OptListItem label equals label
     * exactly, or -1 when none does; an item of any other type makes the cast throw.
     */
    private static int rowOf(RecyclerView list, String label) {
        java.util.List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (label.equals(((com.ixrerio.modulecommon.common.OptListItem) data.get(i)).label)) return i;
        }
        return -1;
    }

    @Test
    public void shortVideoTabPublishesAnArticleWithAPickedPicture() throws Exception {
        signIn("13900010801");
        Activity home = route("/main/AppMainActivity");
        // The 短视频 tab is looked up by a MainTabEnum tag and tapped; the edit page it starts is
        // then launched with follow.
        home.findViewById(com.ixrerio.modulemain.R.id.maintab).findViewWithTag(new MainTabEnum("短视频", 0)).performClick();
        BaseActivity edit = (BaseActivity) AppStart.follow(home);
        assertTrue(edit instanceof VideoArticleEditActivity);
        ((TextView) edit.findViewById(R.id.content)).setText("河边散步的一段视频");
        File picture = MainJobsSupport.galleryPicture("river.png");
        // Row 0 of the picture list opens the gallery, pickFromGallery returns the file, and the
        // list then holds two items.
        clickRow(edit.findViewById(R.id.recycler_view), 0);
        MainJobsSupport.pickFromGallery(picture);
        AppStart.idle(() -> items(edit.findViewById(R.id.recycler_view)) == 2, 40);
        // Saving starts UploadFileService rather than posting directly, so the next started
        // service is built and run below.
        edit.getNavSave().performClick();
        // the page hands the picture to the background upload service, which the system then runs
        Robolectric.buildService(UploadFileService.class, shadowOf(edit.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        // Waits up to 200 idle rounds, since the upload must finish before the circle record is
        // written.
        AppStart.idle(() -> StubServer.records("circle").stream().anyMatch(r -> "河边散步的一段视频".equals(r.get("circleContent"))), 200);
        Map<String, Object> post = StubServer.records("circle").stream().filter(r -> "河边散步的一段视频".equals(r.get("circleContent"))).findFirst().get();
        // The first fileList entry names the uploaded file, whose bytes must equal the picked
        // picture's.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), MainJobsSupport.uploaded(((List<?>) post.get("fileList")).get(0).toString()));
    }

    @Test
    public void userHomeShowsTheUserAndOpensMore() {
        signIn("13900010901");
        FragmentActivity user = userHome();
        assertTrue(user instanceof VideoUserHomeActivity);
        assertTrue(AppStart.visibleTexts(user).contains("周二"));
        // navMenu starts the more page for the same user.
        user.findViewById(R.id.navMenu).performClick();
        assertTrue(AppStart.follow(user) instanceof VideoUserHomeMoreActivity);
    }

    /** Opens the access list the more menu's row names, as a tap on it does. */
    private static Activity accessList(String row) {
        Activity home = route("/main/AppMainActivity");
        // startPage opens the more page for user 2; the row is then found by its label and
        // clicked.
        VideoUserHomeMoreActivity.startPage(home, 2L);
        Activity more = AppStart.follow(home);
        RecyclerView list = more.findViewById(R.id.recyclerView);
        clickRow(list, rowOf(list, row));
        return AppStart.follow(more);
    }

    @Test
    public void dontWatchListAsksForItsUsers() {
        signIn("13900011001");
        // The mark is taken before the list opens, so the request the list sends on loading
        // counts.
        int mark = mark();
        Activity asks = accessList("不看他(她)");
        assertTrue(asks instanceof VideoUserAskAccessListActivity);
        assertTrue(AppStart.visibleTexts(asks).contains("不看他(她)"));
        // the list is read from the report endpoint (UserApi): the stand-in keeps it as a report and lists nobody
        assertTrue(AppStart.idle(() -> sent(mark, "/reportUser/report"), 40));
        assertTrue(request(mark, "/reportUser/report").contains("type=不看他(她)"));
        AppStart.idle(() -> false, 5);
        // After the request, the list must show no rows.
        assertEquals(0, items(asks.findViewById(R.id.recyclerView)));
    }

    @Test
    public void followCountOpensFollowFansAndRecommend() {
        signIn("13900011101");
        FragmentActivity user = userHome();
        user.findViewById(R.id.followCount).performClick();
        Activity friends = AppStart.follow(user);
        assertTrue(friends instanceof VideoUserFriendActivity);
        assertTrue(AppStart.visibleTexts(friends).containsAll(java.util.List.of("关注", "粉丝", "推荐")));
    }

    @Test
    public void fansCountOpensTheFansTab() {
        signIn("13900011102");
        FragmentActivity user = userHome();
        user.findViewById(R.id.fansCount).performClick();
        Activity friends = AppStart.follow(user);
        assertEquals(1, ((TabLayout) friends.findViewById(R.id.tabLayout)).getSelectedTabPosition()); // 粉丝
    }

    @Test
    public void searchOnOwnFollowListSendsTheKeyword() {
        com.ixrerio.modulecommon.user.UserInfo me = signIn("13900011103");
        Activity home = route("/main/AppMainActivity");
        // Opens the signed-in user's own follow list, using the id and nickname signIn returned.
        VideoUserFriendActivity.startPage(home, VideoUserFriendActivity.tabLabelTypeFollow, me.userId, me.nickName);
        Activity friends = AppStart.follow(home);
        // The page sends a report request while loading; waiting for it before taking the mark
        // keeps that load from passing as the search.
        AppStart.idle(() -> friends.findViewById(R.id.toSearch) != null && sent(0, "/reportUser/report"), 40);
        int mark = mark();
        ((TextView) friends.findViewById(R.id.input)).setText("周二");
        friends.findViewById(R.id.toSearch).performClick();
        assertTrue(AppStart.idle(() -> sent(mark, "/reportUser/report"), 40));
        assertTrue(request(mark, "/reportUser/report").contains("searchText=周二"));
    }

    @Test
    public void worksItemOpensTheCourseVideoAtItsUnpaidEntry() {
        signIn("13900011201");
        FragmentActivity user = userHome();
        // The works fragment sits in a child fragment manager and gets its view later, so the wait
        // checks both the fragment and its items.
        AppStart.idle(() -> works(user) != null && items(works(user).getView()) > 0, 60);
        RecyclerView list = works(user).getView().findViewById(R.id.recyclerView);
        java.util.List<?> videos = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        int row = -1;
        // Finds the row of video 3; Long.valueOf(3).equals avoids unboxing an id, and row stays -1
        // when no video matches.
        for (int i = 0; i < videos.size(); i++) {
            if (Long.valueOf(3).equals(((VideoInfo) videos.get(i)).id)) row = i;
        }
        clickRow(list, row);
        Activity course = AppStart.follow(user);
        assertTrue(course instanceof VideoArticleInfoActivity);
        assertTrue(AppStart.idle(() -> AppStart.visibleTexts(course).contains("立即进班"), 60));
        // The visible texts form the failure message, so a failing run shows what the page held.
        assertTrue(AppStart.visibleTexts(course).toString(), AppStart.visibleTexts(course).contains("￥9.90"));
        course.findViewById(R.id.play_atonce).performClick(); // 立即进班: the class sells its courses together
        // 立即进班 opens a dialog asking whether to buy all the class's courses.
        DialogFragment all = AppStart.awaitDialog(course);
        assertTrue(AppStart.visibleTexts(course).contains("当前班级的课程需要统一全部购买，是否需要购买全部课程？"));
        all.getDialog().findViewById(com.ixrerio.modulecommon.R.id.ok).performClick();
        // Its ok button starts the order page, launched here.
        Activity order = AppStart.follow(course);
        assertTrue(AppStart.idle(() -> AppStart.visibleTexts(order).contains("仓库安全操作"), 60)); // its unpaid order lists them
    }

    @Test
    public void backLeavesTheCourseVideo() {
        signIn("13900011202");
        // Opens the course video route directly with id 3, without going through a user home.
        Activity course = route(com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/video/VideoArticleInfoActivity").withLong("id", 3L));
        AppStart.idle(() -> AppStart.visibleTexts(course).contains("立即进班"), 60);
        course.onBackPressed();
        // Finishing is waited for, since back may close the page only after idle rounds.
        assertTrue(AppStart.idle(course::isFinishing, 40));
    }

    @Test
    public void courseVideoIsReadFromTheDetailPath() {
        signIn("13900011203");
        // The mark is taken before the page opens, so its detail request is found after it.
        int mark = mark();
        Activity course = route(com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/video/VideoArticleInfoActivity").withLong("id", 3L));
        assertTrue(AppStart.idle(() -> AppStart.visibleTexts(course).contains("立即进班"), 60));
        // the list path answers an array, which the single article the page reads can't be parsed from
        assertTrue(String.valueOf(request(mark, "/circle/notAuth/getCircleDetail")).contains("id=3"));
    }

    /**
     * Searches the child fragments of each top-level fragment for a VideoArticleWorksListFragment
     * with a view, and returns null until one exists.
     */
    private static VideoArticleWorksListFragment works(FragmentActivity user) {
        for (androidx.fragment.app.Fragment home : user.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment f : home.getChildFragmentManager().getFragments()) {
                if (f instanceof VideoArticleWorksListFragment && f.getView() != null) return (VideoArticleWorksListFragment) f;
            }
        }
        return null;
    }

    @Test
    public void commentIsSentForTheVideo() throws InterruptedException {
        signIn("13900011301");
        FragmentActivity host = userHome();
        // An Article with id 1 and an empty talkList is what the comment list dialog is opened
        // with.
        Article video = new Article();
        video.id = 1L;
        video.talkList = new ArrayList<>();
        VideoCommentListDialog.showDialog(host, null, video);
        DialogFragment list = AppStart.awaitDialog(host);
        // The tag confirms that the awaited dialog is the comment list.
        assertEquals("VideoCommentListDialog", list.getTag());
        // the emoji entry: with no soft keyboard under Robolectric, the plain entry closes as the keyboard "goes down"
        list.getDialog().findViewById(R.id.emojiShow).performClick();
        // The write dialog is found by its tag; the assertion message lists the fragments present
        // if it does not come.
        AppStart.idle(() -> host.getSupportFragmentManager().findFragmentByTag("VideoGotoCommentDialog") != null, 20);
        DialogFragment write = (DialogFragment) host.getSupportFragmentManager().findFragmentByTag("VideoGotoCommentDialog");
        assertNotNull(host.getSupportFragmentManager().getFragments().toString(), write);
        ((TextView) write.getDialog().findViewById(R.id.input)).setText("拍得真好");
        Thread.sleep(400); // typing takes longer than the 300 ms double-tap guard (it reads the wall clock)
        int mark = mark();
        // The mark is taken just before submit, so only the comment post counts.
        write.getDialog().findViewById(R.id.submit).performClick();
        assertTrue(AppStart.idle(() -> sent(mark, "/circle/talkCircle"), 40));
        assertTrue(request(mark, "/circle/talkCircle").contains("talkText=拍得真好"));
    }

    @Test
    public void shareSheetOffersItsTargets() {
        signIn("13900011401");
        FragmentActivity host = userHome();
        Article video = new Article();
        video.id = 1L;
        // The mark comes before the share sheet opens, so its friend-list request is found after
        // it.
        int mark = mark();
        // the stand-in keeps chat groups beside friendships in one collection; a friend list holds friendships only
        StubServer.records("chat").removeIf(r -> r.get("readerId") == null);
        VideoGotoShareDialog.showDialog(host, null, video);
        DialogFragment share = AppStart.awaitDialog(host);
        assertNotNull(share);
        // The sheet must offer all four targets at once.
        assertTrue(AppStart.visibleTexts(host).containsAll(java.util.List.of("私信朋友", "微信好友", "复制链接", "作品举报")));
        assertTrue(AppStart.idle(() -> sent(mark, "/chat/getFriendList"), 40));
    }

    @Test
    public void searchListsMatchingVideosAndUsers() {
        // Uses the user home only as a host, placing each search fragment in its
        // fragmentContainer.
        FragmentActivity host = userHome();
        // The fragment reads its keywords from this LiveData; each value set starts a search.
        MutableLiveData<String> key = new MutableLiveData<>();
        host.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainer, VideoArticleSearchVideoFragment.newInstance(key)).commitNow();
        int mark = mark();
        key.setValue("爬山");
        assertTrue(AppStart.idle(() -> items(host.findViewById(R.id.recyclerView)) > 0, 60));
        assertEquals(1, items(host.findViewById(R.id.recyclerView))); // 林一's hike, of the three works
        assertTrue(request(mark, "/circle/notAuth/indexList").contains("searchText=爬山"));
        MutableLiveData<String> name = new MutableLiveData<>();
        host.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainer, VideoArticleSearchUserFragment.newInstance(name)).commitNow();
        name.setValue("周二");
        // The recycler is looked up inside fragmentContainer, so the user results are read, not
        // another list of the page.
        RecyclerView users = host.findViewById(R.id.fragmentContainer).findViewById(R.id.recyclerView);
        AppStart.idle(() -> items(users) > 0, 60);
        java.util.List<?> found = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) users.getAdapter()).getData();
        // Every found user's nickName must equal the searched name.
        assertTrue(found.size() > 0 && found.stream().allMatch(u -> "周二".equals(((VideoUser) u).nickName)));
    }

    @Test
    public void newSearchKeyReplacesTheVideosFound() {
        FragmentActivity host = userHome();
        MutableLiveData<String> key = new MutableLiveData<>();
        host.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragmentContainer, VideoArticleSearchVideoFragment.newInstance(key)).commitNow();
        key.setValue("爬山");
        AppStart.idle(() -> items(host.findViewById(R.id.recyclerView)) > 0, 60);
        // The mark is taken after the first results, so the wait is for the second keyword's
        // request.
        int mark = mark();
        key.setValue("第三章");
        AppStart.idle(() -> sent(mark, "/circle/notAuth/indexList"), 60);
        // A few more idle rounds let the new response replace the list before it is read.
        AppStart.idle(() -> false, 5);
        java.util.List<?> found = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) host.findViewById(R.id.recyclerView)).getAdapter()).getData();
        assertEquals(1, found.size()); // 周二's chapter note only, not the hike as well
        // The one remaining item must be video 2.
        assertEquals(Long.valueOf(2), ((VideoInfo) found.get(0)).id);
    }
}
