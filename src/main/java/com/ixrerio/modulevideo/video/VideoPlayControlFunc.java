/*
 * Decides whether a chapter item may play and routes the request. dispatchPlayQuest either accepts
 * a pre-approved item or asks the view model how many views remain. It then hands the answer to
 * parsePlayRequest. That method runs three gates in order: the can-play rule, the
 * profile-collection gate, then either the caller's callback or autoplay. playingItem holds the
 * last item accepted through showCustomCover or startAutoPlay. The activity, player, course detail
 * and ids are fixed at construction and shared by every path.
 */
package com.ixrerio.modulevideo.video;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import cn.dalritor.circlearticle.bean.VideoInfo;
import cn.dalritor.circlearticle.model.ArticleUtil;
import cn.dalritor.circlearticle.viewmodel.ArticleViewModel;

import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.dialog.ConfirmDialog;
import com.ixrerio.modulecommon.train.CheckCollectInfoResult;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.moduletrain.model.CourseChapterItemDTO;
import com.ixrerio.moduletrain.model.QueryCanWatchNum;
import com.ixrerio.player.DetailGSYVideoPlayer;

public class VideoPlayControlFunc {
    ConfirmDialog vipDialog;
    ConfirmDialog watchDialog;

    /**
     * Null until an item is accepted; read by getPlayingItem.
     */
    CourseChapterItemDTO playingItem = null;

    VideoArticleInfoActivity baseActivity;
    DetailGSYVideoPlayer superPlayerView;
    VideoInfo courseDetailDTO;
    ArticleViewModel trainCourseInfoViewModel;
    long classId;
    long courseId;

    public VideoPlayControlFunc(VideoArticleInfoActivity baseActivity, DetailGSYVideoPlayer superPlayerView,
                                VideoInfo courseDetailDTO,
                                ArticleViewModel trainCourseInfoViewModel, long classId, long courseId) {
        this.baseActivity = baseActivity;
        this.superPlayerView = superPlayerView;
        this.courseDetailDTO = courseDetailDTO;
        this.trainCourseInfoViewModel = trainCourseInfoViewModel;
        this.classId = classId;
        this.courseId = courseId;
    }

    /**
     * Shows the can't-play dialog with the section name put in the hint's format slot, then
     * pauses. An empty hint returns early, so no dialog appears and the player is not paused.
     */
    public void onDontPlay(CourseChapterItemDTO item) {
        String hint = ArticleUtil.getCantPlayLabel(courseDetailDTO, item);
        if (TextUtils.isEmpty(hint)) {
            return;
        }
        String formatHint = String.format(hint, item.sectionName);
        // Both callback branches close the same dialog; returning false hands the result back to
        // the dialog unchanged.
        watchDialog = baseActivity.showConfirmDialog(formatHint, true, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean result, String msg) {
                if (result) {
                    watchDialog.dismiss();
                } else {
                    watchDialog.dismiss();
                }
                return false;
            }

        }, "", "");
        playPause();
    }

    public CheckCollectInfoResult getCheckCollectInfoResult() {
        return baseActivity.checkCollectInfoResult;
    }

    /**
     * A null item is ignored. With canPlay true the item is accepted at once, and the detail, URL
     * and server checks are skipped.
     */
    public void dispatchPlayQuest(boolean canPlay, CourseChapterItemDTO item, ComCallBack<String> comCallBack) {
        if (item == null) {
            return;
        }
        if (canPlay) {
            showCustomCover(item);
            return;
        }

        // The collect-info result is captured now, before the async query, so parsePlayRequest
        // later uses this snapshot.
        CheckCollectInfoResult checkCollectInfoResult = getCheckCollectInfoResult();

        if (null == courseDetailDTO) {
            ToastUtils.showToast("详情获取失败，稍后重试！");
            return;
        }

        if (TextUtils.isEmpty(item.videoUrl)) {
            ToastUtils.showToast("本章节视频地址为空！");
            return;
        }

        // The observer is tied to the activity's lifecycle. Each emission stores the server's
        // canWatch on the item before the gates run, so ArticleUtil.checkCanPlay sees the fresh
        // value.
        trainCourseInfoViewModel.queryCanWatchNum(classId, courseId, item.chapterId, item.id).observe(baseActivity, new Observer<QueryCanWatchNum>() {
            @Override
            public void onChanged(QueryCanWatchNum queryCanWatchNum) {
                item.canWatch = queryCanWatchNum.canWatch;
                parsePlayRequest(item, checkCollectInfoResult, comCallBack);
            }
        });
    }

    /**
     * Gate order matters: a refused item shows the can't-play dialog, and a required profile stops
     * here. A non-null callback then takes over, so startAutoPlay runs only when no callback was
     * given.
     */
    void parsePlayRequest(CourseChapterItemDTO item, CheckCollectInfoResult checkCollectInfoResult, ComCallBack<String> comCallBack) {
        if (!ArticleUtil.checkCanPlay(courseDetailDTO, item)) {
            onDontPlay(item);
            return;
        }
        if (needCollectInfo(item, checkCollectInfoResult)) {
            return;
        }

        if (comCallBack != null) {
            comCallBack.onComBackForResult(true, null);
            return;
        }

        startAutoPlay(item);
    }

    /**
     * Returns true only when every exit below is passed. Example: collectionUserinfo "1",
     * resumeCount 0, overVideoCount 3, collectionBound 3, cancelEnable 0 gives true. Any thrown
     * exception is printed and treated as false.
     */
    boolean needCollectInfo(CourseChapterItemDTO item, CheckCollectInfoResult checkCollectInfoResult) {
        try {
            if (1 == item.isFree) {
                return false;
            }
            if (BaseViewModel.isAdmin()) {
                return false;
            }
            if (null == checkCollectInfoResult) {
                return false;
            }
            // Concatenating with "" compares the field as text whatever its type; a null becomes
            // "null" and so is not "1".
            if (!"1".equals("" + checkCollectInfoResult.collectionUserinfo)) {
                return false;
            }

            // A stored resume already satisfies the requirement.
            if (checkCollectInfoResult.resumeCount > 0) {
                return false;
            }

            // Below the watched-video bound, nothing is asked yet.
            if (checkCollectInfoResult.overVideoCount < checkCollectInfoResult.collectionBound) {
                return false;
            }

            // A cancelable prompt that was already shown is not repeated.
            if (checkCollectInfoResult.cancelEnable == 1 && checkCollectInfoResult.showed) {
                return false;
            }
            showRequireResumeInfo(item, checkCollectInfoResult.cancelEnable);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public CourseChapterItemDTO getPlayingItem() {
        return playingItem;
    }

    void showCustomCover(CourseChapterItemDTO item) {
        this.playingItem = item;
    }

    void startAutoPlay(CourseChapterItemDTO item) {
        this.playingItem = item;
    }

    void playPause() {
    }

    void showRequireResumeInfo(CourseChapterItemDTO item, int cancelEnable) {
    }
}
