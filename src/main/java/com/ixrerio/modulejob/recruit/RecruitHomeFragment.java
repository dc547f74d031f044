/*
 * Recruiter home screen. A tab bar holds a fixed "全部" tab plus one tab per job the user has
 * posted, and it is kept in step with a ViewPager2 that shows a ResumeListFragment for each tab. A
 * chat area below is set up through JobChatUtil. Each time the fragment resumes it fetches the job
 * list, and it rebuilds the tabs and pager only when that list differs from the last one. initView
 * removes any earlier tab and page listeners before adding new ones, so repeated rebuilds do not
 * stack callbacks.
 */
package com.ixrerio.modulejob.recruit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.base.BaseFragment;
import com.ixrerio.modulecommon.base.BaseViewModel;
import com.ixrerio.modulecommon.base.ComCallBack;
import com.ixrerio.modulecommon.job.JobPost;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulecommon.login.LoginProxyDialog;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulejob.JobChatUtil;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.databinding.FragmentRecruitHomeBinding;

import java.util.ArrayList;
import java.util.List;

public class RecruitHomeFragment extends BaseFragment<FragmentRecruitHomeBinding> {

    /**
     * Holds the last fetched job list and is null until the first fetch. Each new fetch is
     * compared against it.
     */
    List<JobPost> myJobList = null;
    List<JobPost> jobTabs;
    /**
     * The count includes the "全部" tab, so 6 jobs give 7 tabs and the add button is hidden.
     */
    public int maxTabSize = 7;
    JobChatUtil jobChatUtil;
    private TabLayout.OnTabSelectedListener tabSelectedListener;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recruit_home;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //设置沉浸式状态栏黑色图标
        fragmentPageShowStatus.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true sets black status icons; false leaves the current mode alone.
                if (aBoolean) {
                    BaseActivity baseActivity = (BaseActivity) getActivity();
                    if (baseActivity != null) {
                        baseActivity.setStatusIconBlackMode(true);
                    }
                }
            }
        });

        // Created once per fragment instance and reused if the view is recreated.
        if (jobChatUtil == null) {
            jobChatUtil = new JobChatUtil();
        }
        //初始化聊天主界面
        jobChatUtil.initChatMain(mBinding.fragmentContainer, (BaseActivity) getActivity(), getLifecycle(), fragmentPageShowStatus);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Created directly instead of through a provider, so it is not shared with other screens.
        JobViewModel jobViewModel = new JobViewModel();
        jobViewModel.getMyAllJobList(getContext(), getViewLifecycleOwner(), true, new ComCallBack<List<JobPost>>() {
            @Override
            public boolean onComBackForResult(boolean success, List<JobPost> obj) {
                // When the list is the same, nothing is rebuilt and the selected tab stays put.
                if (!JobPost.isSame(obj, myJobList)) {
                    myJobList = obj;
                    initView();
                }
                return false;
            }
        });
    }

    /**
     * Builds a fresh list with a synthetic "全部" entry first (no id set), followed by the jobs.
     * myJobList must be non-null here.
     */
    List<JobPost> getJobTab() {
        jobTabs = new ArrayList<>();
        JobPost all = new JobPost();
        all.jobsName = "全部";
        jobTabs.add(all);
        jobTabs.addAll(myJobList);
        return jobTabs;
    }

    void initView() {
        mBinding.getRoot().findViewById(R.id.toSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BaseViewModel.islogin()) {
                    ARouter.getInstance().build("/job/ResumeSearch_activity").navigation();
                } else {
                    LoginProxyDialog.startLoginPageDefault(getActivity());
                }
            }
        });
        TabLayout tabLayout = getNavTabLayout();
        tabLayout.removeAllTabs();
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        //第一个默认为"全部"
        getJobTab();
        for (int i = 0; i < jobTabs.size(); i++) {
            //超过6个字,显示前5个字+'...'
            String jobName = jobTabs.get(i).jobsName;
            // Example: a 7-character name keeps its first 5 characters plus "...", while a
            // 6-character name is shown whole.
            if (!TextUtils.isEmpty(jobName) && jobName.length() > 6) {
                jobName = jobName.substring(0, 5) + "...";
            }
            tabLayout.addTab(tabLayout.newTab().setText(jobName));
        }

        if (jobTabs != null && jobTabs.size() >= maxTabSize) {
            mBinding.getRoot().findViewById(R.id.addIntention).setVisibility(View.GONE);
        } else {
            mBinding.getRoot().findViewById(R.id.addIntention).setVisibility(View.VISIBLE);
            mBinding.getRoot().findViewById(R.id.addIntention).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (BaseViewModel.islogin()) {
                        PostJobActivity.startPage((BaseActivity) getActivity());
                    } else {
                        LoginProxyDialog.startLoginPageDefault(getActivity());
                    }
                }
            });
        }

        // Removing the old listener first stops the tab listeners from a rebuild before being
        // added together.
        if (tabSelectedListener != null) {
            tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        }
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The position check stops the tab and page callbacks from setting each other back
                // and forth.
                if (tabLayout.getSelectedTabPosition() != mBinding.viewpager.getCurrentItem()) {
                    mBinding.viewpager.setCurrentItem(tabLayout.getSelectedTabPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
        //禁止滑动
        mBinding.viewpager.setUserInputEnabled(false);
        // A new adapter is made on each rebuild. Each page receives its JobPost under the "data"
        // key.
        FragmentStateAdapter stateAdapter = new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                Bundle bundle = new Bundle();
                Fragment fragment = new ResumeListFragment();
                bundle.putParcelable("data", jobTabs.get(position));
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getItemCount() {
                return jobTabs.size();
            }

            @Override
            public long getItemId(int position) {
                // Page ids come from job ids, so a job's page keeps its identity when tabs are
                // rebuilt. containsItem uses the same mapping, as ViewPager2 needs when getItemId
                // is overridden.
                return ComUtil.getFragmentPageId(jobTabs.get(position).id);
            }

            @Override
            public boolean containsItem(long itemId) {
                for (JobPost job : jobTabs) {
                    if (itemId == ComUtil.getFragmentPageId(job.id)) {
                        return true;
                    }
                }
                return false;
            }
        };
        //设置适配器
        mBinding.viewpager.setAdapter(stateAdapter);
        //对应tablayout
        if (pageChangeCallback != null) {
            // The callback from the previous build is unregistered before the new one is
            // registered.
            mBinding.viewpager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (tabLayout.getSelectedTabPosition() != mBinding.viewpager.getCurrentItem()) {
                    tabLayout.selectTab(tabLayout.getTabAt(position));
                }
            }
        };
        mBinding.viewpager.registerOnPageChangeCallback(pageChangeCallback);
    }
}
