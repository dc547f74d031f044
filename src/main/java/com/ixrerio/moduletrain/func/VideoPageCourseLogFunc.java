/*
 * Samples the playing section's position and total time on a repeating Handler tick, stores each
 * sample in a ProgressRecordPool under a course-and-section key, and sends whatever bundle the
 * pool hands back to the view model's onCourseLooking report. Leaving the page adds an
 * end-of-session marker whose callback reports with finishPage set, so the pool is saved and the
 * page closed once that report settles. Separately, onPageStart records a start time and
 * onPageStop builds a VideoPageMonitor record through a MonitorViewModel obtained on first use.
 * onPageDestroy must be called to stop the loop, because each tick schedules the next one.
 */
package com.ixrerio.moduletrain.func;

import android.os.Handler;
import android.os.Message;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson2.JSONObject;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.monitor.MonitorViewModel;
import com.ixrerio.modulecommon.monitor.VideoPageMonitor;
import com.ixrerio.modulecommon.report.ProgressRecordPool;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DateUtil;
import com.ixrerio.moduletrain.activity.TrainCourseInfoActivity;
import com.ixrerio.moduletrain.model.CourseChapterItemDTO;
import com.ixrerio.moduletrain.model.CourseDetailDTO;

/**
 * 播放页学习进度上报与页面统计
 */
public class VideoPageCourseLogFunc extends VideoPageBaseFunc {

    /**
     * Drives the sampling loop; onPageDestroy clears its pending messages and sets it to null.
     */
    Handler progressHandler = null;
    ProgressRecordPool progressRecordPool;

    public VideoPageCourseLogFunc(TrainCourseInfoActivity baseActivity, long classId, CourseDetailDTO courseDetailDTO) {
        super(baseActivity, classId, courseDetailDTO);
        // The loop starts from the constructor, so the first sample arrives one collectDuration
        // (10 s) after the object is built.
        initProgressProgress();
    }

