/*
 * Shows one training course: its price, buy state, notice tip, play list and video player, with
 * exam and comment entry points. gotoTrainCourseInfo fetches the course detail first and passes it
 * as JSON in the "data" extra, so onCreate can show it without a second request. Each detail,
 * whether from that extra or a later reload, goes through VideoCourseInfoViewModel to data2View,
 * which fills the views and makes the buy, face check, course log and play control helpers once.
 * The play list fragment goes in next, and after a delay the starting section is chosen and handed
 * to VideoPlayControlFunc. Lifecycle and back events are forwarded to the course log helper once
 * it exists.
 */
package com.ixrerio.moduletrain.activity;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson2.JSONObject;
import com.ixrerio.modulecommon.base.ApplicationProxy;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.base.StatusBarAndNavTitleBarConfig;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.DateUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulecommon.util.MMKVUtils;
import com.ixrerio.moduletrain.R;
import com.ixrerio.moduletrain.databinding.ActivityTrainCourseInfoBinding;
import com.ixrerio.moduletrain.fragment.TrainCommentDialog;
import com.ixrerio.moduletrain.fragment.TrainCoursePlayListFragment;
import com.ixrerio.moduletrain.func.VideoCourseInfoViewModel;
import com.ixrerio.moduletrain.func.VideoPageBuyFunc;
import com.ixrerio.moduletrain.func.VideoPageCheckFaceFunc;
import com.ixrerio.moduletrain.func.VideoPageCourseLogFunc;
import com.ixrerio.moduletrain.func.VideoPagePlayControlFunc;
import com.ixrerio.moduletrain.func.VideoPlayControlFunc;
import com.ixrerio.moduletrain.model.CourseChapterDTO;
import com.ixrerio.moduletrain.model.CourseChapterItemDTO;
import com.ixrerio.moduletrain.model.CourseDetailDTO;
import com.ixrerio.moduletrain.viewmodel.TrainCourseInfoViewModel;
import com.ixrerio.player.GSYPlayerDetailFragment;
import com.ixrerio.player.PlaySourceOrSet;
import com.ixrerio.player.PlayerStatus;

import java.util.Date;

@Route(path = "/train/Train_Course_Info")
public class TrainCourseInfoActivity
        extends BaseActivity<ActivityTrainCourseInfoBinding, TrainCourseInfoViewModel>
