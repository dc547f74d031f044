/*
 * Shows a video course's detail page and plays its sections while recording viewing progress. The
 * course id and an optional preferred section and start position come from the launch intent.
 * Course detail is fetched into a LiveData; each result fills price, study count, purchase and
 * collect state, installs the chapter list fragment and, after a short delay, starts a chosen
 * section through VideoPlayControlFunc. Meanwhile a Handler ticks every collectDuration()
 * milliseconds, snapshots the playing section into a ProgressRecordPool and reports each returned
 * bundle through the view model. Pressing back queues an end-of-session marker whose report ends
 * with finish().
 */
package com.ixrerio.modulevideo.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.dalritor.circlearticle.bean.VideoInfo;
import cn.dalritor.circlearticle.model.Article;
import cn.dalritor.circlearticle.model.ArticleUtil;
import cn.dalritor.circlearticle.viewmodel.VideoViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson2.JSONObject;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.model.TrainControlInfo;
import com.ixrerio.modulecommon.monitor.MonitorViewModel;
import com.ixrerio.modulecommon.monitor.VideoPageMonitor;
import com.ixrerio.modulecommon.report.ProgressRecordPool;
import com.ixrerio.modulecommon.train.CheckCollectInfoResult;
import com.ixrerio.modulecommon.train.TrainClassViewModel;
import com.ixrerio.modulecommon.train.TrainCourse;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DateUtil;
import com.ixrerio.modulecommon.util.MMKVUtils;
import com.ixrerio.moduletrain.model.CourseChapterDTO;
import com.ixrerio.moduletrain.model.CourseChapterItemDTO;
import com.ixrerio.modulevideo.R;
import com.ixrerio.modulevideo.databinding.ActivityVideoArticleCourseInfoBinding;

import java.util.Date;

public class VideoArticleInfoActivity extends BaseActivity<ActivityVideoArticleCourseInfoBinding, VideoViewModel> implements View.OnClickListener {

    /**
     * Created on the first onGetData call and kept after that. getThePlaying and dispatchPlayQuest
     * dereference it, so they must run only after course detail has arrived.
     */
    public VideoPlayControlFunc videoPlayControlFunc;
    /**
     * Holds the latest course detail, and getData registers the observer on it. Many methods call
     * getValue() and use the result directly, so they are only reached after the first result.
     */
    public MutableLiveData<VideoInfo> courseDetailDTOMutableLiveData = new MutableLiveData<>();
    /**
     * Base of the per-class MMKV key that records which notice tip was dismissed on which day.
     */
    private static final String saveShowedTipsKey = "saveShowedTipsKey";
    TrainCourse classInfo;
    VideoBuyFunc trainCourseBuyFunc;
    TrainClassViewModel trainClassViewModel;
    public CheckCollectInfoResult checkCollectInfoResult;

    VideoArticleChapterListFragment playListFragment;
    /**
     * Passed as the class id to the buy helper, the play controller, the progress report, the
     * monitor record and the tip key.
     */
    Long classId = 0L;
    long videoArticleId;
    /**
     * A value above 0 makes getLastPlayChapter start at this section instead of the stored
     * progress, and also turns off autoplay in initPlayerForFirst.
     */
    long preferSectionId;
    long preferSectionWatchTime;
    MutableLiveData<CourseChapterItemDTO> playingItemData = new MutableLiveData<>();
    /**
     * Starts at "1". onGetData updates it, and it is also handed to onCourseLooking. The observer
     * set up in initView renders every change into studyCount.
     */
    MutableLiveData<String> onlineStudyCount = new MutableLiveData<>("1");

    /**
     * Fires a detail request only when the activity's control flag preImgIsViewArticle is set.
     * Because a null LiveData is passed, no result is delivered here. Contexts that are not a
     * ComponentActivity do nothing.
     */
    public static void onPreImgs(Context context, Article article) {
        if (context instanceof ComponentActivity) {
            if (TrainControlInfo.getInfo((ComponentActivity) context).preImgIsViewArticle) {
                new VideoViewModel().getVideoArticleDetail(article.id, false, null);
            }
        }
    }

