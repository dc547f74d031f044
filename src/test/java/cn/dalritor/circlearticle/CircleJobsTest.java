/*
 * Robolectric tests drive the circle screens against StubServer records. Before each test, article
 * 9201 is stored with one like and one view, both by user 2. Each test signs in by phone number,
 * opens a page through ARouter or the main tab, waits with until for the asynchronous loads, then
 * checks what the screens list or what the server records hold afterwards. detail() is the shared
 * way into article 9201's page. icon and likeIcon read which drawable resource a like image was
 * built from, after the feed's RecyclerView is found by walking the view tree. Records have to be
 * in place before a page loads them.
 */
package cn.dalritor.circlearticle;

import static cn.dalritor.moduledaren.PartSupport.listed;
import static cn.dalritor.moduledaren.PartSupport.next;
import static cn.dalritor.moduledaren.PartSupport.record;
import static cn.dalritor.moduledaren.PartSupport.shows;
import static cn.dalritor.moduledaren.PartSupport.signIn;
import static cn.dalritor.moduledaren.PartSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalritor.circlearticle.activity.ArticleLikeOrViewListActivity;
import cn.dalritor.circlearticle.adapter.CircleHomeArticleListAdapter;
import cn.dalritor.circlearticle.model.Article;
import cn.dalritor.circlearticle.model.ArticleComment;
import cn.dalritor.circlearticle.model.ArticleLike;
import cn.dalritor.circlearticle.model.HomeCircleHolder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixrerio.aps.AppStart;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.login.LoginActivity;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.upload.UploadFileService;
import com.ixrerio.modulemain.MainActivity;
import com.ixrerio.modulemain.MainJobsSupport;
import com.ixrerio.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/** The circle feed, an article's page, its likers, a user's album and posting. */
@RunWith(RobolectricTestRunner.class)
public class CircleJobsTest {

    /**
     * Signing in with this number lets a test act as the user who may delete article 9201.
     */
    static final String AUTHOR = "13800000001";

    /**
     * A test can add fields to this map before a page loads it, as viewerListGetsTheArticlesFiles
     * does with circleFileList.
     */
    Map<String, Object> record;

    @Before
    public void article() {
        // likeList and viewList each hold user 2, and the like and viewer tests below depend on
        // exactly these entries.
        record = record("circle", "id", 9201, "userId", 1, "nickName", "林一", "avatar", "", "circleContent", "今天在公园跑了五公里", "circleStatus", "AUTH_PASS",
                "likesCount", "1", "browseCount", "3", "gmtCreate", "2024-05-03 07:00:00", "gmtModified", "2024-05-03 07:00:00",
                "likeList", List.of(Map.of("id", 9201, "circleId", 9201, "userId", 2, "nickName", "周二")),
                "viewList", List.of(Map.of("id", 9202, "circleId", 9201, "userId", 2, "nickName", "周二")));
    }

    static Activity detail() {
        // The id extra must equal the record's id 9201, or the page opens some other article.
        ARouter.getInstance().build("/circleArticle/detail_article_activity").withLong("id", 9201L).navigation();
        Activity detail = next();
        // Seeing the stored content proves the page fetched and showed the record before a test
        // goes on.
        assertTrue(shows(detail, "今天在公园跑了五公里"));
        return detail;
    }

    @Test
    public void nearbyTabShowsArticles() {
        // Signs in as a user other than the author, so the feed shows other people's articles.
        signIn("13800000002");
        Activity main = AppStart.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(com.ixrerio.modulemain.R.id.maintab_circle).performClick();
        // The first stored record's id is read up front; until then polls until some feed row
        // holds that article.
        String first = String.valueOf(StubServer.records("circle").get(0).get("id"));
        assertTrue(until(() -> listed(main, HomeCircleHolder.class).stream().anyMatch(h -> h.article != null && first.equals(String.valueOf(h.article.id)))));
    }

    @Test
    public void nearbyTabShowsPhotoOnlyArticle() {
        // This record has photos but no circleContent, so the feed must still list an article with
        // no text.
        record("circle", "id", 9201, "userId", 1, "nickName", "林一", "avatar", "", "circleStatus", "AUTH_PASS", "fileList", List.of("https://img.example/p1.png"),
                "gmtCreate", "2024-05-03 07:00:00", "gmtModified", "2024-05-03 07:00:00");
        signIn("13800000002");
        Activity main = AppStart.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(com.ixrerio.modulemain.R.id.maintab_circle).performClick();
        assertTrue(until(() -> listed(main, HomeCircleHolder.class).stream().anyMatch(h -> h.article != null && Long.valueOf(9201).equals(h.article.id))));
    }

