/*
 * Builds a company detail page from the company id passed in the Intent, fills each section from
 * the loaded JobCompany, and keeps the company's job posts in a bottom sheet. onCreate sets up the
 * bottom sheet and chat widget and registers the hasResume observer before it requests the
 * company. When the company arrives, every section is rebuilt and checkResumeCount runs, and its
 * result drives the address and store sections. Those two sections depend on login, HR role,
 * ownership, remote switches and whether the user has a resume. onResume repeats the resume check
 * once a first result exists, so the gated sections refresh when the user comes back.
 */
package com.ixrerio.modulejob;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseResult;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.TaskResult;
import com.ixrerio.modulecommon.common.BottomViewDialog;
import com.ixrerio.modulecommon.daren.DarenViewModel;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.job.AddressInfo;
import com.ixrerio.modulecommon.job.CommentJobs;
import com.ixrerio.modulecommon.job.JobCompany;
import com.ixrerio.modulecommon.job.JobPost;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulecommon.job.LeaderInfo;
import com.ixrerio.modulecommon.job.ProductIntroduce;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.model.TrainControlInfo;
import com.ixrerio.modulecommon.resume.ResumeCheckAndTaskActivity;
import com.ixrerio.modulecommon.user.Daren2Job;
import com.ixrerio.modulecommon.user.UserInfo;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.pictureselector.PictureSelectorHelper;
import com.ixrerio.modulejob.databinding.ActivityCompanyInfoBinding;
import com.ixrerio.modulejob.recruit.MyJobDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The mBinding and viewModel objects used throughout are inherited from BaseActivity and typed by
 * these generic arguments.
 */
public class JobCompanyInfoActivity extends BaseActivity<ActivityCompanyInfoBinding, JobViewModel> {
    /**
     * Behaviour of jobContainer, created in initView; back handling, touch dispatch and the title
     * toggle all read it, so initView must run before any of them.
     */
    BottomSheetBehavior bottomSheetBehavior;
    /**
     * Created lazily on the first expand of the sheet and then kept, so the job list is bound only
     * once.
     */
    JobPostListAdapter jobPostListAdapter;
    /**
     * Null until the company request answers; most initView_ methods dereference it, so they run
     * only from the loadDataDetail observer or later.
     */
    JobCompany jobCompany;
    JobChatUtil jobChatUtil;
    /**
     * Null until the first resume check finishes, then true or false; onResume uses the null to
     * skip re-checking before the first load.
     */
    MutableLiveData<Boolean> hasResume = new MutableLiveData<>();

    /**
     * The id is read back in loadDataDetail with 0 as its default when absent.
     */
    public static void startPage(BaseActivity activity, Long id, boolean showPostList) {
        Intent i = new Intent(activity, JobCompanyInfoActivity.class);
        i.putExtra("id", id);
        i.putExtra("showPostList", showPostList);
        activity.startActivity(i);
    }

    /**
     * Returns the view model class that matches the JobViewModel type argument.
     */
    @Override
    protected Class setVClass() {
        return JobViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_info);

        // initView must come first because it creates bottomSheetBehavior, and the hasResume
        // observer is registered before loading so the first check result is not missed.
        initView();
        initViewForResumeCount();
        initHasResume();

