/*
 * Drives chapter video playback for the course info screen. A chapter request goes through
 * dispatchPlayQuest, which checks the course detail and the video URL, then asks the view model
 * whether the chapter may be watched. When the answer arrives, parsePlayRequest either shows a
 * can't-play dialog, hands control to the caller's callback, or starts playback. The constructor
 * subscribes to the activity's player status, so each COMPLETE event calls tryPlayNext, which
 * sends the next available chapter back through the same path. playingItem is the shared state: it
 * is set only when a source is handed to the player, and it is the anchor for finding the next
 * chapter.
 */
package com.ixrerio.moduletrain.func;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.dialog.ConfirmDialog;
import com.ixrerio.modulecommon.model.TrainControlInfo;
import com.ixrerio.modulecommon.train.CheckCollectInfoResult;
import com.ixrerio.modulecommon.train.TrainClassViewModel;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.moduletrain.activity.TrainCourseInfoActivity;
import com.ixrerio.moduletrain.model.CourseChapterItemDTO;
import com.ixrerio.moduletrain.model.CourseDetailDTO;
import com.ixrerio.moduletrain.model.QueryCanWatchNum;
import com.ixrerio.moduletrain.viewmodel.TrainCourseInfoViewModel;
import com.ixrerio.player.PlaySourceOrSet;
import com.ixrerio.player.PlayerStatus;

public class VideoPlayControlFunc {

    /**
     * Chapter last handed to the player. It stays null until showCustomCover or startAutoPlay
     * runs, and it is passed unchanged to getNextAvailVideoChapter.
     */
    CourseChapterItemDTO playingItem = null;

    /**
     * Read from the activity on every call rather than cached, so each check sees the detail the
     * activity currently holds; dispatchPlayQuest treats null as a failed load and shows a toast.
     */
    public CourseDetailDTO getCourseDetailDTO() {
        return baseActivity.getCourseDetailDTO();
    }

    TrainCourseInfoActivity baseActivity;
    TrainCourseInfoViewModel trainCourseInfoViewModel;
    TrainClassViewModel trainClassViewModel;
    long classId;
    long courseId;

    /**
     * The status observer reacts only to COMPLETE and ignores every other player status.
     */
    public VideoPlayControlFunc(TrainCourseInfoActivity trainCourseInfoActivity, TrainCourseInfoViewModel trainCourseInfoViewModel, long classId, long courseId) {
        this.baseActivity = trainCourseInfoActivity;
        baseActivity.subcribePlayerStatus(new Observer<PlayerStatus>() {
            @Override
            public void onChanged(PlayerStatus playerStatus) {
                if (playerStatus == PlayerStatus.COMPLETE) {
                    tryPlayNext();
                }
            }
        });
        this.trainCourseInfoViewModel = trainCourseInfoViewModel;
        this.trainClassViewModel = TrainClassViewModel.getInstance(trainCourseInfoActivity);
        this.classId = classId;
        this.courseId = courseId;
    }

    /**
     * Auto-advance happens only when the control setting trainVideoAutoPlayNext equals 1. The next
     * chapter still goes through dispatchPlayQuest with no cover and no callback, so it must pass
     * the same watch checks as a tapped chapter.
     */
    public void tryPlayNext() {
        if (TrainControlInfo.getInfo(baseActivity).trainVideoAutoPlayNext != 1) {
            return;
        }
        CourseChapterItemDTO nextItem = baseActivity.getPlayListFragment().getNextAvailVideoChapter(playingItem);
        if (nextItem != null) {
            ComUtil.logd("尝试播放下一个", "当前章节", playingItem, "下个章节不存在");
            // A fully watched chapter has xWatchTime cleared before dispatch; for example,
            // watchRate 100.0 clears it while 99.9 keeps it.
            if (nextItem.watchRate >= 100.0f) {
                nextItem.xWatchTime = 0;
            }
            dispatchPlayQuest(false, nextItem, null);
        } else {
            ComUtil.logd("尝试播放下一个", "当前章节", playingItem, "下个章节不存在");
        }
    }

    /**
     * watchDialog holds the latest can't-play dialog so that its own callback can dismiss it.
     */
    ConfirmDialog vipDialog;
    ConfirmDialog watchDialog;