    /**
     * The extra keys "id", "sectionId" and "sectionWatchTime" must match the keys onCreate reads.
     * NEW_TASK|CLEAR_TOP lets a non-activity flow start the page and reuses an existing instance
     * in the task.
     */
    public static void startPage(Activity activity, Long videoArticleId, Long preferSectionId, Long preferSectionWatchTime) {

        ARouter.getInstance().build("/video/VideoArticleInfoActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .withLong("id", videoArticleId)
                .withLong("sectionId", preferSectionId)
                .withLong("sectionWatchTime", preferSectionWatchTime)
                .navigation(activity);
    }

    @Override
    protected Class<VideoViewModel> setVClass() {
        return VideoViewModel.class;
    }

    public MutableLiveData<CourseChapterItemDTO> getPlayingItem() {
        return playingItemData;
    }

    public void setPlayingItem(CourseChapterItemDTO playingItem) {
        this.playingItemData.setValue(playingItem);
    }

    /**
     * Returns null while the app is in the background or the player is in any other state. This
     * way the progress tick records nothing during pauses or background time.
     */
    public CourseChapterItemDTO getThePlaying() {
        if (!ApplicationProxy.instance.isForegroundCount()) {//后台，直接过
            return null;
        }

        if (2 == mBinding.superPlayerView.getCurrentState()) {//2 表示正在播放
            return videoPlayControlFunc.getPlayingItem();
        } else {
            ComUtil.logd("观看课程定时", "没有在观看....");
            return null;
        }
    }

    /**
     * Returns null whenever getThePlaying does. The tick handler reads index 0 as the play
     * position and index 1 as the total duration.
     */
    public Long[] getThePlayingProgressReport() {
        CourseChapterItemDTO itemDTO = getThePlaying();
        if (itemDTO == null) {
            return null;
        } else {
            Long[] positions = new Long[2];
            return positions;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_article_course_info);
        // FLAG_SECURE keeps the window out of screenshots and screen recordings. KEEP_SCREEN_ON
        // below stops the display sleeping during playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        videoArticleId = getIntent().getLongExtra("id", 0);
        preferSectionId = getIntent().getLongExtra("sectionId",0);
        preferSectionWatchTime = getIntent().getLongExtra("sectionWatchTime",0);
        // The progress pool must exist before getData, because getLastPlayChapter reads
        // progressRecordPool once data arrives.
        initProgressProgress();
        initView();
        getData();

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    private void initView() {
        ComUtil.taggleSubmitBtnEnable(this, mBinding.showComment1, true);
        ComUtil.taggleSubmitBtnEnable(this, mBinding.playAtonce, true);
        setTitle("课程详情");

        // Adds the strike-through flag while keeping the existing paint flags, so the original
        // price shows crossed out.
        mBinding.oldPrice.setPaintFlags(mBinding.oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        mBinding.showComment.setOnClickListener(this);
        mBinding.showComment1.setOnClickListener(this);
        onlineStudyCount.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                mBinding.studyCount.setText(s + "人正在学习");
            }
        });
    }

    public void getData() {
        // Event-bus refreshes call getData again. Without this guard a second observer would be
        // added, and onGetData would run twice per result.
        if (!courseDetailDTOMutableLiveData.hasObservers()) {
            courseDetailDTOMutableLiveData.observe(this, new Observer<VideoInfo>() {
                @Override
                public void onChanged(VideoInfo courseDetailDTO) {
                    onGetData(courseDetailDTO);
                }
            });
        }
        viewModel.getVideoArticleDetail(videoArticleId, false, courseDetailDTOMutableLiveData);
    }

