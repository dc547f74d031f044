/*
 * Shows one job posting by id, reached through the "/job/MyJobDetail" route with a long "id"
 * extra. onCreate sets up the map and registers the hasResume observer, and only if the recruit
 * limit check passes. Every onResume fetches the detail again, and that fetch drives the rest of
 * the page: the observer fills each section, picks the owner or customer bars by role, and finally
 * runs the resume check. The resume check writes hasResume, and its observer rebinds the store
 * button and draws the map with or without a blurred mask. Paid owner actions that fail open a
 * purchase page, whose event-bus message carries a CallBind that onPageEventBusMsg matches to
 * retry the action.
 */
package com.ixrerio.modulejob.recruit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.ixrerio.modulecommon.ModuleEnum;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseResult;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.base.TaskResult;
import com.ixrerio.modulecommon.common.BottomViewDialog;
import com.ixrerio.modulecommon.daren.DarenGoodShopActivity;
import com.ixrerio.modulecommon.daren.DarenViewModel;
import com.ixrerio.modulecommon.dialog.LimiteNoticeDialog;
import com.ixrerio.modulecommon.eventbus.CallBind;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.job.JobPost;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.model.TrainControlInfo;
import com.ixrerio.modulecommon.resume.ResumeCheckAndTaskActivity;
import com.ixrerio.modulecommon.share.ShareData;
import com.ixrerio.modulecommon.share.ShareLayerUtil;
import com.ixrerio.modulecommon.user.Daren2Job;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.ToastUtils;
import com.ixrerio.modulecommon.util.Tools;
import com.ixrerio.modulejob.JobChatUtil;
import com.ixrerio.modulejob.JobCompanyInfoActivity;
import com.ixrerio.modulejob.JobPublisherActivity;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.databinding.ActivityMyJobDetailBinding;

import java.util.List;

@Route(path = "/job/MyJobDetail")
public class MyJobDetailActivity extends BaseActivity<ActivityMyJobDetailBinding, JobViewModel> implements View.OnClickListener {
    /**
     * Map view for the job location; the map SDK needs it to receive onCreate, onResume, onPause,
     * onSaveInstanceState and onDestroy, which the lifecycle overrides below pass on.
     */
    MapView mMapView = null;
    /**
     * Replaced by each detail response. Every init method and click handler reads it, so they only
     * work once the first response has arrived.
     */
    JobPost jobDetail;
    JobChatUtil jobChatUtil;
    /**
     * Written only by checkResumeCount. The observer in initHasResume reacts to it, and
     * canShowAddressAndIntoDaren and canIntoDaren read its current value.
     */
    MutableLiveData<Boolean> hasResume = new MutableLiveData<>();
    private static String tipKey = "jobShareTips";

    @Override
    protected Class setVClass() {
        return JobViewModel.class;
    }

    public static void startPage(BaseActivity b, Long id) {

        // Returns without navigating for a null or zero id or a null caller, so startPage(b, 0L)
        // does nothing.
        if (id == null || id.intValue() == 0 || b == null) {
            return;
        }

        ARouter.getInstance()
                .build("/job/MyJobDetail")
                .withLong("id", id)
                .navigation(b);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_job_detail);
        initView();
        // The map is looked up after the layout is set and is given savedInstanceState so it can
        // restore its own state.
        mMapView = (MapView) findViewById(R.id.map);
        mMapView.onCreate(savedInstanceState);