    /**
     * An empty label means checkCanPlay passes, so nothing is shown. Otherwise the label's %s is
     * filled with the section name, a confirm dialog opens and playback is paused; either button
     * only dismisses the dialog.
     */
    public void onDontPlay(CourseChapterItemDTO item) {
        String label = CourseDetailDTO.getCantPlayLabel(getCourseDetailDTO(), item);
        if (TextUtils.isEmpty(label)) {
            return;
        }
        String content = String.format(label, item.sectionName);
        watchDialog = baseActivity.showConfirmDialog(content, true, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean ok, String job) {
                if (ok) {
                    watchDialog.dismiss();
                } else {
                    watchDialog.dismiss();
                }
                return false;
            }
        }, "", "");
        baseActivity.playPause();
    }

    /**
     * When customCover is true, every check is skipped and the chapter is only loaded, paused,
     * through showCustomCover. Otherwise a null detail aborts with a toast, an empty videoUrl
     * aborts with a toast, and then queryCanWatchNum is observed against the activity lifecycle.
     * Each emitted result writes canWatch onto the item before parsePlayRequest runs.
     */
    public void dispatchPlayQuest(boolean customCover, CourseChapterItemDTO item, ComCallBack job) {
        if (item == null) {
            return;
        }
        if (customCover) {
            showCustomCover(item);
            return;
        }
        if (getCourseDetailDTO() == null) {
            ToastUtils.showToast("详情获取失败，稍后重试！");
            return;
        }
        // Fetched before the asynchronous query and passed through to parsePlayRequest unchanged.
        CheckCollectInfoResult collectInfoResultResponseComResp = getCheckCollectInfoResult();
        if (TextUtils.isEmpty(item.videoUrl)) {
            ToastUtils.showToast("本章节视频地址为空！");
            return;
        }
        trainCourseInfoViewModel.queryCanWatchNum(classId, getCourseDetailDTO().id, item.chapterId, item.id).observe(baseActivity, new Observer<QueryCanWatchNum>() {
            @Override
            public void onChanged(QueryCanWatchNum queryCanWatchNumComResp) {
                item.canWatch = queryCanWatchNumComResp.canWatch;
                parsePlayRequest(item, collectInfoResultResponseComResp, job);
            }
        });
    }

    /**
     * Permission is decided by CourseDetailDTO.checkCanPlay using the canWatch value just set. If
     * a callback is supplied, it is invoked with ok=true instead of playing, which leaves playback
     * to the caller; without a callback the chapter starts automatically.
     */
    void parsePlayRequest(CourseChapterItemDTO item, CheckCollectInfoResult collectInfoResultResponseComResp, ComCallBack job) {
        if (!CourseDetailDTO.checkCanPlay(getCourseDetailDTO(), item)) {
            onDontPlay(item);
            return;
        }
        if (job != null) {
            job.onComBackForResult(true, null);
            return;
        }
        startAutoPlay(item);
    }

    /**
     * Returns false for a free chapter, for a null result, when collectionUserinfo is not "1", for
     * a positive resumeCount, when overVideoCount is below collectionBound, or for a cancellable
     * dialog that was already shown. Only when all of these are passed does it show the collection
     * dialog and return true. For example, overVideoCount 3 with collectionBound 5 returns false,
     * while 5 with 5 goes on to the dialog. Any exception is printed and treated as false.
     */
    boolean needCollectInfo(CourseChapterItemDTO item, CheckCollectInfoResult collectInfoResultResponseComResp) {
        try {
            if (1 == item.isFree) {
                return false;
            }
            if (collectInfoResultResponseComResp == null) {
                return false;
            }
            // Concatenating with an empty string compares the field's text form, so the test works
            // whatever the field's type is, and a null field becomes "null", which does not match.
            if (!"1".equals("" + collectInfoResultResponseComResp.collectionUserinfo)) {
                return false;
            }
            if (collectInfoResultResponseComResp.resumeCount > 0) {
                return false;
            }
            if (collectInfoResultResponseComResp.overVideoCount < collectInfoResultResponseComResp.collectionBound) {
                return false;
            }
            if (collectInfoResultResponseComResp.cancelEnable == 1 && collectInfoResultResponseComResp.showed) {
                return false;
            }
            showRequireResumeInfo(item, collectInfoResultResponseComResp.cancelEnable);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Shows the collection dialog and pauses playback. A "fail" result marks the check result as
     * shown. Then, when cancelEnable is not 1, the screen is backed out of; otherwise the same
     * chapter is dispatched again. Any other result is ignored.
     */
    void showRequireResumeInfo(CourseChapterItemDTO item, int cancelEnable) {
        try {
            CollectResumeInfoDialog.showDialog(baseActivity, new ComCallBack() {
                @Override
                public boolean onComBackForResult(boolean ok, Object job) {
                    if ("fail".equals(job)) {
                        getCheckCollectInfoResult().showed = true;
                        if (cancelEnable != 1) {
                            baseActivity.onBackPressed();
                        } else {
                            dispatchPlayQuest(false, item, null);
                        }
                    }
                    return false;
                }
            }, cancelEnable);
            baseActivity.playPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null here, so dispatchPlayQuest passes null onward, and needCollectInfo treats that
     * as no collection needed.
     */
    public CheckCollectInfoResult getCheckCollectInfoResult() {
        return null;
    }

    public CourseChapterItemDTO getPlayingItem() {
        return playingItem;
    }

    /**
     * Sets the chapter as the playing item and loads its source without starting it. Seeking
     * follows the course's canDragSeek setting and speed control is off; this differs from
     * startAutoPlay only in autoPlay being false.
     */
    void showCustomCover(CourseChapterItemDTO item) {
        playingItem = item;
        baseActivity.setPlayingItem(item);
        boolean canSeek = CourseDetailDTO.videoCanSeek(getCourseDetailDTO());
        PlaySourceOrSet playSourceOrSet = PlaySourceOrSet.PlaySourceOrSetBuilder.aPlaySourceOrSet().withVideoUrl(item.videoUrl).withAutoPlay(false).withCanSeek(canSeek).withEnabledSpeed(false).build();
        baseActivity.toPlay(playSourceOrSet);
    }

    /**
     * Records the item before handing the source to the player, so a later COMPLETE event finds
     * the next chapter relative to it.
     */
    void startAutoPlay(CourseChapterItemDTO item) {
        playingItem = item;
        baseActivity.setPlayingItem(item);
        boolean canSeek = CourseDetailDTO.videoCanSeek(getCourseDetailDTO());
        PlaySourceOrSet playSourceOrSet = PlaySourceOrSet.PlaySourceOrSetBuilder.aPlaySourceOrSet().withVideoUrl(item.videoUrl).withAutoPlay(true).withCanSeek(canSeek).withEnabledSpeed(false).build();
        baseActivity.toPlay(playSourceOrSet);
    }

}