    void initCourseDetail(VideoInfo courseDetailDTO) {
        // Admin users are treated as having bought the course, which unlocks the save button and
        // the purchased state below.
        if (BaseViewModel.isAdmin()) {
            courseDetailDTO.isBuy = 1;
        }
        //为章节序号加上层级序号
        if (null != courseDetailDTO.chapterList) {
            for (CourseChapterDTO chapterDTO : courseDetailDTO.chapterList) {
                for (CourseChapterItemDTO itemDTO : chapterDTO.courseSectionList) {
                    // Gives each section a sort of the form chapter.section; for example chapter
                    // 2, section 3 becomes "2.3". This is the label shown in titles and record
                    // descriptions.
                    itemDTO.sectionSort = chapterDTO.chapterSort + "." + itemDTO.sectionSort;
                }
            }
        }
    }

    void onGetData(VideoInfo courseDetailDTO) {
        initCourseDetail(courseDetailDTO);
        // Built only once, so later refreshes keep the detail object from the first result.
        if (trainCourseBuyFunc == null) {
            trainCourseBuyFunc = new VideoBuyFunc(this, classId, courseDetailDTO, viewModel);
        }
        if (courseDetailDTO.isBuy == 1) {
            getNavSave().setVisibility(View.VISIBLE);
        } else {
            getNavSave().setVisibility(View.INVISIBLE);
        }
        // Any isPutaway other than 1 shows a dialog that closes the page. Returning here skips all
        // price, player and notice setup.
        if (1 != courseDetailDTO.isPutaway) {
            showGoodsPutAway();
            return;
        }

        mBinding.price.setText("￥" + ComUtil.getPriceStr(courseDetailDTO.courseDiscount));
        mBinding.oldPrice.setText("￥" + ComUtil.getPriceStr(courseDetailDTO.courseOriginal));
        // The struck-out original price is hidden when it compares equal to the discounted price.
        if (courseDetailDTO.courseDiscount.compareTo(courseDetailDTO.courseOriginal) == 0) {
            mBinding.oldPrice.setVisibility(View.INVISIBLE);
        } else {
            mBinding.oldPrice.setVisibility(View.VISIBLE);
        }
        // A countStudy of 0 or 1 shows "1", and 5 shows "5", so the count never drops below one
        // viewer.
        onlineStudyCount.setValue(courseDetailDTO.countStudy > 1 ? ("" + courseDetailDTO.countStudy) : "1");//显示在线观看人数
        mBinding.joinCount.setText("" + courseDetailDTO.countBuy + "人看过");
        mBinding.playAtonce.setVisibility(View.VISIBLE);
        if (courseDetailDTO.isBuy == 1) {
            onOrderPaySuccess();
        } else {
            ComUtil.taggleSubmitBtnEnable(this, mBinding.playAtonce, true);
            mBinding.playAtonce.setText("立即进班");
        }

        if (ArticleUtil.isCollectByMe(courseDetailDTO)) {
            mBinding.collectImg.setImageResource(R.drawable.star_collect_red_on);
        } else {
            mBinding.collectImg.setImageResource(R.drawable.star_collect_stroke_gray_off);
        }
        // Runs on every onGetData, so each refresh re-installs the fragment and schedules the
        // first play again. videoPlayControlFunc is created just below in this same call, so it
        // exists before the delayed initPlayerForFirst runs.
        initListener();
        initPlayer();
        if (videoPlayControlFunc == null) {
            videoPlayControlFunc = new VideoPlayControlFunc(this, mBinding.superPlayerView, courseDetailDTO, viewModel, classId,videoArticleId);
        }
        initNoticeView();
    }