implements View.OnClickListener {
    /**
     * Prefix of the per-class storage key under which the last dismissed notice tip is saved.
     */
    private static final String saveShowedTipsKey = "saveShowedTipsKey";
    /**
     * These four come from intent extras and are 0 when the extra is absent; a preferSectionId of
     * 0 means no preferred section, so the start point comes from the course log instead.
     */
    long courseId;
    long classId;
    long preferSectionId;
    long preferSectionWatchTime;

    /**
     * Shared holder of the course detail, the playing item and the online study count; this page
     * observes all three.
     */
    VideoCourseInfoViewModel videoCourseInfoViewModel;
    CourseDetailDTO courseDetailDTO;

    /**
     * The page helpers below are each built once, from the first detail that reaches data2View;
     * later reloads do not rebuild them.
     */
    VideoPageBuyFunc videoPageBuyFunc ;
    public VideoPageCheckFaceFunc videoPageCheckFaceFunc;
    public VideoPagePlayControlFunc videoPagePlayControlFunc;
    VideoPageCourseLogFunc videoPageCourseLogFunc;
    public VideoPlayControlFunc videoPlayControlFunc;

    TrainCoursePlayListFragment playListFragment;
    GSYPlayerDetailFragment gsyPlayerDetailFragment;
    CourseChapterItemDTO playingItem;

    @Override
    protected Class<TrainCourseInfoViewModel> setVClass() {
        return TrainCourseInfoViewModel.class;
    }

    /**
     * Fast repeated taps are dropped. The detail is loaded before navigating, so the opened page
     * already carries it in the "data" extra.
     */
    public static void gotoTrainCourseInfo(BaseActivity pageContext, long classId, long courseId,
                                           Long sectionId, Long sectionWatchTime) {
        if (isFastClick()) {
            return;
        }
        TrainCourseInfoViewModel courseViewModel = TrainCourseInfoViewModel.getInstance(pageContext);
        LiveData liveData = courseViewModel.getTrainCourseDetail(classId, courseId, true);
        liveData.observe(pageContext, new Observer<CourseDetailDTO>() {
            @Override
            public void onChanged(CourseDetailDTO courseDetailDTO) {
                // HTML courses open the web page route instead of this page.
                if("HTML_COURSE".equals(courseDetailDTO.courseType)){
                    ARouter.getInstance().build("/train/web_activity").withString("data", GsonUtils.javaObject2String(courseDetailDTO))
                            .withLong("classId",classId)
                            .withLong("courseId",courseId)
                            .navigation();
                }else{
                    // Section extras are added only when both values are given; otherwise the new
                    // page reads 0 for each and treats the section as not preferred.
                    if(sectionId!=null && sectionWatchTime!=null) {
                        ARouter.getInstance().build("/train/Train_Course_Info").withString("data", GsonUtils.javaObject2String(courseDetailDTO))
                                .withLong("classId", classId)
                                .withLong("courseId", courseId)
                                .withLong("sectionId", sectionId)
                                .withLong("sectionWatchTime", sectionWatchTime)
                                .navigation();
                    }else{
                        ARouter.getInstance().build("/train/Train_Course_Info").withString("data", GsonUtils.javaObject2String(courseDetailDTO))
                                .withLong("classId", classId)
                                .withLong("courseId", courseId)
                                .navigation();
                    }
                }
            }
        });

    }

    /**
     * Returns the playing section only while the app is in the foreground and the player is
     * playing or has completed; otherwise it returns null.
     */
    public CourseChapterItemDTO getThePlaying(){
        if (!ApplicationProxy.instance.isForegroundCount()) {
            return null;
        }
        // 不在播放状态
        if ((!gsyPlayerDetailFragment.isPlaying()) && (!gsyPlayerDetailFragment.isComplete())) {
            ComUtil.logd("观看课程定时","没有在观看....");
            return null;
        }
        return videoPlayControlFunc.getPlayingItem();
    }

    /**
     * Gives no progress whenever getThePlaying gives null, so a report is made only for a section
     * that is actually being watched.
     */
    public Long[] getThePlayingProgressReport(){
        if (getThePlaying()==null) return null;
        return gsyPlayerDetailFragment.getProgressByMS();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renewStatusBar(new StatusBarAndNavTitleBarConfig(true, true, 0, 2));
        toggleNaveTitleBarColor(false);

        setContentView(R.layout.activity_train_course_info);
        // FLAG_SECURE keeps the window out of screenshots and screen recording; the other flags
        // make it fullscreen and keep the screen on during playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        courseId = getIntent().getLongExtra("courseId",0);
        classId = getIntent().getLongExtra("classId",0);
        preferSectionId = getIntent().getLongExtra("sectionId",0);
        preferSectionWatchTime = getIntent().getLongExtra("sectionWatchTime",0);

        initView();
        // The subscriptions are set up before tryLoadData so that the detail it posts reaches
        // data2View.
        videoCourseInfoViewModel = VideoCourseInfoViewModel.getInstance(this);
        videoCourseInfoViewModel.subscribeCourseInfo(this, new Observer<CourseDetailDTO>() {
            @Override
            public void onChanged(CourseDetailDTO courseDetailDTO) {
                ComUtil.logd(getLogKey(),"视频页面数据","获取课程详情",courseDetailDTO);
                data2View(courseDetailDTO);
            }
        });
        videoCourseInfoViewModel.subscribePlayingItem(this, new Observer<CourseChapterItemDTO>() {
            @Override
            public void onChanged(CourseChapterItemDTO playingItem) {
                ComUtil.logd(getLogKey(),"视频页面数据","正在播放", playingItem);
                TrainCourseInfoActivity.this.playingItem = playingItem;
            }
        });
        videoCourseInfoViewModel.subscribeOnlineStudyCount(this, new Observer<String>() {
            @Override
            public void onChanged(String count) {
                mBinding.studyCount.setText(count+"人正在学习");
            }
        });

        // initPlayFragment also creates videoPlayControlFunc, which initPlayerForFirst uses later
        // on its delayed run.
        tryLoadData(false);
        initPlayFragment();
    }

    void initPlayFragment(){
        // Called once; a second call keeps the existing player fragment and control helper.
        if (gsyPlayerDetailFragment!=null) return;
        if(videoPlayControlFunc==null) {
            videoPlayControlFunc = new VideoPlayControlFunc(this, viewModel, classId, courseId);
        }
        gsyPlayerDetailFragment = GSYPlayerDetailFragment.addFragment(getSupportFragmentManager(),
                R.id.playerFragment, PlaySourceOrSet.getInitSet(this));
    }

    public void subcribePlayerStatus(Observer<PlayerStatus> observer){
        if (gsyPlayerDetailFragment==null) return;
        if (observer==null) return;
        gsyPlayerDetailFragment.subcribePlayerStatus(this, observer);
    }

    public  CourseDetailDTO getCourseDetailDTO(){
        return videoCourseInfoViewModel.courseDetailDTOMutableLiveData.getValue();
    }

    /**
     * The title uses the chapter-prefixed sectionSort made in initCourseDetail, for example "2.3
     * Intro".
     */
    public void setPlayingItem(CourseChapterItemDTO item){
        setTitle(item.sectionSort +" "+item.sectionName);
        videoCourseInfoViewModel.setPlayingItemData(item);
    }

    public void toPlay(PlaySourceOrSet set){
        if (gsyPlayerDetailFragment==null) return;
        if (set==null) return;
        gsyPlayerDetailFragment.playSource(set);
    }

    public void playPause(){
        if (gsyPlayerDetailFragment==null) return;
        gsyPlayerDetailFragment.togglePlayingStatus(true);
    }

    private void initView() {
        ComUtil.taggleSubmitBtnEnable(this,mBinding.showComment1,true);
        ComUtil.taggleSubmitBtnEnable(this,mBinding.playAtonce,true);
        setTitle("课程详情");
        mBinding.oldPrice.setPaintFlags(mBinding.oldPrice.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
        initNaveSave("去考试", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ComUtil.hideSoftKeyboard(TrainCourseInfoActivity.this,getNavSave());
                ARouter.getInstance().build("/train/TrainCourseExamListActivity")
                        .withLong("classId",classId)
                        .withLong("courseId",courseId)
                        .navigation();
            }
        }, true);
        getNavSave().setBackground(null);
        getNavSave().setTextColor(Color.BLACK);

        mBinding.showComment.setOnClickListener(this);
        mBinding.showComment1.setOnClickListener(this);
        mBinding.addShopCart.setOnClickListener(this);
    }

    /**
     * With getNew false, a detail in the "data" extra that has a nonzero id is used as is and no
     * request is made. Otherwise the detail is fetched and posted to the shared view model, and
     * isFirstLoad is passed as false once a detail has been shown.
     */
    public void tryLoadData(boolean getNew){
        boolean isFirstLoad = true;

        if (!getNew){
            CourseDetailDTO intentDetail = GsonUtils.parseObject(getIntent().getStringExtra("data"), CourseDetailDTO.class);
            if (intentDetail!=null && intentDetail.id!=null && intentDetail.id!=0L) {
                videoCourseInfoViewModel.setCourseInfoData(intentDetail);
                return;
            }
        }

        if (courseDetailDTO!=null){
            isFirstLoad = false;
        }
        TrainCourseInfoViewModel courseViewModel = viewModel;
        LiveData liveData = courseViewModel.getTrainCourseDetail(classId, courseId, isFirstLoad);
        liveData.observe(this, new Observer<CourseDetailDTO>() {
            @Override
            public void onChanged(CourseDetailDTO courseDetailDTO) {
                videoCourseInfoViewModel.setCourseInfoData(courseDetailDTO);
            }
        });
    }

    /**
     * Order matters: initCourseDetail adjusts the detail before any helper receives it, and the
     * early return for a course that is not on sale skips the price, buy and player setup below.
     */
    void data2View(CourseDetailDTO courseDetailDTO){
        this.courseDetailDTO = courseDetailDTO;

        initCourseDetail(courseDetailDTO);

        if (videoPageBuyFunc==null) {
            videoPageBuyFunc = new VideoPageBuyFunc(this, classId, courseDetailDTO);
        }

        if (videoPageCheckFaceFunc==null) {
            videoPageCheckFaceFunc = new VideoPageCheckFaceFunc(this, classId, courseDetailDTO);
        }

        if (videoPageCourseLogFunc==null) {
            videoPageCourseLogFunc = new VideoPageCourseLogFunc(this, classId, courseDetailDTO);
        }

        // The exam button shows only when the exam switch is "1" and the course is bought.
        // INVISIBLE keeps its space in the bar.
        if ("1".equals(courseDetailDTO.testSwitch) && courseDetailDTO.isBuy==1){
            getNavSave().setVisibility(View.VISIBLE);
        } else {
            getNavSave().setVisibility(View.INVISIBLE);
        }

         if (courseDetailDTO.isPutaway!=1){
             showGoodsPutAway();
             return;
         }

        // Online purchase shows the pay area and hides the second comment button; otherwise the
        // reverse.
        if(courseDetailDTO.canOnlineBuy==1){
            mBinding.canOnlinePay.setVisibility(View.VISIBLE);
            mBinding.showComment1.setVisibility(View.GONE);
        } else {
            mBinding.canOnlinePay.setVisibility(View.GONE);
            mBinding.showComment1.setVisibility(View.VISIBLE);
        }

         mBinding.courseName.setText(courseDetailDTO.courseName);
         mBinding.price.setText("￥"+ ComUtil.getPriceStr(courseDetailDTO.courseDiscount));
         mBinding.oldPrice.setText("￥"+ ComUtil.getPriceStr(courseDetailDTO.courseOriginal));

        // The crossed-out original price is hidden when compareTo finds it equal to the discount
        // price.
        if (courseDetailDTO.courseDiscount.compareTo(courseDetailDTO.courseOriginal)==0){
            mBinding.oldPrice.setVisibility(View.INVISIBLE);
        } else {
            mBinding.oldPrice.setVisibility(View.VISIBLE);
        }

        // Counts of 1 or less show as "1"; for example a countStudy of 0 displays "1人正在学习".
        videoCourseInfoViewModel.setOnlineStudyCount((courseDetailDTO.countStudy>1?(""+courseDetailDTO.countStudy):"1")
        );

         mBinding.joinCount.setText(courseDetailDTO.countBuy+"人看过");
         mBinding.playAtonce.setVisibility(View.VISIBLE);
        if (courseDetailDTO.isFree==1) {
            mBinding.addShopCart.setVisibility(View.GONE);
        } else {
            mBinding.addShopCart.setVisibility(View.VISIBLE);
        }

         // A bought course goes through the same path as a just-paid order, which disables the
         // join button.
         if (courseDetailDTO.isBuy == 1){
             onOrderPaySuccess();
        } else {
             ComUtil.taggleSubmitBtnEnable(this,mBinding.playAtonce,true);
             mBinding.playAtonce.setText("立即进班");
             mBinding.addShopCart.setVisibility(View.VISIBLE);
        }

        // A null videoPagePlayControlFunc gates this block, so the play list and the first-play
        // setup happen only for the first detail.
        if (videoPagePlayControlFunc==null) {
            initListener();
            videoPagePlayControlFunc = new VideoPagePlayControlFunc(this,classId,
                    courseDetailDTO,mBinding.superPlayerView);
        }
        // The face check dialog is posted 200 ms later, after the views above are laid out.
        if(courseDetailDTO.faceSwitch==1){
            mBinding.superPlayerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    videoPageCheckFaceFunc.tryShowCheckFaceDialog(classId);
                }
            },200);
        }
        initNoticeView();
    }

    /**
     * Admin users are treated as having bought the course. Each sectionSort gets its chapter
     * number in front; chapter 2, section 3 becomes "2.3". A missing or zero classId in the detail
     * is filled from the intent.
     */
    void initCourseDetail(CourseDetailDTO courseDetailDTO){
        if (BaseViewModel.isAdmin()) {
            courseDetailDTO.isBuy = 1;
        }

        if (courseDetailDTO.chapterList!=null) {
            for (CourseChapterDTO courseChapterDTO : courseDetailDTO.chapterList) {
                for (CourseChapterItemDTO item : courseChapterDTO.courseSectionList) {
                    item.sectionSort = courseChapterDTO.chapterSort + "." + item.sectionSort;
                }
            }
        }

        if (courseDetailDTO.classId==null || courseDetailDTO.classId==0L){
            courseDetailDTO.classId = this.classId;
        }
    }

    /**
     * The tip shows only when haveTip is nonzero, the text is non-empty, and canShow finds it was
     * not dismissed today. Tapping it records the dismissal before the dialog opens.
     */
    void initNoticeView(){
        if (courseDetailDTO.haveTip==null || courseDetailDTO.haveTip==0) {
            mBinding.noticeTip.setVisibility(View.GONE);
            return;
        }
        if (TextUtils.isEmpty(courseDetailDTO.tipText)) {
            mBinding.noticeTip.setVisibility(View.GONE);
            return;
        }
        if (!canShow(courseDetailDTO.tipText)){
            mBinding.noticeTip.setVisibility(View.GONE);
            return;
        }
        mBinding.noticeLabel.setText(Html.fromHtml(courseDetailDTO.tipText));
        mBinding.noticeTip.setVisibility(View.VISIBLE);

       mBinding.noticeTip.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               saveShowedTips(courseDetailDTO.tipText);
               showNoticeTipDialog();
           }
       });
    }

    /**
     * For classId 42 the key is "saveShowedTipsKey@42", so each class keeps one saved tip.
     */
    String getSaveShowedTipsKey(){
        return  saveShowedTipsKey+"@"+classId;
    }

    /**
     * The value joins today's date and the tip text, so a saved value matches only on the same day
     * with the same text.
     */
    String getSaveShowedTipsValue(String tipText){
        return DateUtil.date2str(new Date(),"yyyy-MM-dd")+"@"+tipText;
    }

    void saveShowedTips(String tipText){
        MMKVUtils.putString(this,getSaveShowedTipsKey(),getSaveShowedTipsValue(tipText));
    }

    /**
     * Returns false only when today's value for this exact text is stored; a new day or changed
     * text shows the tip again.
     */
    boolean canShow(String tipText){
        String preSave = MMKVUtils.getString(this,getSaveShowedTipsKey());
        if (preSave==null) return true;
        return !(preSave.equals(getSaveShowedTipsValue(tipText)));
    }

    void showNoticeTipDialog(){
        // Any result from the dialog hides the tip bar.
        showConfirmDialog(Html.fromHtml(courseDetailDTO.tipText), true, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isSuccess, String result) {
                mBinding.noticeTip.setVisibility(View.GONE);
                return false;
            }
        },"确定","取消");
    }

    @Override
    public void onPageEventBusMsg(EventBusMessage msg) {
        try {
            // Event types 20 or 21 force a fresh request for the detail; a failed face check
            // closes the page. Exceptions are caught so one bad message does not crash the page.
            if (msg.eventType == 20 || msg.eventType == 21) {
                tryLoadData(true);
            } else if (msg.eventType == 100) {//人脸识别
                ComUtil.logd("人脸检测", "人脸检测中。。。结果"+msg.ext);
                if (!EventBusMessage.faceCheckOk(msg)) {
                    finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created lazily and reused, so later calls return the same play list instance.
     */
    public TrainCoursePlayListFragment getPlayListFragment(){
        if (playListFragment==null){
            playListFragment = new TrainCoursePlayListFragment();
        }
        return playListFragment;
    }

    /**
     * The play list is put in the container first; the start section is chosen 500 ms later, once
     * the fragment transaction has run.
     */
    public void initListener(){
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container,getPlayListFragment());
        fragmentTransaction.commit();

        mBinding.fragmentContainer.postDelayed(new Runnable() {
            @Override
            public void run() {
                initPlayerForFirst();
            }
        },500);
    }

    /**
     * Returns the first section in chapter order that has a video URL and resets its watch time to
     * 0, or null when no section has a video.
     */
    CourseChapterItemDTO getFirstVideoChapter(){
        for (CourseChapterDTO courseChapterDTO : courseDetailDTO.chapterList) {
            for (CourseChapterItemDTO item : courseChapterDTO.courseSectionList) {
                if (TextUtils.isEmpty(item.videoUrl)) continue;
                item.xWatchTime = 0L;
                return item;
            }
        }
        return null;
    }

    /**
     * A preferred section from the intent is described in the same JSON form as the course log's
     * latest progress. Its very large video time makes the remaining-time check depend only on the
     * position.
     */
    CourseChapterItemDTO getLastPlayChapter(){
        JSONObject jsonObject = null;
        if (preferSectionId>0L){
            jsonObject = new JSONObject();
            jsonObject.put("id",""+preferSectionId);
            jsonObject.put("xPlayPositonTime",preferSectionWatchTime);
            jsonObject.put("xPlayVideoTime",1000000000000L);
        } else {
           jsonObject = videoPageCourseLogFunc.getLatestProgress(courseId);
        }

        // With no progress at all, playback starts from the first video section.
        if (jsonObject==null) return getFirstVideoChapter();

        try{
            for (CourseChapterDTO courseChapterDTO : courseDetailDTO.chapterList) {
                for (CourseChapterItemDTO item : courseChapterDTO.courseSectionList) {
                    if (("" + item.id).equals(jsonObject.get("id"))) {
                        Long xPlayPositonTime = Long.parseLong(jsonObject.getString("xPlayPositonTime"));
                        Long xPlayVideoTime = Long.parseLong(jsonObject.getString("xPlayVideoTime"));
                        // Resume only when at least 60 remains and at least 20 was watched. With a
                        // video time of 300: a position of 120 resumes at 120; a position of 10,
                        // or a position of 250 leaving 50, restarts at 0.
                        if ((xPlayVideoTime - xPlayPositonTime) >= 60 && xPlayPositonTime >= 20) {
                            item.xWatchTime = xPlayPositonTime;
                            return item;
                        } else {
                            item.xWatchTime = 0L;
                            return item;
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return getFirstVideoChapter();
    }

    void initPlayerForFirst(){
        CourseChapterItemDTO lastChapter = getLastPlayChapter();
        // With no playable section the player view is hidden.
        if (lastChapter==null) {
            mBinding.superPlayerView.setVisibility(View.GONE);
            return;
        }
        setTitle(lastChapter.sectionSort+ " "+lastChapter.sectionName);
        // A section chosen from the intent is loaded without starting; a start point from the
        // course log plays at once.
        boolean isAutoPlay = (preferSectionId<=0L);
        videoPlayControlFunc.dispatchPlayQuest(isAutoPlay, lastChapter, null);
    }

    public void dispatchPlayQuest(CourseChapterItemDTO itemDTO,boolean needAutoPlay){
        videoPlayControlFunc.dispatchPlayQuest(false, itemDTO,null);
    }

    void showGoodsPutAway(){
        showConfirmDialogForFinish("该课程未上架，不能观看！");
    }

    @Override
    public void onClick(View view) {
        // The buy and cart buttons go to the buy helper, which exists only once a detail has been
        // shown; the null detail check guards both.
        if (view.getId() == R.id.play_atonce) {
            if (courseDetailDTO==null) return;
            videoPageBuyFunc.tryAddShopCartOrBuyAtOnce("立即购买");
        } else if (view.getId() == R.id.add_shopCart) {
            if (courseDetailDTO==null) return;
            videoPageBuyFunc.tryAddShopCartOrBuyAtOnce("加入购物车");
        } else if (view.getId() == R.id.show_comment || view.getId() == R.id.show_comment1) {
            TrainCommentDialog.showDialog(this,courseId);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // not yet created when the course is not on sale or still loading
        if( videoPagePlayControlFunc!=null) {
            videoPagePlayControlFunc.onPageResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // The player handles back first. Otherwise the course log function handles it, and this
        // method calls super only while that function is not yet made.
        if(gsyPlayerDetailFragment.onBackPressed()) return;

        if (videoPageCourseLogFunc==null) {
            super.onBackPressed();
            return;
        }
        videoPageCourseLogFunc.onPageBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The log helper receives start and stop events only after data2View has created it.
        if (videoPageCourseLogFunc!=null) {
            videoPageCourseLogFunc.onPageStart();
        }
    }

    @Override
    protected void onStop() {
        if (videoPageCourseLogFunc!=null) {
            videoPageCourseLogFunc.onPageStop();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The log helper, the shared view model and the player observers are released before
        // super.onDestroy.
        if (videoPageCourseLogFunc!=null) {
            videoPageCourseLogFunc.onPageDestroy();
        }
        videoCourseInfoViewModel.onPageDestroy(this);
        gsyPlayerDetailFragment.removeObservers(this);
        super.onDestroy();
    }

    /**
     * Returns the cart icon view.
     */
    public View getAddShopCartView() {
        return mBinding.iconShopCart;
    }

    /**
     * Marks the detail as bought, then disables the join button, labels it as joined and hides the
     * cart button.
     */
    public void onOrderPaySuccess() {
        courseDetailDTO.isBuy = 1;
        ComUtil.taggleSubmitBtnEnable(this,mBinding.playAtonce,false);
        mBinding.playAtonce.setText("已进班");
        mBinding.addShopCart.setVisibility(View.GONE);
    }
}
