/*
 * Groups static helpers that work on an Article and its comment, reply, like, collect and view
 * lists. Most helpers change those lists in place: comments are sorted, added or removed, and like
 * or collect entries for the current user are toggled, with the current user read from
 * BaseViewModel. Counting helpers read the same lists, and getxContentBrief caches its result on
 * the article itself. Sharing runs from shareArticle, which loads the first image through Glide,
 * to shareArticleWithBitmap, then newShareData and getShareArticleUrl, and ends in
 * ShareLayerUtil's dialog.
 */
package cn.dalritor.circlearticle.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.share.ShareData;
import com.ixrerio.modulecommon.share.ShareLayerUtil;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.textspan.NewFitTextSpanUtil;
import com.ixrerio.modulecommon.util.textspan.TextSpanItem;
import com.ixrerio.modulecommon.util.textspan.TextSpanItemType;
import com.ixrerio.moduletrain.model.CourseChapterItemDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class ArticleUtil {

    /**
     * 按一级评论是否时间倒序，新评论显示在上方
     */
    public static final boolean onelevel_newIsUp = true;
    /**
     * 按二级评论是否时间倒序，新评论显示在上方
     */
    public static final boolean twolevel_newIsUp = false;

    public static String getCantPlayLabel(Article article, CourseChapterItemDTO courseChapterItemDTO) {

        // Returns a format string with one %s placeholder and ignores both arguments, so the
        // caller must fill in the chapter name with String.format.
        return "章节 [%s] 观看次数已使用完！";
    }

    /**
     * <p>Title: sortArticleComment</p>
     * <p>Description:排序评论 </p>
     *
     * @param talkList
     */
    public static void sortArticleComment(List<ArticleComment> talkList) {
        // A null or empty list returns at once, leaving nothing to sort.
        if (talkList == null || talkList.size() == 0) return;
        Collections.sort(talkList, new Comparator<ArticleComment>() {
            @Override public int compare(ArticleComment o1, ArticleComment o2) {
                Date time1 = ArticleComment.getGmtCreateTime(o1);
                Date time2 = ArticleComment.getGmtCreateTime(o2);
                // Arguments are swapped, which gives newest first: comments at 10:05 and 10:00
                // come out in the order 10:05, 10:00.
                return Long.compare(time2.getTime(), time1.getTime());
            }
        });
        for (ArticleComment talkItem : talkList) {
            // Null comments and comments with no replies are skipped, so only non-empty reply
            // lists get sorted.
            if (talkItem == null || talkItem.replayList == null ||talkItem.replayList.size() == 0) {
                continue;
            }
            Collections.sort(talkItem.replayList, new Comparator<ArticleComment>() {
                @Override public int compare(ArticleComment o1, ArticleComment o2) {
                    Date time1 = ArticleComment.getGmtCreateTime(o1);
                    Date time2 = ArticleComment.getGmtCreateTime(o2);
                    // Replies use the natural order, oldest first: replies at 10:05 and 10:00 come
                    // out in the order 10:00, 10:05, the opposite of the top-level list.
                    return Long.compare(time1.getTime(), time2.getTime());
                }
            });//时间长的在上
        }
    }

    /**
     * <p>Title: commentEdit</p>
     * <p>Description: 评论编辑</p>
     *
     * @param article
     * @param articleComment
     */
    public static void commentEdit(Article article, ArticleComment articleComment, boolean addOrRemove) {
        // A null talkList is created first, so the first comment on an article can be added; a
        // null article throws.
        if (article.talkList == null) article.talkList = new ArrayList<>();
        // New comments go to index 0, matching the newest-first order of sortArticleComment.
        // Removal uses List.remove(Object), which drops only the first entry that ArticleComment's
        // equals matches.
        if (addOrRemove) article.talkList.add(0, articleComment);
        else article.talkList.remove(articleComment);
    }

    /**
     * <p>Title: replyEdit</p>
     * <p>Description: 回复编辑</p>
     *
     * @param article
     * @param articleComment
     * @param articleComment_reply
     */
    public static void replyEdit(Article article, ArticleComment articleComment, ArticleComment articleComment_reply, boolean addOrRemove) {
        // The reply is added to or removed from every top-level comment whose id equals the reply's replyId.
        // Any exception, for example a null talkList, is printed and
        // swallowed. Replies appended before the exception stay in place.
        try {
            for (ArticleComment talkItem : article.talkList) {
                // For example, a reply with replyId 7 goes under the comment whose id is 7. A null
                // id on a top-level comment throws here and ends the loop.
                if (talkItem.id.equals(articleComment_reply.replyId)) {
                    if (talkItem.replayList == null) talkItem.replayList = new ArrayList<>();
                    if (addOrRemove) talkItem.replayList.add(articleComment_reply);
                    else talkItem.replayList.remove(articleComment_reply);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds share data with the current circle user as the starter id for the share link. The
     * callback returns false and does not read whether the share succeeded.
     */
    public static void shareArticleWithBitmap(Bitmap bitmap, Article article, FragmentActivity shareStarter) {
        ShareLayerUtil.showShareDialog(shareStarter, newShareData(shareStarter, article, bitmap, BaseViewModel.getCircleUserID()),
                        new ComCallBack<String>() {
                            @Override public boolean onComBackForResult(boolean success, String shareType) {
                                return false;
                            }
                        });
    }

    public static void shareArticle(final Article article, final FragmentActivity shareStarter) {
        // Without an activity there is nothing to host Glide or the dialog, so no share happens.
        if (shareStarter == null) return;

        // An article with no files is shared straight away without an image.
        if (article.fileList == null || article.fileList.size() == 0) {
            shareArticleWithBitmap(null, article, shareStarter);
            return;
        }

        // The first file is loaded asynchronously as a 300×300 bitmap. The share dialog opens from
        // onResourceReady, or without an image from onLoadFailed.
        Glide.with(shareStarter).asBitmap()
                .load(article.fileList.get(0))
                .into(new CustomTarget<Bitmap>(300, 300) {
                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // If the image fails to load, the share still goes ahead, without a
                        // picture.
                        shareArticleWithBitmap(null, article, shareStarter);
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The dialog opens only after Glide delivers the 300×300 bitmap, so this
                        // share path is asynchronous.
                        shareArticleWithBitmap(resource, article, shareStarter);
                    }
                });
    }

    /**
     * 修复图片大小  根据宽高比
     * @param imageView
     * @param width
     * @param articleFile
     */
    public static void fixImageLayoutParams(ImageView imageView, int width, ArticleFile articleFile) {
        try {
            // Image dimensions are read from the file's JSON fileInfo. A null or malformed
            // fileInfo, missing entries, non-numeric values or null layout params all throw, and
            // the catch below leaves the view unchanged.
            ArticleFileInfo articleFileInfo = GsonUtils.parseObject(articleFile.fileInfo, ArticleFileInfo.class);
            ArticleFileInfoItem ImageHeightItem = articleFileInfo.ImageHeight;
            int ImageWidth = Integer.parseInt(articleFileInfo.ImageWidth.value);
            int ImageHeight = Integer.parseInt(ImageHeightItem.value);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = width;
            // Height keeps the image's aspect ratio at the given width: width 300 with a 1080×1920
            // image gives 300 × 1920 / 1080 = 533.33, truncated to 533.
            layoutParams.height = (int) (width * ImageHeight * 1.0f / ImageWidth);

            // setLayoutParams is needed so the view requests a new layout; changing the returned
            // params object alone does not trigger one.
            imageView.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int getLikeCount(Article article) {
        // Counts distinct entries as judged by the equals and hashCode of ArticleLike, so
        // duplicate records count once; a null article or list gives 0.
        return article != null && article.likeList != null ? new HashSet<>(article.likeList).size() : 0;
    }

    public static boolean isFollowedByMe(Article article) {
        // A null Boolean is read as not followed.
        return article != null && article.followedByMe != null ? article.followedByMe : false;
    }

    public static boolean isCollectByMe(Article article) {
        if (article != null && article.collectList != null)
            for (ArticleLike collectItem : article.collectList) {
                // Returns on the first entry whose userId belongs to the current user.
                if (UserInfo.isMySelf(collectItem.userId)) return true;
            }
        return false;
    }

    public static boolean isLoveByMe(Article article) {
        if (article != null && article.likeList != null)
            for (ArticleLike loveItem : article.likeList) {
                if (UserInfo.isMySelf(loveItem.userId)) return true;
            }
        return false;
    }

    public static void switchArticleLove(Article article) {
        if (article == null) return;
        if (article.likeList == null) article.likeList = new ArrayList<>();
        // Toggles the like: when the current user has not liked the article, a record is appended
        // at the end of likeList with the article id as circleId.
        if (!isLoveByMe(article)) article.likeList.add(ArticleLike.getOne(BaseViewModel.getUserData(), article.id));
        else {
            // The iterator removes every entry of the current user, not just the first, and
            // iterator removal avoids the ConcurrentModificationException that list.remove inside
            // a for-each loop would raise.
            Iterator<ArticleLike> it = article.likeList.iterator();
            while (it.hasNext()) {
                ArticleLike likeItem = it.next();
                if (UserInfo.isMySelf(likeItem.userId)) {
                    it.remove();
                }
            }
        }

    }

    public static void switchArticleCollect(Article article) {
        if (article == null) return;
        if (article.collectList == null) article.collectList = new ArrayList<>();
        // Same toggle as switchArticleLove, except that a new collect record goes to index 0, so
        // it is listed first.
        if (!isCollectByMe(article)) article.collectList.add(0, ArticleLike.getOne(BaseViewModel.getUserData(), article.id));
        else {
            Iterator<ArticleLike> it = article.collectList.iterator();
            while (it.hasNext()) {
                ArticleLike collectItem = it.next();
                if (UserInfo.isMySelf(collectItem.userId)) {
                    it.remove();
                }
            }
        }

    }

    public static int getCollectCount(Article article) {
        // Like getLikeCount, duplicates under equals count once.
        return article != null && article.collectList != null ? new HashSet<>(article.collectList).size() : 0;
    }

    public static int getCommentCount(Article article) {
        if (article == null || article.talkList == null) return 0;
        int count = 0;
        for (ArticleComment articleComment : article.talkList) {
            // Each top-level comment counts once, plus the size of its reply list: two comments
            // with 3 and 0 replies give 5.
            count++;
            if (articleComment.replayList != null) count += articleComment.replayList.size();
        }
        return count;
    }

    public static int getViewCount(Article article) {
        // The raw list size, so unlike likes and collects, duplicate view records are counted.
        return article != null && article.viewList != null ? article.viewList.size() : 0;
    }

    /**
     * <p>Title: getxContentBrief</p>
     * <p>Description:截取 200 个字作为预览</p>
     *
     * @param item
     * @return
     */
    public static String getxContentBrief(Article item) {
        if (item == null) return "";
        // A non-empty cached brief is returned as is, so later edits to circleContent are not
        // reflected until xContentBrief is cleared.
        if (!TextUtils.isEmpty(item.xContentBrief)) return item.xContentBrief;
        if (TextUtils.isEmpty(item.circleContent)) return (item.xContentBrief = "");
        String pureItem = item.circleContent.trim();
        // Text is cut to 200 UTF-16 chars before newlines are collapsed, so the result can be
        // shorter than 200.
        if (pureItem.length() > 200) pureItem = pureItem.substring(0, 200);
        // Runs of CRLF become one newline, then runs of newlines become one: "a\r\n\r\nb" becomes
        // "a\nb". The result is stored back on the article as the cache.
        return (item.xContentBrief = pureItem.replaceAll("(\r\n)+", "\n").replaceAll("\n+", "\n"));
    }

    public static SpannableString getContent(Context context, TextView textView, Article article, String searchContent, int searchItemColor) {
        // With no search term the text is returned without highlighting.
        if (TextUtils.isEmpty(searchContent)) return new SpannableString(article.circleContent);
        List<TextSpanItem> spanInner_target = new ArrayList<>();
        // Builds one CommonMatch span for the search term in the given highlight color, which
        // NewFitTextSpanUtil applies to matches in the content.
        spanInner_target.add(new TextSpanItem(TextSpanItemType.CommonMatch.name(), searchContent, 0, false, null, true, searchItemColor, 0, null));
        return NewFitTextSpanUtil.fitSpannable(context, textView, article.circleContent, spanInner_target, null, null, null);
    }

    public static boolean isDeleted(Article article) {
        // Any status other than AUTH_PASS or WAIT_AUTH counts as deleted, null included; a null
        // article throws.
        if (!"AUTH_PASS".equals(article.circleStatus) && !"WAIT_AUTH".equals(article.circleStatus)) {
            return true;
        } else {
            return false;
        }
    }

    public static String getShareArticleUrl(Long articleId, Long starter) {
        // Both ids are turned into strings before formatting, so a null id shows up as the text
        // "null" in the URL.
        return String.format(ShareData.article_shareUrl, "" + articleId, "" + starter);
    }


    public static ShareData newShareData(Context context, Article article, Bitmap imageBitmap, final Long starter) {
        String fileUrl = "";
        // Without files the image URL stays empty and only imageBitmap, which may be null, is
        // passed on.
        if (article.fileList != null && !article.fileList.isEmpty()) fileUrl = article.fileList.get(0);
        return ShareData.newShareData(context, article.shareTitle, article.shareContent, getShareArticleUrl(article.id, starter), fileUrl, imageBitmap,
                "分享文章", "" + article.id, "", 4);
    }

    /**
     * <p>Title: sortArticleComment</p>
     * <p>Description:排序评论 </p>
     *
     * @param article
     */
    public static void sortArticleComment(Article article) {
        if (article == null) return;
        if (article.circleContent != null && article.circleContent.contains("当代年轻人")) {
            ComUtil.logd("测hi");
        }
        // Delegates to the list version, which handles a null talkList.
        List<ArticleComment> talkList = article.talkList;
        sortArticleComment(talkList);
    }

    public static boolean isVideo(Article article) {
        // An article counts as a video whenever videoUrl is non-empty, whatever fileList holds.
        return !TextUtils.isEmpty(article.videoUrl);
    }

    public static boolean checkCanPlay(Article article, CourseChapterItemDTO courseChapterItemDTO) {
        return true;
    }


}
