/*
 * Decides whether a chosen section may play: dispatchPlayQuest checks the item, asks the view
 * model whether it can be watched, stores that answer on the item, and parsePlayRequest then
 * applies the course's play rules, the class's profile-collection requirement and finally either
 * the caller's confirm callback or auto play. Collection state comes from getCheckCollectInfo,
 * refreshed on each onPageResume, and its showed flag is carried across refreshes so a cancellable
 * prompt is not repeated once dismissed. Blocked sections get a confirm dialog, and tryPlayNext
 * reuses the same dispatch path when the auto-play-next setting is on.
 */
package com.ixrerio.moduletrain.func;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.dialog.ConfirmDialog;
import com.ixrerio.modulecommon.model.TrainControlInfo;
import com.ixrerio.modulecommon.resume.ResumeCheckAndTaskActivity;
import com.ixrerio.modulecommon.train.CheckCollectInfoResult;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.moduletrain.activity.TrainCourseInfoActivity;
import com.ixrerio.moduletrain.model.CourseChapterItemDTO;
import com.ixrerio.moduletrain.model.CourseDetailDTO;
import com.ixrerio.moduletrain.model.QueryCanWatchNum;
import com.ixrerio.player.DetailGSYVideoPlayer;

public class VideoPagePlayControlFunc extends VideoPageBaseFunc {
    DetailGSYVideoPlayer superPlayerView;

    public VideoPagePlayControlFunc(TrainCourseInfoActivity baseActivity, long classId, CourseDetailDTO courseDetailDTO, DetailGSYVideoPlayer videoPlayerView) {
        super(baseActivity, classId, courseDetailDTO);
        this.superPlayerView = videoPlayerView;
        this.trainCourseInfoViewModel = trainCourseInfoViewModel;
        this.classId = classId;
    }

    /*--------------------------------限制播放---------------------------------*/