    void initProgressProgress(){
        progressRecordPool = new ProgressRecordPool(ProgressRecordPool.train_channel);
        progressHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                CourseChapterItemDTO playItem = baseActivity.getThePlaying();
                // Index 0 is the current position and index 1 the total length, as the keys below
                // show.
                Long[] playTime = baseActivity.getThePlayingProgressReport();
                // When nothing is playing the tick only logs and reschedules, so the loop keeps
                // running until onPageDestroy.
                if(playTime != null && playItem != null && courseDetailDTO != null){
                    //上报一次记录
                    JSONObject data = new JSONObject();
                    // Every value is stored as text by concatenation, so a null field becomes the
                    // text "null".
                    data.put("id", "" + playItem.id);
                    data.put("chapterId", "" + playItem.chapterId);
                    data.put("videoUrl", "" + playItem.videoUrl);
                    // Both key spellings are written; reportPogress reads the "xPlayPositonTime"
                    // and "xPlayVideoTime" forms.
                    data.put("xPlayVideoTime", "" + playTime[1]);
                    data.put("xPlayPositonTime", "" + playTime[0]);
                    data.put("xPlayPositionTime", "" + playTime[0]);
                    data.put("playVideoTime", "" + playTime[1]);
                    data.put("playPositionTime", "" + playTime[0]);
                    data.put("playPositonTime", "" + playTime[0]);
                    data.put("currentTime", "" + playTime[0]);
                    data.put("courseId", "" + courseDetailDTO.id);
                    data.put("classId", "" + classId);

                    // For course "Math", section "Intro" with sort 3, the label is
                    // "Math-Intro(3)".
                    String descLabel = courseDetailDTO.courseName + "-" + playItem.sectionName + "(" + playItem.sectionSort + ")";
                    // The key joins course id and section id, e.g. course 12, section 34 gives
                    // "12-34"; the returned bundle is reported without closing the page.
                    progressRecordPool.addProgres(courseDetailDTO.id + "-" +playItem.id, descLabel ,data, new ComCallBack<ProgressRecordPool.RecordItemBundle>() {
                        @Override
                        public boolean onComBackForResult(boolean isOk, ProgressRecordPool.RecordItemBundle recordItemBundle) {
                            reportPogress(recordItemBundle, false);
                            return false;
                        }
                    });
                    progressHandler.sendEmptyMessageDelayed(0, collectDuration());
                }else {
                    ComUtil.logd("获取播放数据为空", "getTimingReport");
                    progressHandler.sendEmptyMessageDelayed(0, collectDuration());
                }
            }
        };
        progressHandler.sendEmptyMessageDelayed(0, collectDuration());
    }

    /**
     * 获取一条最新的记录
     * @param playId
     */
    public JSONObject getLatestProgress(long playId){
        // The pool is queried with the play id converted to decimal text.
        return progressRecordPool.getLatestProgress(playId + "");
    }

    /**
     * 上报记录
     * @param progressItem 待上报的记录
     * @param finishPage 上报后保存记录并关闭页面
     */
    void reportPogress(ProgressRecordPool.RecordItemBundle progressItem, boolean finishPage){
        // A missing bundle or missing data sends nothing, but when leaving the page the pool is
        // still saved and the page closed so leaving never waits on a report.
        if(progressItem == null || progressItem.progressData == null){
            if(progressItem == null){
                ComUtil.logd("观看视频统计时长", "上报记录，无效的记录！");
            }else {
                ComUtil.logd("观看视频统计时长", "上报记录，无效的记录！" + progressItem.descLabel);
            }
            if(finishPage){
                progressRecordPool.saveData();
                finishPage();
            }
            return ;
        }

        // An already reported bundle (status 1) closes the page without resending when finishing;
        // when not finishing the code falls through and reports it again.
        if(progressItem.reportStatus == 1){
            ComUtil.logd("观看视频统计时长", "上报记录，重复上报！");
            if(finishPage){
                progressRecordPool.saveData();
                finishPage();
                return;
            }
        }
        // The loading indicator is shown only for the final report and is closed in the observer
        // below.
        if(finishPage){
            baseActivity.showLoading();
        }
        // For admins nothing is sent; only the save-and-close step runs when finishing.
        if(BaseViewModel.isAdmin()){
            if(finishPage){
                progressRecordPool.saveData();
                finishPage();
            }
            return;
        }
        final boolean finishPageF = finishPage;
        //上报
        baseActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //计算两次上报的时长
                long safetyTimeDuration = progressItem.createTime - progressItem.lastCreateTime;
                //时间进度条
                String positionTime = progressItem.progressData.getString("xPlayPositonTime");
                String totalTime = progressItem.progressData.getString("xPlayVideoTime");

                ComUtil.logd("观看视频统计时长", "上报记录，视频进度条:" + positionTime + "/" + totalTime +"，真实观看时长" + (safetyTimeDuration / 1000L));
                // Integer division truncates to whole seconds, so 9999 ms reports 0; the same
                // value fills both duration arguments.
                long duration = (safetyTimeDuration / 1000L);
                trainCourseInfoViewModel.onCourseLooking(progressItem.progressData.getString("classId"),
                        progressItem.progressData.getString("courseId"),
                        progressItem.progressData.getString("chapterId"),
                        progressItem.progressData.getString("id"),
                        progressItem.progressData.getString("videoUrl"),
                        progressItem.progressData.getString("xPlayVideoTime"),
                        progressItem.progressData.getString("xPlayPositonTime"),
                        duration,
                        duration,
                        videoCourseInfoViewModel.onlineStudyCount).observe(baseActivity, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        closeLoading();
                        // Only success marks the bundle as reported and reloads page data; a
                        // failure leaves the status unchanged so the bundle can be sent again.
                        if(aBoolean){
                            //上报成功
                            progressItem.reportStatus = 1;
                            baseActivity.tryLoadData(true);
                        }
                        // The page closes after the report returns, whatever its outcome.
                        if(finishPageF){
                            progressRecordPool.saveData();
                            finishPage();
                        }
                    }
                });
            }
        });
    }

    /**
     * 返回取样时长，单位(Millisecond)
     */
    public int collectDuration(){
        // Used for the first tick and every later one.
        return 10 * 1000;
    }

    public void onPageBackPressed(){
        // The end marker carries no data; page closing depends on this callback calling
        // reportPogress with finishPage true.
        progressRecordPool.addProgres(ProgressRecordPool.session_EndFLAG, "结束本次页面统计", null, new ComCallBack<ProgressRecordPool.RecordItemBundle>() {
            @Override
            public boolean onComBackForResult(boolean isOk, ProgressRecordPool.RecordItemBundle recordItemBundle) {
                reportPogress(recordItemBundle, true);
                return false;
            }
        });
    }

    public void onPageDestroy(){
        if(progressHandler != null){
            // Removing pending messages stops the self-rescheduling loop.
            progressHandler.removeMessages(0);
            progressHandler = null;
        }
    }

    MonitorViewModel monitorViewModel;
    long startTime;

    @Override
    public void onPageStart() {
        super.onPageStart();
        // Becomes the page begin time in the monitor record sent on stop.
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onPageStop() {
        super.onPageStop();
        // A record is sent on every stop, not only on leaving.
        reportVideoPageRecord();
    }

    public MonitorViewModel getMonitorViewModel(){
        // Created once and scoped to the hosting activity.
        if(monitorViewModel == null){
            monitorViewModel = new ViewModelProvider(this.baseActivity).get(MonitorViewModel.class);
        }
        return monitorViewModel;
    }

    void reportVideoPageRecord(){
        // Without a playing section or course detail no record is built.
        if(playingItem == null || courseDetailDTO == null)
            return;

        VideoPageMonitor videoPageMonitor = new VideoPageMonitor();
        videoPageMonitor.bothChannelType = "android";
        videoPageMonitor.bothMonitorType = "train";
        videoPageMonitor.trainCircleUserId = BaseViewModel.getCircleUserID();
        videoPageMonitor.eduStudentInfoId = userData.studentId;
        // Raw received-byte count and current time are stored as read; no difference is computed
        // here.
        videoPageMonitor.bothFluxDifferent = ComUtil.getNetRxBytes();
        videoPageMonitor.bothHasRadio = 1;
        videoPageMonitor.bothPageBeginTime = DateUtil.timeStamp2DateStr(this.startTime, "");

        videoPageMonitor.trainCourseClassId = classId;
        videoPageMonitor.trainCourseId = courseDetailDTO.id;
        videoPageMonitor.trainChapterId = playingItem.chapterId;
        videoPageMonitor.trainSectionId = playingItem.id;
        videoPageMonitor.bothVideoId = playingItem.videoId;
        videoPageMonitor.bothVideoUrl = playingItem.videoUrl;
        videoPageMonitor.bothVideoDifferent = System.currentTimeMillis();
        // Report failures are printed and swallowed so stopping the page does not crash.
        try {
            getMonitorViewModel().reportVidePageRecord(videoPageMonitor);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