    @Test
    public void authorCommentsThenDeletesArticle() {
        signIn(AUTHOR);
        Activity detail = detail();
        detail.findViewById(R.id.toComment).performClick();
        DialogFragment comment = AppStart.awaitDialog(detail);
        ((TextView) comment.getDialog().findViewById(com.ixrerio.modulecommon.R.id.input)).setText("明天继续");
        comment.getDialog().findViewById(com.ixrerio.modulecommon.R.id.submit).performClick();
        // The new comment must appear among the page's listed comments, which shows the submit
        // went through and the list reloaded.
        assertTrue(until(() -> listed(detail, ArticleComment.class).stream().anyMatch(c -> "明天继续".equals(c.talkText))));
        detail.findViewById(R.id.delCircle).performClick();
        // Deleting asks for confirmation first; only the dialog's ok button sends the delete.
        AppStart.awaitDialog(detail).getDialog().findViewById(com.ixrerio.modulecommon.R.id.ok).performClick();
        // The result of until is ignored here; the next line asserts the finishing state on its
        // own.
        until(detail::isFinishing);
        assertTrue(detail.isFinishing());
        // No record with id 9201 may remain once the page has closed.
        assertFalse(StubServer.records("circle").stream().anyMatch(r -> "9201".equals(String.valueOf(r.get("id")))));
    }

    @Test
    public void likeAndViewerListsNameTheUsers() {
        signIn(AUTHOR);
        Activity detail = detail();
        // The label shows 1, the size of viewList, and not browseCount, which is 3 in the record.
        assertEquals("1", ((TextView) detail.findViewById(R.id.toViewCountLabel)).getText().toString());
        detail.findViewById(R.id.toViewCount).performClick();
        Activity viewers = next();
        assertTrue(viewers instanceof ArticleLikeOrViewListActivity);
        assertTrue(shows(viewers, "浏览用户列表"));
        assertTrue(listed(viewers, ArticleLike.class).stream().anyMatch(l -> "周二".equals(l.nickName)));
        // The author's like is added, and the names read the author's name first, then user 2's,
        // joined by 、.
        detail.findViewById(R.id.toLike).performClick();
        assertTrue(shows(detail, "林一、周二"));
        assertEquals(R.drawable.love_green_on, icon(detail.findViewById(R.id.toLike_Img))); // liked by me now
        TextView names = detail.findViewById(R.id.likeNames); // a tap beside the names opens the like list
        // A DOWN then an UP at (1, 1) inside the TextView make a tap that goes through its touch
        // handling instead of performClick.
        names.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        names.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        Activity likers = next();
        assertTrue(shows(likers, "林一"));
        // The likers page lists the same two users in the same order as the names on the article
        // page.
        assertEquals(List.of("林一", "周二"), listed(likers, ArticleLike.class).stream().map(l -> l.nickName).toList());
    }

    @Test
    public void viewerListGetsTheArticlesFiles() {
        // Runs before detail(), so the article the page loads carries one file.
        record.put("circleFileList", List.of(Map.of("id", 1, "circleId", 9201, "fileUrl", "https://img.example/p1.png", "fileInfo", "4*3")));
        signIn(AUTHOR);
        detail().findViewById(R.id.toViewCount).performClick();
        Parcel parcel = Parcel.obtain(); // the system hands the intent over as a parcel
        // Writing the started intent to a parcel and reading it back checks that the Article extra
        // survives parceling with its file list.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().writeToParcel(parcel, 0);
        // Rewinds the parcel; without this, reading would start at the end of what was written.
        parcel.setDataPosition(0);
        Article article = Intent.CREATOR.createFromParcel(parcel).getParcelableExtra("article");
        assertEquals("https://img.example/p1.png", article.circleFileList.get(0).fileUrl);
    }

    @Test
    public void ownLikeShowsOnTheFeedAndTheArticle() {
        // 周二 likes the first article (text only) and 9201, here with two photos (a row of another kind)
        StubServer.records("circle").get(0).put("likeList", List.of(Map.of("id", 9203, "circleId", 1, "userId", 2, "nickName", "周二")));
        // Article 9201 gets two photos here, which puts it in a different kind of feed row from
        // the text-only first article.
        record("circle", "id", 9201, "userId", 1, "nickName", "林一", "avatar", "", "circleContent", "今天在公园跑了五公里", "circleStatus", "AUTH_PASS",
                "fileList", List.of("https://img.example/p1.png", "https://img.example/p2.png"), "gmtCreate", "2024-05-03 07:00:00", "gmtModified", "2024-05-03 07:00:00",
                "likeList", List.of(Map.of("id", 9201, "circleId", 9201, "userId", 2, "nickName", "周二")));
        signIn("13800000002");
        Activity main = AppStart.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(com.ixrerio.modulemain.R.id.maintab_circle).performClick();
        // likeIcon finds feed rows by article id, here 1 and 9201, and both must show the filled
        // like icon.
        assertEquals(R.drawable.love_green_on, likeIcon(main, 1));
        assertEquals(R.drawable.love_green_on, likeIcon(main, 9201));
        // The article page must agree with the feed about the signed-in user's like.
        assertEquals(R.drawable.love_green_on, icon(detail().findViewById(R.id.toLike_Img)));
    }

