/*
 * Shows nearby job listings in a ViewPager2 with one page per job intention, plus a leading "全部"
 * page, and keeps a tab strip in step with the pager. Intentions come first from a JSON "data"
 * extra and then from a fresh fetch of the user's own intentions; each arrival rebuilds the tabs
 * and pages through initView. Every page is a NearJobListFragment queried with its intention's
 * post label and the Near sort flag. The filter button forwards to the visible fragment, and the
 * filter label shows how many filter options that fragment has enabled.
 */
package com.ixrerio.modulejob.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixrerio.modulecommon.base.BaseActivity;
import com.ixrerio.modulecommon.job.JobPost;
import com.ixrerio.modulecommon.job.JobViewModel;
import com.ixrerio.modulecommon.model.Post;
import com.ixrerio.modulecommon.resume.ResumeViewModel;
import com.ixrerio.modulecommon.resume.model.ResumeJobIntention;
import com.ixrerio.modulecommon.util.ComUtil;
import com.ixrerio.modulecommon.util.GsonUtils;
import com.ixrerio.modulejob.JobChatUtil;
import com.ixrerio.modulejob.JobFilterActivity;
import com.ixrerio.modulejob.JobFilterGroup;
import com.ixrerio.modulejob.JobSortFlag;
import com.ixrerio.modulejob.R;
import com.ixrerio.modulejob.databinding.ActivityNearJobBinding;
import com.ixrerio.modulejob.fragment.NearJobListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 用途：附近招聘
 */
public class NearJobActivity extends BaseActivity<ActivityNearJobBinding, JobViewModel> implements View.OnClickListener {
    FragmentStateAdapter fragmentStateAdapter;

    /**
     * Backs both the tabs and the pager pages, index for index; initView inserts the "全部" entry at
     * index 0, so tab i, page i and element i always refer to the same intention.
     */
    List<ResumeJobIntention> jobIntentions;

    public static void startPage(BaseActivity context) {

        Intent intent = new Intent(context, NearJobActivity.class);
        // With CLEAR_TOP, if this activity is already in the task, the activities above it are
        // closed rather than a second copy being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
    JobChatUtil jobChatUtil;

    @Override
    protected Class setVClass() {
        return JobViewModel.class;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_job);
        initNav();
        // A parse failure falls back to an empty list; an empty or null result skips the first
        // build below, so the pages then wait for the fetch in getIntentions.
        try {
            jobIntentions = GsonUtils.parseArray(getIntent().getStringExtra("data"), ResumeJobIntention.class);
        } catch (Exception e) {
            e.printStackTrace();
            jobIntentions = new ArrayList<>();
        }
        if (jobIntentions != null && jobIntentions.size() > 0) {
            initView();
        }
        if (jobChatUtil == null) {
            jobChatUtil = new JobChatUtil();
        }
        // Chat setup runs whether or not any intentions exist yet; an existing JobChatUtil is
        // reused rather than replaced.
        jobChatUtil.initChatMain((ViewGroup) findViewById(R.id.rl_container), this, getLifecycle(), pageShowStatus);

        findViewById(R.id.filterSwitch).setOnClickListener(this);

        getIntentions();
    }

    /**
     * 获取用户的求职意向
     */
    void getIntentions() {
        // observeForever ties this observer to no lifecycle; each delivered list replaces
        // jobIntentions and fully rebuilds tabs and pages through initView.
        new ResumeViewModel().getSelfIntentions(true).observeForever(new Observer<List<ResumeJobIntention>>() {
            @Override
            public void onChanged(List<ResumeJobIntention> baseModels) {
                closeLoading();
                jobIntentions = baseModels;
                initView();
            }
        });

    }