        // Returns whether the page may be viewed. If the dialog reports the button "知道了", the
        // callback closes the page; the callback itself always returns false.
        boolean canLook = LimiteNoticeDialog.checkRecruitLimit(this, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean isEnter, String funcName) {
                if ("知道了".equals(funcName)) {
                    finish();
                }
                return false;
            }
        });

        // When blocked, the chat panel and the hasResume observer are never set up, so later
        // resume results change neither the map nor the store button.
        if (!canLook) {
            return;
        }

        initViewForResumeCount();

        initHasResume();
    }

    void initViewForResumeCount() {
        if (jobChatUtil == null) {
            jobChatUtil = new JobChatUtil();
        }
        // Hands the chat panel its container, this activity, the lifecycle and the base class's
        // pageShowStatus.
        jobChatUtil.initChatMain(findViewById(R.id.rl_container), this, getLifecycle(), pageShowStatus);
    }

    public void getJobDetail() {
        // A missing extra gives 0, and the id is sent as text, for example 42 becomes "42".
        Long id = getIntent().getLongExtra("id", 0);
        viewModel.getJobDetail(id + "", true)
                .observe(this, new Observer<JobPost>() {
                    @Override
                    public void onChanged(JobPost s) {
                        // Every section is filled before checkResumeCount runs last. Its result
                        // fires the hasResume observer, which reads jobDetail's userId,
                        // addressPrefix and locality, so jobDetail must already be set.
                        jobDetail = s;
                        initViewForJob();
                        initViewForPublisher();
                        initViewForJobIntro();
                        initContentView();
                        initTagView();
                        initViewForCompany();

                        initViewForRole();

                        checkResumeCount();
                    }
                });
    }

    void initViewForJob() {
        mBinding.title.setText(jobDetail.jobsName);
        // With a time label the two parts are joined by "·", for example a salary label "8k-10k"
        // and a time label "13" give "8k-10k·13".
        if (TextUtils.isEmpty(jobDetail.scaleTimeLabel)) {
            mBinding.salary.setText(JobPost.getSalaryLabel(jobDetail));
        } else {
            mBinding.salary.setText(JobPost.getSalaryLabel(jobDetail) + "·" + jobDetail.scaleTimeLabel);
        }

        // Cleared first because the detail reloads on every resume. This also removes the address
        // chip added by the hasResume observer, and its tag check then lets that chip be added
        // again.
        mBinding.jobLabelInfo.removeAllViews();

        // Uses the 12dp dimension in pixels; vertical padding is a third of it. Only the education
        // chip also gets horizontal padding.
        int dpWidth = getResources().getDimensionPixelSize(R.dimen.dp_12);

        View education = LayoutInflater.from(this).inflate(R.layout.layout_label_icon_text, null);
        education.setPadding(dpWidth, dpWidth / 3, dpWidth, dpWidth / 3);
        ((TextView) education.findViewById(R.id.key)).setText(jobDetail.jobsEducationLabel);
        ((ImageView) education.findViewById(R.id.avatar)).setImageResource(R.drawable.ic_job_education);
        mBinding.jobLabelInfo.addView(education);

        View experience = LayoutInflater.from(this).inflate(R.layout.layout_label_icon_text, null);
        experience.setPadding(0, dpWidth / 3, 0, dpWidth / 3);
        ((TextView) experience.findViewById(R.id.key)).setText(jobDetail.jobsExperienceLabel);
        ((ImageView) experience.findViewById(R.id.avatar)).setImageResource(R.drawable.ic_job_work_time);
        mBinding.jobLabelInfo.addView(experience);
    }

    void initViewForPublisher() {
        ImageView avatar = mBinding.publisher.findViewById(R.id.avatar);
        TextView name = mBinding.publisher.findViewById(R.id.name);
        TextView intro = mBinding.publisher.findViewById(R.id.intro);
        name.setText(jobDetail.username);
        ComUtil.showImage(this, jobDetail.avatar, avatar, R.drawable.icon_hr_avatar);

        // Without a post title the intro falls back to "recruitersSingle·HR"; otherwise it shows
        // "recruitersSingle·userPost".
        if (TextUtils.isEmpty(jobDetail.userPost)) {
            intro.setText(jobDetail.recruitersSingle + "·HR");
        } else {
            intro.setText(jobDetail.recruitersSingle + "·" + jobDetail.userPost);
        }

        mBinding.publisher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The publisher page opens only for logged-in users; others are sent to the
                // default login page.
                if (!BaseViewModel.islogin()) {
                    LoginProxyDialog.startLoginPageDefault(null);
                    return;
                }

                JobPublisherActivity.startPage(MyJobDetailActivity.this, jobDetail.userId);
            }
        });
    }

    void initHasResume() {
        hasResume.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean originUserId) {

                // The store button is rebound on each resume result because canIntoDaren depends
                // on hasResume.
                initViewForPublisher_forDRShop();

                // When the viewer may not see the address, the map is drawn masked and no address
                // chip is added.
                if (!canShowAddressAndIntoDaren()) {
                    //没有简历，不允许查看地址
                    initMap(true);
                    return;
                }

                // The tag lookup keeps hasResume from adding a second address chip when it fires
                // again before the labels are rebuilt. The chip goes in at index 0, ahead of
                // education and experience.
                View checkHasAddressPrefix = mBinding.jobLabelInfo.findViewWithTag("addressPrefix");

                if (checkHasAddressPrefix == null && !TextUtils.isEmpty(jobDetail.addressPrefix)) {
                    int dpWidth = getResources().getDimensionPixelSize(R.dimen.dp_12);
                    View getAd = LayoutInflater.from(MyJobDetailActivity.this).inflate(R.layout.layout_label_icon_text, null);
                    getAd.setPadding(0, dpWidth / 3, 0, dpWidth / 3);
                    ((TextView) getAd.findViewById(R.id.key)).setText(jobDetail.addressPrefix);
                    ((ImageView) getAd.findViewById(R.id.avatar)).setImageResource(R.drawable.ic_job_location);
                    getAd.setTag("addressPrefix");
                    mBinding.jobLabelInfo.addView(getAd, 0);
                }

                initMap(false);
            }
        });
    }


    //在没有简历时判断是否可以显示详图，以及可以进入达人店铺
    boolean canShowAddressAndIntoDaren() {
        // Checked in order: not logged in gives false; HR, a known resume, or the viewer's own
        // posting gives true; otherwise the emptyResumeShowAddress control flag decides.
        if (!BaseViewModel.islogin()) {
            return false;
        }

        if (BaseViewModel.isHr() || hasResume.getValue() || UserInfo.isMySelf(jobDetail.userId)) {
            return true;
        }

        if (TrainControlInfo.getInfo(this).emptyResumeShowAddress) {
            return true;
        }

        return false;
    }

    //判断是否可以进入达人店铺
    boolean canIntoDaren() {
        // Same order as canShowAddressAndIntoDaren, but the last fallback is the
        // emptyResumeCanEnterAble flag, so address and store access can differ for users without a
        // resume.
        if (!BaseViewModel.islogin()) {
            return false;
        }

        if (BaseViewModel.isHr() || hasResume.getValue() || UserInfo.isMySelf(jobDetail.userId)) {
            return true;
        }

        if (TrainControlInfo.getInfo(this).emptyResumeCanEnterAble) {
            return true;
        }

        return false;
    }

    void checkResumeCount() {
        // TaskResult.OK maps to true and every other result to false. setValue dispatches even
        // when the value is unchanged, so each detail reload redraws the map.
        ResumeCheckAndTaskActivity.jobResumeCheckOrStartPage(this, false, false)
                .observe(this, new Observer<TaskResult>() {
                    @Override
                    public void onChanged(TaskResult taskResult) {
                        if (taskResult == TaskResult.OK) {
                            hasResume.setValue(true);
                        } else {
                            hasResume.setValue(false);
                        }
                    }
                });
    }

    void initViewForPublisher_forDRShop() {
        // The button's tag holds the Daren2Job set by the store query below. A tap before that
        // query succeeds finds no tag and does nothing.
        View darenStore = mBinding.publisher.findViewById(R.id.darenStore);
        darenStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!BaseViewModel.islogin()) {
                    LoginProxyDialog.startLoginPageDefault(null);
                    return;
                }

                // Users who may not enter stores are sent to create a new resume for "全职" instead.
                if (!canIntoDaren()) {
                    //跳到发布简历
                    ResumeCheckAndTaskActivity.startNewResumeTask(MyJobDetailActivity.this, "全职", null, null, null);
                    return;
                }

                Daren2Job d = (Daren2Job) darenStore.getTag();
                if (d == null || d.storeId == null) {
                    return;
                }

                // When isMyAbleStore is 1, the user goes to their own store tab "我的店"; any other
                // value opens the shop page with storeId as text. Both routes use NEW_TASK and
                // CLEAR_TOP.
                if (d.isMyAbleStore != null && d.isMyAbleStore == 1) {
                    //跳转到我的店铺
                    ARouter.getInstance()
                            .build("/daren/DarenMain_activity")
                            .withString("preferTab", "我的店")
                            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .navigation();
                    return;
                }

                ARouter.getInstance()
                        .build("/daren/DarenShop_activity")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .withString("shopId", d.storeId + "")
                        .navigation();
            }
        });

        //取達人店鋪
        DarenViewModel.getInstance(this).getDaren2JobInfo(jobDetail.userId).observe(this, new Observer<BaseResult<Daren2Job>>() {
            @Override
            public void onChanged(BaseResult<Daren2Job> storeResult) {

                // Handles the store lookup for the poster's userId started just above. A null
                // result or null data hides the button as INVISIBLE, which keeps its layout space.
                if (storeResult == null || storeResult.getData() == null) {
                    //没有店铺
                    darenStore.setVisibility(View.INVISIBLE);
                    return;
                }

                // Only a non-null, non-zero storeId counts as a store, and only then is the tag
                // set and the button shown.
                if (storeResult.getData().storeId != null && storeResult.getData().storeId != 0) {
                    //有店铺
                    darenStore.setTag(storeResult.getData());
                    darenStore.setVisibility(View.VISIBLE);
                } else {
                    darenStore.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    void initViewForJobIntro() {
        mBinding.jobInfoLabels.removeAllViews();
        if (TextUtils.isEmpty(jobDetail.jobsKeyWords)) {
            mBinding.jobInfoLabels.setVisibility(View.GONE);
            return;
        }

        // Comma-separated keywords become chips, and the literal "null" entries are skipped. For
        // example "Java,null,Android" gives two chips.
        String[] labels = jobDetail.jobsKeyWords.split(",");

        for (String s : labels) {
            if (s.equals("null")) {
                continue;
            }

            View labelView = LayoutInflater.from(this).inflate(R.layout.layout_label_corner2, null);
            TextView key = labelView.findViewById(R.id.key);
            key.setText(s);
            mBinding.jobInfoLabels.addView(labelView);
        }

        // Visibility follows the chips actually added, so a keyword string of only "null" leaves
        // the row GONE.
        if (mBinding.jobInfoLabels.getChildCount() > 0) {
            mBinding.jobInfoLabels.setVisibility(View.VISIBLE);
        } else {
            mBinding.jobInfoLabels.setVisibility(View.GONE);
        }
    }

    void initContentView() {
        mBinding.jobIntro.setText(jobDetail.jobsContent);
    }

    void initTagView() {
        mBinding.jobInfoJobTags.removeAllViews();
        // Same splitting and "null" skipping as the keywords. A null tag string adds nothing, and
        // the row is hidden by the child count check below.
        if (jobDetail.jobsTags != null) {
            String[] labels = jobDetail.jobsTags.split(",");
            for (String s : labels) {
                if (s.equals("null")) {
                    continue;
                }

                View labelView = LayoutInflater.from(this).inflate(R.layout.layout_label_corner1, null);
                TextView key = labelView.findViewById(R.id.key);
                key.setText(s);
                mBinding.jobInfoJobTags.addView(labelView);
            }
        }

        if (mBinding.jobInfoJobTags.getChildCount() > 0) {
            mBinding.jobInfoJobTags.setVisibility(View.VISIBLE);
        } else {
            mBinding.jobInfoJobTags.setVisibility(View.GONE);
        }

    }

    void initViewForCompany() {
        ImageView avatar = mBinding.company.findViewById(R.id.avatar);
        TextView name = mBinding.company.findViewById(R.id.name);
        TextView intro = mBinding.company.findViewById(R.id.intro);
        name.setText(jobDetail.recruitersName);
        ComUtil.showImage(this, jobDetail.recruitersLogo, avatar, R.drawable.icon_hr_avatar);
        // Company intro is the levelTwo list joined by initLevelTwo.
        intro.setText(initLevelTwo(jobDetail.levelTwo));

        mBinding.company.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the company page with the recruiter id and false, after the same login
                // check as the publisher card.
                if (!BaseViewModel.islogin()) {
                    LoginProxyDialog.startLoginPageDefault(null);
                    return;
                }

                JobCompanyInfoActivity.startPage(MyJobDetailActivity.this, jobDetail.recruitersId, false);
            }
        });
    }

    /**
     * Skips empty entries, puts "·" before each remaining one, then drops the leading dot. For
     * example ["IT", "", "50"] builds "·IT·50" and returns "IT·50"; an all-empty list returns "".
     */
    String initLevelTwo(List<String> infos) {
        StringBuffer sb = new StringBuffer();
        for (String s : infos) {
            if (TextUtils.isEmpty(s)) {
                continue;
            }
            sb.append("·" + s);
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(0);
        }
        return sb.toString();
    }

    void initMap(boolean needMask) {

        try {
            // locality is "longitude,latitude", so "116.39,39.90" gives lng 116.39 and la 39.90. A
            // null value, a missing comma or a non-number is caught below and leaves the map
            // undrawn.
            double lng = Double.parseDouble(jobDetail.locality.split(",")[0]);
            double la = Double.parseDouble(jobDetail.locality.split(",")[1]);
            // Tap-to-navigate is enabled only when no mask is needed.
            map2Center(la, lng, jobDetail.addressPrefix, jobDetail.addressSuffix, !needMask);
            // The layer is applied 1000 ms later, so the screenshot in showMapLayer is taken after
            // the camera move and marker.
            mBinding.mapContainer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showMapLayer(needMask);
                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    void showMapLayer(boolean needMask) {

        View layerContainer = mBinding.mapContainer.findViewById(R.id.layerContainer);

        // When masked, the current map image is blurred and overlaid with a button that starts a
        // new "全职" resume task.
        if (needMask) {
            mMapView.getMap().getMapScreenShot(new AMap.OnMapScreenShotListener() {
                @Override
                public void onMapScreenShot(Bitmap bitmap) {
                    Bitmap blurred = ComUtil.blur(MyJobDetailActivity.this, bitmap, 0.4f, 4.5f);

                    ComUtil.fitLayerWithBtnView(mBinding.mapContainer, layerContainer, MyJobDetailActivity.this, blurred, false, "完善简历后可查看企业地址", "去完善", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //跳到发布简历
                            ResumeCheckAndTaskActivity.startNewResumeTask(MyJobDetailActivity.this, "全职", null, null, null);
                            return;
                        }
                    });
                }
            });
        } else {
            // When no mask is needed, any overlay drawn on an earlier pass is removed, so the map
            // shows once hasResume turns true.
            if (layerContainer != null) {
                mBinding.mapContainer.removeView(layerContainer);
            }
        }


    }


    @Override
    protected void onResume() {
        // The map resumes first. The detail is then fetched again on every return to the page,
        // such as after editing the job or buying a service.
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
        getJobDetail();
    }


    void initView() {
        setTitle("职位详情");
    }

    void initView_FavoriteJobs() {
        // A null flag becomes 0 before the comparison; unboxing null in the == check would throw.
        if (jobDetail.isFavoriteJobs == null) {
            jobDetail.isFavoriteJobs = 0;
        }

        if (jobDetail.isFavoriteJobs == 1) {
            mBinding.collect.setImageResource(R.drawable.star_green_on);
        } else {
            mBinding.collect.setImageResource(R.drawable.star_collect_gray_off1);
        }

        mBinding.collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!BaseViewModel.islogin()) {
                    LoginProxyDialog.startLoginPageDefault(null);
                    return;
                }

                // The job id is sent as text; the reply's content is not read.
                viewModel.collectJobs(jobDetail.id + "").observe(MyJobDetailActivity.this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        // The flag is flipped locally on any response, without checking its
                        // content. collectPost is then posted and the star is redrawn.
                        if (jobDetail.isFavoriteJobs != null && jobDetail.isFavoriteJobs == 1) {
                            jobDetail.isFavoriteJobs = 0;
                        } else {
                            jobDetail.isFavoriteJobs = 1;
                        }
                        EventBusMessage.postNewEventMsg(EventBusMessage.collectPost);
                        initView_FavoriteJobs();
                    }
                });
            }
        });
    }


    void initViewForCustomerRole() {
        // Sets the enabled look of the two bottom buttons; "not interested" just acts as back.
        ComUtil.taggleSubmitBtnEnable(this, mBinding.withOutInterested, true, false);
        ComUtil.taggleSubmitBtnEnable(this, mBinding.toChat, true, true);

        mBinding.withOutInterested.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mBinding.toChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Shows a toast instead of opening chat when no detail has loaded.
                if (jobDetail == null) {
                    ToastUtils.showToast("获取详情失败！");
                    return;
                }

                if (!BaseViewModel.islogin()) {
                    LoginProxyDialog.startLoginPageDefault(null);
                    return;
                }

                // Opens chat with the job id, poster id, poster name and an empty last argument,
                // all as strings.
                JobPost.gotoChat(MyJobDetailActivity.this, jobDetail.id + "", jobDetail.userId + "", jobDetail.username, "");
            }
        });

        mBinding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!BaseViewModel.islogin()) {
                    LoginProxyDialog.startLoginPageDefault(null);
                    return;
                }

                // If decoding the icon throws, bm stays null and is still passed to newShareData.
                Bitmap bm = null;
                try {
                    bm = BitmapFactory.decodeResource(getResources(), R.drawable.zhaopin_green);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ShareData sd = JobPost.newShareData(MyJobDetailActivity.this, jobDetail, bm, BaseViewModel.getCircleUserID());
                // The share result is ignored; the callback always returns false.
                ShareLayerUtil.showShareDialog(MyJobDetailActivity.this, sd, new ComCallBack<String>() {
                    @Override
                    public boolean onComBackForResult(boolean isSuccess, String msg) {
                        return false;
                    }
                });
            }
        });

        initView_FavoriteJobs();
    }

    void initViewForRole() {
        // Owner bars appear only when the viewer is both the poster and HR. Exactly one of the two
        // hides all four bars, for example HR viewing another HR's posting. Neither shows the
        // customer bars.
        if (UserInfo.isMySelf(jobDetail.userId) && BaseViewModel.isHr()) {
            //本人
            initViewForOwnerRole();
        } else if (UserInfo.isMySelf(jobDetail.userId) || BaseViewModel.isHr()) {
            mBinding.ownerBottom.setVisibility(View.GONE);
            mBinding.ownerTop.setVisibility(View.GONE);
            mBinding.customerBottom.setVisibility(View.GONE);
            mBinding.customerTop.setVisibility(View.GONE);
        } else {
            //旁观者
            mBinding.ownerBottom.setVisibility(View.GONE);
            mBinding.ownerTop.setVisibility(View.GONE);

            mBinding.customerBottom.setVisibility(View.VISIBLE);
            mBinding.customerTop.setVisibility(View.VISIBLE);

            initViewForCustomerRole();
        }
    }

    void initViewForOwnerRole() {

        mBinding.ownerBottom.setVisibility(View.VISIBLE);
        mBinding.ownerTop.setVisibility(View.VISIBLE);

        mBinding.customerBottom.setVisibility(View.GONE);
        mBinding.customerTop.setVisibility(View.GONE);


        // All six owner buttons share this activity's onClick, which tells them apart by view id.
        mBinding.refreshJob.setOnClickListener(this);
        mBinding.deleteJob.setOnClickListener(this);
        mBinding.editJob.setOnClickListener(this);
        mBinding.openJob.setOnClickListener(this);
        mBinding.closeJob.setOnClickListener(this);
        mBinding.renewalJob.setOnClickListener(this);

        Integer status = jobDetail.jobsStatus;
        // All three state buttons are hidden first, and then at most one is shown by status: 1 or
        // 3 shows open, 2 shows close, 4 shows renewal, any other status shows none.
        mBinding.openJob.setVisibility(View.GONE);
        mBinding.closeJob.setVisibility(View.GONE);
        mBinding.renewalJob.setVisibility(View.GONE);

        switch (status) {
            case 1:
            case 3:
                //可以开放
                mBinding.openJob.setVisibility(View.VISIBLE);
                break;
            case 2:
                //可以关闭
                mBinding.closeJob.setVisibility(View.VISIBLE);
                break;
            case 4:
                //可以续费
                mBinding.renewalJob.setVisibility(View.VISIBLE);
                break;
            default:
        }

    }


    @Override
    protected void onDestroy() {
        // The map is destroyed before the activity's own teardown.
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * Inserts a newline each time the built text's length is a multiple of 18. Because the newline
     * counts toward that length, a 40-character text splits into lines of 18, 17 and 5. Empty
     * input gives "", and an exception returns s unchanged.
     */
    public String getSubTitle(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        try {
            StringBuilder address = new StringBuilder();
            int len = s.length();
            for (int i = 0; i < len; i++) {
                address.append(s.substring(i, i + 1));
                if (i != 0 && address.length() % 18 == 0) {
                    address.append("\n");
                }
            }
            return address.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return s;
    }

    void map2Center(final double la, final double lng, String addressPrefix, String addressSuffix, boolean isLimite) {
        final LatLng latLng = new LatLng(la, lng);
        // Zoom 18 centred on the location. A marker is added with the wrapped prefix as title and
        // suffix as snippet, and its info window is opened.
        mMapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18));

        //添加标记
        mMapView.getMap().addMarker(new MarkerOptions()
                .position(latLng)
                .visible(true)
                .title(getSubTitle(addressPrefix))
                .snippet(getSubTitle(addressSuffix))
        ).showInfoWindow();

        //禁用手势和缩放按钮
        mMapView.getMap().getUiSettings().setAllGesturesEnabled(false);
        // Gestures and zoom buttons are off, so the map stays fixed on the marker.
        mMapView.getMap().getUiSettings().setZoomControlsEnabled(false);

        // Map taps navigate to the tapped point and marker taps to the marker's point, passing
        // longitude before latitude. Returning false from the marker listener leaves the map's
        // default marker handling in place.
        if (isLimite) {
            mMapView.getMap().setOnMapClickListener(new AMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    BottomViewDialog.gotoNav(MyJobDetailActivity.this, latLng.longitude, latLng.latitude);
                }
            });

            mMapView.getMap().setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    BottomViewDialog.gotoNav(MyJobDetailActivity.this, latLng.longitude, latLng.latitude);
                    return false;
                }
            });
        }

    }

    @Override
    public void onClick(View v) {
        // Refresh and delete act only after the user confirms; edit, open, close and renewal act
        // at once. Open passes 2 and close passes 3 to openAndCloseJobs.
        if (v.getId() == R.id.refreshJob) {
            showConfirmDialog("确定要刷新该职位么？", false, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean selectOk, String msg) {
                    if (selectOk) {
                        refreshJobs();
                    }
                    return false;
                }
            }, "确定", "取消");
        }

        if (v.getId() == R.id.deleteJob) {
            showConfirmDialog("确定要删除该职位么？", false, new ComCallBack<String>() {
                @Override
                public boolean onComBackForResult(boolean selectOk, String msg) {
                    if (selectOk) {
                        removeJobs();
                    }
                    return false;
                }
            }, "确定", "取消");
        }

        if (v.getId() == R.id.editJob) {
            PostJobActivity.startPage(this, jobDetail.id, null);
        }

        if (v.getId() == R.id.openJob) {
            openAndCloseJobs(2);
        }

        if (v.getId() == R.id.closeJob) {
            openAndCloseJobs(3);
        }

        if (v.getId() == R.id.renewalJob) {
            addJobEndTime();
        }
    }

    void refreshJobs() {
        viewModel.refreshJobs(jobDetail.id).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                // Any result other than success opens the purchase page for "刷新职位" with code "13".
                // Its refresh CallBind comes back through onPageEventBusMsg.
                if (isSuccess == true) {
                    ToastUtils.showToast("职位已刷新");
                } else {
                    DarenGoodShopActivity.startPage(MyJobDetailActivity.this, "刷新职位", "13", getRefreshCallFunc(), ModuleEnum.RECRUIT);
                }
            }
        });
    }

    void removeJobs() {
        viewModel.removeJobs(jobDetail.id).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                // The toast and finish() run only when the call reports success, so the page
                // stays open after a failed delete.
                if (!Boolean.TRUE.equals(isSuccess)) {
                    return;
                }
                ToastUtils.showToast("职位已删除");
                finish();
            }
        });
    }

    void addJobEndTime() {
        // Same flow as refreshJobs: success shows a toast; otherwise the purchase page opens with
        // "续费职位", "40" and the renewal CallBind.
        viewModel.addJobEndTime(jobDetail.id).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                if (isSuccess == true) {
                    ToastUtils.showToast("职位已续费");
                } else {
                    DarenGoodShopActivity.startPage(MyJobDetailActivity.this, "续费职位", "40", getRenewalCallFunc(), ModuleEnum.RECRUIT);
                }
            }
        });
    }

    void openAndCloseJobs(int f) {
        viewModel.openAndCloseJobs(jobDetail.id, f).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                // A null result is ignored. Success shows the toast for f and reloads the detail,
                // so the bars match the new status.
                if (Tools.isNull(isSuccess)) {
                    return;
                }

                if (isSuccess) {
                    if (f == 2) {
                        ToastUtils.showToast("职位已发布");
                    }

                    if (f == 3) {
                        ToastUtils.showToast("职位已关闭");
                    }
                    getJobDetail();
                    return;
                }

                // A false result opens the purchase page with "发布职位", "2" and the open CallBind.
                DarenGoodShopActivity.startPage(MyJobDetailActivity.this, "发布职位", "2", getOpenCallFunc(), ModuleEnum.RECRUIT);
            }
        });
    }


    /**
     * Each call builds a new CallBind, so onPageEventBusMsg can only match them with equals, not
     * by reference.
     */
    CallBind getOpenCallFunc() {
        return new CallBind(CallBind.BuyRecruitServiceGoodSuccess, "开放职位");
    }

    CallBind getRefreshCallFunc() {
        return new CallBind(CallBind.BuyRecruitServiceGoodSuccess, "刷新职位");
    }

    CallBind getRenewalCallFunc() {
        return new CallBind(CallBind.BuyRecruitServiceGoodSuccess, "续费职位");
    }

    @Override
    public void onPageEventBusMsg(EventBusMessage msg) {
        // Only type 20 messages with a CallBind are handled. Open reruns openAndCloseJobs(2),
        // which can lead to the purchase page again. Refresh and renewal retry once and show a
        // toast only on success, with no further purchase redirect.
        if (msg.eventType == 20) {
            if (msg.callBind != null) {
                if (getOpenCallFunc().equals(msg.callBind)) {
                    openAndCloseJobs(2);
                }

                if (getRefreshCallFunc().equals(msg.callBind)) {
                    viewModel.refreshJobs(jobDetail.id).observe(this, new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean isSuccess) {
                            if (isSuccess == true) {
                                ToastUtils.showToast("职位已刷新");
                            }
                        }
                    });
                }

                if (getRenewalCallFunc().equals(msg.callBind)) {
                    viewModel.addJobEndTime(jobDetail.id).observe(this, new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean isSuccess) {
                            if (isSuccess == true) {
                                ToastUtils.showToast("职位已续费");
                            }
                        }
                    });
                }
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }
}
