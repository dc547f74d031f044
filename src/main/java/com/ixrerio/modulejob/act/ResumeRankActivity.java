/*
 * Shows the user's resume ranking with one scrollable tab and one pager page for each job
 * intention. onCreate tries to parse a JSON list of intentions from the "data" extra and falls
 * back to an empty list. It then asks a ResumeViewModel for the user's own intentions. When that
 * LiveData delivers, the activity either finishes on an empty list or replaces the list and builds
 * the tabs and pages from it. Two listeners keep tabs and ViewPager2 in step, each moving the
 * other side only when the positions differ, and the adapter keys pages by intention id rather
 * than by position.
 */
package com.ixrerio.modulejob.act;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.common.PageSkipUtil;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulecommon.resume.ResumeViewModel;
import com.ixrerio.modulecommon.resume.model.ResumeJobIntention;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.databinding.ActivityResumeRankBinding;
import com.ixrerio.modulejob.fragment.ResumeRankListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的简历排名
 */
public class ResumeRankActivity extends BaseActivity<ActivityResumeRankBinding, JobViewModel> {
    /**
     * The launch is delegated to PageSkipUtil, so the intent and its extras are built there.
     */
    public static void startPage(BaseActivity activity) {
        PageSkipUtil.startResumeRankActivity(activity);
    }

    @Override
    protected Class setVClass() {
        return JobViewModel.class;
    }

    /**
     * Index i in this list is both tab i and page i, so it should only be replaced together with a
     * call to initView that rebuilds both.
     */
    List<ResumeJobIntention> jobIntentions;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_rank);
        try {
            // A parse failure is only logged and leaves the field null, so the check below turns
            // it into an empty list.
            jobIntentions = GsonUtils.parseArray(getIntent().getStringExtra("data"), ResumeJobIntention.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (jobIntentions == null) {
            jobIntentions = new ArrayList<>();
        }
        // The parsed list is only a starting value; no views are built until the view model
        // delivers its own list.
        getIntentions();
    }

    void getIntentions() {
        ResumeViewModel resumeViewModel = new ResumeViewModel();
        final LiveData<List<ResumeJobIntention>> jobIntentionsLiveData = resumeViewModel.getSelfIntentions(true);
        jobIntentionsLiveData.observe(this, new Observer<List<ResumeJobIntention>>() {
            @Override
            public void onChanged(@Nullable List<ResumeJobIntention> resumeJobIntentions) {
                closeLoading();
                // With no intention there would be no tab or page to show, so the page closes.
                if (resumeJobIntentions.size() == 0) {
                    finish();
                } else {
                    jobIntentions = resumeJobIntentions;
                    initView();
                }
            }
        });
    }

    void initNav() {
        setTitle("简历排名");
    }

    void initView() {
        initNav();
        // Existing tabs are cleared first so that a repeat emission does not append a second set
        // of tabs.
        mBinding.tabLayout.removeAllTabs();
        mBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (int i = 0; i < jobIntentions.size(); i++) {
            ResumeJobIntention itm = jobIntentions.get(i);
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(ResumeJobIntention.getPostLabel(itm, true)));
        }

        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The guard stops a loop: setCurrentItem fires onPageSelected, which would select
                // the tab again.
                if (mBinding.tabLayout.getSelectedTabPosition() != mBinding.viewpager.getCurrentItem()) {
                    mBinding.viewpager.setCurrentItem(mBinding.tabLayout.getSelectedTabPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mBinding.viewpager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                Bundle data = new Bundle();
                Fragment fragment = ResumeRankListFragment.newInstance(jobIntentions.get(0));
                // The position's own intention is stored under "data" in a new Bundle, which
                // becomes the fragment's arguments.
                ResumeJobIntention intention = jobIntentions.get(position);
                data.putParcelable("data", intention);
                fragment.setArguments(data);
                return fragment;
            }

            @Override
            public int getItemCount() {
                return jobIntentions.size();
            }

            // getItemId and containsItem must agree, so that after the list changes
            // FragmentStateAdapter keeps or drops saved pages by intention id instead of by index.
            @Override
            public long getItemId(int position) {
                return ComUtil.getFragmentPageId(jobIntentions.get(position).id);
            }

            @Override
            public boolean containsItem(long itemId) {
                for (ResumeJobIntention intention : jobIntentions) {
                    if (itemId == ComUtil.getFragmentPageId(intention.id)) {
                        return true;
                    }
                }
                return false;
            }
        });
        mBinding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // viewPage 页事件监听
                if (mBinding.tabLayout.getSelectedTabPosition() != mBinding.viewpager.getCurrentItem()) {
                    // selectTab fires onTabSelected, where the positions now match, so the pager
                    // is not moved a second time.
                    mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(position));
                }
            }
        });
    }
}