    void initView() {
        TabLayout mTabLayout = getNavTabLayout();

        // Tabs are cleared first because initView can run once for the extra's data and again for
        // each fetched list.
        mTabLayout.removeAllTabs();

        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Synthetic "全部" entry with id 0; its label becomes the first tab, and its id gives page 0
        // a stable item id in getItemId.
        ResumeJobIntention allIntention = new ResumeJobIntention();
        allIntention.id = 0L;
        allIntention.postExt = new ArrayList<>();
        Post post = new Post();
        post.name = "全部";
        allIntention.postExt.add(post);
        // Inserted into the list itself, so getItemCount, createFragment and getItemId all see it
        // at position 0; for example, two fetched intentions give three tabs and three pages.
        jobIntentions.add(0, allIntention);
        for (int i = 0; i < jobIntentions.size(); i++) {
            ResumeJobIntention baseModel = jobIntentions.get(i);
            // Tab text uses the label variant with true, while the page query in createFragment
            // uses the variant with false.
            mTabLayout.addTab(mTabLayout.newTab().setText(ResumeJobIntention.getPostLabel(baseModel, true)));
        }
        getNavTabLayout().addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //添加这里预防出现数据回传重新设置当前位置，进而又触发onTabSelected
                if (getNavTabLayout().getSelectedTabPosition() != mBinding.viewpager.getCurrentItem()) {
                    mBinding.viewpager.setCurrentItem(getNavTabLayout().getSelectedTabPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        mBinding.viewpager.setAdapter(new FragmentStateAdapter(NearJobActivity.this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {

                JobPost jobPost = new JobPost();
                jobPost.postQuery = ResumeJobIntention.getPostLabel(jobIntentions.get(position), false);
                jobPost.searchType = JobSortFlag.Near.value;
                NearJobListFragment recommendFragment = NearJobListFragment.newInstance(jobPost, position);

                // Whenever this page's filter selection changes, the label is recomputed;
                // onSelectFilterChange reads whichever fragment is currently shown, not
                // necessarily this one.
                recommendFragment.selfObserable.observe(NearJobActivity.this, new Observer<List<JobFilterGroup>>() {
                    @Override
                    public void onChanged(List<JobFilterGroup> jobFilterGroups) {
                        //重置筛选器文字
                        onSelectFilterChange();
                    }
                });

                return recommendFragment;
            }

            @Override
            public int getItemCount() {
                return jobIntentions.size();
            }

            // FragmentStateAdapter needs containsItem to agree with getItemId when ids are not
            // plain positions; this pair lets it tell which existing fragments still belong to the
            // current intention list after it is replaced.
            @Override
            public long getItemId(int position) {
                return ComUtil.getFragmentPageId(jobIntentions.get(position).id);
            }

            @Override
            public boolean containsItem(long itemId) {
                // Linear scan; returns true for any id that getItemId would produce for the
                // current list.
                for (ResumeJobIntention job : jobIntentions) {
                    if (itemId == ComUtil.getFragmentPageId(job.id)) {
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
                //添加这里预防出现数据回传重新设置当前位置，进而又触发onTabSelected
                if (getNavTabLayout().getSelectedTabPosition() != mBinding.viewpager.getCurrentItem()) {
                    getNavTabLayout().selectTab(getNavTabLayout().getTabAt(position));
                }
                //重置筛选器文字
                onSelectFilterChange();
            }

        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.filterSwitch) {
            // Each call re-scans the fragment manager; a null result means no page qualifies yet,
            // and the click is ignored.
            if (getCurrentFragment() != null) {
                getCurrentFragment().startFilter();
            }
        }
    }

    /**
     * 获取当前批次的fragment对象
     * 每次使用前都务必重新获取下
     */
    NearJobListFragment getCurrentFragment() {
        // The fragment manager can hold several NearJobListFragment instances at once, so a match
        // needs both a true fragmentPageShowStatus and a stored position equal to the pager's
        // current item; otherwise null is returned.
        int currentItem = mBinding.viewpager.getCurrentItem();
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fr : fragments) {
            if (fr != null && fr instanceof NearJobListFragment) {
                NearJobListFragment erJobListFragment = (NearJobListFragment) fr;
                if (erJobListFragment.fragmentPageShowStatus.getValue() != null && erJobListFragment.fragmentPageShowStatus.getValue()) {
                    if (erJobListFragment.getFragmentPosition() == currentItem) {
                        return erJobListFragment;
                    }
                }
            }
        }
        return null;
    }

    /**
     * fragment切换了时候，筛选按钮的文字 也要跟着变
     */
    void onSelectFilterChange() {
        TextView filterSwitch = (TextView) findViewById(R.id.filter);

        NearJobListFragment currentFragment = getCurrentFragment();
        if (currentFragment == null) {
            filterSwitch.setText("筛选");
            return;
        }
        // Counts the enabled options in the current fragment's filter groups: a count of 2 shows
        // "筛选·2", while 0 shows plain "筛选".
        int size = JobFilterActivity.parseParamsEnableSize(JobFilterActivity.parseParams(currentFragment.selfObserable.getValue()));

        if (size == 0) {
            filterSwitch.setText("筛选");
        } else {
            filterSwitch.setText("筛选·" + size);
        }

    }

    void initNav() {
    }
}