    static int icon(ImageView image) {
        // Robolectric records which resource a drawable was created from, so tests can compare
        // that value with R.drawable ids.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    /** The like icon on the feed row that starts the article. */
    static int likeIcon(Activity main, long id) {
        // Waits until the feed lists the article, so the adapter data holds it before the row
        // search starts.
        assertTrue(until(() -> listed(main, HomeCircleHolder.class).stream().anyMatch(h -> h.article != null && Long.valueOf(id).equals(h.article.id))));
        RecyclerView list = feed(main.getWindow().getDecorView());
        CircleHomeArticleListAdapter adapter = (CircleHomeArticleListAdapter) list.getAdapter();
        int row = 0;
        while (!("文章排版".equals(adapter.getData().get(row).showType) && Long.valueOf(id).equals(adapter.getData().get(row).article.id))) row++;
        // Header views come before data rows, so with 1 header, data row 2 sits at adapter
        // position 3.
        int position = adapter.getHeaderLayoutCount() + row;
        list.scrollToPosition(position);
        // Rows off screen have no holder, so the test waits for the scroll to bind this one before
        // reading its icon.
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return icon(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.toLike_Img));
    }

    private static RecyclerView feed(View view) {
        // Depth-first search of the view tree for the first RecyclerView using the feed adapter;
        // returns null when there is none.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof CircleHomeArticleListAdapter) return (RecyclerView) view;
        // The instanceof test in the loop condition ends the loop at once for views that are not
        // groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = feed(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void userAlbumListsArticles() {
        signIn("13800000002");
        // circle_userid 1 is the userId of article 9201, so the album must list it.
        ARouter.getInstance().build("/circleArticle/UserArticleHomeActivity").withLong("circle_userid", 1L).navigation();
        Activity album = next();
        assertTrue(until(() -> listed(album, Article.class).stream().anyMatch(a -> Long.valueOf(9201).equals(a.id))));
    }

    @Test
    public void postArticleWithPickedPhotos() throws Exception {
        signIn(AUTHOR);
        ARouter.getInstance().build("/circleArticle/edit_article_activity").navigation();
        Activity edit = next();
        ((EditText) edit.findViewById(R.id.content)).setText("晚上一起去看电影");
        File ticket = MainJobsSupport.galleryPicture("ticket.png"), poster = MainJobsSupport.galleryPicture("poster.png");
        // Tapping row 0 of the photo list opens the picker, and both files are picked in one go.
        MainJobsSupport.clickRow(edit.findViewById(R.id.recycler_view), 0);
        MainJobsSupport.pickFromGallery(ticket, poster);
        // Three rows in the photo list show that both picks arrived.
        assertTrue(until(() -> MainJobsSupport.items(edit.findViewById(R.id.recycler_view)) == 3));
        ((BaseActivity) edit).getNavSave().performClick();
        // The page finishes as soon as it hands off the post, before the article exists on the
        // server.
        assertTrue(edit.isFinishing());
        // the photos went to the background upload service, which the system then runs and which posts the article
        Robolectric.buildService(UploadFileService.class, shadowOf(edit.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        assertTrue(until(() -> StubServer.records("circle").stream().anyMatch(r -> "晚上一起去看电影".equals(r.get("circleContent")))));
        List<?> photos = (List<?>) StubServer.records("circle").stream().filter(r -> "晚上一起去看电影".equals(r.get("circleContent"))).findFirst().get().get("fileList");
        // The uploaded bytes match the picked files one for one and in pick order.
        assertArrayEquals(Files.readAllBytes(ticket.toPath()), MainJobsSupport.uploaded(photos.get(0).toString()));
        assertArrayEquals(Files.readAllBytes(poster.toPath()), MainJobsSupport.uploaded(photos.get(1).toString()));
    }

    @Test
    public void rules_loggedOutActionsOpenLogin() {
        // No one is signed in here, so tapping like must send the user to LoginActivity.
        Activity detail = detail();
        detail.findViewById(R.id.toLike).performClick();
        assertTrue(next() instanceof LoginActivity);
    }
}