    public void onDontPlay(CourseChapterItemDTO item){
        // An empty label means no message, so the method returns without a dialog or pause.
        String dontPlayTitle = CourseDetailDTO.getCantPlayLabel(courseDetailDTO, item);
        if(TextUtils.isEmpty(dontPlayTitle)){
            return;
        }
        // The label acts as a format pattern filled with the section name, e.g. "%s is locked"
        // becomes "Intro is locked".
        dontPlayTitle = String.format(dontPlayTitle, item.sectionName);

        watchDialog = baseActivity.showConfirmDialog(dontPlayTitle, true, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isOk, String s) {
                // Either button only dismisses the dialog.
                if(isOk){
                    watchDialog.dismiss();
                }else {
                    watchDialog.dismiss();
                }
                return false;
            }
        }, "", "");

        playPause();
    }

    /**
     * 暂停播放
     */
    void playPause(){

    }

    /**
     * 开始播放
     * @param item
     */
    void startAutoPlay(CourseChapterItemDTO item){

    }

    /**
     * 显示自定义封面
     * @param item
     */
    void showCustomCover(CourseChapterItemDTO item){

    }

    /*--------------------------------统计资料---------------------------------*/

    ConfirmDialog watchDialog;
    /**
     * Null until the first result arrives; needCollectInfo treats null as nothing to collect.
     */
    public CheckCollectInfoResult checkCollectInfoResult;

    public void onPageResume(){
        getCheckCollectInfo();
    }

    void getCheckCollectInfo(){
        trainClassViewModel.getClassCollectInfo(classId, null).observe(baseActivity, new Observer<CheckCollectInfoResult>() {
            @Override
            public void onChanged(CheckCollectInfoResult checkCollectInfoResult1) {
                // Carries the previous showed flag into the fresh result so a refresh does not
                // prompt again.
                if(checkCollectInfoResult != null){
                    //保留已提示标记
                    checkCollectInfoResult1.showed = checkCollectInfoResult.showed;
                }
                checkCollectInfoResult = checkCollectInfoResult1;
            }
        });
    }
    /*--------------------------------视频播放---------------------------------*/

    /**
     * 分发播放请求
     * @param customCover
     * @param item
     * @param confirmCall
     */
    public void dispatchPlayQuest(boolean customCover, CourseChapterItemDTO item, ComCallBack<String> confirmCall){
        if(item == null)
            return;

        // A custom cover request skips every check below.
        if(customCover){
            showCustomCover(item);
            return;
        }

        if(this.courseDetailDTO == null){
            ToastUtils.showToast("详情获取失败，稍后重试！");
            return;
        }

        if(TextUtils.isEmpty(item.videoUrl)){
            ToastUtils.showToast("本章节视频地址为空！");
            return;
        }

        // The reply is asynchronous; canWatch is written onto the shared item before
        // parsePlayRequest checks it.
        trainCourseInfoViewModel.queryCanWatchNum(classId, courseDetailDTO.id, item.chapterId, item.id).observe(baseActivity, new Observer<QueryCanWatchNum>() {
            @Override
            public void onChanged(QueryCanWatchNum queryCanWatchNum) {
                //播放标记
                item.canWatch = queryCanWatchNum.canWatch;
                parsePlayRequest(item, checkCollectInfoResult, confirmCall);
            }
        });
    }

    /**
     * 分拣播放请求
     * @param item
     * @param checkCollectInfoResult
     * @param confirmCall
     */
    void parsePlayRequest(CourseChapterItemDTO item, CheckCollectInfoResult checkCollectInfoResult, ComCallBack<String> confirmCall){
        // Checks run in order: play rules, then collection, then confirm callback, then auto play.
        if(!CourseDetailDTO.checkCanPlay(this.courseDetailDTO, item)){
            onDontPlay(item);
            return;
        }

        boolean needCollectInfo = needCollectInfo(item, checkCollectInfoResult);
        if(needCollectInfo){
            return;
        }

        // A confirm callback replaces auto play entirely.
        if(confirmCall != null){
            confirmCall.onComBackForResult(true, null);
            return;
        }

        startAutoPlay(item);
    }

    /**
     * Returns true only when the prompt is shown. E.g. collectionUserinfo 1, resumeCount 0,
     * overVideoCount 5 and collectionBound 3 prompt; overVideoCount 2 lets play continue. Any
     * exception also returns false.
     */
    boolean needCollectInfo(CourseChapterItemDTO item, CheckCollectInfoResult checkCollectInfoResult){
        try{
            //免费课程不统计
            if(1 == item.isFree)
                return false;

            if(BaseViewModel.isAdmin())
                return false;

            if(checkCollectInfoResult == null)
                return false;
            //无需填资料
            if(!"1".equals(""+ checkCollectInfoResult.collectionUserinfo))
                return false;
            //已经填了资料
            if(checkCollectInfoResult.resumeCount > 0)
                return false;
            //不满足统计条件
            if(checkCollectInfoResult.overVideoCount < checkCollectInfoResult.collectionBound)
                return false;

            //已经提示，跳过
            if(checkCollectInfoResult.cancelEnable == 1 && checkCollectInfoResult.showed)
                return false;

            showRequireResumeInfo(item, checkCollectInfoResult.cancelEnable);
            return true;
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    void showRequireResumeInfo(CourseChapterItemDTO item, int cancelEnable){
        try{
            CollectResumeInfoDialog.showDialog(baseActivity, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean isOk, String s) {
                    if(isOk){
                        ResumeCheckAndTaskActivity.gotoEditTrainClassResumeInfo(baseActivity, classId, null);
                    }else {
                        // Declining marks the prompt as shown; a mandatory form (cancelEnable not
                        // 1) leaves the page, otherwise the request is retried and now passes the
                        // showed check.
                        checkCollectInfoResult.showed = true;
                        //只能填表
                        if(cancelEnable != 1){
                            baseActivity.onBackPressed();
                        }else {
                            dispatchPlayQuest(false, item, null);
                        }
                    }
                    return false;
                }
            }, cancelEnable);
            //暂停视频
            playPause();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /*--------------------------------其它功能---------------------------------*/

    public void dispatchPlayQuest(CourseChapterItemDTO item, boolean newWatch){
        // A new watch resets the watched time so playback starts from zero.
        if(newWatch){
            item.xWatchTime = 0;
        }
        dispatchPlayQuest(false, item , null);
    }

    public void tryPlayNext(){
        TrainControlInfo trainControlInfo = TrainControlInfo.getInfo(this.baseActivity);
        // Auto play of the next section only runs when the setting equals 1.
        if(trainControlInfo.trainVideoAutoPlayNext != 1){
            return;
        }

        CourseChapterItemDTO nextItem = getPlayListFragment().getNextAvailVideoChapter(this.playingItem);
        if(nextItem != null){
            ComUtil.logd("尝试播放下一个", "当前章节", playingItem, "下个章节不存在");
            //作为新课程播放
            if(nextItem.watchRate >= 100){
                nextItem.xWatchTime = 0;
            }
            dispatchPlayQuest(nextItem, false);
        }else {
            ComUtil.logd("尝试播放下一个", "当前章节", playingItem, "下个章节不存在");
        }
    }
}