        loadDataDetail();
    }

    void initNav() {
        setTitle("公司详情");
    }

    @Override
    public void onBackPressed() {
        // While the sheet is open, back collapses it instead of leaving the page.
        int ss = bottomSheetBehavior.getState();
        if (ss == BottomSheetBehavior.STATE_EXPANDED || ss == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }

    void initView() {
        initNav();
        // BottomSheetBehavior.from requires jobContainer to be a CoordinatorLayout child with this
        // behaviour set, and throws otherwise.
        bottomSheetBehavior = BottomSheetBehavior.from(mBinding.jobContainer);
        bottomSheetBehavior.setHideable(false);
        // Collapsed, only a 62dp strip with the title stays visible.
        bottomSheetBehavior.setPeekHeight((int) getResources().getDimension(R.dimen.dp_62));
        // Turning off fit-to-contents enables the half-expanded state; a ratio of 0.01 puts it
        // almost at the bottom, and every check here treats it like expanded.
        bottomSheetBehavior.setFitToContents(false);
        bottomSheetBehavior.setHalfExpandedRatio((float) 0.01);
        // The expanded sheet stops 120dp below the top, so the same height of its content would
        // lie below the screen; the matching bottom padding keeps the last rows reachable.
        int expandOff = (int) getResources().getDimension(com.ixrerio.modulecommon.R.dimen.dp_120);
        bottomSheetBehavior.setExpandedOffset(expandOff);
        mBinding.jobContainer.setPadding(0, 0, 0, expandOff);
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Any exception from building the list or tinting is printed and swallowed, so a
                // state change never crashes the page.
                try {
                    // Opening the sheet builds the job list on demand and dims the page behind it;
                    // any other state removes the dimming.
                    if(newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                        showJobPostList();
                        mBinding.contentContainer.setForeground(new ColorDrawable(getResources().getColor(R.color.translucent_high_black)));
                    }
                    else {
                        mBinding.contentContainer.setForeground(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });

        // Tapping the title toggles between collapsed and fully expanded.
        mBinding.jobContainerTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int sss = bottomSheetBehavior.getState();
                if(sss == BottomSheetBehavior.STATE_EXPANDED || sss == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                else {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int ss = bottomSheetBehavior.getState();
        // While the sheet is open, a touch above its top edge collapses it and is consumed, so the
        // dimmed content underneath does not react.
        if((ss == BottomSheetBehavior.STATE_EXPANDED || ss == BottomSheetBehavior.STATE_HALF_EXPANDED)
                && (ev.getY() < mBinding.jobContainer.getTop())) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return true;
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Attaches the chat widget to rl_container, tied to this lifecycle and the inherited
     * pageShowStatus; the util is created once and reused, and the empty-resume tip is hidden on
     * this page.
     */
    void initViewForResumeCount() {
        if(jobChatUtil == null) {
            jobChatUtil = new JobChatUtil();
        }
        jobChatUtil.initChatMain((ViewGroup) this.findViewById(R.id.rl_container), this,
                this.getLifecycle(), pageShowStatus);
        this.findViewById(R.id.empty_resume_tipsView).setVisibility(View.GONE);
    }

    void initHasResume() {
        // Every new hasResume value rebuilds the store and address sections; a value is set only
        // by checkResumeCount, which first runs after jobCompany is loaded.
        hasResume.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                initView_forDRShop();
                initView_forAddress();
            }
        });
    }

    /**
     * Logged-out users never see the address; otherwise HR users, users with a resume, the
     * company's own boss, or the remote emptyResumeShowAddress switch allow it. Example: a
     * logged-in non-HR user without a resume on another company, with the switch off, gets false
     * and sees the blurred layer.
     */
    boolean canShowAddressAndIntoDaren() {
        if(!BaseViewModel.islogin()) {
            return false;
        }
        else {
            return (BaseViewModel.isHr() || hasResume.getValue() || UserInfo.isMySelf(jobCompany.bossId)
                    || TrainControlInfo.getInfo(this).emptyResumeShowAddress);
        }
    }

    /**
     * Same rule as the address gate, but the remote switch is emptyResumeCanEnterAble; it gates
     * entry into the store.
     */
    boolean canIntoDaren() {
        if(!BaseViewModel.islogin()) {
            return false;
        }
        else {
            return (BaseViewModel.isHr() || hasResume.getValue() || UserInfo.isMySelf(jobCompany.bossId)
                    || TrainControlInfo.getInfo(this).emptyResumeCanEnterAble);
        }
    }

    void checkResumeCount() {
        // Only TaskResult.OK counts as having a resume; any other result stores false, so the
        // gated sections stay locked.
        ResumeCheckAndTaskActivity.jobResumeCheckOrStartPage(this, false, false).observe(this,
                new Observer<TaskResult>() {
                    @Override
                    public void onChanged(TaskResult taskResult) {
                        if(taskResult == TaskResult.OK) {
                            hasResume.setValue(true);
                        }
                        else {
                            hasResume.setValue(false);
                        }
                    }
                });
    }

    void loadDataDetail() {
        // Missing extra gives id 0, which is still sent to getCompanyInfo.
        Long id = this.getIntent().getLongExtra("id", 0);

        // Each emission replaces jobCompany, rebuilds all sections, then re-checks the resume,
        // which in turn rebuilds address and store.
        viewModel.getCompanyInfo(id).observe(this, new Observer<JobCompany>() {
            @Override
            public void onChanged(JobCompany info) {
                jobCompany = info;
                initView_forCollect();
                initView_forCompanyIntro();
                // levelThree maps section keys to label lists; a missing key gives null, which
                // hides that section.
                initView_forWorkIntro(jobCompany.levelThree.get("restTime"));
                initView_forWelfareIntro(jobCompany.levelThree.get("welfare"));
                initView_forIntro();
                initView_forAlbum();
                initView_forComment();
                initView_forLeader();
                initView_forProduct();
                initView_forJobs();
                checkResumeCount();
            }
        });
    }

    /**
     * Sets the star click handler and draws the star from isFavoriteRecruit; after the call
     * answers, the local flag is flipped without refetching and the method re-runs to redraw, e.g.
     * 1 becomes 0 and the gray star shows.
     */
    void initView_forCollect() {
        mBinding.collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!BaseViewModel.islogin()) {
                    LoginProxyDialog.startLoginPageDefault(null);
                }
                else {
                    // The id is sent as text, and logged-out taps open the login page instead.
                    viewModel.collectCompany(""+jobCompany.id).observe(JobCompanyInfoActivity.this, new Observer<String>() {
                        @Override
                        public void onChanged(String s) {
                            if(jobCompany.isFavoriteRecruit == 1) {
                                jobCompany.isFavoriteRecruit = 0;
                            }
                            else {
                                jobCompany.isFavoriteRecruit = 1;
                            }

                            // Broadcasts the change so other screens listening on the event bus
                            // can refresh their favourites.
                            EventBusMessage.postNewEventMsg(EventBusMessage.collectCompany);
                            initView_forCollect();
                        }
                    });
                }
            }
        });
        if(jobCompany.isFavoriteRecruit == 1) {
            mBinding.collect.setImageResource(R.drawable.star_green_on);
        }
        else {
            mBinding.collect.setImageResource(R.drawable.star_collect_gray_off1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Skipped until the first check has a value; afterwards, returning here, e.g. after
        // creating a resume from the prompt, re-checks so gated sections unlock.
        if(hasResume.getValue() != null) {
            checkResumeCount();
        }
    }

    void initView_forCompanyIntro() {
        // A null company hides the whole header card.
        if(jobCompany == null) {
            mBinding.companyInfo.setVisibility(View.GONE);
            return;
        }
        else {
            mBinding.companyInfo.setVisibility(View.VISIBLE);
        }

        // The detail arrow is hidden because this page already is the detail.
        mBinding.companyInfo.findViewById(R.id.toDetail).setVisibility(View.INVISIBLE);

        ImageView avatar = (ImageView) mBinding.companyInfo.findViewById(R.id.avatar);
        ComUtil.showImgCircle(this, jobCompany.recruitersLogo, avatar);

        ((TextView) mBinding.companyInfo.findViewById(R.id.name)).setText(jobCompany.recruitersName);

        TextView tv = (TextView) mBinding.companyInfo.findViewById(R.id.intro);
        // levelTwo labels are joined with a middle dot, e.g. ["A","B","C"] shows "A·B·C"; null or
        // empty hides the line.
        if(jobCompany.levelTwo == null || jobCompany.levelTwo.size() <= 0) {
            tv.setVisibility(View.GONE);
        }
        else {
            tv.setText(TextUtils.join("·", jobCompany.levelTwo));
            tv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The container is shown only for a non-empty list; the welfare section below follows the same
     * rule.
     */
    void initView_forWorkIntro(List<String> items) {
        if(items != null && items.size() != 0) {
            mBinding.workInfoContainer.setVisibility(View.VISIBLE);
            initFlexBox(mBinding.workInfoLabel, items);
        }
        else {
            mBinding.workInfoContainer.setVisibility(View.GONE);
        }
    }

    void initView_forWelfareIntro(List<String> items) {
        if(items != null && items.size() != 0) {
            mBinding.welfareContainer.setVisibility(View.VISIBLE);
            initFlexBox(mBinding.welfareInfoLabel, items);
        }
        else {
            mBinding.welfareContainer.setVisibility(View.GONE);
        }
    }

    void initFlexBox(FlexboxLayout flexboxLayout, List<String> items) {
        // Views are cleared first so rebuilding on new data does not duplicate chips, and a null
        // list leaves the box empty.
        flexboxLayout.removeAllViews();
        if(items == null) {
            return;
        }
        flexboxLayout.setFlexWrap(FlexWrap.WRAP);

        for (String s: items) {
            // Inflated without a parent, so the root's XML layout params are dropped and addView
            // gives the chip the box's default params.
            View v = LayoutInflater.from(this).inflate(R.layout.layout_label_corner2, null);
            ((TextView) v.findViewById(R.id.key)).setText(s);
            flexboxLayout.addView(v);
        }
    }

    void initView_forIntro() {
        // A null or empty introduction hides the section.
        if(TextUtils.isEmpty(jobCompany.recruitersIntroduce)) {
            mBinding.introContainer.setVisibility(View.GONE);
        }
        else {
            mBinding.introContainer.setVisibility(View.VISIBLE);
            mBinding.companyIntro.setText(jobCompany.recruitersIntroduce);
        }
    }

    void initView_forAddress() {
        // Called on every hasResume change, so the adapter and its listener are rebuilt each time
        // from addressList.
        if(jobCompany.addressList == null || jobCompany.addressList.size() == 0) {
            mBinding.addressContainer.setVisibility(View.GONE);
            return;
        }
        else {
            mBinding.addressContainer.setVisibility(View.VISIBLE);
        }
        AddressListAdapter addressListAdapter = new AddressListAdapter(this, jobCompany.addressList);
        addressListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps do nothing while the address is locked.
                if(!canShowAddressAndIntoDaren()) {
                    return;
                }
                AddressInfo info = (AddressInfo) adapter.getItem(position);
                try {
                    // locality holds "lat,lon", e.g. "31.2,121.4" gives lat 31.2 and lon 121.4; a
                    // null or malformed value throws and is caught, so no navigation starts.
                    double lat = Double.parseDouble(info.locality.split(",")[0]);
                    double lon = Double.parseDouble(info.locality.split(",")[1]);
                    BottomViewDialog.gotoNav(JobCompanyInfoActivity.this, lat, lon);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        mBinding.addressRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.addressRecyclerView.setAdapter(addressListAdapter);

        // Posted so the list has been laid out before a snapshot of it is taken.
        mBinding.addressRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                View layerView = mBinding.addressLayer.findViewById(R.id.layerContainer);

                // When allowed, any existing overlay is removed; otherwise the list is
                // snapshotted, blurred and covered by a layer whose button starts a new resume
                // task.
                if(canShowAddressAndIntoDaren()) {
                    if(layerView != null) {
                        mBinding.addressLayer.removeView(layerView);
                    }
                }
                else {
                    Bitmap bitmap = ComUtil.getBitmapForView(mBinding.addressRecyclerView);
                    bitmap = ComUtil.blur(JobCompanyInfoActivity.this, bitmap, 0.4f, 4.5f);

                    ComUtil.fitLayerWithBtnView(mBinding.addressLayer, layerView, JobCompanyInfoActivity.this, bitmap, false,
                            "完善简历后可查看企业地址", "去完善", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ResumeCheckAndTaskActivity.startNewResumeTask(JobCompanyInfoActivity.this, "全职", null, null, null);
                                }
                            });
                }
            }
        });
    }

    void initView_forAlbum() {
        // A null or empty photo list hides the album.
        if(jobCompany.photoList == null || jobCompany.photoList.size() == 0) {
            mBinding.albumContainer.setVisibility(View.GONE);
            return;
        }
        else {
            mBinding.albumContainer.setVisibility(View.VISIBLE);
        }
        CompanyImgAdapter companyImgAdapter = new CompanyImgAdapter(this, jobCompany.photoList);
        companyImgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<String> items = new ArrayList<>();
                // The tapped position indexes this copy directly, since the adapter shows
                // photoList in the same order.
                items.addAll(jobCompany.photoList);
                if(items.size() > 0) {
                    PictureSelectorHelper.getInstance().previewImgsByList(JobCompanyInfoActivity.this, items, position);
                }
            }
        });
        mBinding.album.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mBinding.album.setAdapter(companyImgAdapter);
        // Snapping makes each horizontal fling stop on one photo.
        new PagerSnapHelper().attachToRecyclerView(mBinding.album);
    }
    void initView_forComment() {
        // The comment section is hidden when there are no comments.
        if(jobCompany.talkingJobsList == null || jobCompany.talkingJobsList.size() == 0) {
            mBinding.commentContainer.setVisibility(View.GONE);
            return;
        }
        else {
            mBinding.commentContainer.setVisibility(View.VISIBLE);
        }

        // Shows the full comment list only to logged-in users, passing a copy as an ArrayList;
        // others get the login page.
        mBinding.commentMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!BaseViewModel.islogin()) {
                    LoginProxyDialog.startLoginPageDefault(null);
                }
                else {
                    ArrayList<CommentJobs> items = new ArrayList<>();
                    items.addAll(jobCompany.talkingJobsList);
                    CompanyCommentListActivity.startPage(JobCompanyInfoActivity.this, items);
                }
            }
        });

        // At most the first four comments are previewed, e.g. a list of 6 shows items 0 to 3 and a
        // list of 2 shows items 0 and 1.
        List<CommentJobs> items = new ArrayList<>();
        items.add(jobCompany.talkingJobsList.get(0));
        if(jobCompany.talkingJobsList.size() > 1) {
            items.add(jobCompany.talkingJobsList.get(1));
        }
        if(jobCompany.talkingJobsList.size() > 2) {
            items.add(jobCompany.talkingJobsList.get(2));
        }
        if(jobCompany.talkingJobsList.size() > 3) {
            items.add(jobCompany.talkingJobsList.get(3));
        }

        CommentListAdapter commentListAdapter = new CommentListAdapter(this, items);
        commentListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping any preview card behaves like the more button, including the login
                // check.
                mBinding.commentMore.performClick();
            }
        });
        mBinding.commentRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mBinding.commentRecyclerView.setAdapter(commentListAdapter);
        new PagerSnapHelper().attachToRecyclerView(mBinding.commentRecyclerView);
    }

    void initView_forLeader() {
        // Leaders are listed vertically with dividers, and a tap opens that leader's dialog.
        if(jobCompany.executivesList == null || jobCompany.executivesList.size() == 0) {
            mBinding.leaderContainer.setVisibility(View.GONE);
            return;
        }
        else {
            mBinding.leaderContainer.setVisibility(View.VISIBLE);
        }
        LeaderListAdapter leaderListAdapter = new LeaderListAdapter(this, jobCompany.executivesList);
        leaderListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LeaderInfo leaderInfo = (LeaderInfo) adapter.getItem(position);
                LeaderInfoDialog.showDialog(JobCompanyInfoActivity.this, leaderInfo);
            }
        });

        mBinding.leaderRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.leaderRecyclerView.addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(this, false, false));
        mBinding.leaderRecyclerView.setAdapter(leaderListAdapter);
    }

    void initView_forProduct() {
        // Products use the same pattern as leaders: hidden when empty, vertical list, dialog on
        // tap.
        if(jobCompany.productIntroduceList == null || jobCompany.productIntroduceList.size() == 0) {
            mBinding.productContainer.setVisibility(View.GONE);
            return;
        }
        else {
            mBinding.productContainer.setVisibility(View.VISIBLE);
        }
        ProductListAdapter productListAdapter = new ProductListAdapter(this, jobCompany.productIntroduceList);
        productListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ProductIntroduce productIntroduce = (ProductIntroduce) adapter.getItem(position);
                ProductInfoDialog.showDialog(JobCompanyInfoActivity.this, productIntroduce);
            }
        });

        mBinding.productRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mBinding.productRecyclerView.addItemDecoration(ComUtil.getLinearItemDecoration_VERTICAL(this, false, false));
        mBinding.productRecyclerView.setAdapter(productListAdapter);
    }

    void initView_forJobs() {
        // Without job posts the whole bottom sheet is hidden.
        if(jobCompany.jobsList == null || jobCompany.jobsList.size() == 0) {
            mBinding.jobContainer.setVisibility(View.GONE);
            return;
        }
        else {
            mBinding.jobContainer.setVisibility(View.VISIBLE);
        }

        // The title shows the number of posts, e.g. "5".
        mBinding.jobCounts.setText("" + jobCompany.jobsList.size());
        this.findViewById(R.id.dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
    }

    void showJobPostList() {
        // Built only on the first open, so the adapter keeps the jobsList from that moment even if
        // the company is reloaded.
        if(jobPostListAdapter == null) {
            jobPostListAdapter = new JobPostListAdapter(jobCompany.jobsList);
            jobPostListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The sheet collapses before opening the post, so it is closed on return.
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    JobPost jobPost = (JobPost)adapter.getItem(position);
                    MyJobDetailActivity.startPage(JobCompanyInfoActivity.this, jobPost.id);
                }
            });

            RecyclerView recyclerView = this.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            recyclerView.setAdapter(jobPostListAdapter);
        }
    }

    void initView_forDRShop() {
        // Both views share one click handler, start invisible, and receive the store record as
        // their tag when the lookup succeeds.
        View iv = mBinding.companyInfo.findViewById(R.id.darenStore);
        View iv1 = this.findViewById(R.id.darenStore1);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users go to login, and users failing the store gate are sent to
                // create a resume.
                if(!BaseViewModel.islogin()) {
                    LoginProxyDialog.startLoginPageDefault(null);
                    return;
                }

                if(!canIntoDaren()) {
                    ResumeCheckAndTaskActivity.startNewResumeTask(JobCompanyInfoActivity.this, "全职", null, null, null);
                    return;
                }

                // The tag is read from iv; both views carry the same record, and without a store
                // id the click does nothing.
                Daren2Job p = (Daren2Job) iv.getTag();
                if(p == null || p.storeId == null) {
                    return;
                }

                // If isMyAbleStore is 1, the store is the user's own, so the main page opens on
                // its own-store tab; otherwise the shop page opens with the store id.
                if(p.isMyAbleStore != null && p.isMyAbleStore == 1) {
                    ARouter.getInstance().
                            build("/daren/DarenMain_activity").
                            withString("preferTab", "我的店").
                            withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK).
                            navigation(JobCompanyInfoActivity.this);
                }
                else {
                    ARouter.getInstance().
                            build("/daren/DarenShop_activity").
                            withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK).
                            withString("shopId", "" + p.storeId).
                            navigation(JobCompanyInfoActivity.this);
                }
            }
        };

        iv.setOnClickListener(onClickListener);
        iv1.setOnClickListener(onClickListener);

        iv.setVisibility(View.INVISIBLE);
        iv1.setVisibility(View.INVISIBLE);

        // Looks up the store linked to the company's boss; a null result, null data, or a null or
        // zero storeId keeps both entries hidden.
        DarenViewModel.getInstance(this).getDaren2JobInfo(jobCompany.bossId).observe(this, new Observer<BaseResult<Daren2Job>>() {
            @Override
            public void onChanged(BaseResult<Daren2Job> daren2JobBaseResult) {
                if(daren2JobBaseResult == null || daren2JobBaseResult.getData() == null ||
                        daren2JobBaseResult.getData().storeId == null || daren2JobBaseResult.getData().storeId == 0) {
                    iv.setVisibility(View.INVISIBLE);
                    iv1.setVisibility(View.INVISIBLE);
                    return;
                }

                iv.setTag(daren2JobBaseResult.getData());
                iv1.setTag(daren2JobBaseResult.getData());
                // Only darenStore1 is made visible; the header entry stays invisible.
                iv1.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Empty click handler; the listeners above handle every click on this page.
     */
    public void onClick(View view) {}
}