    void initNoticeView() {
        VideoInfo courseDetailDTO = courseDetailDTOMutableLiveData.getValue();
        // The tip stays hidden in three cases: no tip flag (null or 0), an empty tip text, or the
        // same text already dismissed today.
        if (courseDetailDTO.haveTip == null || courseDetailDTO.haveTip == 0) {
            mBinding.noticeTip.setVisibility(View.GONE);
            return;
        }
        if (TextUtils.isEmpty(courseDetailDTO.tipText)) {
            mBinding.noticeTip.setVisibility(View.GONE);
            return;
        }
        if (!canShow(courseDetailDTO.tipText)) {
            mBinding.noticeTip.setVisibility(View.GONE);
            return;
        }
        mBinding.noticeLabel.setText(Html.fromHtml(courseDetailDTO.tipText));
        mBinding.noticeTip.setVisibility(View.VISIBLE);
        mBinding.noticeTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving on click marks this text as seen for today. canShow then returns false
                // until the date changes or the tip text differs.
                saveShowedTips(courseDetailDTO.tipText);
                showNoticeTipDialog();
            }
        });

    }

    /**
     * One key per class, "saveShowedTipsKey@" followed by classId, so tips for different classes
     * are tracked separately.
     */
    String getSaveShowedTipsKey() {
        return saveShowedTipsKey + "@" + classId;
    }

    /**
     * Today's date in yyyy-MM-dd form, then "@", then the tip text. A stored value therefore stops
     * matching on the next day or after the text changes.
     */
    String getSaveShowedTipsValue(String tipText) {
        String today = DateUtil.date2str(new Date(), "yyyy-MM-dd");
        return today + "@" + tipText;
    }

    void saveShowedTips(String tipText) {
        MMKVUtils.putString(this, getSaveShowedTipsKey(), getSaveShowedTipsValue(tipText));
    }

    /**
     * A null value means no tip was ever dismissed for this class. Otherwise the tip shows unless
     * the stored value equals today's value for this text.
     */
    boolean canShow(String tipText) {
        String lastShowedTips = MMKVUtils.getString(this, getSaveShowedTipsKey());
        if (lastShowedTips == null) {
            return true;
        } else {
            return !lastShowedTips.equals(getSaveShowedTipsValue(tipText));
        }
    }

    void showNoticeTipDialog() {
        // Any button result hides the tip bar. Returning false leaves the dialog's own handling to
        // the caller.
        showConfirmDialog(Html.fromHtml(courseDetailDTOMutableLiveData.getValue().tipText), true, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean success, String data) {
                mBinding.noticeTip.setVisibility(View.GONE);
                return false;
            }
        }, "确定", "取消");
    }

    /**
     * Caches classInfo after the first non-null result. Because observeForever is used, any later
     * emission from that LiveData also runs the callback. When classInfo is already loaded, the
     * callback runs immediately.
     */
    void loadClassInfo(ComCallBack<String> comCallBack) {
        if (classInfo == null) {
            new TrainClassViewModel().getCourseClassInfo(classId, false).observeForever(new Observer<TrainCourse>() {
                @Override
                public void onChanged(TrainCourse classInfo) {
                    if (classInfo != null) {
                        VideoArticleInfoActivity.this.classInfo = classInfo;
                        comCallBack.onComBackForResult(true, null);
                    }
                }
            });
        } else {
            comCallBack.onComBackForResult(true, null);
        }
    }


    @Override
    public void onPageEventBusMsg(EventBusMessage msg) {
        // Any exception while handling the message is printed rather than thrown, so one bad event
        // cannot crash the page.
        try {
            // Events 20 and 21 reload the course detail. The guard in getData keeps a single
            // observer.
            if (msg.eventType == 20 || msg.eventType == 21) {
                getData();
                return;
            }
            if (msg.eventType == 100) {//人脸检测结果
                ComUtil.logd("人脸检测", "人脸检测中。。。结果" + msg.ext);
                // A failed face-check result closes the page.
                if (!EventBusMessage.faceCheckOk(msg)) {
                    finish();
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * One lazily created instance, shared by initListener and by the chapter list refresh after a
     * successful report.
     */
    public VideoArticleChapterListFragment getPlayListFragment() {
        if (playListFragment == null) {
            playListFragment = new VideoArticleChapterListFragment();
        }
        return playListFragment;
    }

    public void initListener() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, getPlayListFragment());
        transaction.commit();
        // commit() is asynchronous. Posting with a 500 ms delay gives the fragment replacement
        // time to run before playback is requested.
        mBinding.fragmentContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                initPlayerForFirst();
            }
        }, 500);

    }

    /**
     * Scans chapters and their sections in order and returns the first one with a non-empty
     * videoUrl, reset to start at 0. It returns null when no section has a video.
     */
    CourseChapterItemDTO getFirstVideoChapter() {
        for (CourseChapterDTO chapterDTO : courseDetailDTOMutableLiveData.getValue().chapterList) {
            for (CourseChapterItemDTO courseChapterItemDTO : chapterDTO.courseSectionList) {
                if (!TextUtils.isEmpty(courseChapterItemDTO.videoUrl)) {
                    courseChapterItemDTO.xWatchTime = 0l;
                    return courseChapterItemDTO;
                }
            }
        }
        return null;
    }

    /**
     * Picks the section to open and its start position. A preferred section builds a synthetic
     * record whose huge duration keeps the near-end test from firing. Otherwise the pool's latest
     * record for this course is used.
     */
    CourseChapterItemDTO getLastPlayChapter() {
        VideoInfo courseDetailDTO = courseDetailDTOMutableLiveData.getValue();
        JSONObject latestProgress = null;
        if(preferSectionId>0){
            latestProgress = new JSONObject();
            latestProgress.put("id", ""+preferSectionId);
            latestProgress.put("xPlayPositonTime", preferSectionWatchTime);
            latestProgress.put("xPlayVideoTime", 100000000l);
        }else{
            latestProgress = progressRecordPool.getLatestProgress(""+videoArticleId);
        }

        if (latestProgress == null) {
            return getFirstVideoChapter();
        }
        try {
            for (CourseChapterDTO chapterDTO : courseDetailDTO.chapterList) {
                for (CourseChapterItemDTO courseChapterItemDTO : chapterDTO.courseSectionList) {
                    // Ids are compared as strings because records store the id as a string.
                    if (("" + courseChapterItemDTO.id).equals(latestProgress.get("id"))) {
                        // getString then parseLong accepts both the numbers put by the preferred
                        // path and the strings put by the tick. A parse failure is caught and
                        // falls back to the first video section.
                        Long recordWatchTime = Long.parseLong(latestProgress.getString("xPlayPositonTime"));
                        Long totalDuration = Long.parseLong(latestProgress.getString("xPlayVideoTime"));
                        // Worked example: position 30 of 1000 resumes at 30. Position 950 of 1000
                        // leaves 50, which is under 60, so playback restarts at 0. Position 10 is
                        // under 20, so it also restarts at 0.
                        if ((totalDuration - recordWatchTime) < 60/*观看完成*/ || recordWatchTime < 20/*观看过少*/) {
                            courseChapterItemDTO.xWatchTime = 0l;
                        } else {
                            courseChapterItemDTO.xWatchTime = recordWatchTime.intValue();
                        }
                        return courseChapterItemDTO;
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return getFirstVideoChapter();
    }

    void initPlayerForFirst() {
        CourseChapterItemDTO itemDTO = getLastPlayChapter();
        // With no playable section, the player view is hidden and nothing is dispatched.
        if (itemDTO == null) {
            mBinding.superPlayerView.setVisibility(View.GONE);
            return;
        }
        this.setTitle(itemDTO.sectionSort + " " + itemDTO.sectionName);
        // Autoplay happens only when the page was opened without a preferred section.
        boolean isAutoPlay = preferSectionId<=0;
        videoPlayControlFunc.dispatchPlayQuest(isAutoPlay, itemDTO, null);
        showRecordTip(itemDTO);
    }

    void showRecordTip(CourseChapterItemDTO itemDTO) {
    }


    /**
     * Five seconds later it simulates a click on recordSkipClose. new Handler() binds to the
     * calling thread's looper, so it must be called from the UI thread.
     */
    public void hideRecordTip(boolean force) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.recordSkipClose.performClick();
            }
        }, 5000l);
    }

    /**
     * When restart is true, itemDTO is dereferenced before the null check below, so callers must
     * pass a non-null item in that case.
     */
    public void dispatchPlayQuest(CourseChapterItemDTO itemDTO, boolean restart) {
        if (restart) {
            itemDTO.xWatchTime = 0l;
        }
        hideRecordTip(true);
        mBinding.recordTip.setVisibility(View.GONE);
        if (itemDTO != null) {
            this.setTitle(itemDTO.sectionSort + " " + itemDTO.sectionName);
        }
        videoPlayControlFunc.dispatchPlayQuest(false, itemDTO, null);
    }

    void showGoodsPutAway() {
        showConfirmDialogForFinish("该课程未上架，不能观看！");
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean dispatchedByparent = super.dispatchTouchEvent(event);
        return dispatchedByparent;

    }

    @Override
    public void onClick(View v) {
        // The play button starts the purchase flow through trainCourseBuyFunc, which is set once
        // detail has arrived.
        if (v.getId() == R.id.play_atonce) {
            if (courseDetailDTOMutableLiveData != null) {
                trainCourseBuyFunc.getPreBuyInfo("立即购买");
            }
            return;
        }


        if (v.getId() == R.id.show_comment) {

            return;
        }

        if (v.getId() == R.id.show_comment1) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (courseDetailDTOMutableLiveData != null) {
            // Collect info is re-requested on every resume, and each call adds an observer to the
            // returned LiveData.
            getCheckCollectInfo();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }


    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * Interval in milliseconds between progress snapshots, here 10 seconds.
     */
    public int collectDuration() {
        return 10000;//多久计量一次
    }

    Handler progressHandler = null;
    ProgressRecordPool progressRecordPool;

    /**
     * The Handler is created on the UI thread without an explicit looper, so ticks run on the main
     * thread. Every tick, whether it records or not, schedules the next one. The chain ends only
     * when onDestroy clears the handler.
     */
    void initProgressProgress() {
        progressRecordPool = new ProgressRecordPool(ProgressRecordPool.video_channel);
        progressHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                CourseChapterItemDTO itemDTO = getThePlaying();
                Long[] progress = getThePlayingProgressReport();
                if (progress == null || itemDTO == null) {
                    ComUtil.logd("获取播放数据为空", "getTimingReport");
                    if (progressHandler != null) {
                        progressHandler.sendEmptyMessageDelayed(0, collectDuration());//十秒多抓取一次
                    }
                    return;
                }
                VideoInfo courseDetailDTO = courseDetailDTOMutableLiveData.getValue();
                // Position and duration are stored under several key spellings. getLastPlayChapter
                // and reportPogress read "xPlayPositonTime" and "xPlayVideoTime".
                JSONObject progressData = new JSONObject();
                progressData.put("id", "" + itemDTO.id);
                progressData.put("chapterId", "" + itemDTO.chapterId);
                progressData.put("videoUrl", "" + itemDTO.videoUrl);
                progressData.put("xPlayVideoTime", "" + progress[1]);
                progressData.put("xPlayPositonTime", "" + progress[0]);
                progressData.put("xPlayPositionTime", "" + progress[0]);
                progressData.put("playVideoTime", "" + progress[1]);
                progressData.put("playPositionTime", "" + progress[0]);
                progressData.put("playPositonTime", "" + progress[0]);
                progressData.put("currentTime", "" + progress[0]);


                progressData.put("courseId", "" + courseDetailDTO.id);
                // Label used in pool logs. For example, course 7 with section "Intro" sorted "1.2"
                // gives "7-Intro(1.2)".
                String recordDesc = courseDetailDTO.id + "-" + itemDTO.sectionName + "(" + itemDTO.sectionSort + ")";
                // Records are keyed by section id. Each bundle the pool hands back goes to
                // reportPogress as a normal tick, not a back event.
                progressRecordPool.addProgres("" + itemDTO.id, recordDesc, progressData, new ComCallBack<ProgressRecordPool.RecordItemBundle>() {
                    @Override
                    public boolean onComBackForResult(boolean success, ProgressRecordPool.RecordItemBundle recordItemBundle) {
                        reportPogress(recordItemBundle, false);
                        return false;
                    }
                });
                if (progressHandler != null) {
                    progressHandler.sendEmptyMessageDelayed(0, collectDuration());//十秒多抓取一次
                }
            }
        };

        progressHandler.sendEmptyMessageDelayed(0, collectDuration());
    }

    /**
     * With onBackEvent set, every exit path saves the pool and finishes the page. A missing bundle
     * or data finishes at once; otherwise finishing waits for the report result.
     */
    void reportPogress(ProgressRecordPool.RecordItemBundle itemBundle, boolean onBackEvent) {
        if (itemBundle == null || itemBundle.progressData == null) {
            if (itemBundle == null) {
                ComUtil.logd("观看视频统计时长", "上报记录，无效的记录！");
            } else {
                ComUtil.logd("观看视频统计时长", "上报记录，无效的记录！" + itemBundle.descLabel);
            }

            if (onBackEvent) {
                progressRecordPool.saveData();
                finish();
            }
            return;
        }

        // A bundle already reported ends the page on a back event. Outside a back event, execution
        // continues to the report below.
        if (itemBundle.reportStatus == 1) {
            ComUtil.logd("观看视频统计时长", "上报记录，重复上报！");
            if (onBackEvent) {
                progressRecordPool.saveData();
                finish();
                return;
            }
        }
        if (onBackEvent) {
            showLoading();
        }
        // Admin sessions never send progress to the server. On back they just save and finish.
        if (BaseViewModel.isAdmin()) {
            if (onBackEvent) {
                progressRecordPool.saveData();
                finish();
            }
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Real watch time comes from the bundle's two timestamps in milliseconds,
                // converted to whole seconds. For example, 25400 ms gives 25. The value is passed
                // for both duration arguments.
                long duration = itemBundle.createTime - itemBundle.lastCreateTime;
                String playPos = itemBundle.progressData.getString("xPlayPositonTime");
                String videoTotal = itemBundle.progressData.getString("xPlayVideoTime");
                long iDuration = duration / 1000;
                ComUtil.logd("观看视频统计时长", "上报记录，视频进度条:" + playPos + "/" + videoTotal + "，真实观看时长" + iDuration);
                viewModel.onCourseLooking("" + classId, "" + videoArticleId, itemBundle.progressData.getString("chapterId")
                        , itemBundle.progressData.getString("id"), itemBundle.progressData.getString("videoUrl")
                        , itemBundle.progressData.getString("xPlayVideoTime"), itemBundle.progressData.getString("xPlayPositonTime"), iDuration, iDuration, onlineStudyCount).observe(VideoArticleInfoActivity.this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean isBack) {
                        closeLoading();
                        // A true result marks the bundle reported and refreshes the chapter list.
                        // On a back event the page saves and finishes whatever the result.
                        if (isBack) {
                            itemBundle.reportStatus = 1;
                            getPlayListFragment().refreshData();
                        }
                        if (onBackEvent) {
                            progressRecordPool.saveData();
                            finish();
                        }
                    }
                });
            }
        });
    }



    /*************************************onBackPressed*********************************************/
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called. The page closes only when reportPogress for this
        // end-of-session marker reaches finish().
        progressRecordPool.addProgres(ProgressRecordPool.session_EndFLAG, "结束本次页面统计", null, new ComCallBack<ProgressRecordPool.RecordItemBundle>() {
            @Override
            public boolean onComBackForResult(boolean success, ProgressRecordPool.RecordItemBundle recordItemBundle) {
                reportPogress(recordItemBundle, true);
                return false;
            }
        });
    }

    /*************************************页面停留时间统计*********************************************/
    long startTime = 0;


    @Override
    protected void onStart() {
        super.onStart();
        // Reset on every start, so the monitor's begin time covers the current visible session.
        startTime = System.currentTimeMillis();
    }

    void reportVideoPageRecord(CourseChapterItemDTO itemDTO) {
        // Fills a monitor record with channel, user, network byte count, ids from the given item
        // and the current time, then sends it. Any exception from the report is printed and not
        // thrown.
        MonitorViewModel monitorViewModel = new ViewModelProvider(this).get(MonitorViewModel.class);
        VideoPageMonitor videoPageMonitor = new VideoPageMonitor();
        videoPageMonitor.bothChannelType = "android";
        videoPageMonitor.bothMonitorType = "train";
        videoPageMonitor.trainCircleUserId = BaseViewModel.getCircleUserID();
        videoPageMonitor.eduStudentInfoId = userData.studentId;

        videoPageMonitor.bothFluxDifferent = ComUtil.getNetRxBytes();
        videoPageMonitor.bothHasRadio = 1;
        videoPageMonitor.bothPageBeginTime = DateUtil.timeStamp2DateStr(startTime, "");

        videoPageMonitor.trainCourseClassId = classId;
        videoPageMonitor.trainCourseId = videoArticleId;
        videoPageMonitor.trainChapterId = itemDTO.chapterId;
        videoPageMonitor.trainSectionId = itemDTO.id;
        videoPageMonitor.bothVideoId = itemDTO.videoId;
        videoPageMonitor.bothVideoUrl = itemDTO.videoUrl;

        videoPageMonitor.bothVideoDifferent = System.currentTimeMillis();
        try {
            monitorViewModel.reportVidePageRecord(videoPageMonitor);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        // A monitor record is sent each time the page leaves the screen.
        reportPageMonitor();

    }

    void reportPageMonitor() {
        // Uses a freshly built item, so the chapter, section and video fields hold that object's
        // defaults.
        reportVideoPageRecord(new CourseChapterItemDTO());
    }

    @Override
    protected void onDestroy() {
        // Removing pending messages and nulling the field stops the tick chain. The handler's own
        // null checks keep an already running tick from rescheduling.
        if (progressHandler != null) {
            progressHandler.removeMessages(0);
            progressHandler = null;
        }
        super.onDestroy();
    }

    /**
     * Every setTitle call, including those in initView, initPlayerForFirst and dispatchPlayQuest,
     * is swallowed here.
     */
    @Override
    public void setTitle(CharSequence title) {
        //不显示标题
    }

    public void onOrderPaySuccess() {
        // Marks the cached detail as bought, then disables the play button and relabels it as
        // purchased.
        courseDetailDTOMutableLiveData.getValue().isBuy = 1;
        ComUtil.taggleSubmitBtnEnable(this, mBinding.playAtonce, false);
        mBinding.playAtonce.setText("已购买");
    }


    void getCheckCollectInfo() {
        if (trainClassViewModel == null) {
            // Obtained once through ViewModelProvider, so the same instance is reused across
            // resumes.
            trainClassViewModel = new ViewModelProvider(this).get(TrainClassViewModel.class);
            trainClassViewModel.setActivity(this);
        }
        trainClassViewModel.getClassCollectInfo(classId, null).observe(this, new Observer<CheckCollectInfoResult>() {
            @Override
            public void onChanged(CheckCollectInfoResult collectInfoResult) {
                checkCollectInfoResult = collectInfoResult;
            }
        });
    }

    private void initPlayer() {
    }
}
