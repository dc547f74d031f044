package com.ixrerio.modulejob.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.dialog.LimiteNoticeDialog;
import com.ixrerio.modulecommon.eventbus.EventBusMessage;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulecommon.job.QuickJobViewModel;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.model.Post;
import com.ixrerio.modulecommon.resume.ResumeViewModel;
import com.ixrerio.modulecommon.resume.model.ResumeJobIntention;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulejob.JobChatUtil;
import com.ixrerio.modulejob.JobPostListFragment;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.databinding.ActivityJobMainBinding;

import java.util.ArrayList;
import java.util.List;

public class JobMainActivity extends BaseActivity<ActivityJobMainBinding, JobViewModel> {

    JobChatUtil jobChatUtil;

    /**
     * Opens the page only when the recruit-limit callback reports true. FLAG_ACTIVITY_CLEAR_TOP
     * clears any activities above an existing instance of this page in the task.
     */
    public static void startPage(BaseActivity activity) {
        LimiteNoticeDialog.checkRecruitLimit(activity, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean res, String content) {
                if (res) {
                    Intent intent = new Intent(activity, JobMainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.startActivity(intent);
                }
                return false;
            }
        });
    }

    @Override
    protected Class setVClass() {
        return JobViewModel.class;
    }

    private QuickJobViewModel publicViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_main);

        // Scoped to this activity, so the instance survives configuration changes and is shared by
        // anything that asks this activity's provider for it.
        publicViewModel = new ViewModelProvider(JobMainActivity.this).get(QuickJobViewModel.class);
        initNav();
        // When checkRecruitLimit returns false, the chat setup below is skipped. Answering "知道了"
        // in its dialog closes this page.
        if (!LimiteNoticeDialog.checkRecruitLimit(this, new ComCallBack<String>() {
            @Override
            public boolean onComBackForResult(boolean res, String content) {
                if ("知道了".equals(content)) {
                    finish();
                }
                return false;
            }
        })) {
            return;
        }
        if (jobChatUtil == null) jobChatUtil = new JobChatUtil();
        jobChatUtil.initChatMain((ViewGroup) findViewById(R.id.rl_container), JobMainActivity.this, getLifecycle(), pageShowStatus);
    }


    @Override
    protected void onResume() {
        super.onResume();
        checkDatas();
    }

    public int maxTabSize = 7;

    List<ResumeJobIntention> jobIntentions = null;

    @Override
    public void onPageEventBusMsg(EventBusMessage message) {
        super.onPageEventBusMsg(message);
        if (EventBusMessage.isLoginUserInfoChangeEvent(message)) {
            checkDatas();
        }
    }

    /**
     * Runs on every resume and on every login-user change. The first result always builds the
     * view; later results rebuild it only when the data differs. The serialized list is also kept
     * as the "data" intent extra.
     */
    void checkDatas() {
        ResumeViewModel resume = new ResumeViewModel();
        resume.getSelfIntentions(false).observe(JobMainActivity.this, new Observer<List<ResumeJobIntention>>() {
            @Override
            public void onChanged(List<ResumeJobIntention> resumeJobIntentions) {
                closeLoading();
                String intentionsJson = GsonUtils.javaObject2String(resumeJobIntentions);
                if (jobIntentions == null) {
                    getIntent().putExtra("data", intentionsJson);
                    jobIntentions = resumeJobIntentions;
                    initView();
                } else {
                    // Lists are compared as serialized JSON, so resuming with identical intentions
                    // recreates no tabs or pages.
                    if (!GsonUtils.javaObject2String(jobIntentions).equals(intentionsJson)) {
                        getIntent().putExtra("data", intentionsJson);
                        jobIntentions = resumeJobIntentions;
                        initView();
                    }
                }
            }
        });
    }

    void initNav() {
        findViewById(R.id.addIntention).setOnClickListener(view -> {
            if (BaseViewModel.islogin()) {
                ResumeIntentionsPreviewActivity.startPage(JobMainActivity.this, BaseViewModel.getCircleUserID(), null);
            } else {
                LoginProxyDialog.startLoginPageDefault(JobMainActivity.this);
            }
        });
    }

    /**
     * Tab source: a synthetic entry with id 0 and a single post named "全部" comes first, then the
     * user's intentions in order. It needs jobIntentions to be set, which checkDatas does before
     * calling initView.
     */
    List<ResumeJobIntention> getIntentionTab() {
        List<ResumeJobIntention> objs = new ArrayList<>();
        {
            ResumeJobIntention intention = new ResumeJobIntention();
            intention.id = 0L;
            intention.postExt = new ArrayList<>();
            {
                Post post = new Post();
                post.name = "全部";
                intention.postExt.add(post);
            }
            objs.add(intention);
        }
        objs.addAll(jobIntentions);
        return objs;
    }

    void initView() {
        findViewById(R.id.toSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseViewModel.islogin()) {
                    ARouter.getInstance().build("/job/Job_Post_Search_activity").navigation();
                } else {
                    LoginProxyDialog.startLoginPageDefault(JobMainActivity.this);
                }
            }
        });
        TabLayout tabLayout = getNavTabLayout();
        tabLayout.removeAllTabs();
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        List<ResumeJobIntention> intentionTabs = getIntentionTab();
        for (int i = 0; i < intentionTabs.size(); i++) {
            ResumeJobIntention postTestMain = intentionTabs.get(i);
            TabLayout.Tab tab = tabLayout.newTab().setText(ResumeJobIntention.getPostLabel(postTestMain, true));
            tabLayout.addTab(tab);
            // Stops after index maxTabSize - 1, so at most maxTabSize tabs appear. With 7 that is
            // "全部" plus six intentions.
            if (i == (maxTabSize - 1)) {
                break;
            }
        }
        // The count includes the "全部" entry. With 6 entries the add button shows; with 7 it hides.
        if (intentionTabs.size() < maxTabSize) {
            findViewById(R.id.addIntention).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.addIntention).setVisibility(View.GONE);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Keeps the tab and pager listeners from re-triggering each other. Each side
                // updates the other only when the two positions disagree.
                if (tabLayout.getSelectedTabPosition() != mBinding.viewpager.getCurrentItem()) {
                    publicViewModel.setOnResetKeyBoardWatcher(false);
                    mBinding.viewpager.setCurrentItem(tabLayout.getSelectedTabPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        //是否可以滑动
        mBinding.viewpager.setUserInputEnabled(false);
        //设置adapter
        mBinding.viewpager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                Bundle bundle = new Bundle();
                Fragment contentFragment = new JobPostListFragment();
                bundle.putParcelable("data", intentionTabs.get(position));
                contentFragment.setArguments(bundle);
                return contentFragment;
            }

            @Override
            public long getItemId(int position) {
                // Page ids come from the intention id. When initView installs a new adapter,
                // FragmentStateAdapter can then keep fragments whose intention is still listed and
                // drop the others.
                return ComUtil.getFragmentPageId(intentionTabs.get(position).id);
            }

            // Must agree with getItemId: an id counts as present only if some current entry maps
            // to it.
            @Override
            public boolean containsItem(long itemId) {
                for (ResumeJobIntention jobIntention : intentionTabs) {
                    if (itemId == ComUtil.getFragmentPageId(jobIntention.id)) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public int getItemCount() {
                // Capped like the tab loop, so every page has a tab at the same position.
                return Math.min(intentionTabs.size(), maxTabSize);
            }
        });

        mBinding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            /**
             * This method will be invoked when a new page becomes selected.
             * Animation is not necessarily complete.
             *
             * @param position Position index of the new selected page.
             */
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // 设置当前选中的 tab item，重新选中时会回调 OnTabSelectedListener 的onTabSelected
                if (tabLayout.getSelectedTabPosition() != mBinding.viewpager.getCurrentItem()) {
                    TabLayout.Tab selectedTag = tabLayout.getTabAt(position);
                    tabLayout.selectTab(selectedTag);
                }
            }
        });

    }


}
