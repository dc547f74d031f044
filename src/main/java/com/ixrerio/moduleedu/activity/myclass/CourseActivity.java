/*
 * Plays a course's video chapters and lists its downloadable materials. startPage serializes a
 * CourseWithTeaching to JSON and routes to "/edu/kc"; onCreate reads it back and asks EduViewModel
 * for the course plan. Only when that plan arrives with a non-empty video list and checkAccess
 * passes does the screen build the chapter sheet and pick the first video to play. From there,
 * toPlay and startAutoPlay hand sources to the GSYPlayerDetailFragment. getTimingReport and
 * onReported turn the player position into a progress record and write returned progress back into
 * the chapter rows. Closing the page goes through EduCreditTimingReportFunc, which reports the
 * last progress first.
 */
package com.ixrerio.moduleedu.activity.myclass;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.base.KCPackItem;
import com.ixrerio.modulecommon.base.StatusBarAndNavTitleBarConfig;
import com.ixrerio.modulecommon.common.PackDownLoadingDialog;
import com.ixrerio.modulecommon.model.TrainControlInfo;
import com.ixrerio.modulecommon.report.CourseVideoReport;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.NoFastClickUtils;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.moduleedu.R;
import com.ixrerio.moduleedu.bean.CoursePlanVo;
import com.ixrerio.moduleedu.bean.CourseWithTeaching;
import com.ixrerio.moduleedu.bean.StationDataDict;
import com.ixrerio.moduleedu.bean.VideoPackage;
import com.ixrerio.moduleedu.databinding.ActivityCourseBinding;
import com.ixrerio.moduletrain.exam.VideoProgressRecordListDialog;
import com.ixrerio.player.GSYPlayerDetailFragment;
import com.ixrerio.player.PlaySourceOrSet;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CourseActivity extends BaseActivity<ActivityCourseBinding, EduViewModel> implements View.OnClickListener
{
    /**
     * Intent extra key that startPage writes and onCreate reads, so the two sides must use the
     * same constant.
     */
    public static String ExceedTerm_FLAG = "exceedTerm";

    CoursePlanVo courseInfo;
    GSYPlayerDetailFragment gsyPlayerDetailFragment;
    EduVideoChapterListAdapter eduVideoChapterListAdapter;
    EduCreditTimingReportFunc eduVideoTimingReportFunc;
    CourseWithTeaching courseWithTeaching;
    /**
     * Received-bytes count and wall-clock time captured in onCreate before any loading starts.
     */
    long startNetRxBytes = 0;
    long startTime = 0;
    /**
     * Comes from the intent and defaults to false when startPage was given null; it is copied into
     * every progress report built by getTimingReport.
     */
    boolean exceedTerm = false;

    /**
     * 打开课程视频页面
     */
    public static void startPage(Activity activity, CourseWithTeaching courseWithTeaching, Boolean exceedTerm) {
        // A course whose videoPackageId fails ComUtil.isLongIdOk is never opened; the user gets a
        // toast instead.
        if (!ComUtil.isLongIdOk(courseWithTeaching.videoPackageId, false)) {
            ToastUtils.showToast("暂无视频信息");
            return;
        }
        Postcard postcard = ARouter.getInstance()
                .build("/edu/kc")
                .withString("EXTRA_WEB_TITLE", CourseWithTeaching.getCourseNameLabel(courseWithTeaching))
                .withString("data", GsonUtils.javaObject2String(courseWithTeaching));
        // A null exceedTerm leaves the extra out entirely, so onCreate falls back to false.
        if (exceedTerm != null) {
            postcard = postcard.withBoolean(ExceedTerm_FLAG, exceedTerm);
        }
        postcard.navigation(activity);
    }

    @Override
    protected Class setVClass() {
        return EduViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        renewStatusBar(new StatusBarAndNavTitleBarConfig(true, false, 0, 2));
        // The traffic and time baselines are taken here, before the player and the detail request
        // start, so that neither is counted.
        startNetRxBytes = ComUtil.getNetRxBytes();
        startTime = System.currentTimeMillis();
        exceedTerm = getIntent().getBooleanExtra(ExceedTerm_FLAG, false);

        setContentView(R.layout.activity_course);

        getIntent().getStringExtra("EXTRA_WEB_TITLE");

        toggleNaveTitleBarColor(false);

        initPlayFragment();

        // Created before loadVideoDetail so that the sheet's progress-record button, onBackPressed
        // and onDestroy can all rely on it being non-null.
        eduVideoTimingReportFunc = new EduCreditTimingReportFunc(this, viewModel);

        loadVideoDetail("初始化页面");

        // Keeps the display awake for as long as this window is shown, so the screen does not
        // sleep during playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    void initPlayFragment() {
        // Guard so the player fragment is added only once, even if this is called again.
        if (gsyPlayerDetailFragment != null) return;
        gsyPlayerDetailFragment = GSYPlayerDetailFragment.addFragment(getSupportFragmentManager(), R.id.playerFragment, PlaySourceOrSet.getInitSet(this));
    }

    public void loadVideoDetail(String mode) {
        // The course is parsed again from the intent extra on every call; if the JSON is missing
        // or cannot be parsed, no request is made.
        courseWithTeaching = GsonUtils.parseObject(getIntent().getStringExtra("data"), CourseWithTeaching.class);
        if (null == courseWithTeaching) {
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("courseWithTeachingId", courseWithTeaching.id);
        params.put("videoPackageId", courseWithTeaching.videoPackageId);
        params.put("courseDictId", courseWithTeaching.courseDictId);
        viewModel.getVideoDetail(params).observe(this, new Observer<CoursePlanVo>()
        {
            @Override
            public void onChanged(CoursePlanVo coursePlanVo)
            {
                // A plan that is null or has no videos is ignored, and courseInfo keeps its
                // previous value.
                if (null == coursePlanVo) return;
                if (null == coursePlanVo.videoList) return;
                if (coursePlanVo.videoList.size() == 0) return;

                courseInfo = coursePlanVo;


                // Every accepted result updates courseInfo, but the views are built only for the
                // "初始化页面" mode that onCreate passes.
                if ("初始化页面".equals(mode)) {
                    if (checkAccess()) {
                        initView();
                        initMsgShow();
                        initSheet();
                        initMater();
                    }
                }
            }
        });
    }


    boolean checkAccess() {
        // Access is granted without a prompt when there is no message or the afterMsgCanWatch flag
        // is missing.
        if (TextUtils.isEmpty(courseInfo.showMsg) || courseInfo.afterMsgCanWatch == null) {
            return true;
        }
        // When watching is allowed after the message, the dialog is shown and the method still
        // returns true, so the page is built behind the dialog. When it is not allowed, the method
        // returns false and the page is never built.
        if (courseInfo.afterMsgCanWatch) {
            showConfirmDialog(courseInfo.showMsg, true, new ComCallBack<String>()
            {
                @Override
                public boolean onComBackForResult(boolean isOk, String backResult)
                {
                    if (!courseInfo.afterMsgCanWatch) {           //设置有权限就不退出了
                        onBackPressed();
                    }
                    return false;
                }
            }, "", "");
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onClick(View v) {

    }

    private void initView() {

        mBinding.toTalk.setOnClickListener(this);


    }

    CourseVideoReport getTimingReport()
    {
        // Returns null, so nothing is reported, unless the app is in the foreground, the player,
        // plan, adapter and playing item all exist, and the player is playing or has finished.
        if (!ApplicationProxy.instance.isForegroundCount()) return null;
        if (null == gsyPlayerDetailFragment || null == courseInfo) return null;
        if (null == eduVideoChapterListAdapter) return null;
        StationDataDict playingItem = eduVideoChapterListAdapter.getPlayingItem();
        if (null == playingItem) return null;
        Long[] progress = gsyPlayerDetailFragment.getProgressByMS();
        // Milliseconds are turned into whole seconds by integer division, so a position of 999 ms
        // becomes 0 and counts as still loading.
        Long current = progress[0] / 1000;
        Long total = progress[1] / 1000;
        if (current <= 0 || total <= 0) return null;      //视频加载中
        if (!gsyPlayerDetailFragment.isPlaying() && !gsyPlayerDetailFragment.isComplete()) {
            return null;
        }
        // The label uses the 1-based adapter position; the third row, at position 2, gives "第3节".
        String title = String.format("第%d节", eduVideoChapterListAdapter.getItemPosition(playingItem) + 1);
        // The record key joins the course-with-teaching id and the station id, so ids 12 and 34
        // give "12-34".
        CourseVideoReport courseStudyRecord = CourseVideoReport.getEduProgressReport(courseInfo.courseWithTeachingId + "-" + playingItem.stationId,
                String.valueOf(courseInfo.courseWithTeachingId),
                String.valueOf(courseInfo.courseDictId),
                String.valueOf(playingItem.videoId),
                String.valueOf(courseInfo.videoPackageId),
                "" + current,
                "" + total,
                exceedTerm,
                System.currentTimeMillis(),
                courseWithTeaching.semester,
                courseWithTeaching.courseName,
                title);
        return courseStudyRecord;
    }

    /**
     * 跳转到指定的视频
     */
    void toPlay(final StationDataDict targetVideo) {
        if (null == targetVideo) {
            return;
        }

        // Switches that come too quickly are rejected with a toast. This check also applies to the
        // automatic first selection made in initSheet.
        if (NoFastClickUtils.isDoubleClick(null)) {
            ToastUtils.showToast("切换视频过于频繁");
            return;
        }

        // The adapter is told about the new item before playback starts, so getTimingReport finds
        // the new item when it asks for the playing item.
        eduVideoChapterListAdapter.setPlayingItem(targetVideo);
        startAutoPlay(targetVideo);

        // The scroll is delayed by 500 ms, and the index is looked up in courseInfo.videoList, the
        // same list the adapter was built from.
        mBinding.sheet.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                int indexOf = courseInfo.videoList.indexOf(targetVideo);
                mBinding.sheet.smoothScrollToPosition(indexOf);
            }
        }, 500);
    }

    /**
     * 连续播放
     */
    void startAutoPlay(StationDataDict targetChapterItem) {
        if (null == targetChapterItem) return;

        // A chapter without an aliUrl cannot be played, so the current source is left unchanged.
        if (TextUtils.isEmpty(targetChapterItem.aliUrl)) {
            return;
        }

        // Missing watchTime and duration are set to zero on the chapter object itself, so later
        // reads of this item see 0 instead of null.
        if (targetChapterItem.watchTime == null) {
            targetChapterItem.watchTime = BigDecimal.valueOf(0.0);
        }

        if (targetChapterItem.duration == null) {
            targetChapterItem.duration = BigDecimal.valueOf(0.0);
        }

        // watchTime is in seconds and is scaled to milliseconds; a watchTime of 60 with a duration
        // of 300 resumes at 60000 ms.
        Float resumePos = targetChapterItem.watchTime.floatValue() * 1000;
        try {
            // Playback restarts from 0 when less than 5 s has been watched, or when fewer than 20
            // units of the duration remain. For example, watchTime 120 with duration 130 leaves
            // 10, so playback starts over.
            if (resumePos < 5000 || targetChapterItem.duration.floatValue() - targetChapterItem.watchTime.floatValue() < 20) {
                resumePos = 0f;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        PlaySourceOrSet targetVideoPlay = PlaySourceOrSet.PlaySourceOrSetBuilder.aPlaySourceOrSet()
                .withVideoUrl(targetChapterItem.aliUrl)
                .withAutoPlay(true)
                .withCanSeek(courseInfo.canDragSeek)
                .withStartTimeMS(resumePos.longValue())
                .withEnabledSpeed(false)
                .build();
        if (null != gsyPlayerDetailFragment) {
            gsyPlayerDetailFragment.playSource(targetVideoPlay);
        }

    }

    /**
     * 更新进度
     */
    void onReported(StationDataDict newProgress) {
        if (null == newProgress) return;
        // Finds the first chapter whose videoId equals the reported one, copies the three progress
        // fields into it and redraws only that row.
        for (int i = 0; i < eduVideoChapterListAdapter.getData().size(); i++) {
            StationDataDict chapter = eduVideoChapterListAdapter.getData().get(i);
            if (chapter.videoId.equals(newProgress.videoId)) {
                chapter.watchTime = newProgress.watchTime;
                chapter.watchRate = newProgress.watchRate;
                chapter.duration = newProgress.duration;
                eduVideoChapterListAdapter.notifyItemChanged(i);
                return;
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        // The player fragment gets the first chance to consume the back press; if it does, the
        // page stays open.
        if (gsyPlayerDetailFragment.onBackPressed()) {
            return;
        }

        // The page closes only from inside the report callback, and it does so whatever the value
        // of isOk, so the last progress is sent before leaving.
        eduVideoTimingReportFunc.reportLastProgress(new ComCallBack<String>()
        {
            @Override
            public boolean onComBackForResult(boolean isOk, String backResult)
            {
                eduVideoTimingReportFunc.closePage();
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The timing function is stopped and the player observers are removed before
        // super.onDestroy.
        eduVideoTimingReportFunc.onDestroy();
        gsyPlayerDetailFragment.removeObservers(this);
        super.onDestroy();
    }

    void initMsgShow() {
    }

    void initSheet() {
        mBinding.sheetHeader.setVisibility(View.VISIBLE);
        TrainControlInfo info = TrainControlInfo.getInfo(this);
        // The progress-record entry is shown only when TrainControlInfo enables it. Its dialog
        // reads the records stored under the timing function's save key.
        if (info.eduProgressRecordMain) {
            mBinding.sheetProgressRecord.setVisibility(View.VISIBLE);
            mBinding.sheetProgressRecord.setText(info.eduProgressRecordLabel);
            mBinding.sheetProgressRecord.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    VideoProgressRecordListDialog.showDialog(CourseActivity.this, eduVideoTimingReportFunc.getSaveKey());
                }
            });
        }
        eduVideoChapterListAdapter = new EduVideoChapterListAdapter(courseInfo.videoList, this, mBinding.sheet);
        eduVideoChapterListAdapter.setOnItemClickListener(new OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position)
            {
                // The clicked position indexes courseInfo.videoList directly, which is safe
                // because the adapter was built over that same list.
                final StationDataDict item = courseInfo.videoList.get(position);
                toPlay(item);
            }
        });
        mBinding.sheet.setAdapter(eduVideoChapterListAdapter);

        //优先定位到上次学习的视频，否则定位到第一个视频
        StationDataDict targetItem = null, targetIfNoStudy = null;
        // Only video stations are candidates. The first one becomes the fallback, and a station
        // whose stationId equals lastStudyVideoItem.id is preferred. The loop does not stop early,
        // so the last match wins.
        for (StationDataDict u : courseInfo.videoList) {
            if (!StationDataDict.isVideoStation(u)) continue;
            if (targetIfNoStudy == null) {
                targetIfNoStudy = u;
            }
            if (null != courseInfo.lastStudyVideoItem) {
                if (u.stationId.equals(courseInfo.lastStudyVideoItem.id)) {
                    targetItem = u;
                }
            }
        }
        // If the list has no video station, toPlay receives null and nothing plays.
        toPlay(targetItem != null ? targetItem : targetIfNoStudy);
    }

    void initMater() {
        final List<VideoPackage> courseMaterList = courseInfo.resourceList;
        // The materials section is hidden when the resource list is null or empty.
        if (null == courseMaterList || courseMaterList.size() <= 0) {
            mBinding.mater.setVisibility(View.GONE);
            return;
        }
        mBinding.mater.setVisibility(View.VISIBLE);
        final CoursePackListAdapter adapter = new CoursePackListAdapter(courseMaterList);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener()
        {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
            {
                // Only clicks on the download child view start a download.
                if (view.getId() == R.id.download) {
                    VideoPackage vp = courseMaterList.get(position);
                    gotoDownload(vp);
                }
            }
        });

        mBinding.packlist.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.packlist.setAdapter(adapter);
    }

    void gotoDownload(VideoPackage courseMater) {
        // Wraps a single material into a one-item KCPackItem list, turning its id into a string,
        // and passes an empty packet id.
        List<KCPackItem> zyItem = new ArrayList<>();
        KCPackItem packItem = new KCPackItem();
        packItem.downloadLink = courseMater.resourceUrl;
        packItem.name = courseMater.stationName;
        packItem.id = courseMater.id + "";
        zyItem.add(packItem);
        gotoDownload("", zyItem);
    }

    void gotoDownload(final String packetId, List<KCPackItem> zyItem) {

        showPackDownLoadPack(packetId, zyItem);

    }

    void showPackDownLoadPack(final String packetId, List<KCPackItem> zyItem) {
        PackDownLoadingDialog.showDialog(CourseActivity.this, new ComCallBack<KCPackItem>()
        {
            @Override
            public boolean onComBackForResult(boolean isOk, KCPackItem backResult)
            {
                try {
                    // The callback always returns false; when allowUpdate refuses, it returns
                    // before doing anything further.
                    if (!allowUpdate()) return false;

                    TextUtils.isEmpty(packetId);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return false;
            }
        }, "下载对话框", zyItem);


    }

    boolean allowUpdate() {
        return true;
    }

}
